package com.cyralin.starfish.ui.schedule;

import android.app.Application;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.cyralin.comm.entity.GetScheduleListResult;
import com.cyralin.comm.entity.GetScheduleMonthListResult;
import com.cyralin.comm.entity.ScheduleEntity;
import com.cyralin.starfish.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ApiClientFactory;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DateUtil;
import unnamed.DateUtils;
import unnamed.ItemAdapterHolder;
import unnamed.RxTransformers;
import unnamed.SignedParamsBuilder;
import unnamed.SkinThemeManager;
import unnamed.StarfishService;

/**
 * 日程月视图：monthValue 为当前显示的月份，列表为选中那天（打开时为今天）的日程，scheduleDays 为该月有日程的日子；左右切换月份，点月份标题请求选择日期。
 */
public class ScheduleViewModel extends BaseViewModel {

    public ObservableField<String> monthValue = new ObservableField<>("");
    public ObservableList<ItemScheduleViewModel> scheduleList = new ObservableArrayList<>();
    public ItemBinding<ItemScheduleViewModel> itemBinding = ItemBinding.of(com.cyralin.starfish.BR.viewModel, R.layout.item_rv_schedule);
    /**
     * Carries the shown month ("yyyy年MM月dd日", day 01) to the screen, which opens the date picker
     * and hands the pick back through setDate.
     */
    public ItemAdapterHolder<String> pickDateEvent = new ItemAdapterHolder<>();
    /**
     * The days (yyyyMMdd) that have a schedule, for the calendar's marks.
     */
    public MutableLiveData<Map<String, com.haibin.calendarview.Calendar>> scheduleDays = new MutableLiveData<>();
    /**
     * First day of the shown month.
     */
    public Calendar month = Calendar.getInstance();
    /**
     * The selected day (its midnight), whose schedules the list shows and on which 添加 starts a new one.
     */
    public Calendar day = Calendar.getInstance();

    public BindingCommand setLastDateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            month.add(Calendar.MONTH, -1);
            loadData();
        }
    });

    public BindingCommand setNextDateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            month.add(Calendar.MONTH, 1);
            loadData();
        }
    });

    public BindingCommand setDateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pickDateEvent.setValue(DateUtil.timeStamp2Date(month.getTimeInMillis(), "yyyy年MM月dd日"));
        }
    });

    public BindingCommand clickHideCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ScheduleViewModel(@NonNull Application application) {
        super(application);
        month.set(Calendar.DAY_OF_MONTH, 1);
        day.setTimeInMillis(DateUtils.getStartOfDayInMillis());
        loadData();
    }

    /**
     * Shows the month of the given date; month is one-based.
     */
    public void setDate(int year, int monthOfYear) {
        month.set(year, monthOfYear - 1, 1);
        loadData();
    }

    /**
     * Shows the schedules of the given day; month is one-based.
     */
    public void selectDay(int year, int monthOfYear, int dayOfMonth) {
        day.set(year, monthOfYear - 1, dayOfMonth);
        loadDay();
    }

    /**
     * Marks the shown month's days that have schedules and lists the selected day's.
     */
    public void loadData() {
        monthValue.set(DateUtil.timeStamp2Date(month.getTimeInMillis(), "yyyy年MM月"));
        Map<String, String> params = new SignedParamsBuilder("schedule/days").build();
        ApiClientFactory.getInstance("http://schedule.example/").create(StarfishService.class)
                .getScheduleMonthList(params, new SimpleDateFormat("yyyyMMdd").format(month.getTime()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new DisposableObserver<GetScheduleMonthListResult>() {
                    @Override
                    public void onNext(GetScheduleMonthListResult res) {
                        if (res == null || res.code != 200 || res.result == null) {
                            return;
                        }
                        Map<String, com.haibin.calendarview.Calendar> days = new HashMap<>();
                        for (String date : res.result) {
                            // date is yyyyMMdd.
                            com.haibin.calendarview.Calendar mark = new com.haibin.calendarview.Calendar();
                            mark.setYear(Integer.parseInt(date.substring(0, 4)));
                            mark.setMonth(Integer.parseInt(date.substring(4, 6)));
                            mark.setDay(Integer.parseInt(date.substring(6, 8)));
                            mark.setHasSchedule(true);
                            days.put(mark.toString(), mark);
                        }
                        scheduleDays.setValue(days);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        loadDay();
    }

    /**
     * Replaces the list with the selected day's schedules.
     */
    public void loadDay() {
        Map<String, String> params = new SignedParamsBuilder("schedule/list").build();
        ApiClientFactory.getInstance("http://schedule.example/").create(StarfishService.class)
                .getScheduleList(params, new SimpleDateFormat("yyyyMMdd").format(day.getTime()), "0", 15)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new DisposableObserver<BaseResponse<GetScheduleListResult>>() {
                    @Override
                    public void onNext(BaseResponse<GetScheduleListResult> res) {
                        scheduleList.clear();
                        if (res == null || res.getCode() != 200 || res.getResult() == null || res.getResult().getList() == null) {
                            return;
                        }
                        List<ScheduleEntity> list = res.getResult().getList();
                        for (int i = 0; i < list.size(); i++) {
                            ItemScheduleViewModel item = new ItemScheduleViewModel(getApplication());
                            item.schedule = list.get(i);
                            item.position = i;
                            // begin_time is in seconds.
                            long begin = Long.parseLong(list.get(i).getBegin_time()) * 1000L;
                            item.dateText.set(DateUtil.timeStamp2Date(begin, "MM月dd日"));
                            item.timeText.set(DateUtil.timeStamp2Date(begin, "HH:mm"));
                            // A finished one shows done, as a tick shows it.
                            if ("1".equals(list.get(i).getIs_accomplish())) {
                                item.isFinished.set(true);
                                item.textColor.set(Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color7")));
                            }
                            scheduleList.add(item);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
