/*
 * Emits a view's key events as an RxJava stream, keeping only those the predicate accepts.
 * Subscribing on the main thread installs a disposable that is also the view's key listener;
 * disposing it removes the listener, and a predicate failure ends the stream with an error.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Predicate;

public final class ViewKeyEventObservable extends Observable<KeyEvent> {
    public final View view;
    public final Predicate<? super KeyEvent> predicate;

    public ViewKeyEventObservable(View view, Predicate<? super KeyEvent> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(final Observer<? super KeyEvent> observer) {
        // checkMainThread reports an error to the observer when called off the main thread, and in
        // that case no listener is attached.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        ViewKeyEventDisposable disposable = new ViewKeyEventDisposable(view, predicate, observer);
        // onSubscribe runs before the listener is set, so the observer holds the disposable before
        // any event can arrive.
        observer.onSubscribe(disposable);
        // setOnKeyListener replaces any listener the view already had, so only the latest
        // subscription receives events.
        view.setOnKeyListener(disposable);
    }

    public static final class ViewKeyEventDisposable extends MainThreadDisposable implements View.OnKeyListener {
        public final View view;
        public final Predicate<? super KeyEvent> predicate;
        public final Observer<? super KeyEvent> observer;

        public ViewKeyEventDisposable(View view, Predicate<? super KeyEvent> predicate, Observer<? super KeyEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            // MainThreadDisposable runs this on the main thread, where the listener can be
            // cleared.
            view.setOnKeyListener(null);
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (!isDisposed()) {
                try {
                    if (predicate.test(event)) {
                        observer.onNext(event);
                        // Returning true consumes an accepted event; rejected events return false
                        // and are left for the view to handle.
                        return true;
                    }
                } catch (Exception e) {
                    observer.onError(e);
                    // Disposing after the error removes the listener, so no further events are
                    // sent.
                    dispose();
                }
            }
            return false;
        }
    }
}
