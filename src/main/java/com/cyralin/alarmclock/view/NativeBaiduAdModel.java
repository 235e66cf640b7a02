/*
 * View model that adds nothing to BaseViewModel beyond passing the Application through its
 * constructor.
 */
package com.cyralin.alarmclock.view;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class NativeBaiduAdModel  extends BaseViewModel {

    public NativeBaiduAdModel(@NonNull Application application) {
        super(application);
    }
}
