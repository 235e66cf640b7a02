/*
 * Adapts an ObservableSource into a Maybe that emits the last value seen before completion. onNext
 * only stores each value. onComplete delivers the stored value as onSuccess, or completes empty if
 * none arrived, and onError forwards the error. The observer is the Disposable handed downstream,
 * and the DISPOSED sentinel marks both termination and disposal.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SingleToMaybe<T> extends Maybe<T> {
    public final ObservableSource<T> source;

    public SingleToMaybe(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new SingleToMaybeObserver<T>(observer));
    }

    public static final class SingleToMaybeObserver<T> implements Observer<T>, Disposable {
        public final MaybeObserver<? super T> downstream;

        public T value;
        public Disposable upstream;

        public SingleToMaybeObserver(MaybeObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Accepts only the first Disposable; a second subscription is rejected by
            // DisposableHelper.validate.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            // Each value overwrites the last one; for example, a source emitting 1, 2 and 3 and
            // then completing gives onSuccess(3).
            this.value = value;
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            // Dropping the stored value means it is not kept after an error.
            value = null;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            T v = value;
            // A null value means nothing arrived, so the Maybe completes without a value.
            if (v == null) {
                downstream.onComplete();
            } else {
                value = null;
                downstream.onSuccess(v);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            // Reports true after termination or dispose(), because both set the sentinel.
            return upstream == DisposableHelper.DISPOSED;
        }
    }
}
