/*
 * Holds one row of a ring list: its name, ticked flag, index within its own list, sound path and
 * type. A tap posts a RingEvent with position, ticked state and type, and RingViewModel.refresh
 * decides which list to update and whether to play.
 */
package com.cyralin.starfish.ui.anniversaries.ring;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.starfish.event.RingEvent;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmRepository;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import org.greenrobot.eventbus.EventBus;

/**
 * 每项铃声列表对应的ViewModel
 */
public class ItemRingViewModel extends BaseViewModel {
    public ObservableField<String> name = new ObservableField<>("");//列表文字
    public ObservableField<Boolean> selected = new ObservableField<>(false);//是否是已选中的item
    public int position;//当前项的位置
    public AudioManager audioManager;
    public int volume;
    public String path;//当前铃声的路径
    /**
     * Set by RingViewModel.parseData: system rows copy the entity's type and download rows get 2.
     * refresh uses it to choose a branch.
     */
    public int type;//铃声类型


    //点击选中当前项
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new RingEvent(position, selected.get(), type));
        }
    });

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ItemRingViewModel(@NonNull Application application) {
        super(application);
        audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Writes back the volume just read, with no flags, so the level is unchanged and no volume
        // UI is shown.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        application.getBaseContext();
    }

    public ItemRingViewModel(@NonNull Application application, AlarmRepository repository) {
        super(application, repository);
    }
}
