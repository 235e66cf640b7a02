/*
 * Holds the countdown editor's state and turns it into a stored alarm. The activity fills
 * hourValue, minuteValue and secondValue with two-digit wheel labels and calls initData, which
 * sets new (mode 1) or edit (mode 2) mode, copies an existing entity into the observable fields
 * and starts loadMusic. Bound commands either change state directly or post a GetEvent numbered 24
 * to 27 for the activity to handle. isChanged and save build an AlarmClockEntity from the same
 * fields; save validates it, inserts or updates it through AlarmClockManagerImpl, posts events and
 * finishes.
 */
package com.cyralin.starfish.ui.timer;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.alarmclock.entity.MusicEntity;
import com.cyralin.comm.entity.AddAlarmEvent;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.UpdateAlarmTaskEvent;
import com.cyralin.starfish.entity.MusicData;
import com.cyralin.starfish.event.AlarmEvent;
import com.cyralin.starfish.event.GetEvent;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmClockManagerImpl;
import unnamed.AppUnionReporter;
import unnamed.MusicRingtones;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import unnamed.AlarmRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ToastUtils3;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class TimerViewModel extends BaseViewModel {

    /**
     * 1 means a new countdown and 2 means editing one; set by initData, it decides isChanged,
     * loadMusic's default ringtone, and whether save inserts or updates.
     */
    public int mode = 1;
    
    /**
     * Two-digit labels such as "05", written by the activity and parsed with getIntValue.
     */
    public String minuteValue;
    public String hourValue;
    public String secondValue;
    /**
     * Length in minutes of the chosen template, or 0 when none is chosen; set by setTemp.
     */
    public int templateValue;
    public AlarmClockEntity alarmEntity;
    public ObservableField<String> titleText = new ObservableField<>("新建倒计时");
    public ObservableField<String> alarmName = new ObservableField<>("倒计时");
    public ObservableField<Boolean> shakeEnabled = new ObservableField<>(true);
    /**
     * Stored as minutes plus the suffix "分钟"; getRingDuration and the activity parse the number
     * before "分".
     */
    public ObservableField<String> ringDuration = new ObservableField<>("3分钟");
    public ObservableField<String> ringtoneName = new ObservableField<>("");
    public ObservableField<String> templateName = new ObservableField<>("");
    public MusicEntity musicEntity = new MusicEntity();
    public MusicData musicData;
    /**
     * Template names mapped to their length in minutes; only the constructor taking just the
     * Application fills it.
     */
    public Map<String, Integer> templateMap = new HashMap<>();
    /**
     * On/off state taken from an edited entity and written by save; a new countdown saves as on.
     */
    public Boolean onOffState = true;
    
    public TimerViewModel(@NonNull Application application) {
        super(application);
        templateMap.put("敷面膜", 20);
        templateMap.put("泡面", 3);
        templateMap.put("运动", 40);
    }
    
    // 保存按钮
    public BindingCommand saveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            save();
        }
    });
    
    // 重命名按钮
    public BindingCommand renameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // GetEvent numbers tie each command to a case in TimerActivity.onGetEvent: 24 rename,
            // 26 ring duration, 27 ringtone, 25 template.
            EventBus.getDefault().post(
                    new GetEvent(24));
        }
    });
    
    // 震动开关
    public BindingCommand shakeToggleCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    // Flips the vibration flag; get() is unboxed here, so the field must hold a
                    // non-null Boolean.
                    shakeEnabled.set(!shakeEnabled.get());
                }
            });
    
    // 响铃时间
    public BindingCommand ringDurationCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    EventBus.getDefault()
                            .post(new GetEvent(
                                    26));
                }
            });
    
    // 闹钟铃声
    public BindingCommand ringSettingCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {

                    EventBus.getDefault()
                            .post(new GetEvent(
                                    27));
                }
            });

    // 拉取模版
    public BindingCommand templateCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {

                    EventBus.getDefault()
                            .post(new GetEvent(
                                    25));
                }
            });
    
    public TimerViewModel(@NonNull Application application, AlarmRepository repository) {
        super(application, repository);
    }
    
    /**
     * 计算响铃时间点的时间戳,当前时间+输入的时间
     */
    public long getAlarmTime() {
        // Total seconds from the three labels are added to the current time in milliseconds, e.g.
        // "01", "30", "15" gives 3600 + 1800 + 15 = 5415 s, so the alarm falls 5,415,000 ms from
        // now.
        int times = (getIntValue(hourValue) * 3600) + (getIntValue(minuteValue) * 60)
                + getIntValue(secondValue);
        return System.currentTimeMillis() + 1000 * times;
    }
    
    /**
     * @param value 方法名：getIntValue
     * 描述：把字符串类型的值进行转换
     */
    public int getIntValue(String value) {
        // A leading zero is dropped by taking only the second character, e.g. "07" gives 7 and
        // "00" gives 0; this relies on the two-character labels from the activity's lists, and a
        // null value throws.
        if (value.startsWith("0")) {
            return Integer.parseInt(value.substring(1, 2));
        } else {
            return Integer.parseInt(value);
        }
    }
    
    /**
     * @method
     * @Description 返回歌曲列表
     */
    public MusicData getMusicData() {
        return musicData;
    }
    
    /**
     * @method
     * @Description 返回选择的歌曲信息
     *
     */
    public MusicEntity getMusicEntity() {
        return musicEntity;
    }
    
    /**
     * @method
     * @Description 准备数据
     */
    private void loadMusic() {
        // Builds the ringtone list on an io thread and handles it on the main thread; musicData is
        // assigned inside the background work, so getMusicData returns null until that runs.
        Observable.create(new ObservableOnSubscribe<MusicData>() {
            @Override
            public void subscribe(ObservableEmitter<MusicData> emitter)
                    throws Exception {
                musicData = new MusicData();
                musicData.getSystem().addAll(MusicRingtones.getAutoMusic());
                emitter.onNext(musicData);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MusicData>() {
                    @Override
                    public void accept(MusicData data) throws Exception {
                        // Only a new countdown gets a default: the first system ringtone,
                        // otherwise the first downloaded one; in edit mode the ringtone set by
                        // initData is kept.
                        if (mode == 1) {
                            if (data.getSystem().size() > 0) {
                                MusicEntity me = data.getSystem().get(0);
                                musicEntity = me;
                                ringtoneName.set(me.getName());
                            } else if (data.getDownload().size() > 0) {
                                MusicEntity me = data.getDownload().get(0);
                                musicEntity = me;
                                ringtoneName.set(me.getName());
                            }
                        }
                    }
                });
    }
    
    /**
     * @method
     * @Description 获得响铃时长
     */
    public int getRingDuration() {
        String duration = ringDuration.get();
        // E.g. "3分钟" gives the text before "分", which is 3; a value without "分" makes indexOf
        // return -1 and substring throw.
        return Integer.parseInt(duration.substring(0, duration.indexOf("分")));
    }
    
    /**
     * @method
     * @Description 获取模版类型
     */
    public String getTemplateType() {
        // Reverse lookup of the template name from its minutes, with 0 meaning none; the Integer
        // from the map is unboxed, so the comparison is by value, e.g. 3 finds "泡面".
        if (templateValue == 0) {
            return "";
        }
        for (String key : templateMap.keySet()) {
            if (templateMap.get(key) == templateValue) {
                return key;
            }
        }
        return "";
    }

    public int getTemplateValue()
    {
        return templateValue;
    }

    /**
     * @method
     * @Description 初始化数据,修改的时候会传值进入
     */
    public void initData(AlarmClockEntity entity) {
        // Kept even when null; in edit mode isChanged and save compare against it and reuse its id
        // and subId.
        alarmEntity = entity;
        if (entity != null) {
            mode = 2;
            alarmName.set(entity.getAlarmName());
            ringDuration.set(entity.getRingDuration() + "分钟");
            shakeEnabled.set(entity.isShake());
            // The path is looked up from the stored ringtone name; types 4 and 2 keep that name
            // for display, other types translate it with getRingToneName, and type 0 is stored as
            // type 3.
            musicEntity.setPath(
                    MusicRingtones.getRingTonePath(entity.getRingtoneName()));
            if (entity.getRingtoneType() == 4
                    || entity.getRingtoneType() == 2) {
                musicEntity.setName(entity.getRingtoneName());
            } else {
                musicEntity.setName(
                        MusicRingtones.getRingToneName(entity.getRingtoneName()));
            }
            musicEntity.setType(entity.getRingtoneType() == 0 ?
                    3 : entity.getRingtoneType());
            ringtoneName.set(musicEntity.getName());
            titleText.set("编辑倒计时");
            onOffState = entity.isOnOff();
        } else {
            mode = 1;
        }
        // Runs in both modes; in edit mode it only fills musicData, because the default-ringtone
        // step checks mode == 1.
        loadMusic();
    }
    
    /**
     * @method
     * @Description 计算是否有修改
     */
    public Boolean isChanged() {
        // Only edit mode can report changes. A candidate entity is built from the current fields
        // plus the original's id and subId and compared with equals, so the result depends on
        // which fields AlarmClockEntity.equals compares; nextAlarmTime is recomputed from the
        // clock on each call.
        if (mode == 2) {
            AlarmClockEntity entity = new AlarmClockEntity();
            entity.setAlarmName(alarmName.get());
            entity.setNextAlarmTime(getAlarmTime());
            entity.setHour(getIntValue(hourValue));
            entity.setMinute(getIntValue(minuteValue));
            entity.setSecond(getIntValue(secondValue));
            entity.setShake(shakeEnabled.get());
            entity.setRingDuration(getRingDuration());
            entity.setRingtonePath(musicEntity.getPath());
            entity.setRingtoneType(musicEntity.getType());
            entity.setRingtoneName(musicEntity.getName());
            entity.setAlarmType(2);
            entity.setOnOff(true);
            entity.setId(alarmEntity.getId());
            entity.setSubId(alarmEntity.getSubId());
            return !entity.equals(alarmEntity);
        } else {
            return false;
        }
    }

    /**
     * @method
     * @Description 保存倒计时
     */
    public void save() {
        // An empty name or an all-zero time shows a toast and returns before anything is stored.
        if (TextUtils.isEmpty(alarmName.get())) {
            ToastUtils3.showShort("命名不能为空!");
            return;
        } else if ("00".equals(hourValue) && "00".equals(minuteValue)
                && "00".equals(secondValue)) {
            ToastUtils3.showShort("时间不能是0时0分0秒!");
            return;
        }

        AlarmClockEntity entity = new AlarmClockEntity();
        entity.setOnOff(this.onOffState);
        entity.setAlarmName(alarmName.get());
        entity.setNextAlarmTime(getAlarmTime());
        entity.setHour(getIntValue(hourValue));
        entity.setMinute(getIntValue(minuteValue));
        entity.setSecond(getIntValue(secondValue));
        entity.setShake(shakeEnabled.get());
        entity.setRingNum(1);
        entity.setRingDuration(getRingDuration());
        entity.setRingtonePath(musicEntity.getPath());
        entity.setRingtoneType(musicEntity.getType());
        entity.setRingtoneName(musicEntity.getName());
        // Uses the same alarm type 2 as isChanged.
        entity.setAlarmType(2);
        AlarmClockManagerImpl alarmClockManager = AlarmClockManagerImpl.getInstance();
        if (mode == 1) {
            // A new entry uses the current Unix time in seconds as both its id and its subId.
            entity.setId(System.currentTimeMillis() / 1000);
            entity.setSubId(System.currentTimeMillis() / 1000);
            alarmClockManager.saveAlarmClock(entity);
            ToastUtils3.showShort("保存倒计时成功");
            // AddAlarmEvent carries the new id and type to subscribers; the report that follows
            // records the save.
            EventBus.getDefault().post(
                    new AddAlarmEvent(entity.getId(), entity.getAlarmType()));
            // 埋点需求
            AppUnionReporter
                    .getInstance()
                    .ClickReport(
                            "add_djs","add_djs",
                            "naozhong_daojishi_save",
                            "clock_show",
                            "clock_show", "");
        } else {
            // An edit keeps the original ids so updateAlarmClock replaces the existing entry;
            // UpdateAlarmTaskEvent carries those ids, the type and the on/off state.
            entity.setId(alarmEntity.getId());
            entity.setSubId(alarmEntity.getSubId());
            alarmClockManager.updateAlarmClock(entity);
            EventBus.getDefault()
                    .post(new UpdateAlarmTaskEvent(entity.getId(),
                            entity.getSubId(), entity.getAlarmType(),
                            entity.isOnOff()));
            ToastUtils3.showShort("编辑倒计时成功");
        }
        // Both paths end by posting AlarmEvent(22) and finishing the screen.
        EventBus.getDefault().post(new AlarmEvent(22));
        finish();
    }

    /**
     * 设置当前使用的铃声
     */
    public void setMusicEntity(MusicEntity musicEntity) {
        // Updates the shown name and the entity that save and isChanged read.
        this.ringtoneName.set(musicEntity.getName());
        this.musicEntity = musicEntity;
    }
    
    /**
     * @method
     * @Description 设置模版
     */
    public void setTemp(String temp) {
        // An empty template clears the template state. Otherwise the name becomes the countdown's
        // name and the map gives its minutes, e.g. "运动" gives 40 and the label "40分钟"; a name not
        // in the map makes get return null, and unboxing it throws.
        if (TextUtils.isEmpty(temp)) {
            templateName.set("");
            templateValue = 0;
        } else {
            alarmName.set(temp);
            templateValue = templateMap.get(temp);
            templateName.set(templateValue + "分钟");
        }
    }
}
