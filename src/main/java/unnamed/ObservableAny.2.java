package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Reports true as soon as an element of the source matches the predicate,
 * false if the source completes without a match.
 *
 * @param <T> the source sequence value type
 */
public final class ObservableAny<T> extends AbstractObservable<T, Boolean> {
    public final Predicate<? super T> predicate;

    /**
     * Constructs an ObservableAny instance by wrapping the source and
     * the predicate.
     * @param source the source sequence of values.
     * @param predicate the predicate used for testing the values of the source.
     */
    public ObservableAny(ObservableSource<T> source, Predicate<? super T> predicate) {
		super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(ResultObserver<? super Boolean> t) {
        source.subscribe(new AnyObserver<>(t, predicate));
    }

    /**
     * Single-use observer that stops at the first match; done ensures exactly one result and one
     * terminal signal go downstream.
     */
    public static final class AnyObserver<T> implements ResultObserver<T>, Disposable {
        public final ResultObserver<? super Boolean> downstream;

        public final Predicate<? super T> predicate;

        public boolean done;
        public Disposable upstream;

        public AnyObserver(ResultObserver<? super Boolean> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable s) {
            // validate keeps the first upstream and refuses a second subscription.
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                // A throwing predicate disposes upstream before reporting, so the source stops
                // producing.
                Exceptions.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }

            if (b) {
                // Set done before disposing so later onNext or onComplete from the source are
                // ignored.
                done = true;
                upstream.dispose();
                downstream.onNext(true);
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            // Errors arriving after a result go to the global handler, since downstream has
            // already terminated.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // An empty source, or one that completes without a match, yields false.
            if (!done) {
                done = true;
                downstream.onNext(false);
                downstream.onComplete();
            }
        }


        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
