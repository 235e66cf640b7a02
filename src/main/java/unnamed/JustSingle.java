/*
 * A Single that, on every subscription, hands the observer an already-disposed Disposable and then
 * emits the stored value synchronously.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

public final class JustSingle<T> extends Single<T> {
    public final T value;

    public JustSingle(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        observer.onSubscribe(Disposables.disposed());
        observer.onSuccess(value);
    }
}
