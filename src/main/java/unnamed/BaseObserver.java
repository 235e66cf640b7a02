package unnamed;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for the app's network and Rx chains: subclasses give onNext, onError and onComplete,
 * and the subscription can be disposed.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
}
