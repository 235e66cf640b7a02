/*
 * Holds the ring count and ring interval as observable ints for data binding; both start at 0
 * until RingGapActivity seeds them from its launch intent and then updates them while the bars
 * move.
 */
package com.cyralin.starfish.ui.alarm.gap;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmRepository;

public class RingGapViewModel extends BaseViewModel {
    public ObservableInt ringCount = new ObservableInt(0);
    public ObservableInt ringGap = new ObservableInt(0);

    public RingGapViewModel(@NonNull Application application) {
        super(application);
    }

    public RingGapViewModel(@NonNull Application application, AlarmRepository model) {
        super(application, model);
    }
}
