/*
 * Holds the editable state of one schedule for the add/edit screen and turns it into a create or
 * update request. initData must run first. It either chooses create mode with default begin and
 * end times, or edit mode by copying a ScheduleEntity's fields and converting its timestamps in
 * seconds into "yyyy-MM-dd  HH:mm" text. The rename, priority and time commands post popup codes
 * to popEvent for the activity to handle, while the reminder toggle flips its field directly. save
 * validates the fields and sends them as JSON with signed parameters to the add or update
 * endpoint. On a 200 result it arms or cancels the local alarm, broadcasts a refresh event and
 * closes the screen.
 */
package com.cyralin.starfish.ui.schedule.add;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.cyralin.comm.entity.AddScheduleRequest;
import com.cyralin.comm.entity.EditScheduleRequest;
import com.cyralin.comm.entity.ScheduleEntity;
import com.cyralin.comm.entity.ScheduleRefreshEvent;
import com.cyralin.starfish.R;
import com.cyralin.starfish.entity.ScheduleAddBean;

import java.util.Calendar;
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
import unnamed.DateUtils;
import org.greenrobot.eventbus.EventBus;
import com.google.gson.Gson;
import unnamed.SignedParamsBuilder;
import unnamed.RxTransformers;
import unnamed.ScheduleAlarmHelper;
import unnamed.StarfishService;
import unnamed.DateUtil;
import unnamed.ToastUtils3;

public class AddScheduleViewModel extends BaseViewModel {

    //pageTitle
    public ObservableField<String> pageTitle = new ObservableField<>("新建日程");
    //title
    public ObservableField<String> title = new ObservableField<>("");
    //priority
    public ObservableField<String> priorityText = new ObservableField<>("低");
    //priority_icon
    public ObservableField<Drawable> priorityIcon = new ObservableField<>(ContextCompat.getDrawable(BaseApplication.getInstance(),R.mipmap.icon_priority_low));
    //begin_time
    public ObservableField<String> beginTimeText = new ObservableField<>("");
    //end_time
    public ObservableField<String> endTimeText = new ObservableField<>("");
    //remindSwitch
    public ObservableField<Boolean> remindSwitch = new ObservableField<>(false);
    //remind_time
    public ObservableField<String> remindTimeText = new ObservableField<>("");

    /**
     * Completion state taken from an edited schedule ("1" means done); it stays false for new
     * schedules and is sent back as it is.
     */
    public Boolean isAccomplish=false;

    /**
     * The schedule being edited, set by initData in edit mode; save() reads its id when updating,
     * and it stays null when creating.
     */
    public ScheduleEntity scheduleEntity;

    public AddScheduleViewModel(@NonNull Application application) {
        super(application);
    }

    public AddScheduleViewModel(@NonNull Application application, AlarmRepository repository) {
        super(application, repository);
    }

    /**
     * Maps priorityIndex to the server's priority value: 0 to "1", 1 to "5", 2 to "9", and any
     * other index to "1". initData applies the reverse mapping.
     */
    public String getPrioritys(){
        int p=1;
        switch (priorityIndex){
            case 0:p=1;break;
            case 1:p=5;break;
            case 2:p=9;break;
        }
        return ""+p;
    }

