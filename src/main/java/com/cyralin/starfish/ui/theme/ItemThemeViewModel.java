/*
 * Holds the bound state of one tile in the theme grid and turns a tap on it into a BigPictureEvent
 * carrying the tile's index and entity. The event is posted on the default EventBus for the
 * hosting screen to route.
 */
package com.cyralin.starfish.ui.theme;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.comm.entity.BaseThemeEntity;
import com.cyralin.starfish.entity.BigPictureEvent;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmRepository;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import org.greenrobot.eventbus.EventBus;

public class ItemThemeViewModel extends BaseViewModel {
    public ObservableField<String> thumbnail = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * Default tag text; the skin list overwrites it for each record from that record's permission
     * field.
     */
    public ObservableField<String> permissionLabel = new ObservableField<>("限时");
    public ObservableField<Boolean> showTag = new ObservableField<>(true);
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * Must be set before the tile can be clicked, because clickCommand copies it and position into
     * the event at tap time, not at creation.
     */
    public BaseThemeEntity themeEntity;
    public int position;

    public ItemThemeViewModel(@NonNull Application application) {
        super(application);
    }

    public ItemThemeViewModel(@NonNull Application application, AlarmRepository model) {
        super(application, model);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            BigPictureEvent event = new BigPictureEvent();
            event.setPosition(position);
            event.setThemeEntity(themeEntity);
            EventBus.getDefault().post(event);
        }

    });

}
