package unnamed;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.event.TokenUpdateEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import retrofit2.HttpException;

/**
 * Transformers for network chains: thread switching, and turning every error into a
 * ResponseThrowable.
 */
public class RxTransformers {
    /**
     * Code of a ResponseThrowable whose cause is not an HTTP error.
     */
    public static final int UNKNOWN = 1000;

    /**
     * Work on the io scheduler, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Any error goes on as a ResponseThrowable that keeps the original error as its cause, with
     * the HTTP status as its code. A 401 also posts TokenUpdateEvent("401").
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) {
                        return Observable.error(handleException(throwable));
                    }
                });
            }
        };
    }

    private static ResponseThrowable handleException(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ResponseThrowable(e, httpException.code());
            if (httpException.code() == 401) {
                EventBus.getDefault().post(new TokenUpdateEvent("401"));
            }
        } else {
            ex = new ResponseThrowable(e, UNKNOWN);
        }
        ex.message = e.getMessage();
        return ex;
    }
}
