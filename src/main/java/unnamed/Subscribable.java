package unnamed;

/**
 * Source of T values; the observer may be typed for any supertype of T.
 */
public interface Subscribable<T> {

    void subscribe(jc2<? super T> observer);

}
