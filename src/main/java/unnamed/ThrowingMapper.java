/*
 * Maps one value to another, and the mapping may throw checked exceptions.
 */
package unnamed;

public interface ThrowingMapper<T, R> {
    R apply(T t) throws Exception;
}
