package com.cyralin.starfish.ui.anniversaries;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.contrarywind.view.WheelViewS;
import com.cyralin.alarmclock.entity.MusicEntity;
import com.cyralin.comm.entity.AddAlarmEvent;
import com.cyralin.comm.entity.AnniversariesEntity;
import com.cyralin.comm.entity.UpdateAlarmTaskEvent;
import com.cyralin.starfish.entity.MusicData;
import com.cyralin.starfish.event.AnniversariesEvent;
import com.cyralin.starfish.event.GetEvent;

import java.util.Calendar;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

import unnamed.AlarmRepository;
import unnamed.AnniversariesRepository;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.DateUtil;
import unnamed.LunarCalendar;
import unnamed.MusicRingtones;
import unnamed.OnTimeSelectChangedListener;
import unnamed.ToastUtils3;
import unnamed.WheelDatePicker;

/**
 * 纪念日新建/编辑。The screen and its layout read the same values under two names (anniversaryName
 * and mName, ringTime and mTime, ...); each pair is one object.
 */
public class NewAnniversariesViewModel extends BaseViewModel<AlarmRepository> {

    /**
     * Period labels in the order of their remindType codes 1, 2, 3.
     */
    private static final String[] PERIODS = {"周年", "月", "时长提醒"};
    /**
     * Advance options of the early-warning screen and their length in days.
     */
    private static final String[] EARLY_OPTIONS = {"不提前", "1天", "3天", "5天", "1周", "1月"};
    private static final int[] EARLY_DAYS = {0, 1, 3, 5, 7, 30};

    public ObservableField<String> titleMode = new ObservableField<>("添加纪念日");
    public ObservableField<String> anniversaryName = new ObservableField<>("纪念日");
    public ObservableField<String> ringTime = new ObservableField<>("09:00");
    public ObservableField<String> ringDuration = new ObservableField<>("3分钟");
    public ObservableField<String> earlyRemind = new ObservableField<>(EARLY_OPTIONS[0]);
    public ObservableField<String> remindPeriod = new ObservableField<>(PERIODS[0]);
    public ObservableField<String> ringName = new ObservableField<>("");
    public ObservableField<Boolean> shock = new ObservableField<>(true);
    public ObservableField<String> weekday = new ObservableField<>("");
    public MutableLiveData<Boolean> isLunar = new MutableLiveData<>(false);
    /**
     * The month and day unit labels beside the wheels; the wheels show numbers in both calendars,
     * so the labels stay visible.
     */
    public ObservableInt mMonthVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt mDayVisibility = new ObservableInt(View.VISIBLE);

    public ObservableField<String> mName = anniversaryName;
    public ObservableField<String> mTime = ringTime;
    public ObservableField<String> mDuration = ringDuration;
    public ObservableField<String> mForward = earlyRemind;
    public ObservableField<String> mPeriod = remindPeriod;
    public ObservableField<String> mRing = ringName;
    public ObservableField<Boolean> mShock = shock;
    public ObservableField<String> mWeekend = weekday;
    public LiveData<Boolean> mLunar = isLunar;

    /**
     * The "from" extra of the screen.
     */
    public int from;
    /**
     * 1 new, 2 edit.
     */
    public int mode = 1;
    public AnniversariesEntity originalEntity;
    public MusicEntity musicEntity = new MusicEntity();
    public MusicData musicData;
    public WheelDatePicker datePicker;

