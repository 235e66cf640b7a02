/*
 * Backs a screen whose titleText is set once in the constructor from LunarCalendarUtils, and whose
 * backCommand closes the screen through BaseViewModel.finish(). hintText starts empty, and nothing
 * in this class sets it.
 */
package com.cyralin.alarmclock.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ItemAdapterHolder;
import unnamed.LunarCalendarUtils;
import unnamed.BindingAction;
import unnamed.BindingCommand;

public class ScheduleViewModel extends BaseViewModel {

    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> hintText = new ObservableField<>("");

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ScheduleViewModel(@NonNull Application application) {
        super(application);
        new ObservableField<>("");
        new ItemAdapterHolder<>();
        titleText.set(LunarCalendarUtils.getTimeLunar(7));
    }
}
