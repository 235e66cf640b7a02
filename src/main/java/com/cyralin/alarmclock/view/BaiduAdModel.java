/*
 * View model whose only kept state is lunarDate. The constructor fills it once from
 * LunarCalendarUtils, with the same argument the other screens in this package use.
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

public class BaiduAdModel extends BaseViewModel {

    public ObservableField<String> lunarDate = new ObservableField<>("");

    public BaiduAdModel(@NonNull Application application) {
        super(application);
        new ObservableField<>("");
        new ObservableField<>("");
        new ItemAdapterHolder<>();
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
        lunarDate.set(LunarCalendarUtils.getTimeLunar(7));
    }
}
