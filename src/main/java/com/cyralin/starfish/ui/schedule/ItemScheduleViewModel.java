/*
 * Backs one row of the schedule list: observable fields hold the row's display state, and four
 * commands act on the bound ScheduleEntity. Delete and finish both send the whole schedule as a
 * JSON update to schedule/update. They differ in the status they send and in what they do after
 * the reply: delete posts a ScheduleEvent for other code to handle, while finish flips isFinished
 * and restyles the row. Login and edit go to ARouter paths, and edit passes the schedule along.
 * The owner must set schedule and position before any command runs.
 */
package com.cyralin.starfish.ui.schedule;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.cyralin.comm.entity.EditScheduleRequest;
import com.cyralin.comm.entity.ScheduleEntity;
import com.cyralin.comm.entity.ScheduleEvent;
import com.cyralin.starfish.event.ScheduleLoginEvent;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.AlarmRepository;
import unnamed.ApiClientFactory;
import unnamed.AppUnionReporter;
import unnamed.BaseObserver;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import org.greenrobot.eventbus.EventBus;
import com.google.gson.Gson;
import unnamed.SignedParamsBuilder;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxTransformers;
import unnamed.SkinThemeManager;
import unnamed.StarfishService;

/**
 * 日程Item
 */
public class ItemScheduleViewModel extends BaseViewModel {

    /**
     * These defaults give a not-finished, enabled, not-loading row until the owner fills them from
     * the schedule.
     */
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    public ObservableField<SpannableString> loginHint = new ObservableField<>(new SpannableString(""));
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public ObservableField<Boolean> isEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> isFinished = new ObservableField<>(false);
    public ObservableField<Boolean> isShowRemind = new ObservableField<>(true);
    public ObservableField<String> timeText = new ObservableField<>("");
    public ObservableField<String> dateText = new ObservableField<>("");
    public ObservableField<String> remindText = new ObservableField<>("");
    public ObservableField<String> priorityText = new ObservableField<>("");
    public ObservableField<Drawable> iconDrawable = new ObservableField<>(ContextCompat.getDrawable(BaseApplication.getInstance(), 2131231141));
    public ObservableField<Integer> textColor = new ObservableField<>(ContextCompat.getColor(BaseApplication.getInstance(), 2131100152));
    public ObservableField<Drawable> statusIcon = new ObservableField<>(ContextCompat.getDrawable(BaseApplication.getInstance(), 2131230852));
    /**
     * The row's index in the list; it is sent in the ScheduleEvent after a delete.
     */
    public int position;
    /**
     * Every command except login dereferences this, so an unset schedule makes them throw
     * NullPointerException.
     */
    public ScheduleEntity schedule;

    public ItemScheduleViewModel(@NonNull Application application) {
        super(application);
        SpannableString spannableString = new SpannableString("登录 后查看今日日程");
        String color1 = SkinThemeManager.getInstance().getSkinValue("color1");
        // Colours characters 0 to 2 of the hint with the skin's color1. Color.parseColor throws
        // IllegalArgumentException if that skin value is not a parseable colour.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color1)), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        loginHint.set(spannableString);
    }

    /**
     * This constructor does not build the hint, so loginHint stays an empty SpannableString.
     */
    public ItemScheduleViewModel(@NonNull Application application, AlarmRepository repository) {
        super(application, repository);
    }

