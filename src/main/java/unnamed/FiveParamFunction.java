package unnamed;

/**
 * <p>A functional interface that takes five values and produces a result.</p>
 *
 * @param <T1> The first argument type.
 * @param <T2> The second argument type.
 * @param <T3> The third argument type.
 * @param <T4> The fourth argument type.
 * @param <T5> The fifth argument type.
 * @param <R> The result type.
 */
public interface FiveParamFunction<T1, T2, T3, T4, T5, R> {
  /**
   * Any exception may escape, so callers must catch or propagate it.
   */
  R apply(T1 v1, T2 v2, T3 v3, T4 v4, T5 v5) throws Exception;
}
