/*
 * Backs an alarm reminder screen. The constructor fills lunarDate from LunarCalendarUtils, and the
 * bound closeCommand raises closeEvent and then sends a click report. Nothing in this class sets
 * remindText or remindTip, so they stay empty until a caller sets them.
 */
package com.cyralin.alarmclock.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ItemAdapterHolder;
import unnamed.LunarCalendarUtils;
import unnamed.AppUnionReporter;
import unnamed.BindingAction;
import unnamed.BindingCommand;

public class AlarmRemindViewModel extends BaseViewModel {

    public ObservableField<String> lunarDate = new ObservableField<>("");
    public ObservableField<String> remindText = new ObservableField<>("");
    public ObservableField<String> remindTip = new ObservableField<>("");
    public ItemAdapterHolder<Boolean> closeEvent = new ItemAdapterHolder<>();

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            closeEvent.call();
            // The click report goes out on every close tap, after closeEvent has been called.
            AppUnionReporter.getInstance().ClickReport("clock_Wakeup","clock_Wakeup","naozhong_tanshui","","","");
        }
    });

    public AlarmRemindViewModel(@NonNull Application application) {
        super(application);
        lunarDate.set(LunarCalendarUtils.getTimeLunar(7));
    }

}
