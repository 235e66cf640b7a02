package com.cyralin.starfish.ui.base.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;

/**
 * Title bar: back arrow on the left, title, and an optional right text or icon (hidden until made
 * visible). Subclasses override rightTextOnClick and rightIconOnClick.
 */
public class ToolbarViewModel<M> extends BaseViewModel<M> {

    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("");
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    public BindingCommand leftIconCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand rightTextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightTextOnClick();
        }
    });

    public BindingCommand rightIconCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });

    protected void rightTextOnClick() {
    }

    protected void rightIconOnClick() {
    }
}
