package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

public abstract class BlockingGetObserver<T> extends CountDownLatch implements ResultObserver<T>, Disposable {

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
				BlockingChecks.verifyNonBlocking();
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
