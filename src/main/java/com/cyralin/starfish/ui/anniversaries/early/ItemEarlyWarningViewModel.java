/*
 * One selectable row of the advance-notice list, holding its label, selected flag and index. Its
 * clickCommand does not change state itself. It posts an EarlyWarnEvent with its position and
 * current flag, the activity passes that to the list view model's refresh, and refresh decides the
 * new selection.
 */
package com.cyralin.starfish.ui.anniversaries.early;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.starfish.event.EarlyWarnEvent;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import unnamed.AlarmRepository;
import unnamed.BindingAction;
import unnamed.BindingCommand;

public class ItemEarlyWarningViewModel extends BaseViewModel {
    public ObservableField<String> label = new ObservableField<>("");
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);

    /**
     * Index in the parent list, set by the parent constructor; refresh uses it to find this row.
     */
    public int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ItemEarlyWarningViewModel(@NonNull Application application) {
        super(application);
    }

    public ItemEarlyWarningViewModel(@NonNull Application application, AlarmRepository model) {
        super(application, model);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends the flag as it was before the tap; refresh treats false as "select this row"
            // and ignores true.
            EventBus.getDefault().post(new EarlyWarnEvent(position, isSelected.get()));
        }
    });
}
