package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class MotionEventObservable extends Observable3<MotionEvent> {
    public final View view;
    public final Predicate<? super MotionEvent> predicate;

    public MotionEventObservable(View view, Predicate<? super MotionEvent> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer2<? super MotionEvent> observer) {
        // If the main thread check fails, no listener is registered and onSubscribe is never
        // called.
        if (!MainThreadChecks.checkMainThread(observer)) {
            return;
        }
        HoverListenerDisposable listener = new HoverListenerDisposable(view, predicate, observer);
        // onSubscribe runs before the listener is attached, so the observer can dispose before any
        // event arrives.
        observer.onSubscribe(listener);
        // Replaces any hover listener already set on the view.
        view.setOnHoverListener(listener);
    }

    public static final class HoverListenerDisposable extends MainDisposable implements View.OnHoverListener {

        public final View view;
        public final Predicate<? super MotionEvent> predicate;
        public final Observer2<? super MotionEvent> observer;

        public HoverListenerDisposable(View view, Predicate<? super MotionEvent> predicate, Observer2<? super MotionEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            // Removes whatever hover listener the view holds at this point.
            view.setOnHoverListener(null);
        }

        @Override
        public boolean onHover(View v, MotionEvent event) {
            if (!isDisposed()) {
                try {
                    // An event is consumed (true) only when the predicate passes; otherwise false
                    // lets the view handle it.
                    if (predicate.test(event)) {
                        observer.onNext(event);
                        return true;
                    }
                } catch (Exception e) {
                    // A predicate exception ends the stream with an error and removes the
                    // listener.
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }
}
