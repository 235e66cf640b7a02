/*
 * A two-argument boolean test that may throw checked exceptions.
 */
package unnamed;

public interface ThrowingBiPredicate<T1, T2> {

    boolean test(T1 val1, T2 val2) throws Exception;
}
