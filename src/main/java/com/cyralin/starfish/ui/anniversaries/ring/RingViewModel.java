/*
 * Turns a MusicData of system and downloaded sounds into two row lists and tracks one chosen
 * MusicEntity across them. parseData ticks the row matching the entity passed in, refresh applies
 * each RingEvent by type to update the entity and the ticks, and play previews the choice through
 * AlarmSoundPlayer. After setSelected the chosen entity is only edited through its setters, never
 * replaced, so callers holding it see every change. Previews stop when the pause hook runs.
 */
package com.cyralin.starfish.ui.anniversaries.ring;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.cyralin.alarmclock.entity.MusicEntity;
import com.cyralin.starfish.BR;
import com.cyralin.starfish.R;
import com.cyralin.starfish.entity.MusicData;
import com.cyralin.starfish.event.RingEvent;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmRepository;
import unnamed.AlarmSoundPlayer;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 铃声选择ViewModel
 */
public class RingViewModel extends BaseViewModel {

    public ObservableList<ItemRingViewModel> items = new ObservableArrayList<>();//列表数据,系统自带的铃声
    public ObservableList<ItemRingViewModel> downloadItems = new ObservableArrayList<>();//列表数据，下载的铃声
    public ItemBinding<ItemRingViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_ring);//列表布局
    public AudioManager audioManager;//用来手动设置音量
    public int volume;//用来控制音量
    public MutableLiveData<Boolean> resultReady = new MutableLiveData<>();//控制跳转到在线音乐页
    /**
     * Replaced by setSelected with the caller's object. All later changes go through its setters.
     */
    public MusicEntity selected = new MusicEntity();

    public MusicEntity getSelected() {
        return selected;
    }

    public void setSelected(MusicEntity selected) {
        this.selected = selected;
    }

    //点击跳转到在线音乐界面
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // LiveData notifies observers on every setValue, so repeated taps reopen the page even
            // though the value stays true.
            resultReady.setValue(true);
        }
    });

    public RingViewModel(@NonNull Application application) {
        super(application);
        audioManager = (AudioManager) getApplication().getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any preview started by play when this hook runs.
        stop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void parseData(MusicData data) {
        // Positions count from 0 within each list, so a system row and a download row can share a
        // position. The event type tells refresh which list to use.
        for (int i = 0; i < data.getSystem().size(); i++) {
            MusicEntity entity = data.getSystem().get(i);
            ItemRingViewModel item = new ItemRingViewModel(getApplication());
            item.name.set(entity.getName());
            item.setPosition(i);
            item.setPath(entity.getPath());
            item.setType(entity.getType());
            // Ticks are set only for the matching kind: type 1 compares paths and type 3 compares
            // names. For any other type every system row keeps its default false. Each entity
            // needs a non-null path or name for the compare.
            if (selected.getType() == 1) {//铃声系统铃声
                if (entity.getPath().equals(selected.getPath())) {
                    item.selected.set(true);
                } else {
                    item.selected.set(false);
                }
            }

            if (selected.getType() == 3) {//系统闹钟铃声
                if (entity.getName().equals(selected.getName())) {
                    item.selected.set(true);
                } else {
                    item.selected.set(false);
                }
            }
            items.add(item);
        }

        for (int i = 0; i < data.getDownload().size(); i++) {
            MusicEntity entity = data.getDownload().get(i);
            ItemRingViewModel item = new ItemRingViewModel(getApplication());
            item.name.set(entity.getName());
            item.setPath(entity.getPath());
            item.setPosition(i);
            // Download rows are always type 2, whatever the entity says, so their taps reach case
            // 2 of refresh.
            item.setType(2);
            if (selected.getType() == 2) {
                if (entity.getPath().equals(selected.getPath())) {
                    item.selected.set(true);
                } else {
                    item.selected.set(false);
                }
            }
            downloadItems.add(item);
        }
    }


    /**
     * 更新选中的铃声并重置点击状态
     */
    public void refresh(RingEvent event) {
        switch (event.getType()) {
            case 1:
                // Only an unticked row changes the choice: it becomes ticked, its path and name
                // are copied, and every other system and download row is cleared. Tapping the
                // already-ticked row skips this and just replays it. For example, tapping row 1 of
                // three unticked rows leaves only row 1 ticked, with selected at type 1.
                if (!event.isSelected()) {
                    items.get(event.getPosition()).selected.set(!event.isSelected());
                    selected.setPath(items.get(event.getPosition()).getPath());
                    selected.setName(items.get(event.getPosition()).name.get());
                    selected.setType(1);
                    for (int i = 0; i < items.size(); i++) {
                        if (i != event.getPosition())
                            items.get(i).selected.set(false);
                    }
                    for (int i = 0; i < downloadItems.size(); i++) {
                        downloadItems.get(i).selected.set(false);
                    }
                }
                play();
                break;
            case 2:
                // A tapped download carries only its position: it takes that item's path and name
                // and highlights only that download. The online page's type 2 carries path and
                // name, taken as for type 4, and leaves downloadItems highlights as they are.
                // Either way the system list is cleared and nothing plays.
                if (event.getPath() == null) {
                    this.selected.setPath(downloadItems.get(event.getPosition()).getPath());
                    this.selected.setName(downloadItems.get(event.getPosition()).name.get());
                    for (int i = 0; i < downloadItems.size(); i++) {
                        downloadItems.get(i).selected.set(i == event.getPosition());
                    }
                } else {
                    this.selected.setPath(event.getPath());
                    this.selected.setName(event.getName());
                }
                this.selected.setType(2);
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).selected.set(false);
                }
                break;
            case 3:
                if (!event.isSelected()) {
                    // Works the same as case 1, but type 3 makes play treat the path as a raw
                    // resource id.
                    items.get(event.getPosition()).selected.set(!event.isSelected());
                    selected.setPath(items.get(event.getPosition()).getPath());
                    selected.setName(items.get(event.getPosition()).name.get());
                    selected.setType(3);
                    for (int i = 0; i < items.size(); i++) {
                        if (i != event.getPosition())
                            items.get(i).selected.set(false);
                    }
                    for (int i = 0; i < downloadItems.size(); i++) {
                        downloadItems.get(i).selected.set(false);
                    }
                }
                play();
                break;
            case 4:
                // Takes path and name from the event. Only the system rows are cleared, so any
                // download tick stays, and nothing plays.
                this.selected.setPath(event.getPath());
                this.selected.setName(event.getName());
                this.selected.setType(4);
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).selected.set(false);
                }
                break;
            default:
                break;
        }
    }

    public void play() {
        // Reads the media volume and sets the same value back with no flags, so the level does not
        // change.
        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        if (selected.getType() == 3) {
            try {
                // The path is parsed as an integer resource id. A non-numeric path or a failed
                // play is caught and ignored, so nothing sounds.
                AlarmSoundPlayer.getInstance(getApplication()).playRaw(Integer.parseInt(selected.getPath()), false, false);
            } catch (Exception e) {
            }
        } else {
            // When called from refresh, this branch runs for type 1 rows and plays from the file
            // path.
            AlarmSoundPlayer.getInstance(getApplication()).play(selected.getPath(), false, false);
        }
    }

    public void stop() {
        AlarmSoundPlayer.getInstance(getApplication()).stop();
    }

    public RingViewModel(@NonNull Application application, AlarmRepository repository) {
        super(application, repository);
    }
}
