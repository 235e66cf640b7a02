/*
 * Declares what a queue-draining subscriber exposes: its terminal state, entering and leaving a
 * drain, requested and produced counts, and delivering one item.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public interface QueueDrain<T, U> {

    boolean cancelled();

    boolean done();

    Throwable error();

    boolean enter();

    long requested();

    long produced(long n);

    int leave(int m);

    boolean accept(Subscriber<? super U> a, T v);
}
