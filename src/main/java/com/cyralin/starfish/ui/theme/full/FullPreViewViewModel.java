/*
 * Empty view model for the full-screen preview; it only forwards the application and optional
 * repository to BaseViewModel.
 */
package com.cyralin.starfish.ui.theme.full;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmRepository;

public class FullPreViewViewModel extends BaseViewModel {
    public FullPreViewViewModel(@NonNull Application application) {
        super(application);
    }

    public FullPreViewViewModel(@NonNull Application application, AlarmRepository repository) {
        super(application, repository);
    }

}