    public BindingCommand mForwardClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new GetEvent(1));
        }
    });

    public BindingCommand mPeriodClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new GetEvent(2));
        }
    });

    public BindingCommand mRingClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new GetEvent(3));
        }
    });

    public BindingCommand mNameClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new GetEvent(4));
        }
    });

    public BindingCommand mDurationClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new GetEvent(5));
        }
    });

    public BindingCommand mTimeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new GetEvent(6));
        }
    });

    public BindingCommand mShockClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            shock.set(!Boolean.TRUE.equals(shock.get()));
        }
    });

    public BindingCommand<Boolean> mLunarCheckedCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean checked) {
            setLunar(Boolean.TRUE.equals(checked));
        }
    });

    public BindingCommand saveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            save();
        }
    });

    public NewAnniversariesViewModel(@NonNull Application application) {
        super(application);
    }

    public NewAnniversariesViewModel(@NonNull Application application, AlarmRepository repository) {
        super(application, repository);
    }

    /**
     * A null entity opens the screen for a new anniversary on today's date; otherwise its values
     * are shown for editing.
     */
    public void initData(AnniversariesEntity entity, WheelViewS pYear, WheelViewS pMonth, WheelViewS pDay) {
        datePicker = new WheelDatePicker(pYear, pMonth, pDay);
        datePicker.setSelectChangeCallback(new OnTimeSelectChangedListener() {
            @Override
            public void onTimeSelectChanged() {
                weekday.set(DateUtil.getDayOfWeek(getSolarDate()));
            }
        });
        Calendar calendar = Calendar.getInstance();
        if (entity == null) {
            mode = 1;
        } else {
            mode = 2;
            originalEntity = entity;
            titleMode.set("编辑纪念日");
            anniversaryName.set(entity.getName());
            ringTime.set(entity.getRingTime());
            ringDuration.set(entity.getRingDuration() + "分钟");
            earlyRemind.set(earlyText(entity.getEarlyWarning()));
            remindPeriod.set(entity.getRingPeriod());
            shock.set(entity.getShock());
            // Types 2 and 4 keep their own name; the built-in ones are looked up.
            musicEntity.setPath(entity.getRingtonePath());
            if (entity.getRingtoneType() == 4 || entity.getRingtoneType() == 2) {
                musicEntity.setName(entity.getRingtoneName());
            } else {
                musicEntity.setName(MusicRingtones.getRingToneName(entity.getRingtoneName()));
            }
            musicEntity.setType(entity.getRingtoneType() == 0 ? 3 : entity.getRingtoneType());
            ringName.set(musicEntity.getName());
            calendar.setTimeInMillis(entity.getAnniversariesTime());
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        boolean lunar = entity != null && Boolean.TRUE.equals(entity.getLunar());
        if (lunar) {
            int[] lunarDate = LunarCalendar.solarToLunar(year, month, day);
            year = lunarDate[0];
            month = lunarDate[1];
            day = lunarDate[2];
        }
        datePicker.setLunarMode(lunar);
        datePicker.setPickerDialog(year, month - 1, day);
        isLunar.setValue(lunar);
        weekday.set(DateUtil.getDayOfWeek(getSolarDate()));
        loadMusic();
    }

    /**
     * Switches the wheels between the solar and the lunar calendar, keeping the chosen day.
     */
    public void setLunar(boolean lunar) {
        if (datePicker == null || Boolean.valueOf(lunar).equals(isLunar.getValue())) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateUtil.getStringToDate(getSolarDate(), "yyyy-MM-dd"));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (lunar) {
            int[] lunarDate = LunarCalendar.solarToLunar(year, month, day);
            year = lunarDate[0];
            month = lunarDate[1];
            day = lunarDate[2];
        }
        datePicker.setLunarMode(lunar);
        datePicker.setPickerDialog(year, month - 1, day);
        isLunar.setValue(lunar);
    }

    public MusicEntity getMusicEntity() {
        return musicEntity;
    }

    public void setMusicEntity(MusicEntity entity) {
        ringName.set(entity.getName());
        musicEntity = entity;
    }

    public MusicData getMusicData() {
        return musicData;
    }

    /**
     * Builds the ringtone list off the main thread. Only a new anniversary gets a default
     * ringtone: the first built-in one.
     */
    public void loadMusic() {
        Observable.create(new ObservableOnSubscribe<MusicData>() {
            @Override
            public void subscribe(ObservableEmitter<MusicData> emitter) throws Exception {
                musicData = new MusicData();
                musicData.getSystem().addAll(MusicRingtones.getAutoMusic());
                emitter.onNext(musicData);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MusicData>() {
                    @Override
                    public void accept(MusicData data) throws Exception {
                        if (mode == 1 && data.getSystem().size() > 0) {
                            setMusicEntity(data.getSystem().get(0));
                        }
                    }
                });
    }

    /**
     * Only an edited anniversary can have unsaved changes; the ids come from the original, so only
     * the edited values count.
     */
    public boolean isChanged() {
        if (mode != 2) {
            return false;
        }
        AnniversariesEntity item = buildEntity();
        item.setId(originalEntity.getId());
        item.setSubId(originalEntity.getSubId());
        item.setOnOff(originalEntity.isOnOff());
        item.setType(originalEntity.getType());
        return !item.equals(originalEntity);
    }

    /**
     * Stores the anniversary and tells the list and the alarm scheduling about it, then closes the
     * screen. A blank name is refused.
     */
    public void save() {
        if (TextUtils.isEmpty(anniversaryName.get()) || TextUtils.isEmpty(anniversaryName.get().trim())) {
            ToastUtils3.showShort("命名不能为空!");
            return;
        }
        AnniversariesEntity item = buildEntity();
        AnniversariesRepository repository = AnniversariesRepository.getInstance();
        if (mode == 1) {
            item.setId(System.currentTimeMillis() / 1000);
            item.setSubId(System.currentTimeMillis() / 1000);
            repository.saveAnniversaries(item);
            ToastUtils3.showShort("保存纪念日成功");
            EventBus.getDefault().post(new AnniversariesEvent());
            EventBus.getDefault().post(new AddAlarmEvent(item.getId(), item.getAlarmType()));
        } else {
            item.setId(originalEntity.getId());
            item.setSubId(originalEntity.getSubId());
            item.setOnOff(originalEntity.isOnOff());
            item.setType(originalEntity.getType());
            repository.updateAnniversaries(item);
            ToastUtils3.showShort("编辑纪念日成功");
            EventBus.getDefault().post(new AnniversariesEvent());
            UpdateAlarmTaskEvent event = new UpdateAlarmTaskEvent(item.getId(), item.getSubId(), item.getAlarmType(), item.isOnOff());
            event.setAutoRefresh(true);
            EventBus.getDefault().postSticky(event);
        }
        finish();
    }

    private AnniversariesEntity buildEntity() {
        AnniversariesEntity item = new AnniversariesEntity();
        item.setAlarmType(3);
        item.setName(anniversaryName.get());
        item.setAnniversariesTime(DateUtil.getStringToDate(getSolarDate(), "yyyy-MM-dd"));
        item.setLunar(Boolean.TRUE.equals(isLunar.getValue()));
        item.setRingTime(ringTime.get());
        item.setRingDuration(getRingDuration());
        item.setEarlyWarning(earlyDays(earlyRemind.get()));
        item.setRingPeriod(remindPeriod.get() == null ? "" : remindPeriod.get());
        item.setRemindType(remindType(item.getRingPeriod()));
        item.setShock(Boolean.TRUE.equals(shock.get()));
        item.setRingtonePath(musicEntity.getPath() == null ? "" : musicEntity.getPath());
        item.setRingtoneType(musicEntity.getType());
        item.setRingtoneName(musicEntity.getName() == null ? "" : musicEntity.getName());
        return item;
    }

    /**
     * The chosen day as a solar "yyyy-MM-dd", also when the wheels show the lunar calendar.
     */
    private String getSolarDate() {
        return DateUtil.timeStamp2Date(DateUtil.getStringToDate(datePicker.getTime(), "yyyy-MM-dd"), "yyyy-MM-dd");
    }

    /**
     * "5分钟" gives 5.
     */
    private int getRingDuration() {
        String duration = ringDuration.get();
        return Integer.parseInt(duration.substring(0, duration.indexOf("分")));
    }

    /**
     * The period labels as their codes, e.g. "周年、时长提醒" gives "1,3".
     */
    private static String remindType(String period) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < PERIODS.length; i++) {
            if (period.contains(PERIODS[i])) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(i + 1);
            }
        }
        return builder.toString();
    }

    /**
     * Reads an option or an "N天" text; anything else counts as no advance.
     */
    private static int earlyDays(String option) {
        for (int i = 0; i < EARLY_OPTIONS.length; i++) {
            if (EARLY_OPTIONS[i].equals(option)) {
                return EARLY_DAYS[i];
            }
        }
        if (option != null && option.matches("\\d+天")) {
            return Integer.parseInt(option.substring(0, option.length() - 1));
        }
        return 0;
    }

    /**
     * A day count that is not one of the options is shown as that many days.
     */
    private static String earlyText(int days) {
        for (int i = 0; i < EARLY_DAYS.length; i++) {
            if (EARLY_DAYS[i] == days) {
                return EARLY_OPTIONS[i];
            }
        }
        return days + "天";
    }
}
