/*
 * A Flowable over a ConnectableFlowable that connects upstream once the configured number of
 * subscribers has arrived.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.functions.Consumer;
import org.reactivestreams.Subscriber;

public final class AutoConnectObservable<T> extends Flowable<T> {
    public final ConnectableFlowable<? extends T> source;

    public final int connectCount;

    public final Consumer<? super Disposable> connectAction;

    public final AtomicInteger subscriberCount = new AtomicInteger();

    public AutoConnectObservable(ConnectableFlowable<? extends T> source,
                                         int connectCount,
                                         Consumer<? super Disposable> connectAction) {
        this.source = source;
        this.connectCount = connectCount;
        this.connectAction = connectAction;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        // The subscriber is attached before the count is checked, so the subscriber that triggers
        // the connection is already in place when items start to flow.
        source.subscribe(subscriber);
        // The test is ==, so the connection happens at most once; later subscribers just join, and
        // a connectCount of zero or less never connects.
        if (subscriberCount.incrementAndGet() == connectCount) {
            source.connect(connectAction);
        }
    }
}
