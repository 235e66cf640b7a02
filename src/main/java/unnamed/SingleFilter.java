/*
 * Filters a single upstream success value by a predicate, and turns a rejected value into an empty
 * completion. subscribeActual wraps the downstream observer in a FilterObserver. FilterObserver
 * passes itself downstream as the Disposable, tests each success value, and forwards errors and
 * completions unchanged.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Passes the upstream success value on only when it matches the predicate; otherwise completes empty.
 */
public final class SingleFilter<T> extends ObservableWithUpstream<T, T> {
  public final Predicate<? super T> predicate;

  public SingleFilter(ObservableSource3<T> source, Predicate<? super T> predicate) {
    super(source);
    this.predicate = predicate;
  }

  @Override
  public void subscribeActual(SingleObserver2<? super T> observer) {
    // Each subscription gets its own FilterObserver, so upstream state is never shared between
    // subscribers.
    source.subscribe(new FilterObserver<T>(observer, predicate));
  }

  public static final class FilterObserver<T> implements SingleObserver2<T>, Disposable {

    public final SingleObserver2<? super T> downstream;

    public final Predicate<? super T> predicate;

    public Disposable upstream;

    public FilterObserver(SingleObserver2<? super T> actual, Predicate<? super T> predicate) {
      this.downstream = actual;
      this.predicate = predicate;
    }

    @Override
    public void dispose() {
      Disposable d = upstream;
      // Setting DISPOSED before disposing the old upstream makes isDisposed report true at once.
      upstream = DisposableHelper.DISPOSED;
      d.dispose();
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }

    @Override
    public void onSubscribe(Disposable d) {
      // validate rejects a second onSubscribe, so only the first upstream is kept and downstream
      // is notified once.
      if (DisposableHelper.validate(this.upstream, d)) {
        this.upstream = d;

        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(T value) {
      boolean b;
      try {
        b = predicate.test(value);
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        downstream.onError(e);
        return;
      }

      // A value that passes is emitted as a success, and a rejected one ends the stream with
      // onComplete and no value.
      if (b) {
        downstream.onSuccess(value);
      } else {
        downstream.onComplete();
      }
    }

    @Override
    public void onError(Throwable e) {
      downstream.onError(e);
    }

    @Override
    public void onComplete() {
      downstream.onComplete();
    }

  }
}
