/*
 * Callable whose call declares no checked exceptions, so callers need not catch them.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * 不抛出受检异常的callable
 */
public interface ResultCallable<T> extends Callable<T> {
    @Override
    T call();
}
