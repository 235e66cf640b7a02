package unnamed;

import io.reactivex.ObservableSource;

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
    ObservableSource<Downstream> apply(ObservableSource<Upstream> upstream);
}
