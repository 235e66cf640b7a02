/*
 * Declares one operation, resetIf, which takes the Disposable it concerns.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface Resettable {
    void resetIf(Disposable disposable);
}
