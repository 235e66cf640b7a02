/*
 * Rx Observable that emits a view's hover MotionEvents that pass a predicate. Subscribing on the
 * main thread creates one object that serves both as the view's OnHoverListener and as the
 * subscriber's Disposable. Disposing it removes the hover listener from the view. The view keeps a
 * single hover listener, so each new subscription replaces the listener set by the previous one.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Predicate;

public final class MotionEventObservable extends Observable<MotionEvent> {
    public final View view;
    public final Predicate<? super MotionEvent> predicate;

    public MotionEventObservable(View view, Predicate<? super MotionEvent> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super MotionEvent> observer) {
        // checkMainThread returns false when called off the main thread, after signalling an error
        // to the observer, and then no listener is installed.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        HoverListenerDisposable listener = new HoverListenerDisposable(view, predicate, observer);
        // onSubscribe is called before the listener is attached, so the observer can dispose
        // before any event arrives.
        observer.onSubscribe(listener);
        view.setOnHoverListener(listener);
    }

    public static final class HoverListenerDisposable extends MainThreadDisposable implements View.OnHoverListener {

        public final View view;
        public final Predicate<? super MotionEvent> predicate;
        public final Observer<? super MotionEvent> observer;

        public HoverListenerDisposable(View view, Predicate<? super MotionEvent> predicate, Observer<? super MotionEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            // MainThreadDisposable runs this on the main thread, where touching the view is
            // allowed.
            view.setOnHoverListener(null);
        }

        @Override
        public boolean onHover(View v, MotionEvent event) {
            // Returning true consumes the hover event. The method returns false, leaving the event
            // to the view, when disposed, when the predicate rejects the event, or after an error.
            if (!isDisposed()) {
                try {
                    if (predicate.test(event)) {
                        observer.onNext(event);
                        return true;
                    }
                } catch (Exception e) {
                    // An exception from the predicate ends the stream: onError is sent, then
                    // dispose removes the listener.
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }
}
