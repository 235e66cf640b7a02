/*
 * One-argument callback whose accept may throw any checked Exception.
 */
package unnamed;

public interface ThrowingConsumer<T> { void accept(T t0) throws Exception; }
