/*
 * Builds the alarm log screen's list from AlarmLogRepository. getData turns each log into an
 * AlarmRecordItemViewModel, shows a date header only on the first log of each run of same-day
 * logs, toggles the empty view and marks all logs read. Each item is given this view model, so it
 * can ask for its own position and for the item before it, which getItemPosition and
 * getLastAlarmLogItem answer from the shared items list.
 */
package com.cyralin.starfish.ui.alarm.record;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.cyralin.alarmclock.entity.AlarmLogEntity;

import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmLogManager;
import unnamed.AlarmLogRepository;
import unnamed.AlarmRecordItemViewModel;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DateUtil;
import unnamed.ItemAdapterHolder;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.JsonUtils;
import unnamed.LogUtils;

public class AlarmRecordViewModel extends BaseViewModel {
    public AlarmLogRepository alarmRepository;
    public ObservableInt emptyStateVisibility = new ObservableInt(View.GONE);
    public ObservableList<AlarmRecordItemViewModel> items = new ObservableArrayList<>();
    /**
     * Binds each item to binding variable 1 using the given item layout resource.
     */
    public ItemBinding<AlarmRecordItemViewModel> itemBinding = ItemBinding.of(1, 2131493026);

    /**
     * 返回
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public AlarmRecordViewModel(@NonNull Application application) {
        super(application);
        new ItemAdapterHolder<>();
        alarmRepository = new AlarmLogRepository();
    }

    /**
     * 获取闹钟记录数据
     */
    public void getData() {
        // Clearing first lets getData run again without duplicating rows.
        items.clear();
        List<AlarmLogEntity.SubAlarmLog> alarmClockLogList = alarmRepository.getAlarmClockLogList();
        LogUtils.i("main", "所有闹钟日志" + JsonUtils.toJson(alarmClockLogList));

        AlarmLogEntity.SubAlarmLog dataBeforeLog = null;
        for (AlarmLogEntity.SubAlarmLog log : alarmClockLogList) {
            AlarmRecordItemViewModel alarmRecordItem;
            // Only the directly preceding log is compared, so headers group correctly only when
            // logs arrive ordered by date; for example, nextTime values of Monday 08:00, Monday
            // 21:00 and Tuesday 07:00 give VISIBLE, GONE, VISIBLE.
            if (dataBeforeLog != null && DateUtil.isSameDate(new Date(dataBeforeLog.getNextTime()), new Date(log.getNextTime()))) {
                alarmRecordItem = new AlarmRecordItemViewModel(AlarmRecordViewModel.this, log, View.GONE);
            } else {
                //存储日期 下一条日志不显示
                alarmRecordItem = new AlarmRecordItemViewModel(AlarmRecordViewModel.this, log, View.VISIBLE);
            }
            items.add(alarmRecordItem);
            dataBeforeLog = log;
        }
        //判断是否开始显示空视图
        emptyStateVisibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);
        //默认阅读所有闹钟日志
        AlarmLogManager.readAllLog();
    }

    public int getItemPosition(AlarmRecordItemViewModel item) {
        //返回下标,如果没有则返回-1
        return items.indexOf(item);
    }

    /**
     * Position 0 returns item 0 itself, and a positive in-range position returns the item just
     * before it, so 3 gives item 2; a lookup that throws, such as -1 from getItemPosition, is
     * logged and yields null.
     */
    public AlarmRecordItemViewModel getLastAlarmLogItem(int currentPostion) {
        try {
            //如果是0就 返回自己
            if (currentPostion == 0) {
                return items.get(currentPostion);
            }
            //下标没有过界情况
            if (currentPostion - 1 < items.size()) {

                return items.get(currentPostion - 1);
            }
        } catch (Exception e) {
            LogUtils.i("main", "获取闹钟时间轴错误" + e.getMessage());
        }

        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
