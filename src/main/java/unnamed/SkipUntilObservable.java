/*
 * Gates a main source on a second source: main values reach the downstream observer only after the
 * other source has emitted or completed. The downstream gets a two-slot ArrayCompositeDisposable
 * through a SerializedObserver. Slot 0 holds the main subscription and slot 1 the other, so
 * disposing it cancels both. OtherObserver opens the volatile gate flag that MainObserver reads. A
 * terminal event from main, or an error from other, disposes both subscriptions.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.ArrayCompositeDisposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Drops values from the source until the other source signals onNext or onComplete.
 *
 * @param <T> the value type
 * @param <U> the other value type (irrelevant)
 */
public final class SkipUntilObservable<T, U> extends AbstractObservable<T, T> {

    public final ObservableSource<U> other;

    public SkipUntilObservable(ObservableSource<T> source, ObservableSource<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> child) {
        final SerializedObserver<T> serial = new SerializedObserver<T>(child);

        final ArrayCompositeDisposable frc = new ArrayCompositeDisposable(2);

        serial.onSubscribe(frc);

        final MainObserver<T> mainObserver = new MainObserver<T>(serial, frc);

        // The other source is subscribed first, so a synchronous signal from it opens the gate
        // before main's first value. For example, if main sends a and b, then other emits, then
        // main sends c, only c is passed on.
        other.subscribe(new OtherObserver(frc, mainObserver, serial));

        source.subscribe(mainObserver);
    }

    public static final class MainObserver<T>
            implements ResultObserver<T> {

        public final ResultObserver<? super T> downstream;

        public final ArrayCompositeDisposable composite;

        public Disposable upstream;

        public volatile boolean gate;

        /**
         * emitting is touched only in onNext; once it is set, later values skip the volatile read
         * of gate.
         */
        public boolean emitting;

        public MainObserver(ResultObserver<? super T> downstream, ArrayCompositeDisposable composite) {
            this.downstream = downstream;
            this.composite = composite;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                composite.setResource(0, d);
            }
        }

        @Override
        public void onNext(T value) {
            if (emitting) {
                downstream.onNext(value);
            } else {
                if (gate) {
                    emitting = true;
                    downstream.onNext(value);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            composite.dispose();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            composite.dispose();
            downstream.onComplete();
        }
    }

    public final class OtherObserver implements ResultObserver<U> {
        public final ArrayCompositeDisposable composite;

        public final MainObserver<T> mainObserver;

        public final SerializedObserver<T> downstream;

        public Disposable upstream;

        public OtherObserver(ArrayCompositeDisposable composite, MainObserver<T> mainObserver, SerializedObserver<T> downstream) {
            this.composite = composite;
            this.mainObserver = mainObserver;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                composite.setResource(1, d);
            }
        }

        @Override
        public void onNext(U value) {
            // Only the first value matters, so the other subscription is dropped at once, and gate
            // never closes again.
            upstream.dispose();
            mainObserver.gate = true;
        }

        @Override
        public void onError(Throwable e) {
            composite.dispose();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // Completing without any value also opens the gate, so an empty other source lets
            // every later main value through.
            mainObserver.gate = true;
        }
    }
}
