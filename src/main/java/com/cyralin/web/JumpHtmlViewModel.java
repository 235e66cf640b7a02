/*
 * View model bound to the web screens. Its constructor creates an ItemAdapterHolder and a
 * BindingCommand whose action calls finish().
 */
package com.cyralin.web;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ItemAdapterHolder;

public class JumpHtmlViewModel extends BaseViewModel {

    public JumpHtmlViewModel(@NonNull Application application) {
        super(application);
        new ItemAdapterHolder<>();

        new BindingCommand<>(new BindingAction() {
            @Override public void call() {
                finish();
            }
        });
    }
}
