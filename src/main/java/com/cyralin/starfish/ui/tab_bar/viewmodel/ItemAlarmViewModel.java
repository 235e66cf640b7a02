/*
 * Backs a single alarm item view for three kinds of entries, told apart by getAlarmType(): 2 is a
 * countdown, 1 is a clock alarm with a repeat rule, and 3 is an anniversary. The constructor that
 * takes an entity fills the bound ObservableFields with the name, time text, type label, switch
 * state and skin colours, then setAlarmTimeDate picks the display for that type and, for a
 * countdown, starts a one-second RxJava ticker. Flipping the switch runs switchCommand, which
 * recolours the item, updates the entity, saves it through AlarmClockManagerImpl or
 * AnniversariesRepository, and posts EventBus events. The ticker's Disposable is shared state,
 * cancelled when a countdown is switched off or when discard() is called.
 */
package com.cyralin.starfish.ui.tab_bar.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.AnniversariesEntity;
import com.cyralin.comm.entity.BaseAlarmEntity;
import com.cyralin.comm.entity.RepeatBean;
import com.cyralin.comm.entity.UpdateAlarmTaskEvent;
import com.cyralin.comm.entity.UploadEvent;
import com.cyralin.starfish.event.AlarmEvent;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmClockManagerImpl;
import unnamed.AlarmRepository;
import unnamed.AlarmTimeCalculator;
import unnamed.AnniversaryAlarmHelper;
import unnamed.AnniversariesRepository;
import unnamed.AppUnionReporter;
import unnamed.SkinThemeManager;
import unnamed.DateUtil;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.ToastUtils3;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.Observable;
import unnamed.BindingConsumer;

public class ItemAlarmViewModel extends BaseViewModel {
    public static final String TAG = ItemAlarmViewModel.class.getSimpleName();
    public ObservableField<String> alarmName = new ObservableField<>("");
    public ObservableField<String> amPm = new ObservableField<>("上午");
    public ObservableField<String> alarmTimeText = new ObservableField<>("");
    public ObservableField<String> alarmTypeText = new ObservableField<>("");
    public ObservableField<Boolean> switchOn = new ObservableField<>(true);
    /**
     * These start from app colour resources; refreshColor and the state methods overwrite them
     * with skin values once an entity is bound.
     */
    public ObservableField<Integer> timeColor = new ObservableField<>(ContextCompat.getColor(getApplication(), 2131099756));
    public ObservableField<Integer> labelColor = new ObservableField<>(ContextCompat.getColor(getApplication(), 2131099755));
    public ObservableField<Integer> statusColor = new ObservableField<>(ContextCompat.getColor(getApplication(), 2131100172));
    /**
     * Reloaded by refreshColor from the skin keys color1, color2 and color7. When the switch is
     * on, timeColor takes secondaryColor and labelColor takes primaryColor. When it is off, all
     * three colour fields take inactiveColor.
     */
    public int primaryColor;
    public int secondaryColor;
    public int inactiveColor;
    //倒计时时间倒计时是否可见
    public ObservableField<Boolean> countDownVisible = new ObservableField<>(true);
    //倒计时文本
    public ObservableField<String> countDownText = new ObservableField<>("");
    /**
     * Subscription of the running countdown ticker, captured in doOnSubscribe; disposing it stops
     * further countdownText updates and the completion event.
     */
    public Disposable disposable;
    /**
     * The cast target depends on getAlarmType(): AlarmClockEntity for 1 and 2, AnniversariesEntity
     * for 3. Every method except refreshColor and dealWithTime reads it.
     */
    public BaseAlarmEntity alarmEntity;