    /**
     * 初始化数据
     * @param args
     */
    public void initData(ScheduleEntity args,long today){
        // No entity means create mode.
        if(args==null){
            mode=1;
            pageTitle.set("新建日程");
            Calendar calendar = Calendar.getInstance();
            Calendar tmpCalendar = Calendar.getInstance();
            // When the passed day is today (compared with the start of today in milliseconds),
            // begin defaults to the next full hour and end to 23:59 of the same day.
            if(today==DateUtils.getStartOfDayInMillis()){
                tmpCalendar.set(Calendar.HOUR_OF_DAY, 23);
                tmpCalendar.set(Calendar.MINUTE, 59);
                // Calendar.HOUR is the 12-hour field (0-11). At 14:37 it is 2 with PM, so begin
                // becomes 15:00. At 09:10 AM it becomes 10:00, and at 11:20 AM setting HOUR to 12
                // rolls leniently into 12:00 noon.
                int hour = calendar.get(Calendar.HOUR);
                if (calendar.get(Calendar.AM_PM) == Calendar.PM) {
                    if(hour<11){
                        calendar.set(Calendar.HOUR, hour + 1);
                        calendar.set(Calendar.MINUTE, 0);
                    }else{
                        // From 23:00 on there is no next hour left today, so begin moves to 10:00
                        // the next day and end to 23:59 the next day.
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH)+1);
                        calendar.set(Calendar.AM_PM, Calendar.AM);
                        calendar.set(Calendar.HOUR, 10);
                        calendar.set(Calendar.MINUTE, 0);
                        tmpCalendar.set(Calendar.DAY_OF_MONTH, tmpCalendar.get(Calendar.DAY_OF_MONTH)+1);
                    }
                } else {
                    calendar.set(Calendar.HOUR, hour+1);
                    calendar.set(Calendar.MINUTE, 0);
                }
            }else{
                // For any other day, begin is the passed timestamp itself and end is 23:59 of that
                // day.
                calendar.setTimeInMillis(today);
                tmpCalendar.setTimeInMillis(today);
                tmpCalendar.set(Calendar.HOUR_OF_DAY, 23);
                tmpCalendar.set(Calendar.MINUTE, 59);
            }
            // Both fields use two spaces between date and time; every parser in save() and in the
            // activity uses the same pattern.
            beginTimeText.set(DateUtils.calendarToString(calendar,"yyyy-MM-dd  HH:mm"));
            endTimeText.set(DateUtils.calendarToString(tmpCalendar,"yyyy-MM-dd  HH:mm"));
        }else{
            mode=2;
            scheduleEntity=args;
            pageTitle.set("编辑日程");
            // Entity times are seconds since the epoch, so they are multiplied by 1000 for the
            // formatter.
            beginTimeText.set(DateUtil.timeStamp2Date(Long.valueOf(args.getBegin_time())*1000, "yyyy-MM-dd  HH:mm"));
            endTimeText.set(DateUtil.timeStamp2Date(Long.valueOf(args.getEnd_time())*1000, "yyyy-MM-dd  HH:mm"));
            // An empty or "0" remind moment means no reminder time, which is shown as empty text.
            if(TextUtils.isEmpty(args.getRemind_moment())||"0".equals(args.getRemind_moment())) remindTimeText.set("");
            else remindTimeText.set(DateUtil.timeStamp2Date(Long.valueOf(args.getRemind_moment())*1000, "yyyy-MM-dd  HH:mm"));
            title.set(args.getTitle());
            remindSwitch.set(args.getRemind_switch().equals("1"));
            isAccomplish=args.getIs_accomplish().equals("1");
            // Reverse of getPrioritys: 9 gives index 2, 5 gives 1, and 1 or any other value gives
            // 0. onSelected then refreshes the text and icon.
            int p=Integer.parseInt(args.getPriority());
            int pos=0;
            switch (p){
                case 9:pos=2;break;
                case 5:pos=1;break;
                case 1:pos=0;break;
            }
            onSelected(pos);
        }
    }

    /**
     * Selected priority position, from 0 (low) to 2 (high); it drives both the shown text and icon
     * and the value that getPrioritys sends.
     */
    public int priorityIndex=0;
    /**
     * 选中优先级
     * @param index
     */
    public void onSelected(int index){
        // Indexes outside 0-2 are stored but leave the text and icon unchanged.
        priorityIndex=index;
        switch (index){
            case 0:
                priorityText.set("低");
                priorityIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(),R.mipmap.icon_priority_low));
                break;
            case 1:
                priorityText.set("中");
                priorityIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(),R.mipmap.icon_priority_mid));
                break;
            case 2:
                priorityText.set("高");
                priorityIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(),R.mipmap.icon_priority_high));
                break;
        }
    }

    public Boolean isChanged(){
        return false;
    }

    /**
     * save() calls the add endpoint when this is 1 and the update endpoint for any other value.
     */
    public int mode=1;//1.新增2编辑
    /**
     * 保存
     */
    public void save(){

        try {
            // The click is reported before validation, so a save that is then rejected is still
            // reported.
            AppUnionReporter.getInstance().ClickReport("add_rc",
                    "add_rc",
                    "rc_tianjia_save", " rc_show",
                   " rc_show", "");

            // Checks run in order: empty title, reminder on without a time, then begin after end.
            // The first failure shows a toast and returns before the progress dialog opens.
            if(TextUtils.isEmpty(title.get())){
                ToastUtils3.showShort("标题不能为空!");
                return;
            }
            if(remindSwitch.get()){
                if(TextUtils.isEmpty(remindTimeText.get())){
                    ToastUtils3.showShort("请选择开启提醒时间!");
                    return;
                }
            }
            long begin= DateUtils.formatTime(beginTimeText.get(),"yyyy-MM-dd  HH:mm");
            long end=DateUtils.formatTime(endTimeText.get(),"yyyy-MM-dd  HH:mm");
            // Equal begin and end pass; only a begin strictly later than the end is rejected.
            if(begin>end){
                ToastUtils3.showShort("结束日期不可小于开始日期!");
                return;
            }
            // From here, the observer dismisses this dialog on every outcome: result, error or
            // completion.
            showDialog();

            if(mode==1){
                // Signed query parameters are built for the "schedule/add" path and sent alongside
                // the JSON body.
                Map<String, String> map=new SignedParamsBuilder("schedule/add").build();
                StarfishService service= ApiClientFactory.getInstance("http://backend.example/").create(StarfishService.class);
                AddScheduleRequest request=new AddScheduleRequest();
                request.setTitle(title.get());
                request.setPriority(getPrioritys());
                request.setIs_accomplish(isAccomplish?"1":"0");
                request.setRemind_switch(remindSwitch.get()?"1":"0");
                // Milliseconds become seconds for the server, e.g. 1700000000000 becomes
                // "1700000000".
                request.setBegin_time(begin/1000+"");
                request.setEnd_time(end/1000+"");
                // The remind moment is sent whenever a time is set, even with the switch off; the
                // alarm below is armed only when the switch value is "1".
                if(!TextUtils.isEmpty(remindTimeText.get())){
                    long remindDate= DateUtils.formatTime(remindTimeText.get(),"yyyy-MM-dd  HH:mm");
                    request.setRemind_moment(""+remindDate/1000);
                }
                String json=new Gson().toJson(request);
                RequestBody body  = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                service.addSchedule(map,body)
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.exceptionTransformer())
                        .subscribe(new BaseObserver<BaseResponse<ScheduleAddBean>>(){
                            @Override
                            public void onError(Throwable e) {
                                dismissDialog();
                            }

                            @Override
                            public void onComplete() {
                                dismissDialog();
                            }

                            @Override
                            public void onNext(BaseResponse<ScheduleAddBean> r) {
                               dismissDialog();
                                if(r.getCode()==200){
                                    if("1".equals(request.getRemind_switch())){
                                        // The new alarm is built from the sent request plus the id
                                        // the server returned for the new schedule.
                                        ScheduleAlarmHelper.startSchedule(BaseApplication.getInstance(),new ScheduleEntity(request,r.getResult().getSchedule_id()));
                                    }
                                    // Tells EventBus subscribers of ScheduleRefreshEvent that
                                    // schedule data changed.
                                    EventBus.getDefault().post(new ScheduleRefreshEvent());
                                     ToastUtils3.showShort("保存日程成功");
                                    // Only a 200 code closes the screen; any other code leaves it
                                    // open with a failure toast.
                                    finish();
                                }else{
                                  ToastUtils3.showShort("保存失败");
                                }
                            }
                        });
            }else{
                Map<String, String> map=new SignedParamsBuilder("schedule/update").build();
                StarfishService service= ApiClientFactory.getInstance("http://backend.example/").create(StarfishService.class);
                EditScheduleRequest request=new EditScheduleRequest();
                // Relies on initData having stored the edited entity; this id ties both the update
                // and the alarm to the existing schedule.
                request.setSchedule_id(scheduleEntity.getSchedule_id());
                request.setStatus("0");
                request.setTitle(title.get());
                request.setPriority(getPrioritys());
                request.setIs_accomplish(isAccomplish?"1":"0");
                request.setRemind_switch(remindSwitch.get()?"1":"0");
                request.setBegin_time(begin/1000+"");
                request.setEnd_time(end/1000+"");
                if(!TextUtils.isEmpty(remindTimeText.get())){
                    long remindDate= DateUtils.formatTime(remindTimeText.get(),"yyyy-MM-dd  HH:mm");
                    request.setRemind_moment(""+remindDate/1000);
                }
                String json=new Gson().toJson(request);
                RequestBody body  = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                // Same signed JSON flow as creation, sent to the update path.
                service.updateSchedule(map,body)
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.exceptionTransformer())
                        .subscribe(new BaseObserver<BaseResponse>(){
                            @Override
                            public void onError(Throwable e) {
                                dismissDialog();
                            }

                            @Override
                            public void onComplete() {
                                dismissDialog();
                            }

                            @Override
                            public void onNext(BaseResponse r) {
                                dismissDialog();
                                if(r.getCode()==200){
                                    // The alarm is rescheduled under the existing schedule id, or
                                    // cancelled when the reminder is switched off.
                                    if("1".equals(request.getRemind_switch())){
                                        ScheduleAlarmHelper.startSchedule(BaseApplication.getInstance(),new ScheduleEntity(request,request.getSchedule_id()));
                                    }else{
                                        ScheduleAlarmHelper.cancelScheduleClock(BaseApplication.getInstance(),request.getSchedule_id());
                                    }
                                    EventBus.getDefault().post(new ScheduleRefreshEvent());
                                    ToastUtils3.showShort("修改日程成功");
                                    finish();
                                }else{
                                    ToastUtils3.showShort("保存失败");
                                }
                            }
                        });
            }
        }catch (Exception e){}

    }

    /**
     * Popup codes for the activity: 1 rename, 2 priority, 3 begin time, 4 end time, 5 reminder
     * time. postValue delivers the code on the main thread.
     */
    public MutableLiveData<Integer> popEvent=new MutableLiveData<>();

    /**
     * 重命名
     */
    public BindingCommand renameCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            popEvent.postValue(1);
        }
    });

    /**
     * 优先级
     */
    public BindingCommand priorityCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            popEvent.postValue(2);
        }
    });

    /**
     * 开始时间
     */
    public BindingCommand beginTimeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            popEvent.postValue(3);
        }
    });
    /**
     * 结束时间
     */
    public BindingCommand endTimeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            popEvent.postValue(4);
        }
    });

    /**
     * 是否提醒按钮
     */
    public BindingCommand remindSwitchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
           // Flips the reminder flag directly, without a popup; while it is on, save() requires a
           // reminder time.
           remindSwitch.set(!remindSwitch.get());
        }
    });

    /**
     * 提醒时间
     */
    public BindingCommand remindTimeCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Opens the reminder-time picker; the chosen time is kept whether or not the
                // switch is on.
                popEvent.postValue(5);
            }
        });

}
