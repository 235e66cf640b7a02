package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Runs an action on the main thread once a delay has passed; cancel() drops a pending run.
 */
public class RxTimer {
    private Disposable mDisposable;

    public void timer(long milliSeconds, final RxAction action) {
        cancel();
        mDisposable = Observable.timer(milliSeconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) {
                        if (action != null) {
                            action.action(number);
                        }
                    }
                });
    }

    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public interface RxAction {
        void action(long number);
    }
}
