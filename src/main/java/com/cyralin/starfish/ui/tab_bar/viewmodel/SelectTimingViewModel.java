/*
 * ViewModel that only passes the Application to BaseViewModel and adds no state or behaviour.
 */
package com.cyralin.starfish.ui.tab_bar.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SelectTimingViewModel extends BaseViewModel {
    public SelectTimingViewModel(@NonNull Application application) {
        super(application);
    }


}
