/*
 * Row view model that holds its index and a selected flag. When the row is clicked, it posts an
 * EarlyWarnEvent with both values to the default EventBus, where RingSchemeActivity forwards it to
 * RingSchemeViewModel.refresh while that activity is started. The class never flips selected
 * itself; whoever owns the row sets position and selected.
 */
package com.cyralin.starfish.ui.alarm.scheme;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.starfish.event.EarlyWarnEvent;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmRepository;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import org.greenrobot.eventbus.EventBus;

public class ItemRingSchemeViewModel extends BaseViewModel {

    /**
     * Defaults to 0, so a row whose position was never set reports index 0.
     */
    public int position;
    public ObservableField<Boolean> selected;
    public BindingCommand clickCommand;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ItemRingSchemeViewModel(@NonNull Application application) {
        super(application);
        new ObservableField<>("");
        selected = new ObservableField<>(false);
        clickCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Reads selected at click time and sends the current value, not a toggled one;
                // refresh treats false as "select this row".
                EventBus.getDefault().post(new EarlyWarnEvent(ItemRingSchemeViewModel.this.position, selected.get()));
            }
        });
    }

    /**
     * Same setup as the one-argument constructor, with the repository passed on to the base class.
     */
    public ItemRingSchemeViewModel(@NonNull Application application, AlarmRepository repository) {
        super(application, repository);
        new ObservableField<>("");
        selected = new ObservableField<>(false);
        clickCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                EventBus.getDefault().post(new EarlyWarnEvent(ItemRingSchemeViewModel.this.position, selected.get()));
            }
        });
    }
}
