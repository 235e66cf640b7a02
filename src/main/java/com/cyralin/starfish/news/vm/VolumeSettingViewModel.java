/*
 * Holds the state of a volume settings screen as observable fields for data binding: a mode label,
 * three mutually exclusive mode flags, a volume level and a maximum. The constructor reads the
 * saved mode from CacheManager and runs the matching command, so the flags start out consistent
 * with it; an unrecognised saved mode leaves all flags false. The save command writes the mode,
 * and writes the level and maximum only in fixed mode, then calls finish().
 */
package com.cyralin.starfish.news.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.CacheManager;

public class VolumeSettingViewModel extends BaseViewModel {

    // UI可观察数据
    // 音量模式 (例如：强制渐强、跟随系统等)
    public ObservableField<String> volumeMode = new ObservableField<>();
    // 强制渐强模式是否选中
    public ObservableField<Boolean> forceFadeSelected = new ObservableField<>(false);
    // 跟随系统模式是否选中
    public ObservableField<Boolean> followSystemSelected = new ObservableField<>(false);
    // 固定音量模式是否选中
    public ObservableField<Boolean> fixedVolumeSelected = new ObservableField<>(false);
    // 启动时已保存的模式为固定音量时置为 true
    public ObservableField<Boolean> fixedVolumeActive = new ObservableField<>(false);
    // 当前音量级别 (0 为静音)
    public ObservableField<Integer> volumeLevel = new ObservableField<>(0);
    // 最大音量
    public ObservableField<Integer> maxVolume = new ObservableField<>(1000);

    // 命令
    // 设置强制渐强模式
    public BindingCommand forceFadeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            volumeMode.set("强制渐强");
            // 更新数据，例如设置 forceFadeSelected = true
            forceFadeSelected.set(true);
            followSystemSelected.set(false);
            fixedVolumeSelected.set(false);
        }
    });

    // 设置跟随系统模式
    public BindingCommand followSystemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            volumeMode.set("跟随系统");
            // 更新数据，例如设置 followSystemSelected = true
            forceFadeSelected.set(false);
            followSystemSelected.set(true);
            fixedVolumeSelected.set(false);
        }
    });

    // 设置固定音量模式
    public BindingCommand fixedVolumeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            volumeMode.set("固定音量");
            // 更新数据，例如设置 fixedVolumeSelected = true
            fixedVolumeSelected.set(true);
            forceFadeSelected.set(false);
            followSystemSelected.set(false);
            // The cache stores the level as a string, so it is parsed back; with maxVolume 1000
            // and nothing saved, the default string is "500" and volumeLevel becomes 500.
            volumeLevel.set(Integer.parseInt(CacheManager.getInstance().getString("VOLUME_NUMBER", maxVolume.get()/2 + "")));
            // Cleared every time the command runs; the constructor sets it back to true right
            // after, so it ends up true only when fixed volume was the saved mode at startup.
            fixedVolumeActive.set(false);
        }
    });

    // 切换静音
    public BindingCommand toggleMuteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Unmuting restores half the maximum rather than the previous level: 0 becomes 1000 /
            // 2 = 500, and any other level becomes 0.
            if (volumeLevel.get() == 0) {
                volumeLevel.set(maxVolume.get() / 2);
            } else {
                volumeLevel.set(0);
            }
        }
    });

    // 保存设置
    public BindingCommand saveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CacheManager.getInstance().put("VOLUME_MODEL",  volumeMode.get());
            // Outside fixed mode the level and maximum are not written, so earlier saved values
            // stay in the cache.
            if (fixedVolumeSelected.get()){
                CacheManager.getInstance().put("VOLUME_NUMBER",  String.valueOf(volumeLevel.get()));
                CacheManager.getInstance().put("MAX_VOLUME_NUMBER",  String.valueOf(maxVolume.get()));
            }
            finish();
        }
    });


    public VolumeSettingViewModel(@NonNull Application application) {
        super(application);
        volumeMode.set(CacheManager.getInstance().getString("VOLUME_MODEL",  "强制渐强"));
        // Replaying the command for the saved mode restores the selected flags, and for fixed mode
        // the cached level, as if the user had chosen it.
        if (volumeMode.get().equals("强制渐强")){
            forceFadeCommand.execute();
        }else if (volumeMode.get().equals("跟随系统")){
            followSystemCommand.execute();
        }else if (volumeMode.get().equals("固定音量")){
            fixedVolumeCommand.execute();
            fixedVolumeActive.set(true);
        }
    }

}
