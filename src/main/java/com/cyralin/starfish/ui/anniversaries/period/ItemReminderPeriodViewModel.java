/*
 * Holds one row of the reminder-period list: its label, whether it is ticked, and its index. A tap
 * does not change the row itself. It posts an EarlyWarnEvent, and the screen's subscriber passes
 * it to ReminderPeriodViewModel.refresh, which flips the row.
 */
package com.cyralin.starfish.ui.anniversaries.period;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.starfish.event.EarlyWarnEvent;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmRepository;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import org.greenrobot.eventbus.EventBus;

/**
 * 每项周期列表对应的ViewModel
 */
public class ItemReminderPeriodViewModel extends BaseViewModel {
    public ObservableField<String> text = new ObservableField<>("");//列表文字
    public ObservableField<Boolean> selected = new ObservableField<>(false);//是否是已选中的item
    /**
     * Index into the parent's items list. The parent sets it while building rows, and it is sent
     * back in every event this row posts.
     */
    public int position;//当前项的位置
    //点击选中当前项
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new EarlyWarnEvent(position, selected.get()));
        }
    });

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ItemReminderPeriodViewModel(@NonNull Application application) {
        super(application);
    }

    public ItemReminderPeriodViewModel(@NonNull Application application, AlarmRepository repository) {
        super(application, repository);
    }
}
