package unnamed;

/**
 * Maps an Observable2 of Upstream to a Subscribable of Downstream.
 */
public interface SingleTransformer<Upstream, Downstream> {

    Subscribable<Downstream> apply(Observable2<Upstream> upstream) ;

}
