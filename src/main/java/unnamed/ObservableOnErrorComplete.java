/*
 * Wraps a MaybeSource so that an error the predicate accepts reaches the downstream observer as
 * completion. Success, completion and every other error pass through unchanged. subscribeActual
 * creates one OnErrorCompleteObserver per subscriber; it sits between the source and the
 * downstream, serving as their observer and as the Disposable handed downstream.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import unnamed.Exceptions;
import unnamed.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.maybe.AbstractMaybeWithUpstream;

public final class ObservableOnErrorComplete<T> extends AbstractMaybeWithUpstream<T, T> {

    public final Predicate<? super Throwable> predicate;

    public ObservableOnErrorComplete(MaybeSource<T> source,
                                     Predicate<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> s) {
        source.subscribe(new OnErrorCompleteObserver<T>(s, predicate));
    }

    public static final class OnErrorCompleteObserver<T> implements MaybeObserver<T>, Disposable {

        public final MaybeObserver<? super T> downstream;

        public final Predicate<? super Throwable> predicate;

        public Disposable upstream;

        public OnErrorCompleteObserver(MaybeObserver<? super T> actual, Predicate<? super Throwable> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts the Disposable only while upstream is still unset. Passing this
            // downstream lets a downstream dispose reach upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable t) {

            boolean b;
            try {
                // Example: a predicate returning true turns onError(t) into onComplete(). If test
                // throws, throwIfFatal runs first, and then t and the predicate's failure go
                // downstream together in one CompositeException.
                b = predicate.test(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(new CompositeException(t, e));
                return;
            }

            if (b) {
                downstream.onComplete();
            } else {
                downstream.onError(t);
            }
        }

        @Override
        public void dispose() {
            // upstream is assigned only in onSubscribe, so dispose and isDisposed require that
            // call to have happened first.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
