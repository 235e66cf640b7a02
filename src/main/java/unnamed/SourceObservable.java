/*
 * Wraps any Reactive Streams Publisher as an RxJava Flowable by handing each subscriber straight
 * to the source, with no operators in between.
 */
package unnamed;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class SourceObservable<T> extends Flowable<T> {
    public final Publisher<? extends T> source;
    public SourceObservable(Publisher<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        this.source.subscribe(observer);
    }
}