    public BindingCommand dismissCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Posts code 23 together with the bound entity so an EventBus subscriber can act on
            // this item.
            AlarmEvent event = new AlarmEvent(alarmEntity, 23);
            EventBus.getDefault().post(event);
        }
    });

    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // The countdown's onComplete posts the same code 21 with autoRefresh true; this manual
            // path sets it to false.
            AlarmEvent event = new AlarmEvent(alarmEntity, 21);
            event.setAutoRefresh(false);
            EventBus.getDefault().post(event);


        }
    });


    /**
     * 开关点击
     */
    public BindingCommand<Boolean> switchCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean on) {
            Log.d(TAG, "开关状态：" + on);
            // Skin colours are reloaded first so the colour fields set below match the current
            // theme.
            refreshColor();
            // Filled in during the call and posted as a sticky event at the end, so a subscriber
            // that registers later still receives the latest switch change.
            UpdateAlarmTaskEvent taskEvent = new UpdateAlarmTaskEvent();
            taskEvent.setAutoRefresh(false);
            taskEvent.setSwitch(on);
            taskEvent.setAlarmType(alarmEntity.getAlarmType());
            // Must be set before startCountDown and setAlarmTimeDate run further down, because
            // both read switchOn to decide whether to tick and which colours to use.
            ItemAlarmViewModel.this.switchOn.set(on);
            if (on) {
                timeColor.set(secondaryColor);
                labelColor.set(primaryColor);

                if (alarmEntity.getAlarmType() == 2) {
                    countDownVisible.set(true);
                    statusColor.set(primaryColor);
                } else {
                    statusColor.set(inactiveColor);
                }
                if (alarmEntity.getAlarmType() == 1) {
                    countDownVisible.set(true);
                }
                AppUnionReporter.getInstance().ClickReport("clock_show", "clock_show", "naozhong_kaiqi", "", "", "");
            } else {
                timeColor.set(inactiveColor);
                labelColor.set(inactiveColor);
                if (alarmEntity.getAlarmType() == 2) {
                    countDownVisible.set(true);
                    statusColor.set(inactiveColor);
                }

                // When switched off, the status colour is inactive for every type; the type-2
                // block above only adds making the countdown visible.
                statusColor.set(inactiveColor);

                if (alarmEntity.getAlarmType() == 1) {
                    countDownVisible.set(true);
                }
                AppUnionReporter.getInstance().ClickReport("clock_show", "clock_show", "naozhong_guanbi", "", "", "");
            }

            Log.d(TAG, "---------------------------");

            switch (alarmEntity.getAlarmType()) {
                case 2:
                    Log.d(TAG, "111111111111111111111111");
                    AlarmClockEntity alarmClockEntity = (AlarmClockEntity) alarmEntity;
                    taskEvent.setId(alarmClockEntity.getId());
                    taskEvent.setAutoRefresh(false);
                    alarmClockEntity.setOnOff(on);
                    // The ticker's current text, the remaining time as three colon-separated
                    // fields, is read at the moment the switch flips.
                    String countDownStr = countDownText.get();
                    if (!on) {
                        // Stopping the ticker freezes the remaining time; otherwise it would keep
                        // counting down and post its completion event.
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        Log.d(TAG, "2222222222222222222222");
                        // The text is split at its first and last colon and stored as the
                        // countdown's new duration, e.g. "01:05:30" gives hour 1, minute 5, second
                        // 30. setModify(true) flags that the stored duration changed.
                        if (!TextUtils.isEmpty(countDownStr)) {
                            int hour = getIntValue(countDownStr.substring(0, countDownStr.indexOf(":")));
                            int minute = getIntValue(countDownStr.substring(countDownStr.indexOf(":") + 1, countDownStr.lastIndexOf(":")));
                            int second = getIntValue(countDownStr.substring(countDownStr.lastIndexOf(":") + 1, countDownStr.length()));
                            alarmClockEntity.setHour(hour);
                            alarmClockEntity.setMinute(minute);
                            alarmClockEntity.setSecond(second);
                            alarmClockEntity.setModify(true);
                            AlarmClockManagerImpl.getInstance().updateAlarmClock(alarmClockEntity);
                            Log.d(TAG, "aaaaaaaaaaaaaaaaaaaaaaaaaa");
                        }
                    } else {
                        Log.d(TAG, "33333333333333333333");
                        // With no text shown yet, a new deadline is computed only if the modify
                        // flag is set; otherwise the existing next alarm time is kept and the
                        // ticker counts toward it.
                        if (TextUtils.isEmpty(countDownStr)) {
                            if (alarmClockEntity.getModify()) {
                                // The deadline is now plus the duration in milliseconds, e.g. 1 h
                                // 5 min 30 s gives (3600 + 300 + 30) * 1000 = 3,930,000 ms ahead.
                                alarmClockEntity.setNextAlarmTime(System.currentTimeMillis() + (alarmClockEntity.getHour() * 60 * 60 + alarmClockEntity.getMinute() * 60 + alarmClockEntity.getSecond()) * 1000);
                                alarmTimeText.set(DateUtil.getAlarmTimes(alarmEntity.getNextAlarmTime(), amPm));
                                alarmClockEntity.setModify(false);
                                Log.d(TAG, "nextTime=" + alarmClockEntity.getNextAlarmTime());
                                Log.d(TAG, "bbbbbbbbbbbbbbbbbbbbbbbb");

                            }
                            Log.d(TAG, "cccccccccccccccccccccccccccccc");
                            startCountDown();
                        } else {
                            Log.d(TAG, "ddddddddddddddddddddddddd");
                            // Switching back on with text shown restarts from the stored duration,
                            // which the off branch saved from that same text, so the countdown
                            // resumes where it stopped.
                            alarmClockEntity.setNextAlarmTime(System.currentTimeMillis() + (alarmClockEntity.getHour() * 60 * 60 + alarmClockEntity.getMinute() * 60 + alarmClockEntity.getSecond()) * 1000);
                            Log.d(TAG, "nextTime=" + alarmClockEntity.getNextAlarmTime());
                            alarmTimeText.set(DateUtil.getAlarmTimes(alarmEntity.getNextAlarmTime(), amPm));
                            alarmClockEntity.setModify(false);
                            startCountDown();
                        }
                        // The entity is saved only after its next alarm time and modify flag are
                        // updated.
                        AlarmClockManagerImpl.getInstance().updateAlarmClock(alarmClockEntity);
                    }
                    EventBus.getDefault().post(new UploadEvent());

                    break;
                case 1:
                    // For a clock alarm, the next ring time is recomputed only if it has already
                    // passed. The on/off state is then saved and the time text and countdown area
                    // are refreshed.
                    AlarmClockEntity alarmRepeatEntity = (AlarmClockEntity) alarmEntity;
                    setNextTime(alarmRepeatEntity);

                    alarmRepeatEntity.setOnOff(on);
                    AlarmClockManagerImpl.getInstance().updateAlarmClock(alarmRepeatEntity);
                    alarmTimeText.set(DateUtil.getAlarmTimes(alarmEntity.getNextAlarmTime(), amPm));
                    setAlarmTimeDate();
                    taskEvent.setId(alarmRepeatEntity.getId());
                    taskEvent.setAutoRefresh(false);
                    // Only a non-repeating alarm (repeat type 0) gets the extra AlarmEvent with
                    // code 22.
                    if (alarmRepeatEntity.getRepeatBean().getType() == 0) {
                        EventBus.getDefault().post(new AlarmEvent(22));
                    }

                    EventBus.getDefault().post(new UploadEvent());
                    break;
                case 3:
                    AnniversariesEntity entity = (AnniversariesEntity) alarmEntity;
                    // An anniversary's next time always comes from AnniversaryAlarmHelper, whether
                    // it is switched on or off.
                    entity.setNextAlarmTime(AnniversaryAlarmHelper.getClosedTimeInMinute(entity));
                    entity.setOnOff(on);

                    AnniversariesRepository.getInstance().updateAnniversaries(entity);
                    taskEvent.setId(entity.getId());
                    alarmTimeText.set(DateUtil.getAlarmTimes(alarmEntity.getNextAlarmTime(), amPm));
                    setAlarmTimeDate();

                    EventBus.getDefault().post(new UploadEvent());
                    break;
            }


            if (on) {
                // Shown only when switching on; it uses the next alarm time the case above just
                // set.
                ToastUtils3.showShort(DateUtil.getTimeIntervalInSecond(alarmEntity.getNextAlarmTime()) + "后响铃");
            }

            EventBus.getDefault().postSticky(taskEvent);


        }
    });


    /**
     * Leaves alarmEntity null. The commands and state methods dereference it, so it must be
     * assigned before any of them run.
     */
    public ItemAlarmViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * refreshColor can run before alarmEntity is assigned because it does not read it. A countdown
     * always shows its countdown area. A clock alarm hides it only when it is switched off and
     * getSingeOverdue() is true. setAlarmTimeDate then applies per-type colours and text.
     */
    public ItemAlarmViewModel(@NonNull Application application, BaseAlarmEntity baseAlarmEntity) {
        super(application);
        refreshColor();
        this.alarmEntity = baseAlarmEntity;
        switchOn.set(baseAlarmEntity.isOnOff());
        alarmName.set(getAlarmNames());
        alarmTimeText.set(DateUtil.getAlarmTimes(baseAlarmEntity.getNextAlarmTime(), amPm));
        alarmTypeText.set(getAlarmType());
        if (baseAlarmEntity.getAlarmType() == 2) {
            countDownVisible.set(true);
        }
        if (baseAlarmEntity.getAlarmType() == 1) {
            if (baseAlarmEntity.isOnOff()) {
                countDownVisible.set(true);
            } else {
                if (baseAlarmEntity.getSingeOverdue()) {
                    //单次过期
                    countDownVisible.set(false);
                } else {
                    countDownVisible.set(true);
                }

            }

        }
        setAlarmTimeDate();
    }

    public ItemAlarmViewModel(@NonNull Application application, AlarmRepository repository) {
        super(application, repository);

    }

    /**
     * Reapplies skin colours for the current switch state. Unlike setAlarmTimeDate, it leaves the
     * countdown text, its visibility and the ticker untouched.
     */
    public void refreshState() {
        refreshColor();
        if (switchOn.get()) {
            timeColor.set(secondaryColor);
            labelColor.set(primaryColor);
            if (alarmEntity.getAlarmType() == 2) {
                statusColor.set(primaryColor);
            } else {
                statusColor.set(inactiveColor);
            }
        } else {
            timeColor.set(inactiveColor);
            labelColor.set(inactiveColor);
            statusColor.set(inactiveColor);
        }
    }

    public void refreshColor() {
        // Color.parseColor throws IllegalArgumentException if a skin value is not a parsable
        // colour string.
        primaryColor = Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color1"));
        secondaryColor = Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color2"));
        inactiveColor = Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color7"));
    }

    public String getAlarmNames() {
        // Types 1 and 2 are both AlarmClockEntity and share its name getter; any other type yields
        // "".
        switch (alarmEntity.getAlarmType()) {
            case 2:
                AlarmClockEntity alarmClockEntity = (AlarmClockEntity) alarmEntity;
                return alarmClockEntity.getAlarmName();
            case 3:
                AnniversariesEntity anniversariesEntity = (AnniversariesEntity) alarmEntity;
                return anniversariesEntity.getName();
            case 1:
                AlarmClockEntity alarmRepeatClockEntity = (AlarmClockEntity) alarmEntity;
                return alarmRepeatClockEntity.getAlarmName();
            default:
                return "";
        }
    }

    /**
     * Builds the label as the kind plus a repeat description. Repeat type 0 adds "no repeat", 1
     * statutory workdays, 5 statutory holidays, 2 the entity's repeat string as is, 3 a list of
     * weekdays, and 4 every day. An unknown alarm type returns "".
     */
    public String getAlarmType() {
        String type = "";
        switch (alarmEntity.getAlarmType()) {
            case 2:
                type = "倒计时, 不重复";
                break;
            case 1:
                type = "闹钟";
                AlarmClockEntity alarmRepeatClockEntity = (AlarmClockEntity) alarmEntity;
                RepeatBean repeatBean = alarmRepeatClockEntity.getRepeatBean();
                if (repeatBean.getType() == 0) {
                    type += ", 不重复";
                } else if (repeatBean.getType() == 1) {
                    type += ", 法定工作日";
                } else if (repeatBean.getType() == 5) {
                    type += ", 法定节假日";
                } else if (repeatBean.getType() == 2) {
                    long second = repeatBean.getInterval();
                    type += ", " + alarmRepeatClockEntity.getRepeat();
                } else if (repeatBean.getType() == 3) {
                    String repeatStr = alarmRepeatClockEntity.getRepeat();
                    // Exact string match, so a list of all seven days becomes "every day" and
                    // Monday to Friday becomes "every working day" only in this order and with
                    // these commas.
                    if (repeatStr.equals("周一,周二,周三,周四,周五,周六,周日")) {
                        type += ", 每天";
                    } else if (repeatStr.equals("周一,周二,周三,周四,周五")) {
                        type += ", 每个工作日";
                    } else {
                        type += ", " + repeatStr;
                    }
                } else if (repeatBean.getType() == 4) {
                    type += ", 每天";
                }
                break;
            case 3:
                type = "纪念日, 不重复";
                break;
        }

        return type;
    }

    public BaseAlarmEntity getBaseAlarmEntity() {
        return alarmEntity;
    }

    /**
     * Expects a two-character field. A leading zero is removed by keeping only the second
     * character, so "07" gives 7 and "00" gives 0.
     */
    public int getIntValue(String str) {
        if (str.startsWith("0")) {
            str = str.substring(1, 2);
        }
        return Integer.parseInt(str);
    }

    public void startCountDown() {
        String primaryColorStr = SkinThemeManager.getInstance().getSkinValue("color1");

        // Does nothing while switched off; in that state the stored duration is shown instead.
        if (!switchOn.get()) {
            return;
        }
        statusColor.set(Color.parseColor(primaryColorStr));
        long currentTime = System.currentTimeMillis();
        // Whole seconds left, truncated by integer division. No ticker starts once the deadline
        // has passed.
        final long remaining = (alarmEntity.getNextAlarmTime() - currentTime) / 1000;
        if (remaining > 0) {
            // interval emits 0, 1, 2 … each second from subscription; together with take(remaining
            // + 2) and the map below, this yields values from remaining down to -1. E.g. remaining
            // 3 gives 3, 2, 1, 0, -1 and then completes.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(remaining + 2)
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            return remaining - aLong;
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Kept so switchCommand and discard() can stop this ticker.
                            ItemAlarmViewModel.this.disposable = disposable;
                        }
                    })
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Long aLong) {

                            // The final -1 is skipped so the text stops at zero.
                            if (aLong >= 0) {
                                countDownVisible.set(true);
                                // The text formatted here is what switchCommand later splits at
                                // its colons when the countdown is switched off.
                                String time = DateUtil.change(new Long(aLong).intValue());
                                countDownText.set(time);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                            // Fires only when the sequence runs to its end; disposing the
                            // subscription does not call onComplete, so a stopped countdown posts
                            // nothing.
                            AlarmEvent event = new AlarmEvent(alarmEntity, 21);
                            event.setAutoRefresh(true);
                            EventBus.getDefault().post(event);

                        }
                    });
        }
    }

    /**
     * Turns a 24-hour hour into 12-hour text and sets amPm. 12 is marked afternoon but stays 12,
     * and hours above 12 lose 12. E.g. ("15", "30") gives "3:30" with 下午, ("09", "05") gives
     * "9:05" with 上午, and ("00", m) gives "0:m" with 上午.
     */
    public String dealWithTime(String hour, String currentMinute) {
        if (hour.startsWith("0")) {
            hour = hour.substring(1, 2);
        }
        int hourInt = Integer.parseInt(hour);
        String result = "";
        if (hourInt <= 12) {
            if (hourInt == 12) {//中午
                amPm.set("下午");
                result = hour + ":" + currentMinute;
            } else {
                amPm.set("上午");
                result = hour + ":" + currentMinute;
            }
        } else {
            amPm.set("下午");
            result = (hourInt - 12) + ":" + currentMinute;
        }
        return result;
    }

    /**
     * 设置显示时间
     */
    public void setAlarmTimeDate() {
        // For a countdown, the colours follow the switch, and when it is off the stored duration
        // is shown as hour:minute:second. For clock alarms and anniversaries, the text is
        // DateUtil.getCompareToday of the next alarm time and the status colour stays inactive.
        refreshColor();
        String secondaryColorStr = SkinThemeManager.getInstance().getSkinValue("color1");
        switch (alarmEntity.getAlarmType()) {
            case 2:

                countDownVisible.set(true);
                if (switchOn.get()) {
                    timeColor.set(secondaryColor);
                    labelColor.set(primaryColor);
                    statusColor.set(primaryColor);
                } else {
                    timeColor.set(inactiveColor);
                    labelColor.set(inactiveColor);
                    statusColor.set(inactiveColor);
                }
                // startCountDown checks switchOn itself, so this call has no effect when switched
                // off.
                startCountDown();

                if (!switchOn.get()) {
                    AlarmClockEntity entity1 = (AlarmClockEntity) alarmEntity;
                    String hour1 = DateUtil.completeTimeUnit(entity1.getHour());
                    String minute1 = DateUtil.completeTimeUnit(entity1.getMinute());
                    String second1 = DateUtil.completeTimeUnit(entity1.getSecond());
                    String timeHint1 = hour1 + ":" + minute1 + ":" + second1;
                    countDownText.set(timeHint1);
                }
                break;
            case 1:
                if (switchOn.get()) {
                    timeColor.set(secondaryColor);
                    labelColor.set(primaryColor);
                    countDownVisible.set(true);
                } else {
                    timeColor.set(inactiveColor);
                    labelColor.set(inactiveColor);
                    if (alarmEntity.getSingeOverdue()) {
                        //单次过期
                        countDownVisible.set(false);
                    } else {
                        countDownVisible.set(true);
                    }

                }

                statusColor.set(inactiveColor);
                countDownText.set(DateUtil.getCompareToday(alarmEntity.getNextAlarmTime()));
                break;
            case 3:
                if (switchOn.get()) {
                    timeColor.set(secondaryColor);
                    labelColor.set(primaryColor);
                } else {
                    timeColor.set(inactiveColor);
                    labelColor.set(inactiveColor);
                }

                statusColor.set(inactiveColor);
                countDownText.set(DateUtil.getCompareToday(alarmEntity.getNextAlarmTime()));
                break;
            default:
                break;
        }
    }

    /**
     * 计算下次铃声时间
     */
    public void setNextTime(AlarmClockEntity clockEntity) {
        // Recomputes only for type 1 alarms whose advance-reminder time from AlarmTimeCalculator
        // is already before now; otherwise the stored next time is kept. Repeat type 0 uses the
        // single-shot rule, 1 and 5 the work-day rule with false and true, 3 and 4 the weekly
        // rule, and 2 the gap rule. Any other type changes nothing.
        if (AlarmTimeCalculator.getAdvanceReminder(clockEntity.getIntelligentReminder(), clockEntity.getNextAlarmTime()) < System.currentTimeMillis() &&
                clockEntity.getAlarmType() == 1) {
            switch (clockEntity.getRepeatBean().getType()) {
                case 0:
                    AlarmTimeCalculator.setAlarmTimeForNoRepeat3(clockEntity);
                    break;
                case 1:
                    AlarmTimeCalculator.setAlarmTimeForWorkDay(clockEntity, false);
                    break;
                case 5:
                    AlarmTimeCalculator.setAlarmTimeForWorkDay(clockEntity, true);
                    break;
                case 3:
                case 4:
                    AlarmTimeCalculator.setAlarmTimeForWeek(clockEntity);
                    break;
                case 2:
                    AlarmTimeCalculator.setAlarmTimeForGap(clockEntity);

                    break;
            }
        }
    }

    public void setAlarmTimeForWeek(AlarmClockEntity entity) {
        String repeat = entity.getRepeat();
        // Day names in order from Monday (1) to Sunday (7); these names are matched against both
        // the repeat string and DateUtil.getDayOfWeek.
        Map<Integer, String> dayOfWed = new LinkedHashMap<>();
        dayOfWed.put(1, "周一");
        dayOfWed.put(2, "周二");
        dayOfWed.put(3, "周三");
        dayOfWed.put(4, "周四");
        dayOfWed.put(5, "周五");
        dayOfWed.put(6, "周六");
        dayOfWed.put(7, "周日");
        String currentDayOfWed = DateUtil.getDayOfWeek(DateUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd"));
        int startIndex = 0;
        Map<Integer, String> sortedMap = new LinkedHashMap<>();
        Iterator it = dayOfWed.keySet().iterator();
        // Counts how many days come before today in the Monday-first order. If today's name
        // matches none of them, startIndex reaches 7 and the rotation below keeps Monday first.
        while (it.hasNext() && !dayOfWed.get(it.next()).equals(currentDayOfWed)) {
            startIndex++;
        }
        // Rotates the week so today comes first, e.g. today 周三 (startIndex 2) gives 周三, 周四, 周五,
        // 周六, 周日, 周一, 周二.
        int index = 0;
        for (Integer i : dayOfWed.keySet()) {
            if (index >= startIndex) {
                sortedMap.put(i, dayOfWed.get(i));
            }
            index++;
        }
        index = 0;
        for (Integer i : dayOfWed.keySet()) {
            if (index < startIndex) {
                sortedMap.put(i, dayOfWed.get(i));
            }
            index++;
        }
        // Number of days ahead of today; starting at -1 makes today's entry 0.
        int spancount = -1;

        String oldTimeStr = DateUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy年MM月dd日");
        String newDay = oldTimeStr + entity.getAlarmTime();
        // Today's date combined with the alarm's HH:mm; the chosen offset is added to this.
        Date date = DateUtil.parseServerTime(newDay, "yyyy年MM月dd日HH:mm");
        for (Integer w : sortedMap.keySet()) {
            spancount++;
            String repeatDay = sortedMap.get(w);
            // A substring test on the stored repeat list.
            if (repeat.contains(repeatDay)) {
                // The first repeat day that is not today fixes the offset, e.g. today 周三 with
                // repeat "周一,周五": 周三 0, 周四 1, 周五 2 matches, so the alarm rings Friday.
                if (!currentDayOfWed.equals(sortedMap.get(w))) {//不是当前天就直接退出,
                    break;
                } else {
                    //当天
                    long reminderTime = System.currentTimeMillis();
                    // Today is a repeat day and the reminder-adjusted current time is still before
                    // today's alarm time, so the offset stays 0.
                    if (AlarmTimeCalculator.getAdvanceReminder(entity.getIntelligentReminder(), reminderTime) < date.getTime()) {
                        //此时的时间小于该时间，直接退出去
                        break;
                    } else {
                        // Today's time has passed and today is the only repeat day, so the alarm
                        // moves to the same day next week with offset 7. With other repeat days,
                        // the loop continues to the next one.
                        if (repeat.equals(currentDayOfWed)) {
                            spancount = 7;
                            break;
                        }

                        //如果此时时间已经大于现在此时间，直接往下走
                    }
                }
            }
        }

        // If no repeat day matches, the loop leaves spancount at 6.
        Date calculatedTime = DateUtil.getDateAfter(date, spancount);
        try {
            long date1 = calculatedTime.getTime();
            entity.setNextAlarmTime(date1);
        } catch (Exception e) {

        }
    }

    public void setAlarmTimeForGap(AlarmClockEntity entity) {
        String repeat = entity.getRepeat();
        // The repeat string is read as numbers between the markers 隔, 年, 月, 周, 天, 时 and 分, in that
        // order. A missing marker or non-numeric field makes these lines throw, outside the try
        // below.
        int indexNian = repeat.indexOf("隔");
        int nianSpannCount = Integer.parseInt(repeat.substring(indexNian + 1, repeat.indexOf("年")));
        int monthSpanCount = Integer.parseInt(repeat.substring(repeat.indexOf("年") + 1, repeat.indexOf("月")));
        int weekSpaceCount = Integer.parseInt(repeat.substring(repeat.indexOf("月") + 1, repeat.indexOf("周")));
        int daySpaceCount = Integer.parseInt(repeat.substring(repeat.indexOf("周") + 1, repeat.indexOf("天")));
        int hourSpaceCount = Integer.parseInt(repeat.substring(repeat.indexOf("天") + 1, repeat.indexOf("时")));
        int minuteSpaceCount = Integer.parseInt(repeat.substring(repeat.indexOf("时") + 1, repeat.indexOf("分")));
        //表示多少小时多少分钟的分钟数
        int totalGap = nianSpannCount * 365 * 24 * 60 + monthSpanCount * 30 * 24 * 60 + weekSpaceCount * 7 * 24 * 60 + daySpaceCount * 24 * 60 + hourSpaceCount * 60 + minuteSpaceCount;
        long currentTime = System.currentTimeMillis();

        //当天的闹钟时间点
        String oldTimeStr = DateUtil.timeStamp2Date(currentTime, "yyyy年MM月dd日");
        // Today's date joined to the alarm's HH:mm is the base that the gaps are added to.
        String newDay = oldTimeStr + entity.getAlarmTime();
        try {
            long oldTimeStamp = DateUtil.formatTime(newDay, "yyyy年MM月dd日HH:mm");
            // Steps forward from today's alarm time by whole gaps, starting at one gap, and stores
            // the first candidate whose advance-reminder time is after now. A zero gap makes every
            // candidate equal today's time. An exception inside the try leaves the next time
            // unchanged.
            for (int x = 1; x < 100000; x++) {
                long targetTime = oldTimeStamp + (long) totalGap * 60 * 1000 * x;
                if (AlarmTimeCalculator.getAdvanceReminder(entity.getIntelligentReminder(), targetTime) > currentTime) {
                    entity.setNextAlarmTime(targetTime);
                    return;
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Call this when the item is dropped so the interval stops updating this view model.
     */
    public void discard() {
        if (disposable != null) {
            disposable.dispose();
        }

    }
}
