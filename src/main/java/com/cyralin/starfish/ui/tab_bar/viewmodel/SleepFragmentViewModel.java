/*
 * Backs the sleep tab. A start button either starts sleep tracking or opens the login screen,
 * depending on the label held in beginOrLogin. The view model also builds a wake-up caption from
 * the cached next alarm, fetches a seven-day sleep report and a list of sleep articles from remote
 * repositories, and uploads locally stored sleep rows. Uploaded rows are deleted from the local
 * database once the server confirms every entry. Results go into observable fields and LiveData
 * that the bound view watches, and server error messages are shown as toasts.
 */
package com.cyralin.starfish.ui.tab_bar.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.cyralin.comm.entity.AlarmBean;
import com.cyralin.starfish.app.AppApplication;
import com.cyralin.starfish.entity.SevenDaySleepData;
import com.cyralin.starfish.entity.SleepDataBean;
import com.cyralin.starfish.entity.SleepNewsBean;
import com.cyralin.starfish.news.UserLoginActivitiy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.AlarmRepository;
import unnamed.AppUnionReporter;
import unnamed.BaseObserver;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.CacheManager;
import unnamed.DateUtils;
import io.reactivex.disposables.Disposable;
import com.google.gson.Gson;
import unnamed.SignedParamsBuilder;
import unnamed.RepositoryProvider;
import unnamed.RxTransformers;
import io.reactivex.functions.Consumer;
import unnamed.ToastUtils3;

/**
 * 睡眠viewmodel
 */

public class SleepFragmentViewModel extends BaseViewModel {
    //开始睡眠
    public ObservableField<String> beginOrLogin = new ObservableField<>();
    /**
     * Set to true when the start command takes the sleep path and false when it takes the login
     * path.
     */
    public ObservableField<Boolean> sleepStarted = new ObservableField<>();
    public ObservableField<String> alarmText = new ObservableField<>();
    /**
     * Starts as an empty list so the binding has a list before the first report arrives.
     */
    public ObservableField<List<SevenDaySleepData>> sevenDaySleepData = new ObservableField<>(new ArrayList<>());
    /**
     * Starts as an empty list but is later replaced by whatever result the server returns.
     */
    public ObservableField<List<SleepNewsBean>> sleepNews = new ObservableField<>(new ArrayList<>());



    /**
     * The start command sets this to true as a signal for the observing view to request audio
     * permission; no permission check happens here.
     */
    public MutableLiveData<Boolean> hasAudioPermission = new MutableLiveData<>();

    //是否有睡眠数据
    public MutableLiveData<Boolean> hasSleepData = new MutableLiveData<>(false);



    public ObservableField<String> getBeginOrLogin() {
        return beginOrLogin;
    }

    public void setBeginOrLogin(ObservableField<String> beginOrLogin) {

    }

    public MutableLiveData<Boolean> getHasAudioPermission() {
        return hasAudioPermission;
    }

    public void setHasAudioPermission(MutableLiveData<Boolean> hasAudioPermission) {
        this.hasAudioPermission = hasAudioPermission;
    }

    public SleepFragmentViewModel(@NonNull Application application) {
        super(application);

    }

    public SleepFragmentViewModel(@NonNull Application application, AlarmRepository model) {
        super(application, model);
    }


