package unnamed;

import android.view.View;

/**
 * Emits a ViewWrapper on every attach and a ViewDetachedEvent on every detach; a view that is
 * already attached gets no initial event.
 */
public final class ViewAttachObservable extends Observable3<ViewSource> {

    public final View view;

    public ViewAttachObservable(View view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(ResultObserver<? super ViewSource> observer) {
        // Returns before any setup when checkMainThread reports false.
        if (!RxUtils.checkMainThread(observer)) return;

        ViewAttachDisposable vad = new ViewAttachDisposable(view, observer);
        // The observer gets the disposable before the listener is registered, so it can dispose
        // before any event arrives.
        observer.onSubscribe(vad);

        view.addOnAttachStateChangeListener(vad);
    }

    public static final class ViewAttachDisposable extends RxMainDisposable
            implements View.OnAttachStateChangeListener {
        public final View view;
        public final ResultObserver<? super ViewSource> observer;

        public ViewAttachDisposable(View view, ResultObserver<? super ViewSource> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            // Removing the listener on dispose stops further callbacks for this subscription.
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            // The isDisposed check drops callbacks that arrive after disposal.
            if (!isDisposed()) {
                observer.onNext(ViewWrapper.create(this.view));
            }
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            if (!isDisposed()) {
                observer.onNext(ViewDetachedEvent.create(this.view));
            }
        }
    }
}
