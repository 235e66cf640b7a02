package unnamed;

import io.reactivex.Completable;

/**
 * A functional interface (callback) that maps an AbstractSingle to an R value.
 * R 新类型
 * @param <R> the result value type
 */
public interface ResultMapper<R> {
	/**
	 * Transforms the source AbstractSingle into the resulting value.
	 * @param t the source AbstractSingle
	 * @return the resulting value
	 */
	R apply(Completable t);
}
