package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Downstream only ever sees the HideObserver, never the source's own disposable, so it cannot
 * reach that disposable's real type.
 */
public final class SingleHide<T> extends BaseMaybe<T> implements SourceProvider<T> {

      public final Subscribable<T> source;

      public SingleHide(Subscribable<T> source) {
          this.source = source;
      }

      @Override
      public Subscribable<T> source() {
          return source;
      }

      @Override
      public void subscribeActual(SingleObserver2<? super T> observer) {
          source.subscribe(new HideObserver<>(observer));
      }

      public static final class HideObserver<T> implements SingleObserver<T>, Disposable {
          public final SingleObserver2<? super T> downstream;

          public Disposable upstream;

          public HideObserver(SingleObserver2<? super T> downstream) {
              this.downstream = downstream;
          }

          @Override
          public void dispose() {
              upstream.dispose();
              // After dispose, upstream points at DISPOSED, so isDisposed keeps reporting true.
              upstream = DisposableHelper.DISPOSED;
          }

          @Override
          public boolean isDisposed() {
              return upstream.isDisposed();
          }

          @Override
          public void onError(Throwable e) {
              // Marking upstream DISPOSED before signalling makes isDisposed true once the
              // terminal event has been delivered.
              upstream = DisposableHelper.DISPOSED;
              downstream.onError(e);
          }

          @Override
          public void onSubscribe(Disposable d) {
              // validate rejects a second onSubscribe and disposes the newcomer, so only the first
              // disposable is kept.
              if (DisposableHelper.validate(upstream, d)) {
                  this.upstream = d;

                  // Downstream receives this wrapper rather than d.
                  downstream.onSubscribe(this);
              }
          }

          @Override
          public void onSuccess(T value) {
              // Same as onError: the upstream reference is dropped before the value is passed on.
              upstream = DisposableHelper.DISPOSED;
              downstream.onSuccess(value);
          }
      }
  }
