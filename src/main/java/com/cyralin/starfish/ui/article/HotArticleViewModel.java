/*
 * Holds the view model for the article screen, with two constructors, one taking an
 * AlarmRepository; each builds a BindingCommand whose action calls finish().
 */
package com.cyralin.starfish.ui.article;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmRepository;
import unnamed.BindingAction;
import unnamed.BindingCommand;

public class HotArticleViewModel extends BaseViewModel {
    public HotArticleViewModel(@NonNull Application application) {
        super(application);
        BindingCommand onBackCommand =new BindingCommand(new BindingAction(){
            @Override
            public void call() {
                finish();
            }
        });
    }

    /**
     * Passes the repository to BaseViewModel and otherwise matches the one-argument constructor.
     */
    public HotArticleViewModel(@NonNull Application application, AlarmRepository demoRepository) {
        super(application, demoRepository);
        BindingCommand finishCommand =new BindingCommand(new BindingAction(){
            @Override
            public void call() {
                finish();
            }
        });

    }




}
