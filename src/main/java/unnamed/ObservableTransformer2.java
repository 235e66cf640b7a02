package unnamed;

/**
 * Turns a BaseObservable2 of Upstream into a Publisher of Downstream.
 */
public interface ObservableTransformer2<Upstream, Downstream> {

    Publisher<Downstream> apply(BaseObservable2<Upstream> upstream) ;

}
