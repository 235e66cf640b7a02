/*
 * Places an operator between a source and its subscriber. On each subscription the operator turns
 * the downstream observer into an upstream one, and the returned observer is subscribed to the
 * source.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class MaybeOperatorLift<T, R> extends ObservableWithUpstream<T, R> {
    public final MaybeOperator<? extends R, ? super T> operator;

    public MaybeOperatorLift(ObservableSource3<T> observableSource, MaybeOperator<? extends R, ? super T> maybeOperator) {
        super(observableSource);
        this.operator = maybeOperator;
    }

    @Override
    public void subscribeActual(SingleObserver2<? super R> singleObserver2) {
        SingleObserver2<? super T> observer;
        // If apply throws or returns null, throwIfFatal first rethrows fatal errors. Any other
        // error goes to the downstream through EmptyDisposable.error, and the source is not
        // subscribed.
        try {
            observer = ObjectHelper.requireNonNull(this.operator.apply(singleObserver2), "The operator returned a null MaybeObserver");
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, singleObserver2);
            return;
        }
        this.source.subscribe(observer);
    }
}
