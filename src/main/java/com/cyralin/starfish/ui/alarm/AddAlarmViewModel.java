/*
 * Backs the screen that creates or edits one alarm. Its observable fields feed the layout, and it
 * turns the 12-hour hour and minute text, the AM/PM choice and a repeat rule into nextAlarmTime
 * and a countdown label. Most option rows only post a GetEvent with their own code over EventBus
 * so the view can react, while the shake row toggles its field directly. The constructor starts
 * loadMusic, which loads ringtones and builds the workday and holiday lists on an IO thread, then
 * picks a default ringtone and refreshes the countdown on the main thread. initData switches to
 * edit mode and copies an existing alarm in; save checks the values, stores them, posts events and
 * finishes.
 */
package com.cyralin.starfish.ui.alarm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.cyralin.alarmclock.entity.MusicEntity;
import com.cyralin.comm.entity.AddAlarmEvent;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.HolidayData;
import com.cyralin.comm.entity.HolidayEntity;
import com.cyralin.comm.entity.RepeatBean;
import com.cyralin.comm.entity.UpdateAlarmTaskEvent;
import com.cyralin.starfish.R;
import com.cyralin.starfish.entity.MusicData;
import com.cyralin.starfish.event.AlarmEvent;
import com.cyralin.starfish.event.GetEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmClockManagerImpl;
import unnamed.AlarmRepository;
import unnamed.AlarmScheduler;
import unnamed.AppUnionReporter;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import unnamed.CacheManager;
import unnamed.LogUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MusicRingtones;
import unnamed.ItemAdapterHolder;
import unnamed.SkinThemeManager;
import io.reactivex.functions.Consumer;
import unnamed.DateUtil;
import unnamed.ToastUtils3;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class AddAlarmViewModel extends BaseViewModel {
    public static final String TAG = "AddAlarmViewModel";
    /**
     * hourText holds a 12-hour value such as "07" or "12". A leading zero is dropped by keeping
     * only the second character, so "07" parses to 7. minuteText goes into time strings as it is
     * and is parsed only by getMinute. Both must be set before onTimeSelected, getHour,
     * getAlarmTime or getMinute run, because each of those parses them.
     */
    public String hourText,minuteText;//输入小时/分钟
    public ObservableField<String> title = new ObservableField<>("新建闹钟");
    public ObservableField<String> beginDate = new ObservableField<>("");//闹钟开始日期
    /**
     * The callback added in the constructor keeps this true exactly when repeat reads "不重复". save
     * uses it to decide whether alarmTimeMillis must lie in the future.
     */
    public ObservableField<Boolean> singleRepeat = new ObservableField<>(true);//是否不重复
    public ObservableField<String> alarmName = new ObservableField<>("闹钟");//闹钟命名
    public ObservableField<String> repeat = new ObservableField<>("不重复");//重复提醒
    public ObservableField<String> reminderText = new ObservableField<>("关闭");//温馨提醒
    public ObservableField<String> ringSchemeText = new ObservableField<>("普通模式");//响铃模式
    public ObservableField<Boolean> shake = new ObservableField<>(true);//是否震铃
    public ObservableField<String> ringDurationText = new ObservableField<>("3分钟");//持续响铃
    public ObservableField<String> ringSpacingText = new ObservableField<>("5分钟，1次");//再响模式
    public ObservableField<String> ringtoneName = new ObservableField<>("");//铃声名称
    public ObservableField<String> closeWayText = new ObservableField<>("普通模式");//结束响铃
    public ObservableField<String> countdownText = new ObservableField<>("");//距离下次闹铃时间
    /**
     * The two halves of the AM/PM switch trade drawables. The selected half gets morningGradient
     * and the other half gets bg_time_type.
     */
    public ObservableField<Drawable> morningBackground = new ObservableField<>();//上午背景
    public ObservableField<Drawable> afternoonBackground = new ObservableField<>();//下午背景
    /**
     * A gradient twice as wide as the half-width one. It is built once in the constructor and
     * never swapped.
     */
    public ObservableField<Drawable> wideBackground = new ObservableField<>();
    public ObservableField<Integer> leftTextColor = new ObservableField<>(Color.WHITE);//上午文字颜色
    public ObservableField<Integer> rightTextColor = new ObservableField<>();//下午文字颜色
    /**
     * skinColorRes colours the text of the selected half. skinColorHex is parsed with
     * Color.parseColor for the unselected half.
     */
    public int skinColorRes;//皮肤颜色值
    public String skinColorHex;
    /**
     * One instance shared by both halves. switchToMorning and switchToAfternoon move it to
     * whichever half is selected.
     */
    public GradientDrawable morningGradient;
    public GradientDrawable wideGradient;

    /**
     * Set only by initData in edit mode. When mode is 2, save and isChanged read its id and subId,
     * so they need it to be non-null.
     */
    public AlarmClockEntity originalAlarm;
    /**
     * Decides the 12-to-24-hour conversion used by onTimeSelected, getHourString, getHour and
     * getAlarmTime.
     */
    public int timeType = 1;//上午时间 1  下午时间 2
    public int mode = 1;//新建闹钟 1  编辑闹钟 2
    /**
     * Written only by the "不重复" branch of onTimeSelected. save rejects a non-repeating alarm whose
     * value is not after the current time.
     */
    public long alarmTimeMillis;//闹钟时间戳
    public int intelligentReminder;//温馨提醒
    /**
     * ringNum and ringSpacing together make up ringSpacingText. For example, spacing 5 and count 1
     * read "5分钟，1次".
     */
    public int ringNum = 1;//再响次数
    public int ringSpacing = 5;//铃间隔
    public MusicEntity musicEntity = new MusicEntity();//铃声
    public MusicData musicData;
    /**
     * Per the switch in initData: 0 is the default way, 1 uses shakeCount and 2 uses mathWay. save
     * copies only the matching extra value.
     */
    public int closeWayType = 0;//闹钟结束方式
    public int shakeCount = 30;//摇动次数
    public int mathWay = 0;//数学计算难度
    /**
     * The result of onTimeSelected. When no branch can set it, it keeps its earlier value. save
     * refuses to store if it is before the current time.
     */
    public long nextAlarmTime = 0;//下次闹铃时间
    /**
     * Returned by getGapStartTime when the repeat is not an interval. For an interval repeat it is
     * recomputed on every call.
     */
    public long gapStartTime = 0;//间隔重复初始时间

    /**
     * Starts true and is replaced by the edited alarm's state in initData. save passes it through
     * unchanged.
     */
    public Boolean onOff = true;
    public ItemAdapterHolder<Boolean> subject = new ItemAdapterHolder<>();
    public ItemAdapterHolder<Boolean> subject1 = new ItemAdapterHolder<>();

    //时间切换点击事件
    public BindingCommand morningCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            switchToMorning();
            onTimeSelected();
        }
    });

    public ItemAdapterHolder<Boolean> toggleSubject = new ItemAdapterHolder<>();

    /**
     * Mirrors morningCommand for the afternoon half.
     */
    public BindingCommand afternoonCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            switchToAfternoon();
            onTimeSelected();
        }
    });

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Like the other option commands, only posts a GetEvent with its own code for a subscriber to
     * handle. Nothing here changes until the picked value is written back into these fields.
     */
    public BindingCommand repeatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new GetEvent(11));
        }
    });

    public BindingCommand ringtoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new GetEvent(12));
        }
    });

    public BindingCommand ringSchemeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new GetEvent(13));
        }
    });

    public BindingCommand ringDurationCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new GetEvent(14));
        }
    });

    public BindingCommand deviceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new GetEvent(15));
        }
    });

    /**
     * The only option row handled locally. It flips the vibration flag without posting an event.
     */
    public BindingCommand shakeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            shake.set(!shake.get());
        }
    });

    public BindingCommand ringSpacingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new GetEvent(16));
        }
    });

    public BindingCommand closeWayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new GetEvent(17));
        }
    });
    public BindingCommand mathWayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new GetEvent(19));
        }
    });

    public BindingCommand shakeCountCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new GetEvent(18));
        }
    });

    /**
     * Runs the checks and storage in save. On success save also finishes the screen.
     */
    public BindingCommand saveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            save();
        }
    });

    /**
     * Reads four skin values. Color.parseColor throws IllegalArgumentException if a hex value is
     * not a valid colour string.
     */
    public AddAlarmViewModel(@NonNull Application application) {
        super(application);

        String colorHex1 = SkinThemeManager.getInstance().getSkinValue("color1");
        String colorHex2 = SkinThemeManager.getInstance().getSkinValue("color6");
        skinColorRes = SkinThemeManager.getInstance().getSkinColor("color17"); //获取皮肤颜色值
        skinColorHex = SkinThemeManager.getInstance().getSkinValue("color7");

        leftTextColor.set(skinColorRes);
        rightTextColor.set(Color.parseColor(skinColorHex));

        // A solid pill 95dp by 40dp with a 20dp radius. Both colour stops are the same value, so
        // the gradient shows one flat colour.
        morningGradient = new GradientDrawable();
        morningGradient.setColors(new int[]{Color.parseColor(colorHex1),
                Color.parseColor(colorHex1)});
        morningGradient.setShape(GradientDrawable.RECTANGLE);
        morningGradient.setCornerRadius(DensityUtils.dp2px(application, 20.0F));
        morningGradient.setSize(DensityUtils.dp2px(application, 95.0F)
                , DensityUtils.dp2px(application, 40.0F));
        morningBackground.set(morningGradient);

        // Same radius and height as morningGradient but 190dp wide, the width of both halves
        // together.
        wideGradient = new GradientDrawable();
        wideGradient.setColors(new int[]{Color.parseColor(colorHex2),
                Color.parseColor(colorHex2)});
        wideGradient.setShape(GradientDrawable.RECTANGLE);
        wideGradient.setCornerRadius(DensityUtils.dp2px(application, 20.0F));
        wideGradient.setSize(DensityUtils.dp2px(application, 190.0F)
                , DensityUtils.dp2px(application, 40.0F));
        wideBackground.set(wideGradient);

        afternoonBackground.set(ContextCompat.getDrawable(application, R.drawable.bg_time_type));

        // Runs asynchronously. The workday and holiday lists stay empty until its IO work ends,
        // and its result callback calls onTimeSelected again.
        loadMusic();

        // Keeps singleRepeat in step with any later change to repeat, including the one made by
        // initData.
        repeat.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (repeat.get().equals("不重复"))
                    singleRepeat.set(true);
                else
                    singleRepeat.set(false);
            }
        });

    }

    /**
     * This constructor skips the skin setup, the background drawables, the repeat callback and
     * loadMusic. Those fields keep their declared defaults.
     */
    public AddAlarmViewModel(@NonNull Application application, AlarmRepository repository) {
        super(application, repository);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Time has passed while the screen was away, so the countdown is rebuilt on each resume.
        onTimeSelected();
    }

    //切换到上午
    public void switchToMorning() {
        // Does nothing if the morning half is already selected. Otherwise it swaps the drawables
        // and the text colours together.
        if (timeType == 2) {
            morningBackground.set(morningGradient);
            afternoonBackground.set(ContextCompat.getDrawable(getApplication(), R.drawable.bg_time_type));
            timeType = 1;
            leftTextColor.set(skinColorRes);
            rightTextColor.set(Color.parseColor(skinColorHex));
        }
    }

    //切换到下午
    public void switchToAfternoon() {
        // Mirror of switchToMorning. It moves the shared gradient to the afternoon half.
        if (timeType == 1) {
            afternoonBackground.set(morningGradient);
            morningBackground.set(ContextCompat.getDrawable(getApplication(), R.drawable.bg_time_type));
            timeType = 2;
            leftTextColor.set(Color.parseColor(skinColorHex));
            rightTextColor.set(skinColorRes);
        }
    }

    //下次闹铃响起还需 分钟
    public void onTimeSelected() {

        // Each branch handles one kind of repeat text and writes nextAlarmTime and countdownText.
        // Parse and date errors are caught and ignored, so a failing branch leaves both values as
        // they were.
        String time = hourText;

        // Converts to 24-hour form below. In the afternoon "12" stays 12 and 1 to 11 become 13 to
        // 23, so "08" gives 20. In the morning "12" becomes 0.
        int hour = Integer.parseInt(time.startsWith("0") ? time.substring(1, 2) : time);

        String time_now;//当前选择的时间

        if (timeType == 2) {
            hour = hour == 12 ? hour : hour + 12;
            // An empty start date is filled with today. time_now then reads as the date text
            // followed by something like "20时30分".
            if (TextUtils.isEmpty(beginDate.get()))
                beginDate.set(DateUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy年MM月dd日"));
            time_now = beginDate.get() + hour + "时" + minuteText + "分";
        } else {
            //上午
            hour = hour == 12 ? 0 : hour;
            if (TextUtils.isEmpty(beginDate.get()))
                beginDate.set(DateUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy年MM月dd日"));
            time_now = beginDate.get() + hour + "时" + minuteText + "分";
        }

        String selectWeek = repeat.get();
        // The text "每天" is replaced by a list starting with "周", so the weekday branch handles it
        // instead of a separate daily branch.
        if ("每天".endsWith(selectWeek)) {
            selectWeek = "周一,周二，周三，周四，周五，周六，周日";
        }

        // A one-off alarm is an absolute time built from beginDate. Its countdown text comes from
        // DateUtil.getTimeInterval.
        if ("不重复".equals(selectWeek)) {//不重复
            try {
                alarmTimeMillis = DateUtil.formatTime(time_now, "yyyy年MM月dd日HH时mm");
                String str = DateUtil.getTimeInterval(alarmTimeMillis);
                nextAlarmTime = alarmTimeMillis;
                countdownText.set("距离下一次闹铃还剩" + str);
            } catch (Exception e) {

            }
        } else if ("法定工作日".equals(selectWeek)) {
            // workdays is filled in ascending day order by initWork, so the first entry whose time
            // is still ahead is the nearest ring. While loadMusic has not finished the list is
            // empty and nothing is set here.
            long now = System.currentTimeMillis();
            Log.d(TAG,"111111111111111111111");
            Log.d(TAG,"size=" + workdays.size());
            for (long date : workdays) {
                Log.d(TAG,"22222222222222222");

                // Joins the day's date, the hour passed through DateUtil.completeTimeUnit and
                // minuteText into "yyyy-MM-dd HH:mm" form.
                String alarmdate = DateUtil.timeStamp2Date(date, "yyyy-MM-dd") + " " + DateUtil.completeTimeUnit(hour) + ":" + minuteText;
                try {
                    Long remindTime = DateUtil.formatTime(alarmdate, "yyyy-MM-dd HH:mm");

                    // Days whose alarm time has already passed are skipped. The first later one
                    // wins, and break stops the scan.
                    if (remindTime > now) {
                        //闹钟时间 > 当前时间 ，则该闹钟有效
                        Log.d(TAG,"nextAlarmTime=" + nextAlarmTime);
                        nextAlarmTime = remindTime;
                        // The gap is converted to whole seconds and narrowed to int for
                        // DateUtil.getDurationInString.
                        long timeDelta = (nextAlarmTime - now) / 1000;
                        countdownText.set("距离下一次闹铃还剩" + DateUtil.getDurationInString(new Long(timeDelta).intValue()));
                        break;
                    }

                } catch (Exception e) {

                }

            }

        } else if ("法定节假日".equals(selectWeek)) {

            // Same search as the workday branch. It relies on initWork sorting holidays, since
            // holiday dates and weekend days are added out of order.
            long now = System.currentTimeMillis();
            Log.d(TAG,"111111111111111111111");
            Log.d(TAG,"size=" + holidays.size());

            // This first pass only logs each candidate time. The search itself is the loop that
            // follows.
            for (long date : holidays) {
                String alarmdate = DateUtil.timeStamp2Date(date, "yyyy-MM-dd") + " " + DateUtil.completeTimeUnit(hour) + ":" + minuteText;
                Log.d(TAG,"法定节假日"+alarmdate);
            }


            // Picks the first holiday whose alarm time is later than now and stops there.
            for (long date : holidays) {
                Log.d(TAG,"22222222222222222");

                String alarmdate = DateUtil.timeStamp2Date(date, "yyyy-MM-dd") + " " + DateUtil.completeTimeUnit(hour) + ":" + minuteText;
                try {
                    Long remindTime = DateUtil.formatTime(alarmdate, "yyyy-MM-dd HH:mm");

                    if (remindTime > now) {
                        //闹钟时间 > 当前时间 ，则该闹钟有效
                        Log.d(TAG,"nextAlarmTime=" + nextAlarmTime);
                        nextAlarmTime = remindTime;
                        long timeDelta = (nextAlarmTime - now) / 1000;
                        countdownText.set("距离下一次闹铃还剩" + DateUtil.getDurationInString(new Long(timeDelta).intValue()));
                        break;
                    }

                } catch (Exception e) {

                }

            }

        } else if (repeat.get().startsWith("间隔")) {
            try {
                // Parses text shaped like "间隔<n>年<n>月<n>周<n>天<n>时<n>分". A missing marker makes
                // indexOf return -1 and substring throw, which the catch below swallows.
                int age = Integer.parseInt(selectWeek.substring(selectWeek.indexOf("隔") + 1, selectWeek.indexOf("年")));//年
                int mouth = Integer.parseInt(selectWeek.substring(selectWeek.indexOf("年") + 1, selectWeek.indexOf("月")));//月
                int week = Integer.parseInt(selectWeek.substring(selectWeek.indexOf("月") + 1, selectWeek.indexOf("周")));//周
                int day = Integer.parseInt(selectWeek.substring(selectWeek.indexOf("周") + 1, selectWeek.indexOf("天")));//天
                int hours = Integer.parseInt(selectWeek.substring(selectWeek.indexOf("天") + 1, selectWeek.indexOf("时")));//时
                int minute = Integer.parseInt(selectWeek.substring(selectWeek.indexOf("时") + 1, selectWeek.indexOf("分")));//分
                // Counts a year as 365 days and a month as 30 days, all in minutes. For example, 1
                // week adds 7*24*60 = 10080. This sum uses int arithmetic, while getRepeatBean
                // does the same sum in long.
                int sumMinute = age * 365 * 24 * 60
                        + mouth * 30 * 24 * 60
                        + week * 7 * 24 * 60
                        + day * 24 * 60
                        + hours * 60
                        + minute;
                long now = System.currentTimeMillis();
                // The anchor is today at the chosen time, in the same pattern used to parse it
                // back.
                String date = DateUtil.timeStamp2Date(now, "yyyy年MM月dd日")+DateUtil.completeTimeUnit(hour)+"时"+minuteText+"分";

                long gap  = DateUtil.formatTime(date,"yyyy年MM月dd日HH时mm分");
                // When today's time has passed, the anchor steps forward one interval at a time
                // until it lies in the future. With an anchor of 08:00, now 09:10 and a 30-minute
                // interval, i=3 gives 09:30. The loop is capped at 100000 steps. With a zero
                // interval it never passes now, so nextAlarmTime ends at the anchor.
                if(gap <= now){
                    for (int i = 1; i < 100000; i++) {
                        nextAlarmTime = gap + sumMinute * 60 * 1000L * i;
                        if (nextAlarmTime > now) {
                            long timeDelta = (nextAlarmTime - now) / 1000;
                            countdownText.set("距离下一次闹铃还剩" + DateUtil.getDurationInString(new Long(timeDelta).intValue()));
                            break;
                        }
                    }
                }else{
                    // The chosen time is still ahead today, so it is the next ring.
                    nextAlarmTime = gap;
                    long timeDelta = (nextAlarmTime - now) / 1000;
                    countdownText.set("距离下一次闹铃还剩" + DateUtil.getDurationInString(new Long(timeDelta).intValue()));
                }

            } catch (Exception e) {

            }

        } else if (selectWeek.startsWith("周")) {

            // The selected days are the comma-separated day names, for example "周一,周三".
            String[] pickedWeeks = selectWeek.split(",");//选中的星期

            Map<Integer, String> week = new LinkedHashMap<>();
            week.put(1, "周一");
            week.put(2, "周二");
            week.put(3, "周三");
            week.put(4, "周四");
            week.put(5, "周五");
            week.put(6, "周六");
            week.put(7, "周日");

            // DateUtil.getDayOfWeek is given today's date. Its result is compared against the
            // names in week, so it must use the same "周一".."周日" form.
            String todayWeek = DateUtil.getDayOfWeek(DateUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd"));//当前星期

            Map<Integer, String> weekMap = new LinkedHashMap<>();


            // cursor becomes today's position in Monday-first order. For example, 周三 gives 2. If
            // no name matches, cursor ends at 7.
            int cursor = 0;

            Iterator<Integer> iterator = week.keySet().iterator();

            while (iterator.hasNext()) {

                int key = iterator.next();

                String value = week.get(key);

                if (value.equals(todayWeek)) {

                    break;

                }

                cursor++;

            }


            int index = 0;

            // These two passes rebuild the week starting from today and wrapping round. For today
            // 周三 the order is 三,四,五,六,日,一,二, so each entry's position equals its day offset from
            // today.
            for (int key : week.keySet()) {

                if (index >= cursor) {

                    weekMap.put(key, week.get(key));

                }

                index++;

            }


            index = 0;

            for (int key : week.keySet()) {

                if (index < cursor) {

                    weekMap.put(key, week.get(key));

                }

                index++;

            }

            // Today's date at the chosen 24-hour time. It is the base that the day offset is added
            // to.
            Date date = DateUtil.parseServerTime(DateUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy年MM月dd日") + getHourString() + "时" + minuteText + "分", "yyyy年MM月dd日HH时mm分");

            // Starts at -1 so the first entry, today, counts as offset 0.
            int currentDay = -1;

            for (int key : weekMap.keySet()) {

                currentDay = currentDay + 1;

                // Stops at the first selected day. Today counts only while its time is still
                // ahead. If today is the only selected day and its time has passed, the offset
                // becomes 7. For example, only 周五 selected with today 周三 gives 2, and only 周三
                // after the hour gives 7.
                if (selectWeek.contains(weekMap.get(key))) {

                    if (todayWeek.equals(weekMap.get(key)) && System.currentTimeMillis() >= date.getTime()) {

                        if (selectWeek.equals(todayWeek)) {

                            currentDay = 7;

                            break;

                        }

                    } else {

                        break;

                    }

                }

            }


            // DateUtil.getDateAfter is given the base time and the offset in days.
            Date nextAlarm = DateUtil.getDateAfter(date, currentDay);


            try {

                nextAlarmTime = nextAlarm.getTime();

                String countdown = DateUtil.getTimeInterval(nextAlarm.getTime());

                countdownText.set("距离下一次闹铃还剩" + countdown);

            } catch (Exception e) {

            }

        }
    }

    /**
     * Same 12-to-24-hour rule as getHour, returned as text without padding. For example, morning
     * "12" gives "0".
     */
    public String getHourString() {
        String time = hourText;
        int hour = Integer.parseInt(time.startsWith("0") ? time.substring(1, 2) : time);
        if (timeType == 2) {
            hour = hour == 12 ? hour : hour + 12;
            return hour + "";
        } else {
            hour = hour == 12 ? 0 : hour;
            return hour + "";
        }
    }

    //新增闹钟 保存
    public void save() {
        // Checks run in a fixed order. An empty name comes first, then a one-off time that is not
        // in the future, then a past nextAlarmTime for any repeat type. Each failure shows a toast
        // and returns without storing anything.
        if (TextUtils.isEmpty(alarmName.get())) {
            ToastUtils3.showShort("命名不能为空!");
            return;
        } else if (singleRepeat.get() && (alarmTimeMillis - System.currentTimeMillis()) <= 0) {
            ToastUtils3.showShort("设置时间不能为过去时，不可保存!");
            return;
        } else if (nextAlarmTime < System.currentTimeMillis()) {
            ToastUtils3.showShort("设置时间不能为过去时，不可保存!");
            return;
        }

        // Built from scratch from the current field values. Only a non-repeating alarm records
        // beginDate.
        AlarmClockEntity item = new AlarmClockEntity();
        item.setOnOff(onOff);
        item.setNextAlarmTime(nextAlarmTime);
        item.setHour(getHour());//上下午
        item.setTimeType(timeType);
        item.setMinute(getMinute());
        item.setAlarmTime(getAlarmTime());
        if ("不重复".equals(repeat.get()))//不重复需设置开始日期
            item.setBeginDate(beginDate.get());
        item.setAlarmName(alarmName.get());//闹钟命名
        item.setRepeat(repeat.get());//重复提醒
        item.setIntelligentReminder(intelligentReminder);//温馨提醒
        item.setRingScheme(getRingSchemeType());//响铃模式
        item.setShake(shake.get());//是否震铃
        item.setRingDuration(getRingDuration());//持续响铃
        item.setRingNum(ringNum);//再响次数
        item.setRingSpacing(ringSpacing);//铃声间隔
        item.setRingtonePath(musicEntity.getPath());
        item.setRingtoneType(musicEntity.getType());
        item.setRingtoneName(musicEntity.getName());
        item.setCloseWay(closeWayType);
        item.setAlarmType(1);

        // A zero-minute interval is refused here, after the entity is built, so nothing is stored
        // in that case.
        RepeatBean repeatBean = getRepeatBean();
        if (repeatBean != null && repeatBean.getInterval() == 0 && repeat.get().startsWith("间隔")) {
            ToastUtils3.showShort("不能设置0分钟间隔闹钟");
            return;
        }
        item.setRepeatBean(repeatBean);
        item.setGapStartTime(getGapStartTime());

        // Only the extra value that belongs to the chosen way of ending the alarm is stored.
        if (closeWayType == 1) {//摇动手机次数
            item.setShakeCount(shakeCount);
        } else if (closeWayType == 2) {//数学运算难度
            item.setMathWay(mathWay);
        }
        AlarmClockManagerImpl repository = AlarmClockManagerImpl.getInstance();
        // A new alarm takes both its id and its subId from the current time in seconds.
        if (mode == 1) {
            item.setId(System.currentTimeMillis() / 1000);
            item.setSubId(System.currentTimeMillis() / 1000);
            repository.saveAlarmClock(item);
            AppUnionReporter appUnionReporter = AppUnionReporter.getInstance();
            appUnionReporter.ClickReport("add_clock", "add_clock", "naozhong_tianjia_save", "clock_show", "clock_show", "");
            ToastUtils3.showShort("保存闹钟成功");
            LogUtils.i("main", "保存闹钟成功" + item.getId());
        } else {
            // Editing keeps the original id and subId, so updateAlarmClock targets the stored
            // alarm.
            item.setId(originalAlarm.getId());
            item.setSubId(originalAlarm.getSubId());
            repository.updateAlarmClock(item);
            AppUnionReporter appUnionReporter = AppUnionReporter.getInstance();
            appUnionReporter.ClickReport("add_clock", "add_clock", "naozhong_xiugai_save", "clock_show", "clock_show", "");
            ToastUtils3.showShort("编辑闹钟成功");
            LogUtils.i("main", "编辑闹钟成功" + item.getId());
        }
        // Posted in both modes. The following event then depends on mode.
        EventBus.getDefault().post(new AlarmEvent(22));

        if (mode == 1) {
            LogUtils.i("main", "发送添加闹钟事件");
            AddAlarmEvent event = new AddAlarmEvent(item.getId(), item.getAlarmType());
            EventBus.getDefault().post(event);
        } else {
            UpdateAlarmTaskEvent event2 = new UpdateAlarmTaskEvent(item.getId(), item.getSubId(), item.getAlarmType(), item.isOnOff());
            event2.setAutoRefresh(true);
            // Posted sticky, so a subscriber that registers after this point still receives the
            // update.
            EventBus.getDefault().postSticky(event2);
        }
        // The scheduler is updated after storage and before the screen closes.
        AlarmScheduler.updateTargetSleep(BaseApplication.getContext());
        finish();
    }

    /**
     * 间隔重复起始时间
     */
    public long getGapStartTime() {
        // Only an interval repeat recomputes the start, as today plus getAlarmTime parsed in
        // "yyyy年MM月dd日HH:mm" form. It also writes the field. Any other repeat returns the stored
        // value, which is 0 or the one copied by initData.
        if (repeat.get().startsWith("间隔")) {
            String now = DateUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy年MM月dd日");
            String gap = now + getAlarmTime();
            try {
                gapStartTime = DateUtil.formatTime(gap, "yyyy年MM月dd日HH:mm");
            } catch (Exception e) {
            }
        }
        return gapStartTime;
    }

    /**
     * 响铃模式
     */
    public int getRingSchemeType() {
        // The inverse of the switch in initData. Unknown text falls back to 1, the same as "普通模式".
        switch (ringSchemeText.get()) {
            case "免打扰模式":
                return 3;
            case "重度唤醒模式":
                return 2;
            case "普通模式":
            default:
                return 1;
        }
    }

    /**
     * 24小时制的小时
     */
    public int getHour() {
        // Returns the 24-hour hour. For example, afternoon "07" gives 19 and morning "12" gives 0.
        int hour = Integer.parseInt(hourText.startsWith("0") ? hourText.substring(1, 2) : hourText);
        if (timeType == 2) {
            return hour == 12 ? hour : hour + 12;
        } else {
            return hour == 12 ? 0 : hour;
        }
    }

    /**
     * Produces "HH:mm" text from the hour passed through DateUtil.completeTimeUnit and minuteText
     * as is. For example, afternoon "07" with "05" builds completeTimeUnit(19) + ":05".
     */
    public String getAlarmTime() {
        if (timeType == 2) {
            int hour = Integer.parseInt(hourText.startsWith("0") ? hourText.substring(1, 2) : hourText);
            hour = hour == 12 ? hour : hour + 12;
            return DateUtil.completeTimeUnit(hour) + ":" + minuteText;
        } else {
            //上午
            int hour = Integer.parseInt(hourText.startsWith("0") ? hourText.substring(1, 2) : hourText);
            hour = hour == 12 ? 0 : hour;
            return DateUtil.completeTimeUnit(hour) + ":" + minuteText;
        }
    }

    /**
     * 获取重复提醒实体类
     */
    public RepeatBean getRepeatBean() {
        // Maps the repeat text to a type: 0 for no repeat, 1 for workdays, 5 for holidays, 2 for
        // an interval, 3 for chosen weekdays and 4 for every day. Text matching none of these
        // leaves the type at RepeatBean's own default.
        RepeatBean repeatBean = new RepeatBean();
        String type = repeat.get();
        if ("不重复".equals(type)) {//不重复
            repeatBean.setType(0);
        } else if ("法定工作日".equals(type)) {//法定工作日
            repeatBean.setType(1);
        } else if ("法定节假日".equals(type)) {//法定节假日
            repeatBean.setType(5);
        } else if (type.startsWith("间隔")) {
            repeatBean.setType(2);
            // Same markers as in onTimeSelected. Bad interval text throws NumberFormatException or
            // StringIndexOutOfBoundsException out of this method, since nothing here catches it.
            int age = Integer.parseInt(type.substring(type.indexOf("隔") + 1, type.indexOf("年")));//年
            int mouth = Integer.parseInt(type.substring(type.indexOf("年") + 1, type.indexOf("月")));//月
            int week = Integer.parseInt(type.substring(type.indexOf("月") + 1, type.indexOf("周")));//周
            int day = Integer.parseInt(type.substring(type.indexOf("周") + 1, type.indexOf("天")));//天
            int hours = Integer.parseInt(type.substring(type.indexOf("天") + 1, type.indexOf("时")));//时
            int minute = Integer.parseInt(type.substring(type.indexOf("时") + 1, type.indexOf("分")));//分

            // The interval is in minutes and uses long arithmetic. For example, "间隔0年0月0周1天2时30分"
            // gives 1440 + 120 + 30 = 1590.
            long interval = age * 365L * 24 * 60
                    + mouth * 30L * 24 * 60
                    + week * 7L * 24 * 60
                    + day * 24L * 60
                    + hours * 60L
                    + minute;
            repeatBean.setInterval(interval);
        } else if (type.startsWith("周")) {
            repeatBean.setType(3);
            // Each known day name becomes its number plus a comma. Unknown pieces are skipped, so
            // "周一,周三" builds "1,3,".
            List<String> weekList = Arrays.asList(type.split(","));
            StringBuilder weekBuild = new StringBuilder();
            for (String week : weekList) {
                switch (week) {
                    case "周一":
                        weekBuild.append("1,");
                        break;
                    case "周二":
                        weekBuild.append("2,");
                        break;
                    case "周三":
                        weekBuild.append("3,");
                        break;
                    case "周四":
                        weekBuild.append("4,");
                        break;
                    case "周五":
                        weekBuild.append("5,");
                        break;
                    case "周六":
                        weekBuild.append("6,");
                        break;
                    case "周日":
                        weekBuild.append("7,");
                        break;
                }
            }
            // Removes the trailing comma. The length check keeps an empty builder from throwing.
            if (weekBuild.length() > 0 && weekBuild.toString().contains(",")) {
                weekBuild.deleteCharAt(weekBuild.length() - 1);
            }
            repeatBean.setWeeks(weekBuild.toString());
        } else if (type.startsWith("每天")) {
            repeatBean.setType(4);
            repeatBean.setWeeks("1,2,3,4,5,6,7");
        }
        return repeatBean;
    }

    //分
    public int getMinute() {
        // "05" parses to 5 and "00" keeps its second character, giving 0.
        return Integer.parseInt(minuteText.startsWith("0") ? minuteText.substring(1, 2) : minuteText);
    }

    /**
     * 持续铃音
     */
    public int getRingDuration() {
        String ringDuration = ringDurationText.get();
        // Takes the digits before "分", so "3分钟" gives 3. Text without "分" makes indexOf return -1
        // and substring throw.
        return Integer.parseInt(ringDuration.substring(0, ringDuration.indexOf("分")));
    }

    //铃声
    public MusicEntity getMusicEntity() {
        return musicEntity;
    }

    public void setMusicEntity(MusicEntity entity) {
        // The label is updated together with the field, so the screen shows the chosen ringtone's
        // name.
        ringtoneName.set(entity.getName());
        musicEntity = entity;
    }

    public MusicData getMusicData() {
        return musicData;
    }

    //加载本地铃声
    @SuppressLint("CheckResult")
    public void loadMusic() {
        // The emitter runs on an IO thread. It fills musicData with the system ringtones and runs
        // initWork there too. The consumer then runs on the main thread.
        io.reactivex.Observable.create(new ObservableOnSubscribe<MusicData>() {
            @Override
            public void subscribe(ObservableEmitter<MusicData> emitter) throws Exception {
                musicData = new MusicData();
                musicData.getSystem().addAll(MusicRingtones.getAutoMusic());
                initWork();
                emitter.onNext(musicData);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MusicData>() {
                    @Override
                    public void accept(MusicData data) throws Exception {
                        // mode is read when the result arrives. If initData put the screen into
                        // edit mode first, the edited alarm's ringtone is kept. Otherwise the
                        // first system ringtone is chosen, or the first downloaded one if there is
                        // no system ringtone.
                        if (mode == 1) {
                            if (data.getSystem().size() > 0) {
                                MusicEntity entity = data.getSystem().get(0);
                                musicEntity = entity;
                                ringtoneName.set(entity.getName());
                            } else if (data.getDownload().size() > 0) {
                                MusicEntity entity = data.getDownload().get(0);
                                musicEntity = entity;
                                ringtoneName.set(entity.getName());
                            }
                        }
                        // Runs again here because the workday and holiday lists only exist after
                        // initWork.
                        onTimeSelected();
                    }
                });
    }

    //闹钟编辑
    public void initData(AlarmClockEntity entity) {
        // A null entity means a new alarm and only the countdown is refreshed. Otherwise every
        // editable field is copied in and its display text rebuilt.
        if (entity == null) {
            mode = 1;
        } else {
            mode = 2;
            originalAlarm = entity;
            onOff = entity.isOnOff();
            title.set("编辑闹钟");
            beginDate.set(entity.getBeginDate());
            alarmName.set(entity.getAlarmName());
            repeat.set(entity.getRepeat());
            intelligentReminder = entity.getIntelligentReminder();
            if (intelligentReminder > 0) {
                reminderText.set("天气恶劣提前" + intelligentReminder + "分钟");
            } else {
                reminderText.set("关闭");
            }
            // A stored scheme outside 1 to 3 leaves the current label unchanged.
            switch (entity.getRingScheme()) {
                case 1:
                    ringSchemeText.set("普通模式");
                    break;
                case 2:
                    ringSchemeText.set("重度唤醒模式");
                    break;
                case 3:
                    ringSchemeText.set("免打扰模式");
                    break;
            }
            shake.set(entity.isShake());
            ringDurationText.set(entity.getRingDuration() + "分钟");
            ringNum = entity.getRingNum();
            ringSpacing = entity.getRingSpacing();
            // Rebuilt in the same form as the default, for example "5分钟，1次".
            ringSpacingText.set(ringSpacing + "分钟" + "，" + ringNum + "次");
            gapStartTime = entity.getGapStartTime();

            // The existing musicEntity object is changed in place. Types 4 and 2 keep the stored
            // name. Other types look the display name up through MusicRingtones, and a stored type
            // 0 is kept as 3.
            musicEntity.setPath(MusicRingtones.getRingTonePath(entity.getRingtoneName()));
            if (entity.getRingtoneType() == 4 || entity.getRingtoneType() == 2) {
                musicEntity.setName(entity.getRingtoneName());
            } else {
                musicEntity.setName(MusicRingtones.getRingToneName(entity.getRingtoneName()));
            }

            musicEntity.setType(entity.getRingtoneType() == 0 ? 3 : entity.getRingtoneType());
            ringtoneName.set(musicEntity.getName());

            closeWayType = entity.getCloseWay();
            // A close way outside 0 to 2 leaves closeWayText unchanged. Math levels outside 0 to 2
            // also keep the old label.
            switch (closeWayType) {
                case 0:
                    closeWayText.set("默认");
                    break;
                case 1:
                    shakeCount = entity.getShakeCount();
                    closeWayText.set("摇动" + shakeCount + "次");
                    break;
                case 2:
                    mathWay = entity.getMathWay();
                    if (mathWay == 0) {
                        closeWayText.set("简单数学运算");
                    } else if (mathWay == 1) {
                        closeWayText.set("普通数学运算");
                    } else if (mathWay == 2) {
                        closeWayText.set("困难数学运算");
                    }
                    break;
            }
        }
        onTimeSelected();
    }

    /**
     * Only edit mode can report a change. It builds the same entity as save, minus onOff, then
     * compares it with originalAlarm through AlarmClockEntity.equals. Calling getGapStartTime here
     * also rewrites gapStartTime for interval repeats.
     */
    public Boolean isChanged() {
        if (mode == 2) {
            AlarmClockEntity item = new AlarmClockEntity();
            item.setNextAlarmTime(nextAlarmTime);
            item.setHour(getHour());//上下午
            item.setTimeType(timeType);
            item.setMinute(getMinute());
            item.setAlarmTime(getAlarmTime());
            if ("不重复".equals(repeat.get()))//不重复需设置开始日期
                item.setBeginDate(beginDate.get());
            item.setAlarmName(alarmName.get());//闹钟命名
            item.setRepeat(repeat.get());//重复提醒
            item.setIntelligentReminder(intelligentReminder);//温馨提醒
            item.setRingScheme(getRingSchemeType());//响铃模式
            item.setShake(shake.get());//是否震铃
            item.setRingDuration(getRingDuration());//持续响铃
            item.setRingNum(ringNum);//再响次数
            item.setRingSpacing(ringSpacing);//铃声间隔
            item.setRingtonePath(musicEntity.getPath());
            item.setRingtoneType(musicEntity.getType());
            item.setRingtoneName(musicEntity.getName());
            item.setCloseWay(closeWayType);
            item.setAlarmType(1);
            item.setRepeatBean(getRepeatBean());
            item.setGapStartTime(getGapStartTime());

            if (closeWayType == 1) {//摇动手机次数
                item.setShakeCount(shakeCount);
            } else if (closeWayType == 2) {//数学运算难度
                item.setMathWay(mathWay);
            }

            item.setId(originalAlarm.getId());
            item.setSubId(originalAlarm.getSubId());

            return !item.equals(originalAlarm);
        } else {
            return false;
        }
    }

    //工作日
    public List<Long> workdays = new CopyOnWriteArrayList<>();
    //法定节假日
    public List<Long> holidays = new CopyOnWriteArrayList<>();

    /**
     * Builds the day lists in two steps. First, cached holiday entries go to holidays when their
     * status is "1" and to a list of weekend make-up workdays otherwise. Second, it walks every
     * day from January 1 of the current year to December 31 of the next year and sorts each day
     * into one list. Any exception, such as a bad cached date, stops the work and leaves both
     * lists partly filled.
     */
    public void initWork() {
        List<Long> weekendWorkDay = new ArrayList<>();
        try {
            HolidayData data = CacheManager.getInstance().getObject("HOLIDAY_JSON",HolidayData.class);
            if (data != null) {
                List<HolidayEntity> holidayEntities = data.getHolidayEntities();
                for (HolidayEntity holiday : holidayEntities) {
                    List<HolidayEntity.ListBean> list = holiday.getList();
                    for (HolidayEntity.ListBean day : list) {
                        if (day.getStatus().equals("1")) {//节假日
                            holidays.add(DateUtil.formatTime(day.getDate(), "yyyy-MM-dd"));
                        } else {//周末补班
                            weekendWorkDay.add(DateUtil.formatTime(day.getDate(), "yyyy-MM-dd"));
                        }
                    }
                }
            }
            Calendar calendar;
            DateUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy年MM月dd日");
            calendar = Calendar.getInstance(Locale.CHINA);
            calendar.setTimeInMillis(System.currentTimeMillis());
            int nowYear = calendar.get(Calendar.YEAR);
            // begin keeps the millisecond part of the current time, because Calendar.set with
            // these six fields does not clear it. The truncation below removes it.
            Calendar begin = Calendar.getInstance();
            begin.set(nowYear, Calendar.JANUARY, 1, 0, 0, 0);
            Calendar end = Calendar.getInstance();
            Calendar temp = Calendar.getInstance();
            temp.set(Calendar.YEAR, nowYear + 1);
            temp.set(Calendar.MONTH, Calendar.DECEMBER);
            // December always has 31 days, so lastDay is 31 and end is late on the last day of
            // next year.
            int lastDay = temp.getActualMaximum(Calendar.DATE);
            end.set(nowYear + 1, Calendar.DECEMBER, lastDay, 23, 59);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            while (begin.compareTo(end) <= 0) {
                // Truncating to whole seconds drops the leftover milliseconds, so the value can
                // equal the midnight stamps parsed from the cached "yyyy-MM-dd" dates.
                long daytime = begin.getTimeInMillis() / 1000 * 1000;
                // Days already listed as holidays are skipped. Inside the labelled block, break
                // func only leaves the block, and the day still advances below.
                if(!holidays.contains(daytime)) func:{
                int week = begin.get(Calendar.DAY_OF_WEEK);
                    // Calendar numbers Sunday 1 and Saturday 7. A weekend day becomes a workday
                    // only when the cache lists it as a make-up day, and otherwise becomes a
                    // holiday.
                    if (week == 1 || week == 7) {//周末
                        if (weekendWorkDay.contains(daytime)) {//周末补班
                            workdays.add(daytime);
                            break func;
                        } else {//休息日
                            if(!holidays.contains(daytime))
                                holidays.add(daytime);
                            break func;
                        }
                    } else {
                        // A weekday that is not a holiday is a workday. Because days are visited
                        // in order, workdays ends up ascending without sorting.
                        workdays.add(daytime);
                    }
                }
                System.out.println(sdf.format(begin.getTime()));
                // Calendar is lenient by default, so adding one to DATE rolls over into the next
                // month and year.
                begin.set(Calendar.DATE, begin.get(Calendar.DATE) + 1);
            }
            // Sorting is needed because cached holidays are added before the walked weekend days,
            // so holidays arrive out of order.
            Collections.sort(holidays);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("工作日初始化失败");
        }
    }

}
