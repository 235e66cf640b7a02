/*
 * Callback with a failure branch that carries a description and a completion branch.
 */
package unnamed;

public interface Listener {


    void onFailure(String failureInfo);

    void onComplete();
}
