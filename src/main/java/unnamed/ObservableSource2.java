/*
 * Declares a source that hands its events to an RxJava CompletableObserver.
 */
package unnamed;

import io.reactivex.CompletableObserver;

public interface ObservableSource2 {
    public void subscribe(CompletableObserver observer);
}
