/*
 * Exposes an ObservableSource's terminal signal as a Completable. subscribeActual wraps the
 * CompletableObserver in ToObservableObserver, which drops every onNext and passes onSubscribe,
 * onError and onComplete straight through. fuseToObservable lets operators that convert back to an
 * Observable get an ObservableIgnoreElements over the same source instead of wrapping this
 * Completable.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableIgnoreElements;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Subscribes to an ObservableSource as a Completable, ignoring its items.
 *
 * @param <T> the value type
 */
public final class SingleToObservable<T> extends Completable implements FuseToObservable<T> {

    public final ObservableSource<T> source;

    public SingleToObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Observable<T> fuseToObservable() {
        // The raw ObservableIgnoreElements construction is why the unchecked warning is
        // suppressed; onAssembly lets any registered assembly hook wrap the result.
        return RxJavaPlugins.onAssembly(new ObservableIgnoreElements(source));
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new ToObservableObserver<T>(observer));
    }

    public static final class ToObservableObserver<T>
    implements Observer<T>, Disposable {

        public final CompletableObserver downstream;

        public Disposable upstream;

        public ToObservableObserver(CompletableObserver downstream) {
            this.downstream = downstream;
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
        public void onSubscribe(Disposable upstream) {
            // upstream is stored before downstream.onSubscribe, so a dispose made from inside
            // downstream's onSubscribe reaches the source.
            this.upstream = upstream;
            downstream.onSubscribe(this);
        }

        /**
         * Items are discarded; a Completable only reports termination.
         */
        @Override
        public void onNext(T value) {
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
