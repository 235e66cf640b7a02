/*
 * Handles the response of the backup download started by SynchronizationService.onCommandDownload.
 * A 200 reply clears the pending-download flag and passes the response to ParseDownloadedData on
 * the io scheduler; a conflict pair, if one is emitted, reaches ConflictDialogConsumer on the main
 * thread. A 5003 reply or an HTTP 401 also clears the flag and posts events. Any other outcome
 * leaves WAIT_DOWNLOAD true, so onCommandNetWorkConnected downloads again later.
 */
package com.cyralin.alarmclock.service;

import android.util.Log;

import com.cyralin.comm.entity.LowAlarmVersionEvent;
import com.cyralin.comm.entity.TokenInvalidEvent;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import retrofit2.HttpException;

import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BaseObserver;
import unnamed.CacheManager;
import unnamed.ToastUtils3;
import io.reactivex.Observable;

public class DownloadObserver extends BaseObserver<BaseResponse<String>> {

    public final SynchronizationService service;
    /**
     * True when the download is a retry after the network came back. It decides the
     * TokenInvalidEvent flag and whether a toast is shown.
     */
    public final Boolean fromRetry;
    public final int from;

    public DownloadObserver(SynchronizationService service,
            Boolean fromRetry, int from) {
        super();
        this.service = service;
        this.fromRetry = fromRetry;
        this.from = from;
    }

    @Override
    public void onError(Throwable throwable) {
        Log.d(SynchronizationService.getLogTag(), "upload ->失败=");
        // The code stays -1 unless the error wraps a Retrofit HttpException, so plain network
        // failures are not treated as 401.
        int code = -1;
        if (throwable instanceof ResponseThrowable && throwable.getCause() instanceof HttpException) {
            code = ((HttpException)((ResponseThrowable) throwable).getCause()).code();
        }
        if (code == 401) {
            CacheManager.getInstance("DATA_WAIT_DOWNLOAD")
                    .put("WAIT_DOWNLOAD", false);
            // On a first attempt the event carries true and no toast appears. On a retry it
            // carries false, and the user also sees a login-expired toast.
            if (!fromRetry) {
                EventBus.getDefault().post(new TokenInvalidEvent(true, from));
            } else {
                EventBus.getDefault().post(new TokenInvalidEvent(false, from));
                ToastUtils3.showShort("登录失效，同步失败");
            }

        }
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        if (response.getCode() == 200) {
            CacheManager.getInstance("DATA_WAIT_DOWNLOAD")
                    .put("WAIT_DOWNLOAD", false);
            Log.d(SynchronizationService.getLogTag(), "从服务器下载数据成功，开始去重");
            // The flag is cleared before parsing, so a later parse failure does not cause a retry
            // download.
            Observable.create(new ParseDownloadedData(this, response))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConflictDialogConsumer(this));
        } else if (response.getCode() == 5003) {
            CacheManager.getInstance("DATA_WAIT_DOWNLOAD")
                    .put("WAIT_DOWNLOAD", false);
            EventBus.getDefault().post(new LowAlarmVersionEvent());
            ToastUtils3.showShort(response.getMessage());
        }
    }

    @Override
    public void onComplete() {

    }
}
