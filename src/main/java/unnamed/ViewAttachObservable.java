/*
 * An Observable that emits attach and detach events for one view. On subscribe, it creates a
 * single object that serves both as the observer's disposable and as the view's attach-state
 * listener. Disposing it removes the listener, and events are not passed on once it is disposed.
 */
package unnamed;

import android.view.View;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.view.ViewAttachAttachedEvent;
import com.jakewharton.rxbinding2.view.ViewAttachDetachedEvent;
import com.jakewharton.rxbinding2.view.ViewAttachEvent;

public final class ViewAttachObservable extends Observable<ViewAttachEvent> {

    public final View view;

    public ViewAttachObservable(View view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(Observer<? super ViewAttachEvent> observer) {
        // If the main-thread check fails, it returns without registering anything.
        if (!Preconditions.checkMainThread(observer)) return;

        ViewAttachDisposable vad = new ViewAttachDisposable(view, observer);
        // onSubscribe comes before the listener is added, so the observer holds the disposable
        // before any event can arrive.
        observer.onSubscribe(vad);

        view.addOnAttachStateChangeListener(vad);
    }

    public static final class ViewAttachDisposable extends MainThreadDisposable
            implements View.OnAttachStateChangeListener {
        public final View view;
        public final Observer<? super ViewAttachEvent> observer;

        public ViewAttachDisposable(View view, Observer<? super ViewAttachEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            // MainThreadDisposable runs onDispose on the main thread, so the listener is removed
            // there.
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            if (!isDisposed()) {
                // The event carries the stored view; the listener is registered only on that view,
                // so it matches the argument.
                observer.onNext(ViewAttachAttachedEvent.create(this.view));
            }
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            if (!isDisposed()) {
                observer.onNext(ViewAttachDetachedEvent.create(this.view));
            }
        }
    }
}
