package com.cyralin.starfish.ui.schedule;

import android.os.Bundle;
import android.view.View;

import java.util.Calendar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyralin.comm.entity.ScheduleEvent;
import com.cyralin.comm.entity.ScheduleRefreshEvent;
import com.cyralin.starfish.R;
import com.cyralin.starfish.widget.ScheduleSwitchDatePop;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AbstractScheduleBinding;
import unnamed.ScheduleAdapter;
import unnamed.ScheduleAlarmHelper;

/**
 * 日程：the calendar with the days that have schedules marked, the selected day's schedules (today's on opening; a tapped day
 * shows its own) with their rows (tick done, edit, delete); the title bar adds one,
 * the month title picks another month. Reached through "/app/activity/schedule" (the more page,
 * the lock-screen schedule window).
 */
@Route(path = "/app/activity/schedule")
public class ScheduleActivity extends BaseActivity<AbstractScheduleBinding, ScheduleViewModel> {

    public ScheduleSwitchDatePop datePop;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_schedule;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding.setAdapter(new ScheduleAdapter());
        binding.titleBar.showModel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, "日程", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/activity/addschedule").withLong("initDate", viewModel.day.getTimeInMillis()).navigation(ScheduleActivity.this);
            }
        });
        binding.titleBar.setAtvRightText("添加");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The calendar shows the month read, and its days with a schedule get their mark.
        viewModel.scheduleDays.observe(this, days -> {
            binding.calendarView.scrollToCalendar(viewModel.month.get(Calendar.YEAR), viewModel.month.get(Calendar.MONTH) + 1, 1);
            binding.calendarView.setSchemeDate(days);
        });
        // A tapped day lists its schedules.
        binding.calendarView.setOnCalendarSelectListener(new com.haibin.calendarview.CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                viewModel.selectDay(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            }
        });
        // The month title asks for another month: the picker starts on the shown one.
        viewModel.pickDateEvent.observe(this, date -> {
            datePop = new ScheduleSwitchDatePop(this, date);
            datePop.setOnPopClickListener(new ScheduleSwitchDatePop.OnPopClickListener() {
                @Override
                public void onSureClick(String picked) {
                    viewModel.setDate(Integer.parseInt(picked.substring(0, picked.indexOf("年"))),
                            Integer.parseInt(picked.substring(picked.indexOf("年") + 1, picked.indexOf("月"))));
                }

                @Override
                public void onCancelClick() {
                }
            });
            datePop.showPopupWindow();
            datePop.initData();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (datePop != null && datePop.isShowing()) {
            datePop.dismiss();
        }
    }

    /**
     * Command 2: a row's schedule was deleted on the server; its reminder and its row go.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScheduleEvent(ScheduleEvent event) {
        if (event.getCommand() == 2) {
            ScheduleAlarmHelper.cancelScheduleClock(this, event.getScheduleId());
            for (int i = 0; i < viewModel.scheduleList.size(); i++) {
                if (viewModel.scheduleList.get(i).schedule.getSchedule_id().equals(event.getScheduleId())) {
                    viewModel.scheduleList.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * A schedule was added or edited: the list is read again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScheduleRefreshEvent(ScheduleRefreshEvent event) {
        viewModel.loadData();
    }
}
