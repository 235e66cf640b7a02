/*
 * Lets bound views ask the sleep-music screen to close. finishActivity pushes true into
 * finishLiveData, which SelectSleepMusicActivity observes to clean up playback and finish.
 */
package com.cyralin.starfish.ui.viewpager.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SelectSleepMusicViewModel extends BaseViewModel {
    public androidx.lifecycle.MutableLiveData<Boolean> finishLiveData = new androidx.lifecycle.MutableLiveData<>();

    public SelectSleepMusicViewModel(@NonNull Application application) {
        super(application);
    }

    public void finishActivity() {
        finishLiveData.setValue(true);
    }
}
