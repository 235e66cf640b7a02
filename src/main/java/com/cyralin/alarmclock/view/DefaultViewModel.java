/*
 * Minimal view model holding one bindable string, dateText, which starts empty and is never set
 * inside this class.
 */
package com.cyralin.alarmclock.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class DefaultViewModel  extends BaseViewModel {

    public ObservableField<String> dateText = new ObservableField<>("");

    public DefaultViewModel(@NonNull Application application) {
        super(application);
    }
}
