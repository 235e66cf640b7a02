package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Delayed and repeating actions on the main thread. Several may run at once on one instance;
 * cancel() stops all of them.
 */
public class AlarmWindow {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AlarmWindow() {
    }

    public void timer(long milliSeconds, final TimerCallback callback) {
        disposables.add(Observable.timer(milliSeconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) {
                        if (callback != null) {
                            callback.action(number);
                        }
                    }
                }));
    }

    public void interval(long milliSeconds, final TimerCallback callback) {
        disposables.add(Observable.interval(milliSeconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) {
                        if (callback != null) {
                            callback.action(number);
                        }
                    }
                }));
    }

    public void cancel() {
        disposables.clear();
    }

    public interface TimerCallback {
        void action(long number);
    }
}
