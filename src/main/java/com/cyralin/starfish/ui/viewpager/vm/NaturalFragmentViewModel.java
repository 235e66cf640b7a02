/*
 * Empty view model that adds nothing beyond BaseViewModel and only passes the application up.
 */
package com.cyralin.starfish.ui.viewpager.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class NaturalFragmentViewModel extends BaseViewModel {

    public NaturalFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
