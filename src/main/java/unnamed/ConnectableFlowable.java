package unnamed;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableRefCount;

import java.util.concurrent.TimeUnit;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.util.ConnectConsumer;

/**
 * A flowable source whose upstream connection is established through {@code connect}.
 */
public abstract class ConnectableFlowable<T> extends Flowable<T> {

  /**
   * Wraps this source in a {@code FlowableRefCount}.
   *
   * @return the wrapped source
   */
  public Flowable<T> refCount() {
    // Unlike the overloads below, this skips argument checks and relies on the FlowableRefCount
    // defaults.
    return RxJavaPlugins.onAssembly(new FlowableRefCount<T>(this));
  }

  /**
   * Reference counting without a timeout, on the trampoline scheduler.
   *
   * @param subscriberCount the number of subscribers required to connect to the upstream
   * @return the wrapped source
   */
  public final Flowable<T> refCount(int subscriberCount) {
    // A zero timeout disconnects as soon as the count drops. No timer is needed, so the trampoline
    // scheduler is enough.
    return refCount(subscriberCount, 0, TimeUnit.NANOSECONDS, Schedulers.trampoline());
  }

  /**
   * Reference counting for a single subscriber, on the computation scheduler.
   *
   * @param timeout the grace period before disconnecting
   * @param unit    the unit of time of the {@code timeout} value
   * @return the wrapped source
   */
  public final Flowable<T> refCount(long timeout, TimeUnit unit) {
    // The computation scheduler runs the grace-period timer before disconnecting.
    return refCount(1, timeout, unit, Schedulers.computation());
  }

  /**
   * Reference counting for a single subscriber.
   *
   * @param timeout the grace period before disconnecting
   * @param unit    the unit of time of the {@code timeout} value
   * @param scheduler the scheduler to run the timeout on
   * @return the wrapped source
   */
  public final Flowable<T> refCount(long timeout, TimeUnit unit, Scheduler scheduler) {
    return refCount(1, timeout, unit, scheduler);
  }

  /**
   * Reference counting on the computation scheduler.
   *
   * @param subscriberCount the number of subscribers required to connect to the upstream
   * @param timeout the grace period before disconnecting
   * @param unit    the unit of time of the {@code timeout} value
   * @return the wrapped source
   */
  public final Flowable<T> refCount(int subscriberCount, long timeout, TimeUnit unit) {
    return refCount(subscriberCount, timeout, unit, Schedulers.computation());
  }

  /**
   * Validates the arguments and wraps this source in a {@code FlowableRefCount}.
   *
   * @param subscriberCount the number of subscribers required to connect to the upstream
   * @param timeout the grace period before disconnecting
   * @param unit    the unit of time of the {@code timeout} value
   * @param scheduler the scheduler to run the timeout on
   * @return the wrapped source
   */
  public final Flowable<T> refCount(int subscriberCount, long timeout, TimeUnit unit, Scheduler scheduler) {
    // The arguments are checked when the wrapper is built, not when someone subscribes. timeout
    // itself is not validated.
    ObjectHelper.verifyPositive(subscriberCount, "subscriberCount");
    ObjectHelper.requireNonNull(unit, "unit is null");
    ObjectHelper.requireNonNull(scheduler, "scheduler is null");
    return RxJavaPlugins.onAssembly(new FlowableRefCount<T>(this, subscriberCount, timeout, unit, scheduler));
  }

  /**
   * Connects to the upstream.
   *
   * @return the {@link Disposable} that represents the connection
   */
  public final Disposable connect() {
    ConnectConsumer holder = new ConnectConsumer();
    // The holder is read straight after this call, so the disposable is returned only if connect
    // delivers it synchronously.
    connect(holder);
    return holder.disposable;
  }

  /**
   * Connects to the upstream.
   *
   * @param connection
   *             receives the {@link Disposable} that represents the connection
   */
  public abstract void connect(Consumer<? super Disposable> connection);

  /**
   * Same as {@code autoConnect(1)}.
   *
   * @return the auto-connecting source
   */
  public Flowable<T> autoConnect() {
    // Connects on the first subscriber.
    return autoConnect(1);
  }

  /**
   * Auto-connects without observing the connection.
   *
   * @param numberOfSubscribers
   *            the number of subscribers to await before connecting
   * @return the auto-connecting source
   */
  public Flowable<T> autoConnect(int numberOfSubscribers) {
    // The connection disposable is discarded, so the caller has no way to disconnect.
    return autoConnect(numberOfSubscribers, Functions.emptyConsumer());
  }

  /**
   * A non-positive {@code numberOfSubscribers} connects immediately and returns this source.
   *
   * @param numberOfSubscribers the number of subscribers to await before connecting
   * @param connection receives the {@code Disposable} that represents the connection
   * @return the auto-connecting source
   */
  public Flowable<T> autoConnect(int numberOfSubscribers, Consumer<? super Disposable> connection) {
    // Zero or negative connects right away, before any subscriber arrives, and returns this source
    // rather than a wrapper.
    if (numberOfSubscribers <= 0) {
      connect(connection);
      return RxJavaPlugins.onAssembly(this);
    }
    // Connects once, when the given number of subscribers have arrived.
    return RxJavaPlugins.onAssembly(new AutoConnectObservable<T>(this, numberOfSubscribers, connection));
  }
}
