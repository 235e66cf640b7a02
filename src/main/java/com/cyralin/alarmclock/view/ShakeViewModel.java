/*
 * Counts shakes toward a target. Each addShakeNumber call increments shakeCount, copies it into
 * currentShakes and publishes on completeEvent whether the target of 30 has been reached.
 */
package com.cyralin.alarmclock.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ItemAdapterHolder;
import unnamed.LogUtils;

public class ShakeViewModel extends BaseViewModel {

    public int shakeCount = 0;
    public ObservableField<Integer> targetShakes = new ObservableField<>(30);
    public ObservableField<Integer> currentShakes = new ObservableField<>(0);
    public ItemAdapterHolder<Boolean> completeEvent = new ItemAdapterHolder<>();

    public ObservableField<String> tipText = new ObservableField<>("");

    public ShakeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The count is never reset here, so calls made after the target is reached keep publishing
     * true.
     */
    public void addShakeNumber() {
        shakeCount++;
        currentShakes.set(shakeCount);
        checkresults();
    }

    public void checkresults() {
        LogUtils.i("main","摇动次数" + (currentShakes.get() >= targetShakes.get()));
        completeEvent.setValue(currentShakes.get() >= targetShakes.get());
    }
}
