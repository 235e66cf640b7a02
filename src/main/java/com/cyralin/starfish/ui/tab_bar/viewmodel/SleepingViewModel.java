/*
 * Drives the sleeping and playback screen mainly through LiveData events the view observes: play
 * requests, throttled next taps, an index to switch to, the track list, a verified track id and a
 * verification-failed signal. Two remote endpoints fill the same musicList. A third endpoint
 * verifies a track before playback and caches its id on success. Throttling shares lastPlayTime
 * between nextMusicCommand and lastNextMusic, so an accepted request through either path blocks
 * the other for minIntervalMillis. getHour maps the current hour to a period label.
 */
package com.cyralin.starfish.ui.tab_bar.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyralin.starfish.entity.MusicBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.AlarmRepository;
import unnamed.BaseObserver;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.CacheManager;
import unnamed.LogUtils;
import unnamed.SignedParamsBuilder;
import unnamed.RepositoryProvider;
import unnamed.RxTransformers;

/**
 * @Description: viewmodel
 */

public class SleepingViewModel extends BaseViewModel {
    /**
     * Set to true by playCommand so the view can start playback.
     */
    public MutableLiveData<Boolean> playStarted = new MutableLiveData<>();

    /**
     * Emitted only when a next tap passes the shared throttle.
     */
    public MutableLiveData<Boolean> tickEvent = new MutableLiveData<>();

    public MutableLiveData<String> afterNoonMorning = new MutableLiveData<>();

    /**
     * Reassigned on every getHour call.
     */
    public Date currentDate;
    public SimpleDateFormat hourFormat;

    /**
     * Shared by the free-list and typed-list requests, so whichever response arrives last wins.
     */
    public MutableLiveData<List<MusicBean>> musicList = new MutableLiveData<>();

    /**
     * Holds the server result and the requested id joined by "~"; for example, result "abc" and id
     * "42" give "abc~42".
     */
    public MutableLiveData<String> verifiedMusicId = new MutableLiveData<>();

    //校验返回1008时的通知
    public MutableLiveData<Boolean> verifyFailedEvent = new MutableLiveData<>();

    /**
     * Carries the index passed to lastNextMusic once it passes the throttle.
     */
    public MutableLiveData<Integer> nextMusicEvent = new MutableLiveData<>();

    /**
     * Starting at 0 lets the first request pass, since the current time is far more than 1000 ms
     * past zero.
     */
    public long lastPlayTime=0L;
    public int minIntervalMillis=1000;



    public MutableLiveData<String> getAfterNoonMorning() {
        return afterNoonMorning;
    }

    public void setAfterNoonMorning(MutableLiveData<String> afterNoonMorning) {
        this.afterNoonMorning = afterNoonMorning;
    }

    public SleepingViewModel(@NonNull Application application, AlarmRepository model) {
        super(application, model);
    }

    public SleepingViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand playCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            playStarted.setValue(true);
        }
    });

    public BindingCommand nextMusicCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //判断是否满足频繁播放的间隔
            long currentTime = System.currentTimeMillis();
            // The gap must be strictly greater than the interval: a tap exactly 1000 ms after the
            // last accepted one is dropped, and one at 1001 ms passes. Dropped taps do not move
            // lastPlayTime.
            if(currentTime - lastPlayTime > minIntervalMillis){
                lastPlayTime = currentTime;
                tickEvent.setValue(true);
            }
        }
    });

    /**
     * 获取免费音乐列表
     */
    public void getFreeMusicList() {
        Map<String, String> params = new SignedParamsBuilder("music/freelist")
                .build();
        RepositoryProvider.provideOther2Repository().getFreeMusicList(params,"10")
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse<List<MusicBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so musicList keeps its previous value.
                        LogUtils.d("MusicViewModel","抛出异常");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<List<MusicBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200){
                            // A null result and any non-200 code are both ignored without
                            // notifying observers.
                            if (null != listBaseResponse.getResult()){
                                musicList.setValue(listBaseResponse.getResult());
                            }
                        }
                    }
                });

    }

    /**
     * 获取分类音乐列表
     */
    public void getTypeMusicList(String offset,String limit,String mcid,String gid) {
        Map<String, String> params = new SignedParamsBuilder("music/list")
                .build();
        // The paging and filter arguments are forwarded to the repository unchanged.
        RepositoryProvider.provideOther2Repository().getMusicList(params,offset,limit,mcid,gid)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse<List<MusicBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("MusicViewModel","抛出异常");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<List<MusicBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200){
                            if (null != listBaseResponse.getResult()){
                                musicList.setValue(listBaseResponse.getResult());
                            }
                        }
                    }
                });

    }

    /**
     * 校验音乐
     */
    public void verifyMusic(String musicType,String musicId) {
        Map<String, String> params = new SignedParamsBuilder("music/play")
                .build();
        RepositoryProvider.provideOther2Repository().verifyMusic(params,musicId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("MusicViewModel","抛出异常");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        if (stringBaseResponse.getCode() == 200){
                            if (null != stringBaseResponse.getResult()){
                                // The id is cached only when the code is 200 and the result is
                                // non-null.
                                CacheManager.getInstance().put("LAST_MUSIC_ID",musicId);
                                verifiedMusicId.setValue(stringBaseResponse.getResult()+"~"+musicId);
                            }
                        }else if (stringBaseResponse.getCode() == 1008){
                            verifyFailedEvent.setValue(true);
                        }
                    }
                });
    }

    /**
     * 获取时间段
     */
    public void getHour(){
        currentDate = new Date();
        hourFormat = new SimpleDateFormat("HH");
        // The "HH" pattern yields an hour from 0 to 23.
        int hourWindow = Integer.parseInt(hourFormat.format(currentDate));
        // The buckets are 0–6, 7–11, 12–14, 15–18, 19–22, and 23 for the last branch. For example,
        // 14:30 gives hour 14 and the label "中午".
        if (hourWindow >= 0 && hourWindow <= 06) {
            afterNoonMorning.setValue("凌晨");
        }else if (hourWindow <= 11) {
            afterNoonMorning.setValue("上午");
        }else if (hourWindow <= 14) {
            afterNoonMorning.setValue("中午");
        }else if (hourWindow <= 18) {
            afterNoonMorning.setValue("下午");
        }else if (hourWindow <= 22) {
            afterNoonMorning.setValue("晚上");
        }else if (hourWindow <= 24) {
            afterNoonMorning.setValue("深夜");
        }
    }

    public void lastNextMusic(int musicIndex) {
//判断是否满足频繁播放的间隔
        long currentTime = System.currentTimeMillis();
        // Uses the same strict 1000 ms gap and shared timestamp as nextMusicCommand.
        if(currentTime - lastPlayTime > minIntervalMillis){
            lastPlayTime = currentTime;
            nextMusicEvent.setValue(musicIndex);
        }
    }
}