    //删除事件
    public BindingCommand deleteCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AppUnionReporter.getInstance().ClickReport("rc_show", "rc_show", "rc_show_xiugai_delete", " rc_show", " rc_show", "");
            Map<String, String> map = new SignedParamsBuilder("schedule/update").build();
            StarfishService starfishService = ApiClientFactory.getInstance("http://server.example/").create(StarfishService.class);
            EditScheduleRequest editScheduleRequest = new EditScheduleRequest();
            editScheduleRequest.setSchedule_id(schedule.getSchedule_id());
            // Status "-1" is what separates this request from the finish command, which sends "0".
            editScheduleRequest.setStatus("-1");
            editScheduleRequest.setTitle(schedule.getTitle());
            editScheduleRequest.setPriority(schedule.getPriority());
            editScheduleRequest.setIs_accomplish(isFinished.get() ? "0" : "1");
            editScheduleRequest.setRemind_switch(schedule.getRemind_switch());
            editScheduleRequest.setBegin_time(schedule.getBegin_time());
            editScheduleRequest.setEnd_time(schedule.getEnd_time());
            editScheduleRequest.setRemind_moment(schedule.getRemind_moment());
            // Gson serializes every field of the request, so the full schedule is resent along
            // with the changed status.
            String updateScheduleRequest = new Gson().toJson(editScheduleRequest);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), updateScheduleRequest);
            // The signed parameters travel as the map argument and the JSON as the request body.
            starfishService.updateSchedule(map, body)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .subscribe(new BaseObserver<BaseResponse>() {

                        @Override
                        public void onNext(BaseResponse result) {
                            // Event type 2 carries this row's position and schedule id, so
                            // subscribers can find the entry to remove.
                            EventBus.getDefault().post(new ScheduleEvent(2, position, schedule.getSchedule_id()));
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    });
    //标识完成事件
    public BindingCommand finishCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Builds the same request as delete, except that status is "0".
            Map<String, String> map = new SignedParamsBuilder("schedule/update").build();
            StarfishService starfishService = ApiClientFactory.getInstance("http://server.example/").create(StarfishService.class);
            EditScheduleRequest editScheduleRequest = new EditScheduleRequest();
            editScheduleRequest.setSchedule_id(schedule.getSchedule_id());
            editScheduleRequest.setStatus("0");
            editScheduleRequest.setTitle(schedule.getTitle());
            editScheduleRequest.setPriority(schedule.getPriority());
            // Sends the state the row is moving to: "0" when it is finished now, "1" when it is
            // not.
            editScheduleRequest.setIs_accomplish(isFinished.get() ? "0" : "1");
            editScheduleRequest.setRemind_switch(schedule.getRemind_switch());
            editScheduleRequest.setBegin_time(schedule.getBegin_time());
            editScheduleRequest.setEnd_time(schedule.getEnd_time());
            editScheduleRequest.setRemind_moment(schedule.getRemind_moment());
            String updateScheduleRequest = new Gson().toJson(editScheduleRequest);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), updateScheduleRequest);
            starfishService.updateSchedule(map, body)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .subscribe(new BaseObserver<BaseResponse>() {

                        @Override
                        public void onNext(BaseResponse result) {
                            // Both colours are read from the current skin on each reply, so a
                            // theme change since the tap is picked up.
                            int unfinishedColor = Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color2"));
                            int finishedColor = Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color7"));
                            //更新完成的状态
                            isFinished.set(!isFinished.get());
                            if (isFinished.get()) {
                                AppUnionReporter.getInstance().ClickReport("rc_show", "rc_show", "rc_show_finish", " rc_show", " rc_show", "");
                                textColor.set(finishedColor);
                                statusIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), 2131230852));
                            } else {
                                AppUnionReporter.getInstance().ClickReport("rc_show", "rc_show", "rc_show_xiugai_cancel", " rc_show", " rc_show", "");
                                textColor.set(unfinishedColor);
                                statusIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), 2131230854));
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });

        }
    });
    //去登录页面
    public BindingCommand loginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The event is posted before navigating, so subscribers see it while this screen is
            // still up.
            EventBus.getDefault().post(new ScheduleLoginEvent());
            ARouter.getInstance().build("/app/activity/userlogin").navigation();
        }
    });
    //去编辑日程页面
    public BindingCommand editCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AppUnionReporter.getInstance().ClickReport("rc_show", "rc_show", "rc_show_xiugai", " add_rc", " add_rc", "");
            // The schedule travels as the Parcelable extra "data" for the edit screen to read.
            ARouter.getInstance().build("/app/activity/addschedule").withParcelable("data", schedule).navigation();
        }
    });
}
