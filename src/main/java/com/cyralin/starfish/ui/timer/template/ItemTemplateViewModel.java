/*
 * Holds one selectable label row for the template list: a bound name, a selected flag and the
 * row's index. Tapping the row posts an EarlyWarnEvent with the index and the current flag on the
 * default EventBus. TemplateActivity relays that event to TemplateViewModel, which toggles the
 * row.
 */
package com.cyralin.starfish.ui.timer.template;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.starfish.event.EarlyWarnEvent;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmRepository;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import org.greenrobot.eventbus.EventBus;

public class ItemTemplateViewModel extends BaseViewModel {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public int position;

    public ItemTemplateViewModel(@NonNull Application application) {
        super(application);
    }

    public ItemTemplateViewModel(@NonNull Application application, AlarmRepository repository) {
        super(application, repository);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Sends the flag as it was before the tap. The receiver inverts it, so this command never
     * changes the row's own selected field.
     */
    public BindingCommand selectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new EarlyWarnEvent(position,selected.get()));
        }});
}
