package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.BlockingHelper;

public abstract class BlockingGetObserver<T> extends CountDownLatch implements Observer<T>, Disposable {

	public T value;
	public Throwable error;
	public Disposable upstream;
	public volatile boolean disposed;

	public BlockingGetObserver() {
		super(1);
	}

	public final T blockingGet() {
		if (getCount() != 0) {
			try {
				BlockingHelper.verifyNonBlocking();
				await();
			} catch (InterruptedException ex) {
				dispose();
				throw ExceptionHelper.wrapOrThrow(ex);
			}
		}

		Throwable e = error;
		if (e != null) {
			throw ExceptionHelper.wrapOrThrow(e);
		}
		return value;
	}

	@Override
	public final void dispose() {
		disposed = true;
		Disposable d = upstream;
		if (d != null) {
			d.dispose();
		}
	}

	@Override
	public final boolean isDisposed() {
		return disposed;
	}

	@Override
	public final void onComplete() {
		countDown();
	}

	@Override
	public final void onSubscribe(Disposable d) {
		upstream = d;
		if (disposed) {
			d.dispose();
		}
	}
}
