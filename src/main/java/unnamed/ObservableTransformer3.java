package unnamed;

/**
 * Maps one {@link ObservableSource4} to another {@link ObservableSource4}.
 *
 * @param <Upstream> the upstream value type
 * @param <Downstream> the downstream value type
 */
public interface ObservableTransformer3<Upstream, Downstream> {

    /**
     * Applies this transformation to the upstream source.
     * @param upstream  the upstream source
     * @return the transformed source
     */
    ObservableSource4<Downstream> apply(ObservableSource4<Upstream> upstream);
}
