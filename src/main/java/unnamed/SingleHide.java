/*
 * Adapts a SingleSource into a Maybe. Each subscription wraps the Maybe observer in a HideObserver
 * that forwards success or error. The wrapper hands itself downstream as the Disposable, so
 * downstream never sees the upstream object. source() exposes the wrapped source.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

public final class SingleHide<T> extends Maybe<T> implements SourceProvider<T> {

      public final SingleSource<T> source;

      public SingleHide(SingleSource<T> source) {
          this.source = source;
      }

      @Override
      public SingleSource<T> source() {
          return source;
      }

      @Override
      public void subscribeActual(MaybeObserver<? super T> observer) {
          source.subscribe(new HideObserver<>(observer));
      }

      public static final class HideObserver<T> implements SingleObserver<T>, Disposable {
          public final MaybeObserver<? super T> downstream;

          public Disposable upstream;

          public HideObserver(MaybeObserver<? super T> downstream) {
              this.downstream = downstream;
          }

          @Override
          public void dispose() {
              upstream.dispose();
              upstream = DisposableHelper.DISPOSED;
          }

          @Override
          public boolean isDisposed() {
              return upstream.isDisposed();
          }

          @Override
          public void onError(Throwable e) {
              // Marks upstream as disposed before forwarding, so isDisposed reports true once the
              // terminal event is delivered.
              upstream = DisposableHelper.DISPOSED;
              downstream.onError(e);
          }

          @Override
          public void onSubscribe(Disposable d) {
              // DisposableHelper.validate accepts only the first onSubscribe. A second one is
              // disposed and reported instead of replacing upstream.
              if (DisposableHelper.validate(upstream, d)) {
                  this.upstream = d;

                  // Passes this rather than d, so dispose calls go through the wrapper.
                  downstream.onSubscribe(this);
              }
          }

          @Override
          public void onSuccess(T value) {
              upstream = DisposableHelper.DISPOSED;
              downstream.onSuccess(value);
          }
      }
  }
