/*
 * Declares generic observer callbacks for subscription, each item, an error and completion.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface Observer2<T> {

    public  void onSubscribe(Disposable d);

    public  void onNext(T t);

    public  void onError(Throwable e);

    public  void onComplete();
}