    //开始睡眠
    public BindingCommand startSleepCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The label must equal "开始睡眠" exactly for sleep to start. Calling equals on the
            // literal means a null label takes the login branch instead of throwing.
            if ("开始睡眠".equals(beginOrLogin.get())){
                // Reports the click with fixed event arguments before the state changes.
                AppUnionReporter.getInstance().ClickReport("sleep_show", "sleep_show", "sleep_start", "sleep", "sleep","");
                sleepStarted.set(true);
                //设置权限申请
                hasAudioPermission.setValue(true);
            }else {
                //设置睡眠开启状态
                sleepStarted.set(false);
                // Uses BaseViewModel navigation to open the login screen.
                startActivity(UserLoginActivitiy.class);
            }
        }
    });


    /**
     * 获取最近一个闹铃
     */
    public void getNextAlarm(){

        // Reads the cached next alarm; the result is null when nothing has been stored under this
        // key.
        AlarmBean nextAlarm = CacheManager.getInstance().getObject("DATA_NEXT_ALARM_LOG_GENERAL", AlarmBean.class);
        long currentTime = System.currentTimeMillis();
        // Accepts only an alarm that is strictly in the future and at most 43200000 ms (12 hours)
        // away. For example, an alarm due in 13 hours falls to the else branch and shows "无".
        if (nextAlarm != null && nextAlarm.getNextTime() > currentTime && nextAlarm.getNextTime()- currentTime <= 43200000L ){
            // The caption is the prefix followed by three DateUtils pieces in order: the
            // day-relative text, the time difference, and the alarm time formatted as HH:mm.
            alarmText.set("闹醒时间： " +DateUtils.getCompareToday(nextAlarm.getNextTime())
                    +DateUtils.getAlarmDifference(nextAlarm.getNextTime())
                    +DateUtils.timeStamp2Date(nextAlarm.getNextTime(), "HH:mm"));
        }else {
            alarmText.set("闹醒时间： 无");
        }
    }


    //睡眠报告
    public void getSleepData(){
        // Builds the signed request parameters for the sleep statistics endpoint.
        Map<String, String> params = new SignedParamsBuilder("sleep/statistics")
                .build();
        RepositoryProvider.provideOther2Repository().getSleepData(params)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new BaseObserver<BaseResponse<List<SevenDaySleepData>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Only ResponseThrowable messages are shown; any other error ends the
                        // request with no visible feedback.
                        if (e instanceof ResponseThrowable){
                            ToastUtils3.showShort(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<List<SevenDaySleepData>> stringBaseResponse) {
                        if (stringBaseResponse.getCode() == 200){
                            List<SevenDaySleepData> result = stringBaseResponse.getResult();
                            // Stops at the first day whose total is not the string "0". If every
                            // day reads "0", hasSleepData keeps its earlier value.
                            for (SevenDaySleepData sevenDaySleepDatum : result) {
                                if(!"0".equals(sevenDaySleepDatum.getTotal_sleep_time())){
                                    hasSleepData.setValue(true);
                                    break;
                                }
                            }
                            // An empty result leaves the previous list in place. Copying into a
                            // new ArrayList gives the field a different reference, which
                            // ObservableField needs before it notifies a change.
                            if (stringBaseResponse.getResult().size() > 0){
                                ArrayList<SevenDaySleepData> sevenDaySleepData1 = new ArrayList<>(stringBaseResponse.getResult());

                                sevenDaySleepData.set(sevenDaySleepData1);
                            }

                        }else {
                            ToastUtils3.showShort("数据错误");
                        }
                    }
                });
    }

    //睡眠综述
    public void getSleepNews(){
        RepositoryProvider.provideOtherRepository().getSleepNews()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new BaseObserver<BaseResponse<List<SleepNewsBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResponseThrowable){
                            ToastUtils3.showShort(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<List<SleepNewsBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200){
                            // Replaces the list with the server's result as returned.
                            sleepNews.set(listBaseResponse.getResult());
                        }else {
                            ToastUtils3.showShort("数据异常");
                        }
                    }
                });

    }



    //上传睡眠数据
    public void upLoadSleepData(List<List<SleepDataBean>> subLists){
        //将subLists转成json
        Gson converter= new Gson();
        // Each inner list serialises as a JSON array, so the body is an array of arrays that
        // mirrors subLists.
        String jsonStr=converter.toJson(subLists);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonStr);

        // The signed parameters go in the request alongside the JSON body.
        Map<String, String> params = new SignedParamsBuilder("sleep/report")
                .build();
        RepositoryProvider.provideOther2Repository().uploadSleepData(params, requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new BaseObserver<BaseResponse<Map<String, Boolean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResponseThrowable){
                            ToastUtils3.showShort(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<Map<String, Boolean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200){
                            //上传完成 删除数据
                            Map<String, Boolean> result = listBaseResponse.getResult();
                            // Any false flag in the result map clears isSuccess; an empty map
                            // leaves it true and counts as success.
                            boolean isSuccess = true;
                            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                                if(!entry.getValue()){
                                    isSuccess = false;
                                }
                            }
                            if (isSuccess){
                                // Success is announced only when every entry succeeded; partial
                                // failure shows no toast.
                                ToastUtils3.showLong("睡眠数据上传成功");
                            }

                            // Local rows are deleted only when every per-entry flag reports
                            // success; otherwise they are kept for a later upload. Each sub-list
                            // is deleted in its own transaction.
                            if (isSuccess) {
                                for (List<SleepDataBean> subList : subLists) {
                                    AppApplication.getDaoSession().getSleepDataBeanDao().deleteInTx(subList);
                                }
                            }
                        }else {
                            // A non-200 code shows a generic toast and leaves all local rows in
                            // place.
                            ToastUtils3.showShort("数据异常");
                        }
                    }
                });

    }



}
