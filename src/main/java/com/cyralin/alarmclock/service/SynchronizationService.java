/*
 * Runs as a foreground Android service that keeps reminders in sync with a backup server.
 * onStartCommand dispatches three commands. Upload converts local alarms, countdowns and
 * anniversaries to the server model, caches the JSON and posts it. Download hands the server copy
 * to DownloadObserver, which leads through ParseDownloadedData and, on a conflict, the dialog
 * classes into startCoverSynchronization or startUnCoverSynchronization. Network restore retries
 * pending work. Every merge ends in onMergeFinished, which rewrites local storage and uploads the
 * result. The WAIT_DOWNLOAD and WAIT_UPLOAD cache entries carry pending work across failures.
 */
package com.cyralin.alarmclock.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.receiver.NotificationClickReceiver;
import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.entity.MusicEntity;
import com.cyralin.alarmclock.entity.RefreshEvent;
import com.cyralin.alarmclock.entity.SynchronizationRequestEntity;
import com.cyralin.alarmclock.entity.synchronization.AlarmClockModel;
import com.cyralin.alarmclock.entity.synchronization.AnniversaryModel;
import com.cyralin.alarmclock.entity.synchronization.CountDownClockModel;
import com.cyralin.alarmclock.entity.synchronization.SynchronizationData;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.AnniversariesEntity;
import com.cyralin.comm.entity.AuthorizationEvent;
import com.cyralin.comm.entity.RepeatBean;
import com.cyralin.comm.entity.UploadSuccessEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import unnamed.SignedParamsBuilder;
import io.reactivex.functions.Consumer;
import unnamed.AlarmScheduler;
import unnamed.NotificationConfig;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AnniversaryAlarmHelper;
import unnamed.MusicRingtones;
import unnamed.AlarmTimeCalculator;
import unnamed.NotificationHelper2;
import unnamed.ApiClientFactory;
import org.greenrobot.eventbus.EventBus;
import unnamed.BackupApi;
import com.fanjun.keeplive.config.ForegroundNotificationClickListener;
import unnamed.LogUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BaseObserver;
import unnamed.AlarmClockManagerImpl;
import unnamed.RxTransformers;
import unnamed.AnniversariesRepository;
import unnamed.CacheManager;
import unnamed.DateUtil;
import com.google.gson.Gson;
import unnamed.ToastUtils3;
import unnamed.LunarCalendar;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class SynchronizationService extends Service {

    /**
     * Shared tag for all sync logging; the helper classes in this package reach it through
     * getLogTag.
     */
    public static final String logTag = SynchronizationService.class.getSimpleName();

    public SynchronizationService() {
        // Builds a ForegroundNotification whose click handler navigates to the main activity route
        // through ARouter.
        new ForegroundNotification(
                NotificationConfig.TITLE,
                NotificationConfig.DESCRIPTION,
                R.mipmap.app_launcher,
                new ForegroundNotificationClickListener() {
                    @Override
                    public void foregroundNotificationClick(Context context,
                            Intent intent) {
                        ARouter.getInstance()
                                .build("/app/activity/main")
                                .navigation();
                    }
                });
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * 阴历转阳历
     */
    public static long lunarToSolar(int y, int m, int d, boolean isLeapMonth) {

        // LunarCalendar returns year, month and day, which are joined with hyphens and no zero
        // padding. An array {y, m, d} becomes the text "y-m-d" and is then parsed with the
        // yyyy-MM-dd pattern.
        int[] SolarArray = LunarCalendar.lunarToSolar(y, m, d, isLeapMonth);
        String dateStr = SolarArray[0] + "-" + SolarArray[1] + "-" + SolarArray[2];
        // Stays 0 when parsing throws, so callers get 0 instead of an exception for a date that
        // cannot be parsed.
        long time = 0;
        try {
            time = DateUtil.formatTime(dateStr, "yyyy-MM-dd");
        } catch (Exception e) {
        }
        return time;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service is driven through onStartCommand.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.i("main", "SynchronizationService onCreate");
        // Promotes the service to the foreground as soon as it exists; onStartCommand repeats this
        // for every command.
        initForegroundNotification();
    }

    @Override
    public void onDestroy() {
        LogUtils.i("main","SynchronizationService onDestroy");
        super.onDestroy();
    }

    public void initForegroundNotification() {
        Intent nfIntent = new Intent(getApplicationContext(),
                NotificationClickReceiver.class);
        nfIntent.setAction("CLICK_NOTIFICATION");
        Notification notification
                = new NotificationHelper2(SynchronizationService.this).getNotification(
                SynchronizationService.this);
        // Uses a fixed notification id, so repeated calls from onStartCommand update the same
        // foreground notification instead of adding new ones.
        startForeground(13691, notification);
    }

    /**
     * Holds the server and local snapshots taken when ParseDownloadedData found a conflict. The
     * pair travels through the dialog classes to startCoverSynchronization or
     * startUnCoverSynchronization. As a non-static inner class, each instance holds a reference to
     * its service.
     */
    public class SynchronizationPair {
        public SynchronizationData serverData;
        public SynchronizationData localData;

        public SynchronizationPair(SynchronizationData serverData,
                SynchronizationData localData) {
            this.serverData = serverData;
            this.localData = localData;
        }

        public SynchronizationData getServerData() {
            return serverData;
        }

        public SynchronizationData getLocalData() {
            return localData;
        }

        public void setServerData(
                SynchronizationData serverData) {
            this.serverData = serverData;
        }

        public void setLocalData(SynchronizationData localData) {
            this.localData = localData;
        }
    }

    /**
     * 打开下载音乐的下载服务
     */
    private void openDownService(String ringUrl, String ringName) {
        // Passes the ringtone URL and name to DownLoadMusicService under the extras file_url and
        // music_name.
        Intent intent = new Intent(this, DownLoadMusicService.class);
        intent.putExtra("file_url", ringUrl);
        intent.putExtra("music_name", ringName);
        // From API level 26 (Android O) the download service is started with
        // startForegroundService; older versions use startService.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * 从服务器下载合并完成的数据替换本地数据以及上传合并的数据到服务器
     *
     * @param data 合并之后的数据 这里的数据不是直接服务器传过来的数据
     */
    public void onMergeFinished(SynchronizationData data) {
        Log.d(logTag, "合并完成，下一步是替换本地数据以及把合并的数据上传到服务器");
        // Local storage is rewritten first, so the RefreshEvent that follows makes screens reload
        // merged entries, and AlarmScheduler.startAllTimeTask runs after the new data is stored.
        serverToLocalFormatData(data);
        EventBus.getDefault().post(new RefreshEvent());
        AlarmScheduler.startAllTimeTask(BaseApplication.getContext());
        // Only the entry list is serialised, in the same JSON array shape that ParseDownloadedData
        // reads back from a download.
        String jsonData = new Gson().toJson(data.getData());
        // The merged JSON is cached as pending before the request. If the upload fails, the cache
        // stays set and onCommandNetWorkConnected sends it again; a response in onNext clears it.
        CacheManager.getInstance("DATA_WAIT_UPLOAD")
                .put("WAIT_UPLOAD", jsonData);
        // Passing true makes a response to this upload show the sync-success toast and post
        // AuthorizationEvent, unlike the plain upload command.
        upload(jsonData, true);
    }

    /**
     * 保存从服务器拿下来的数据替换本地数据
     */
    public void serverToLocalFormatData(SynchronizationData serverData) {
        // Converts each server entry to a local entity. Alarms and countdowns go into one list,
        // anniversaries into another. Both lists are written only after the loop, so an exception
        // on any entry leaves stored data untouched. Ringtone downloads already started for
        // earlier entries keep running.
        try {
            List<SynchronizationData.SynchronizationDetailData> data
                    = serverData.getData();
            List<AlarmClockEntity> alarmClockDatas = new ArrayList<>();
            List<AnniversariesEntity> anniversariesDatas = new ArrayList<>();
            // A null list skips everything, including the clearing of local tables.
            if (data != null) {
                for (SynchronizationData.SynchronizationDetailData detailData : data) {
                    switch (detailData.getType()) {
                        // Server type 1 becomes a local AlarmClockEntity with alarm type 2. Server
                        // and local numbering for countdowns and alarms are swapped, and
                        // getLocalToServerFormatData swaps them back.
                        case 1://倒计时
                            AlarmClockEntity CountDownClock = new AlarmClockEntity();
                            CountDownClockModel countDownClockModel
                                    = detailData.getCountDownClockModel();
                            CountDownClock.setId(countDownClockModel.getClockId());
                            CountDownClock.setAlarmName(countDownClockModel.getCountDownName());
                            String countDownTime = countDownClockModel.getCountDownTime();
                            // countDownTime is split at its first and last colon. For "01:30:15"
                            // the parts "01", "30" and "15" go to DateUtil.getTimeUnit for hour,
                            // minute and second. A value without a colon makes substring throw and
                            // aborts the whole conversion.
                            CountDownClock.setHour(
                                    DateUtil.getTimeUnit(countDownTime.substring(0,
                                            countDownTime.indexOf(":"))));
                            CountDownClock.setMinute(
                                    DateUtil.getTimeUnit(
                                            countDownTime.substring(
                                                    countDownTime.indexOf(":") + 1,
                                                    countDownTime.lastIndexOf(":"))));
                            CountDownClock.setSecond(
                                    DateUtil.getTimeUnit(
                                            countDownTime.substring(
                                                    countDownTime.lastIndexOf(":") + 1,
                                                    countDownTime.length())));
                            CountDownClock.setShake(countDownClockModel.getShake());
                            CountDownClock.setRingDuration(
                                    countDownClockModel.getRingDuration());
                            CountDownClock.setRingtoneName(countDownClockModel.getRingName());
                            // Ring kind 0 is stored locally as type 3. Kinds 0 and 3 both map to a
                            // bundled ringtone looked up by name. Any other kind keeps the server
                            // URL as the path and starts a download of that file.
                            CountDownClock.setRingtoneType(
                                    countDownClockModel.getRingKind() == 0 ? 3
                                            : countDownClockModel.getRingKind());
                            if (countDownClockModel.getRingKind() == 3 ||
                                    countDownClockModel.getRingKind() == 0) {
                                //设置本地铃声的url
                                CountDownClock.setRingtonePath(
                                        getRingTonePath(countDownClockModel.getRingName()));
                            } else {
                                //设置铃声的url
                                CountDownClock.setRingtonePath(
                                        countDownClockModel.getRingUrl());
                                //下载自定义铃声
                                openDownService(countDownClockModel.getRingUrl(),
                                        countDownClockModel.getRingName());
                            }
                            CountDownClock.setAlarmType(2);
                            CountDownClock.setOnOff(countDownClockModel.getOn());
                            // A countdown that arrives switched off is also marked as modified;
                            // one that is on keeps the entity's default flag.
                            if(!countDownClockModel.getOn()){
                                CountDownClock.setModify(true);
                            }
                            // The server value is multiplied by 1000 here and divided by 1000 on
                            // upload, so both directions keep the same scale.
                            CountDownClock.setNextAlarmTime(
                                    countDownClockModel.getCountDownRingTime() * 1000L);
                            alarmClockDatas.add(CountDownClock);
                            break;
                        case 2://闹钟
                            // Server type 2 becomes a local AlarmClockEntity with alarm type 1.
                            AlarmClockEntity alarmClock = new AlarmClockEntity();
                            AlarmClockModel alarmClockModel = detailData
                                    .getAlarmClockModel();
                            String alarmTime = alarmClockModel.getAlarmTime();
                            alarmClock.setId(alarmClockModel.getClockId());
                            alarmClock.setSingeOverdue(alarmClockModel.getAutoClose());
                            // alarmTime is split at its first colon. For "07:45" the hour comes
                            // from "07" and the minute from "45". A text without a colon throws
                            // and aborts the conversion.
                            alarmClock.setHour(DateUtil.getTimeUnit(
                                    alarmTime.substring(0, alarmTime.indexOf(":"))));
                            alarmClock.setMinute(DateUtil.getTimeUnit(
                                    alarmTime.substring(alarmTime.indexOf(":") + 1,
                                            alarmTime.length())));
                            // When the hour part converts to a value below 12, time type is 1;
                            // otherwise it is 2. An hour part of 19 gives type 2.
                            if (DateUtil.getTimeUnit(alarmTime.substring(0,
                                    alarmTime.indexOf(":"))) < 12) {
                                alarmClock.setTimeType(1);
                            } else {
                                alarmClock.setTimeType(2);
                            }
                            // The raw time text is stored alongside its parsed parts.
                            alarmClock.setAlarmTime(alarmTime);
                            String beginDate = alarmClockModel.getBeginDate();
                            alarmClock.setAlarmName(alarmClockModel.getAlarmName());
                            RepeatBean repeatBean = new RepeatBean();
                            String repeat = "";
                            // A begin date is kept only for non-repeating alarms. It is converted
                            // from yyyy-MM-dd to the yyyy年MM月dd日 form used locally, and
                            // getLocalToServerFormatData converts it back.
                            if (!TextUtils.isEmpty(beginDate) &&
                                    alarmClockModel.getRepeatDateWayDict().getType()
                                            == 0) {
                                alarmClock.setBeginDate(DateUtil.timeStamp2Date(
                                        DateUtil.formatTime(
                                                beginDate,
                                                "yyyy-MM-dd"),
                                        "yyyy年MM月dd日"));
                            }
                            // Server repeat types map to local RepeatBean types as 0→0, 1→1, 2→3,
                            // 3→2, 4→4 and 5→5; getLocalToServerFormatData applies the inverse. An
                            // unlisted type leaves the repeat text empty and the bean type unset.
                            switch (alarmClockModel.getRepeatDateWayDict().getType()) {
                                case 0://不重复
                                    repeat = "不重复";
                                    repeatBean.setType(0);
                                    break;
                                case 1://法定工作日
                                    repeat = "法定工作日";
                                    repeatBean.setType(1);
                                    break;
                                case 2://每周某天
                                    StringBuilder weeks = new StringBuilder();
                                    StringBuilder weekRepeats = new StringBuilder();
                                    String[] datas
                                            = alarmClockModel.getRepeatDateWayDict()
                                                    .getDatas();
                                    // Server weekdays are one higher than local ones. datas {"2",
                                    // "4"} gives weeks "1,3" and labels from getRepeatUnit(1) and
                                    // getRepeatUnit(3). A non-numeric day throws.
                                    for (int i = 0; i < datas.length; i++) {
                                        weeks.append((Integer.parseInt(datas[i]) - 1)
                                                + ",");
                                        weekRepeats.append(getRepeatUnit(
                                                Integer.parseInt(datas[i]) - 1)
                                                + ",");
                                    }
                                    // Drops the comma appended after the last day. An empty datas
                                    // array leaves both builders empty, and the length check skips
                                    // the removal.
                                    if (weeks.length() > 0 && weeks.toString()
                                            .contains(",")) {
                                        weeks.deleteCharAt(weeks.length() - 1);
                                    }
                                    if (weekRepeats.length() > 0 && weekRepeats
                                            .toString().contains(",")) {
                                        weekRepeats.deleteCharAt(
                                                weekRepeats.length() - 1);
                                    }
                                    repeatBean.setWeeks(weeks.toString());
                                    repeat = weekRepeats.toString();
                                    repeatBean.setType(3);
                                    break;
                                case 3://间隔
                                    String detail
                                            = alarmClockModel.getRepeatDateWayDict()
                                            .getDetail();
                                    // The detail loses its first three characters and gets the
                                    // interval prefix back. getLocalToServerFormatData uploads "间隔
                                    // " plus the text after 隔, so a local repeat "间隔X" travels as
                                    // "间隔 X" and returns as "间隔X". A detail shorter than three
                                    // characters throws.
                                    repeat = "间隔" + detail.substring(3,
                                            detail.length());
                                    // The server interval is divided by 60 here and multiplied by
                                    // 60 on upload. Integer division applies: 7200 becomes 120,
                                    // and 90 becomes 1.
                                    repeatBean.setInterval(
                                            alarmClockModel.getRepeatDateWayDict()
                                                    .getSpacingInterval() / 60L);
                                    repeatBean.setType(2);
                                    break;
                                case 4://每天
                                    repeat = "每天";
                                    // Every day is stored as all seven weekdays, so the weekly
                                    // calculator below handles it the same way as type 3.
                                    repeatBean.setWeeks("1,2,3,4,5,6,7");
                                    repeatBean.setType(4);
                                    break;
                                case 5://法定节假日
                                    repeat = "法定节假日";
                                    repeatBean.setType(5);
                                    break;
                            }
                            alarmClock.setRepeatBean(repeatBean);
                            alarmClock.setRepeat(repeat);
                            alarmClock.setIntelligentReminder(
                                    alarmClockModel.getSmartRemindMinute());
                            alarmClock.setShake(alarmClockModel.getShake());
                            alarmClock.setRingDuration(
                                    alarmClockModel.getRingDuration());
                            alarmClock.setRingNum(alarmClockModel.getRingCount());
                            alarmClock.setRingSpacing(alarmClockModel.getRingInterval());
                            alarmClock.setRingtoneName(alarmClockModel.getRingName());
                            alarmClock.setRingtoneType(
                                    alarmClockModel.getRingKind() == 0 ? 3
                                            : alarmClockModel.getRingKind());
                            if (alarmClockModel.getRingKind() == 3 ||
                                    alarmClockModel.getRingKind() == 0) {
                                //设置本地铃声的url
                                alarmClock.setRingtonePath(
                                        getRingTonePath(alarmClockModel.getRingName()));
                            } else {
                                //设置铃声的url
                                alarmClock.setRingtonePath(alarmClockModel.getRingUrl());
                                //下载自定义铃声
                                openDownService(alarmClockModel.getRingUrl(),
                                        alarmClockModel.getRingName());
                            }
                            // Close types are one-based on the server and zero-based locally.
                            // Close type 2 carries the shake count in its subtype; close type 3
                            // carries a one-based math mode that is stored zero-based.
                            alarmClock.setCloseWay(alarmClockModel.getCloseType() - 1);
                            alarmClock.setAlarmType(1);
                            // The same factor of 1000 is removed again on upload.
                            alarmClock.setGapStartTime(
                                    alarmClockModel.getAlarmStartTime() * 1000L);
                            if (alarmClockModel.getCloseType() == 2) {
                                alarmClock.setShakeCount(alarmClockModel.getCloseSubType());
                            } else if (alarmClockModel.getCloseType() == 3) {
                                alarmClock.setMathWay(
                                        alarmClockModel.getCloseSubType() - 1);
                            }
                            alarmClock.setOnOff(alarmClockModel.getOn());
                            // The next ring time is computed after all fields are set, because the
                            // calculators read them. Type 0 uses the no-repeat rule, types 1 and 5
                            // the workday rule with false or true, types 3 and 4 the weekly rule,
                            // and type 2 the interval rule.
                            switch (repeatBean.getType()) {
                                case 0:
                                    AlarmTimeCalculator.setAlarmTimeForNoRepeatTwo(alarmClock);
                                    break;
                                case 1:
                                    AlarmTimeCalculator.setAlarmTimeForWorkDay(alarmClock, false);
                                    break;
                                case 5:
                                    AlarmTimeCalculator.setAlarmTimeForWorkDay(alarmClock, true);
                                    break;
                                case 4:
                                case 3:
                                    AlarmTimeCalculator.setAlarmTimeForWeek(alarmClock);
                                    break;
                                case 2:
                                    AlarmTimeCalculator.setAlarmTimeForGap(alarmClock);
                                    break;
                            }
                            alarmClockDatas.add(alarmClock);
                            break;
                        case 3://纪念日
                            // Server type 3 becomes an AnniversariesEntity.
                            AnniversariesEntity anniversaries = new AnniversariesEntity();
                            AnniversaryModel anniversaryModel
                                    = detailData.getAnniversaryModel();
                            anniversaries.setId(anniversaryModel.getClockId());
                            anniversaries.setOnOff(anniversaryModel.getOn());
                            // Calendar type 2 marks a lunar date; any other value is treated as
                            // solar.
                            anniversaries.setLunar(anniversaryModel.getCalendarType() == 2);
                            anniversaries.setAlarmType(3);
                            anniversaries.setName(anniversaryModel.getAnniversaryName());
                            anniversaries.setEarlyWarning(anniversaryModel.getRemindEarly());

                            StringBuilder stringBuilder = new StringBuilder();
                            StringBuilder dateNum = new StringBuilder();
                            String[] cycles = anniversaryModel.getCycles();
                            // Each cycle code adds a label and its own value plus one. cycles
                            // {"0", "2"} give the ring period "周年、时长提醒" and the remind type "1,3".
                            // Codes other than 0–2 add no label but still add a number, and a
                            // non-numeric code throws.
                            for (int j = 0; j < cycles.length; j++) {
                                switch (cycles[j]) {
                                    case "0":
                                        stringBuilder.append("周年、");
                                        break;
                                    case "1":
                                        stringBuilder.append("月、");
                                        break;
                                    case "2":
                                        stringBuilder.append("时长提醒、");
                                        break;
                                    default:
                                        break;
                                }
                                dateNum.append(
                                        (Integer.parseInt(cycles[j]) + 1) + ",");
                            }
                            // Removes the trailing separator. An empty cycles array leaves both
                            // strings empty.
                            if (stringBuilder.length() > 0 && stringBuilder.toString()
                                    .contains("、")) {
                                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                            }
                            if (dateNum.length() > 0 && dateNum.toString().contains(",")) {
                                dateNum.deleteCharAt(dateNum.length() - 1);
                            }
                            anniversaries.setRingPeriod(stringBuilder.toString());
                            anniversaries.setRemindType(dateNum.toString());

                            anniversaries.setShock(anniversaryModel.getShock());
                            anniversaries.setRingDuration(anniversaryModel.getRingLength());
                            anniversaries.setRingtoneName(anniversaryModel.getRingName());
                            anniversaries.setRingtoneType(
                                    anniversaryModel.getRingKind() == 0 ? 3
                                            : anniversaryModel.getRingKind());
                            if (anniversaryModel.getRingKind() == 3 ||
                                    anniversaryModel.getRingKind() == 0) {
                                //设置本地铃声的url
                                anniversaries.setRingtonePath(
                                        getRingTonePath(anniversaryModel.getRingName()));
                            } else {
                                //设置铃声的url
                                anniversaries.setRingtonePath(anniversaryModel.getRingUrl());
                                //下载自定义铃声
                                openDownService(anniversaryModel.getRingUrl(),
                                        anniversaryModel.getRingName());
                            }

                            // For lunar entries the server timestamp encodes the lunar date
                            // itself. It is formatted as yyyy-MM-dd, split into year, month and
                            // day, and converted to a solar timestamp with lunarToSolar.
                            // getLocalToServerFormatData builds it the opposite way.
                            if (anniversaryModel.getCalendarType() == 2) {
                                String solarTime = DateUtil.timeStamp2Date(
                                        anniversaryModel.getAnniversaryInterval() * 1000L,
                                        "yyyy-MM-dd");
                                int year = Integer.parseInt(solarTime.substring(0,
                                        solarTime.indexOf("-")));
                                String month = solarTime.substring(
                                        solarTime.indexOf("-") + 1,
                                        solarTime.lastIndexOf("-"));
                                String day = solarTime.substring(
                                        solarTime.lastIndexOf("-") + 1,
                                        solarTime.length());
                                int monthInt = DateUtil.getTimeUnit(month);
                                int dayInt = DateUtil.getTimeUnit(day);
                                Boolean isLeapMonth = false;
                                int leapMonthInt = LunarCalendar.leapMonth(year);
                                // When the year has a leap month and this month is exactly one
                                // after it, the date is taken as the leap month. Leap month 4 with
                                // month 5 gives isLeapMonth true; month 4 or 6 gives false.
                                if (leapMonthInt > 0
                                        && monthInt - leapMonthInt == 1) {
                                    isLeapMonth = true;
                                }
                                anniversaries.setAnniversariesTime(
                                        lunarToSolar(year, monthInt, dayInt, isLeapMonth));
                            } else {
                                anniversaries.setAnniversariesTime(
                                        anniversaryModel.getAnniversaryInterval() * 1000L);
                            }

                            anniversaries.setRingTime(
                                    anniversaryModel.getRingTime());
                            anniversaries.setBg(anniversaryModel.getRandomColor());
                            // Computed last because it reads the time, cycles and other fields set
                            // above.
                            anniversaries.setNextAlarmTime(
                                    AnniversaryAlarmHelper.getClosedTimeInMinute(
                                            anniversaries));
                            anniversariesDatas.add(anniversaries);
                            break;
                    }
                }
                // Each local table is cleared and refilled only when the server supplied at least
                // one entry of its kind. An empty category leaves existing local entries in place.
                if (alarmClockDatas.size() > 0) {
                    AlarmClockManagerImpl.getInstance().clear();
                    AlarmClockManagerImpl.getInstance()
                            .saveAlarmClockList(alarmClockDatas);
                }
                if (anniversariesDatas.size() > 0) {
                    AnniversariesRepository.getInstance().clear();
                    AnniversariesRepository.getInstance()
                            .saveAnniversariesList(anniversariesDatas);
                }
            }
        } catch (Exception e) {
            // Errors are only logged. onMergeFinished still goes on to post the refresh,
            // reschedule and upload.
            Log.d(logTag, "serverToLocalFormatData异常" + e.getMessage());
        }
    }

    /**
     * 获取本地铃声的ID
     */
    public String getRingTonePath(String ringName) {
        // Returns the raw resource id from MusicRingtones only when the name matches a bundled
        // ringtone. Any other name gives the empty string.
        List<MusicEntity> ringTones = MusicRingtones.getAutoMusic();
        for (MusicEntity musicEntity : ringTones) {
            if (musicEntity.getName().equals(ringName)) {
                return MusicRingtones.getRawId(ringName);
            }
        }
        return "";
    }

    /**
     * 从本地数据库中获取要上传的数据
     */
    public SynchronizationData getLocalToServerFormatData() {
        // Builds the upload snapshot from the two local repositories. If an exception is thrown,
        // the entries converted before it are still returned.
        SynchronizationData synchronizationData = new SynchronizationData();
        List<SynchronizationData.SynchronizationDetailData> synchronizationDatas
                = synchronizationData.getData();
        try {
            List<AlarmClockEntity> alarmClockEntities = AlarmClockManagerImpl.getInstance().getAlarmClockList();
            List<AnniversariesEntity> anniversariesAlarmList = AnniversariesRepository.getInstance()
                    .getAnniversariesAlarmList();
            for (int i = 0; i < alarmClockEntities.size(); i++) {
                SynchronizationData.SynchronizationDetailData synchronizationDetailData
                        = new SynchronizationData.SynchronizationDetailData();
                // Local alarm type 1 becomes server type 2, and local type 2 becomes server type
                // 1. Entries with any other alarm type are left out of the upload.
                switch (alarmClockEntities.get(i).getAlarmType()) {
                    case 1://闹钟
                        AlarmClockModel alarmClockModel = new AlarmClockModel();
                        AlarmClockEntity alarmClockEntity = alarmClockEntities.get(i);
                        alarmClockModel.setClockId(alarmClockEntity.getId());
                        alarmClockModel.setAlarmTime(alarmClockEntity.getAlarmTime());
                        String beginDate = alarmClockEntity.getBeginDate();
                        alarmClockModel.setAlarmName(alarmClockEntity.getAlarmName());
                        alarmClockModel.setRingKind(alarmClockEntity.getRingtoneType());
                        alarmClockModel.setRingUrl(alarmClockEntity.getRingtonePath());
                        AlarmClockModel.RepeatType repeatDateWayDict
                                = new AlarmClockModel.RepeatType();
                        int repeat = alarmClockEntity.getRepeatBean().getType();
                        // A begin date is sent only for non-repeating alarms, turned from
                        // yyyy年MM月dd日 back into yyyy-MM-dd.
                        if (repeat == 0
                                && !TextUtils.isEmpty(beginDate)) {
                            alarmClockModel.setBeginDate(
                                    DateUtil.timeStamp2Date(DateUtil.formatTime(
                                            beginDate, "yyyy年MM月dd日"),
                                            "yyyy-MM-dd"));
                        }
                        // Inverse of the download mapping: local 3 (weekly) is sent as 2, local 2
                        // (interval) is sent as 3, and other types pass unchanged.
                        if (repeat == 3) {
                            repeatDateWayDict.setType(2);
                        } else if (repeat == 2) {
                            repeatDateWayDict.setType(3);
                        } else {
                            repeatDateWayDict.setType(
                                    alarmClockEntity.getRepeatBean().getType());
                        }
                        if (alarmClockEntity.getRepeatBean().getType()
                                == 3) {
                            String weeks = alarmClockEntity.getRepeatBean().getWeeks();
                            // Local weekdays gain one: weeks "1,3" is sent as {"2", "4"}. An empty
                            // or non-numeric weeks text throws and ends the snapshot at this
                            // entry.
                            String[] weeksArray = weeks.split(",");
                            String[] datas = new String[weeksArray.length];
                            for (int j = 0; j < datas.length; j++) {
                                datas[j] = (Integer.parseInt(weeksArray[j]) + 1) + "";
                            }
                            repeatDateWayDict.setDatas(datas);
                        }
                        if (alarmClockEntity.getRepeatBean().getType()
                                == 2) {
                            // The interval is multiplied by 60, so 120 goes out as 7200. The
                            // detail is rebuilt from the text after 隔 in the repeat label.
                            repeatDateWayDict.setSpacingInterval(
                                    alarmClockEntity.getRepeatBean().getInterval() * 60L);
                            String repeatString = alarmClockEntity.getRepeat();
                            repeatDateWayDict.setDetail("间隔 " + repeatString.substring(
                                    repeatString.indexOf("隔") + 1,
                                    repeatString.length()));
                        }
                        alarmClockModel.setRepeatDateWayDict(repeatDateWayDict);
                        alarmClockModel.setSmartRemindMinute(
                                alarmClockEntity.getIntelligentReminder());
                        alarmClockModel.setShake(alarmClockEntity.isShake());
                        alarmClockModel.setRingDuration(
                                alarmClockEntity.getRingDuration());
                        alarmClockModel.setRingCount(alarmClockEntity.getRingNum());
                        alarmClockModel.setRingInterval(
                                alarmClockEntity.getRingSpacing());
                        // Ringtone types 2 and 4 send the stored name as it is; other types pass
                        // it through MusicRingtones.getRingToneName.
                        if (alarmClockEntity.getRingtoneType() == 2 ||
                                alarmClockEntity.getRingtoneType() == 4) {
                            alarmClockModel.setRingName(alarmClockEntity.getRingtoneName());
                        } else {
                            alarmClockModel.setRingName(
                                    MusicRingtones.getRingToneName(
                                            alarmClockEntity.getRingtoneName()));
                        }
                        // The zero-based close way is sent one-based. Close way 1 sends the shake
                        // count as subtype; close way 2 sends the math mode plus one.
                        alarmClockModel.setCloseType(alarmClockEntity.getCloseWay() + 1);
                        if (alarmClockEntity.getCloseWay() == 1) {
                            alarmClockModel.setCloseSubType(alarmClockEntity.getShakeCount());
                        }
                        if (alarmClockEntity.getCloseWay() == 2) {
                            alarmClockModel.setCloseSubType(alarmClockEntity.getMathWay() + 1);
                        }
                        alarmClockModel.setAutoClose(alarmClockEntity.getSingeOverdue());
                        alarmClockModel.setOn(alarmClockEntity.isOnOff());
                        alarmClockModel.setAlarmStartTime(
                                alarmClockEntity.getGapStartTime() / 1000L);

                        synchronizationDetailData.setType(2);
                        // The clock id is recorded on both the detail and the model; the merge
                        // methods compare the model's id.
                        synchronizationDetailData.setClockId(alarmClockEntity.getId());
                        synchronizationDetailData.setAlarmClockModel(alarmClockModel);
                        synchronizationDatas.add(synchronizationDetailData);
                        break;
                    case 2://倒计时
                        CountDownClockModel countDownClockModel = new CountDownClockModel();
                        AlarmClockEntity countDownClockEntity = alarmClockEntities.get(i);
                        countDownClockModel.setClockId(countDownClockEntity.getId());
                        countDownClockModel.setCountDownName(
                                countDownClockEntity.getAlarmName());
                        // Hour, minute and second are padded by DateUtil.completeTimeUnit and
                        // joined with colons, the format serverToLocalFormatData splits on
                        // download.
                        countDownClockModel.setCountDownTime(
                                DateUtil.completeTimeUnit(
                                        countDownClockEntity.getHour()) + ":"
                                        + DateUtil.completeTimeUnit(
                                        countDownClockEntity.getMinute()) + ":"
                                        + DateUtil.completeTimeUnit(
                                        countDownClockEntity.getSecond()));
                        // Divided by 1000 to match the multiplication applied on download.
                        countDownClockModel.setCountDownRingTime(
                                countDownClockEntity.getNextAlarmTime() / 1000L);
                        countDownClockModel.setOn(countDownClockEntity.isOnOff());
                        countDownClockModel.setRingDuration(
                                countDownClockEntity.getRingDuration());
                        countDownClockModel.setShake(countDownClockEntity.isShake());
                        if (countDownClockEntity.getRingtoneType() == 4 ||
                                countDownClockEntity.getRingtoneType() == 2) {
                            countDownClockModel.setRingName(
                                    countDownClockEntity.getRingtoneName());
                        } else {
                            countDownClockModel.setRingName(
                                    MusicRingtones.getRingToneName(
                                            countDownClockEntity.getRingtoneName()));
                        }
                        countDownClockModel.setRingKind(
                                countDownClockEntity.getRingtoneType());
                        countDownClockModel.setRingUrl(
                                countDownClockEntity.getRingtonePath());

                        synchronizationDetailData.setType(1);
                        synchronizationDetailData.setClockId(
                                countDownClockEntity.getId());
                        synchronizationDetailData.setCountDownClockModel(countDownClockModel);
                        synchronizationDatas.add(synchronizationDetailData);
                        break;
                }
            }
            // Solar anniversaries send their timestamp divided by 1000. Lunar ones convert the
            // stored solar date to a lunar year, month and day and send the timestamp of that date
            // read as yyyy-MM-dd, matching the decoding in serverToLocalFormatData.
            for (AnniversariesEntity anniversariesEntity : anniversariesAlarmList) {
                SynchronizationData.SynchronizationDetailData anniversariesAlarm
                        = new SynchronizationData.SynchronizationDetailData();
                AnniversaryModel anniversaryModel = new AnniversaryModel();
                anniversaryModel.setClockId(anniversariesEntity.getId());
                if (!anniversariesEntity.getLunar()) {
                    anniversaryModel.setAnniversaryInterval(
                            anniversariesEntity.getAnniversariesTime() / 1000L);
                } else {
                    // Calendar months are zero-based, so one is added before calling solarToLunar.
                    Calendar calendar = Calendar.getInstance(Locale.CHINA);
                    calendar.setTimeInMillis(
                            anniversariesEntity.getAnniversariesTime());
                    int[] lunarCalendar = LunarCalendar.solarToLunar(
                            calendar.get(Calendar.YEAR),
                            (calendar.get(Calendar.MONTH) + 1),
                            calendar.get(Calendar.DAY_OF_MONTH));
                    anniversaryModel.setAnniversaryInterval(
                            DateUtil.formatTime(
                                    lunarCalendar[0] + "-" + lunarCalendar[1] + "-"
                                            + lunarCalendar[2],
                                    "yyyy-MM-dd") / 1000L);
                }
                // Calendar type 2 for lunar and 1 for solar, the values the download side checks.
                anniversaryModel.setCalendarType(anniversariesEntity.getLunar() ? 2 : 1);
                anniversaryModel.setAnniversaryName(anniversariesEntity.getName());
                anniversaryModel.setRemindEarly(anniversariesEntity.getEarlyWarning());
                anniversaryModel.setRingTime(anniversariesEntity.getRingTime());
                anniversaryModel.setRingKind(anniversariesEntity.getRingtoneType());
                anniversaryModel.setRingUrl(anniversariesEntity.getRingtonePath());
                String remindTypeString = anniversariesEntity.getRemindType();
                // Each remind type loses one: "1,3" becomes {"0", "2"}. An empty, null or
                // non-numeric remind type throws and ends the snapshot at this entry.
                String[] typeString = remindTypeString.split(",");
                String[] types = new String[typeString.length];
                for (int j = 0; j < types.length; j++) {
                    types[j] = (Integer.parseInt(typeString[j]) - 1) + "";
                }
                anniversaryModel.setCycles(types);
                anniversaryModel.setShock(anniversariesEntity.getShock());
                anniversaryModel.setRingLength(anniversariesEntity.getRingDuration());
                if (anniversariesEntity.getRingtoneType() == 4 ||
                        anniversariesEntity.getRingtoneType() == 2) {
                    anniversaryModel.setRingName(anniversariesEntity.getRingtoneName());
                } else {
                    anniversaryModel.setRingName(
                            MusicRingtones.getRingToneName(
                                    anniversariesEntity.getRingtoneName()));
                }
                anniversaryModel.setRandomColor(anniversariesEntity.getBg());
                anniversaryModel.setOn(anniversariesEntity.isOnOff());

                anniversariesAlarm.setType(3);
                anniversariesAlarm.setClockId(anniversariesEntity.getId());
                anniversariesAlarm.setAnniversaryModel(anniversaryModel);
                synchronizationDatas.add(anniversariesAlarm);
            }
        } catch (Exception e) {
            Log.d(logTag, "getLocalToServerFormatData异常");
        }
        return synchronizationData;
    }

    /**
     * 用户同意本地覆盖服务端 直接合并
     */
    public void startCoverSynchronization(
            SynchronizationPair synchroPair) {
        // Local entries win every clock-id clash. The result is then stored and uploaded through
        // onMergeFinished.
        SynchronizationData mergedData = getNormalSynchronizationData(synchroPair.getServerData(),
                        synchroPair.getLocalData());
        onMergeFinished(mergedData);
    }

    /**
     * 用户不同意本地覆盖服务端 本地数据和服务端数据合并 有冲突的服务端数据换新id后作为副本保留
     */
    public void startUnCoverSynchronization(
            SynchronizationPair synchroPair) {
        // Starts from all local entries, then walks the server entries. A server entry with no
        // same-type, same-id entry is appended. One with such an entry is dropped when the models
        // are equal; otherwise it is queued in sameSources to be re-added under a fresh id.
        List<SynchronizationData.SynchronizationDetailData> allOnlines
                = synchroPair.getServerData().getData();
        List<SynchronizationData.SynchronizationDetailData> localData
                = synchroPair.getLocalData().getData();
        SynchronizationData mergeData = new SynchronizationData();
        List<SynchronizationData.SynchronizationDetailData> mergeDatas
                = new ArrayList<>();
        mergeData.setData(mergeDatas);
        mergeDatas.addAll(localData);
        List<SynchronizationData.SynchronizationDetailData> sameSources
                = new ArrayList<>();
        for (SynchronizationData.SynchronizationDetailData onlineData : allOnlines) {
            Boolean isMergeData = true;
            // The inner loop also sees server entries appended earlier, so two server entries
            // sharing an id are checked against each other. The list is modified only after this
            // loop finishes.
            for (SynchronizationData.SynchronizationDetailData mergedData : mergeDatas) {
                if (onlineData.getType() == mergedData.getType()) {
                    switch (onlineData.getType()) {
                        case 1://倒计时
                            if (onlineData.getCountDownClockModel().getClockId()
                                    == mergedData.getCountDownClockModel().getClockId()) {
                                //有id相同的数据，不合并
                                isMergeData = false;
                                if (!onlineData.getCountDownClockModel().equals(
                                        mergedData.getCountDownClockModel())) {
                                    sameSources.add(onlineData);
                                }
                            }
                            break;
                        case 2://闹钟
                            if (onlineData.getAlarmClockModel().getClockId()
                                    == mergedData.getAlarmClockModel().getClockId()) {
                                //有id相同的数据，不合并
                                isMergeData = false;
                                if (!onlineData.getAlarmClockModel().equals(
                                        mergedData.getAlarmClockModel())) {
                                    sameSources.add(onlineData);
                                }
                            }
                            break;
                        case 3://纪念日
                            if (onlineData.getAnniversaryModel().getClockId()
                                    == mergedData.getAnniversaryModel().getClockId()) {
                                //有id相同的数据，不合并
                                isMergeData = false;
                                if (!onlineData.getAnniversaryModel().equals(
                                        mergedData.getAnniversaryModel())) {
                                    sameSources.add(onlineData);
                                }
                            }
                            break;
                    }
                }
            }
            if (isMergeData) {
                mergeDatas.add(onlineData);
            }
        }
        // Collects every clock id in the merged list, so replacement ids avoid local and server
        // ids alike.
        List<Long> allAlarmClockId = new ArrayList<>();
        for (int j = 0; j < mergeDatas.size(); j++) {
            switch (mergeDatas.get(j).getType()) {
                case 1://倒计时
                    allAlarmClockId.add(
                            mergeDatas.get(j).getCountDownClockModel().getClockId());
                    break;
                case 2://闹钟
                    allAlarmClockId.add(
                            mergeDatas.get(j).getAlarmClockModel().getClockId());
                    break;
                case 3://纪念日
                    allAlarmClockId.add(
                            mergeDatas.get(j).getAnniversaryModel().getClockId());
                    break;
            }
        }
        // If the current time is S seconds, each candidate lies between S-999 and S. Each accepted
        // id joins allAlarmClockId, so two copies in the same run cannot receive the same id.
        for (int j = 0; j < sameSources.size(); j++) {
            // 新id取当前秒数减去一个随机数，直到与已有id不重复
            long initialId = System.currentTimeMillis() / 1000L;
            long newId = initialId - new Random().nextInt(
                    1000);
            boolean isCorrectId = false;
            while (!isCorrectId) {
                if (!allAlarmClockId.contains(newId)) {
                    isCorrectId = true;
                } else {
                    newId = initialId - new Random().nextInt(1000);
                }
            }
            // Both the detail's clock id and the model's clock id are replaced, keeping them
            // aligned for upload and later comparisons.
            switch (sameSources.get(j).getType()) {
                case 1://倒计时
                    allAlarmClockId.add(newId);
                    sameSources.get(j).setClockId(newId);
                    sameSources.get(j).getCountDownClockModel().setClockId(newId);
                    break;
                case 2://闹钟
                    allAlarmClockId.add(newId);
                    sameSources.get(j).setClockId(newId);
                    sameSources.get(j).getAlarmClockModel().setClockId(newId);
                    break;
                case 3://纪念日
                    allAlarmClockId.add(newId);
                    sameSources.get(j).setClockId(newId);
                    sameSources.get(j).getAnniversaryModel().setClockId(newId);
                    break;
            }
            mergeDatas.add(sameSources.get(j));
        }
        // The copies follow all original entries, and the whole list is stored and uploaded.
        onMergeFinished(mergeData);
    }

    /**
     * 正常的合并方式
     */
    public SynchronizationData getNormalSynchronizationData(
            SynchronizationData onlineCache, SynchronizationData localData) {
        // Local entries come first and are kept unchanged. A server entry is added only when no
        // entry of the same type with the same clock id is already in the merged list. Example:
        // local alarm 5 with server alarms 5 and 7 gives local 5 plus server 7.
        List<SynchronizationData.SynchronizationDetailData> allOnlines
                = onlineCache.getData();
        List<SynchronizationData.SynchronizationDetailData> localMainData
                = localData.getData();
        SynchronizationData mergeData = new SynchronizationData();
        List<SynchronizationData.SynchronizationDetailData> mergeDatas
                = new ArrayList<>();
        mergeData.setData(mergeDatas);
        mergeDatas.addAll(localMainData);
        for (SynchronizationData.SynchronizationDetailData onlineData : allOnlines) {
            Boolean isMergeData = true;
            // Also checks server entries added earlier, so duplicates within the server list
            // collapse to the first one.
            for (SynchronizationData.SynchronizationDetailData mergedData : mergeDatas) {
                if (onlineData.getType() == mergedData.getType()) {
                    switch (onlineData.getType()) {
                        case 1:
                            if (onlineData.getCountDownClockModel().getClockId()
                                    == mergedData.getCountDownClockModel().getClockId()) {
                                //有id相同的数据，不合并
                                isMergeData = false;
                            }
                            break;
                        case 2: //来自服务端的闹钟数据
                            if (onlineData.getAlarmClockModel().getClockId()
                                    == mergedData.getAlarmClockModel().getClockId()) {
                                //有id相同的数据，不合并
                                isMergeData = false;
                            }
                            break;
                        case 3: //来自服务端的纪念日数据
                            if (onlineData.getAnniversaryModel().getClockId()
                                    == mergedData.getAnniversaryModel().getClockId()) {
                                //有id相同的数据，不合并
                                isMergeData = false;
                            }
                            break;
                    }
                }
            }
            if (isMergeData) {
                mergeDatas.add(onlineData);
            }
        }
        return mergeData;
    }

    /**
     * 获取重复的单位
     */
    public String getRepeatUnit(int repeat) {
        // Maps local weekdays 1–7 to Monday–Sunday labels; any other value gives the empty string.
        String repeatString = "";
        switch (repeat) {
            case 1:
                repeatString = "周一";
                break;
            case 2:
                repeatString = "周二";
                break;
            case 3:
                repeatString = "周三";
                break;
            case 4:
                repeatString = "周四";
                break;
            case 5:
                repeatString = "周五";
                break;
            case 6:
                repeatString = "周六";
                break;
            case 7:
                repeatString = "周日";
                break;
        }
        return repeatString;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Re-enters the foreground on every command, not only in onCreate.
        initForegroundNotification();
        if (intent != null) {
            // A missing command defaults to 2 (upload), and a missing from defaults to 0. A null
            // intent or an unknown command does nothing beyond the foreground call.
            int command = intent.getIntExtra("command",
                    2);
            int from = intent.getIntExtra("from", 0);
            switch (command) {
                case 1://下载命令
                    // A command-driven download is a first attempt, so a 401 posts
                    // TokenInvalidEvent with true and shows no toast.
                    onCommandDownload(false, from);
                    break;
                case 2://上传命令
                    onCommandUpload();
                    break;
                case 3://网络恢复
                    onCommandNetWorkConnected();
                    break;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 网络恢复之后 检测之前是否有未上传或下载成功的数据
     */
    public void onCommandNetWorkConnected() {
        Log.d(logTag, "网络恢复正常，开始检测是否有未下载或者上传的数据");
        // A pending download takes precedence. A pending upload is resent only when no download is
        // pending; a download that merges ends in an upload of its own.
        Boolean isNeedDownload = CacheManager.getInstance("DATA_WAIT_DOWNLOAD")
                .getBoolean("WAIT_DOWNLOAD", false);
        if (isNeedDownload) {
            Log.d(logTag, "网络恢复正常，发现有未下载的数据");
            // Marked as a retry so a 401 posts the event with false and shows the login-expired
            // toast; from is passed as 0.
            onCommandDownload(true, 0);
        } else {
            String jsonUploadData = CacheManager
                    .getInstance("DATA_WAIT_UPLOAD")
                    .getString("WAIT_UPLOAD", "");
            if (!TextUtils.isEmpty(jsonUploadData)) {
                Log.d(logTag, "网络恢复正常，发现有未上传的数据");
                upload(jsonUploadData, false);
            }
        }
    }

    /**
     * 上传命令
     */
    @SuppressLint("CheckResult")
    public void onCommandUpload() {
        Log.d(logTag, "数据有更改，启动上传程序");
        Log.d(logTag, "开始上传数据");
        // Reads the local repositories on the io thread. Then, on the main thread, it serialises
        // the entries, caches them as pending and uploads them without the success toast.
        Observable.create(
                new ObservableOnSubscribe<SynchronizationData>() {
                    @Override
                    public void subscribe(
                            ObservableEmitter<SynchronizationData> emitter)
                            throws Exception {
                        SynchronizationData localToServerFormatData =
                                getLocalToServerFormatData();
                        emitter.onNext(localToServerFormatData);
                        emitter.onComplete();
                    }
                }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SynchronizationData>() {
                    @Override
                    public void accept(SynchronizationData data) throws Exception {
                        String jsonData = new Gson().toJson(data.getData());
                        //上传前先缓存到本地
                        CacheManager.getInstance("DATA_WAIT_UPLOAD")
                                .put("WAIT_UPLOAD", jsonData);
                        upload(jsonData, false);
                    }
                });
    }

    /**
     * 服务器开始执行上传
     *
     * @param jsonData            上传的数据
     * @param isShowUploadSuccess 是否显示上传成功状态
     */
    public void upload(String jsonData, Boolean isShowUploadSuccess) {
        Log.d(logTag, "upload服务器开始执行上传");
        Log.d(logTag, "jsonData=" + jsonData);
        // Upload and download use the same signed user/backupremind endpoint. The request entity
        // differs only in its action: set here, get in onCommandDownload.
        BackupApi api = ApiClientFactory.getInstance("https://alarm-sync.example/")
                .create(BackupApi.class);
        Map<String, String> params = new SignedParamsBuilder(
                "user/backupremind").build();
        SynchronizationRequestEntity uploadRequestEntity
                = new SynchronizationRequestEntity("set", jsonData, 2);
        String jsonUploadEntity = new Gson().toJson(uploadRequestEntity);
        RequestBody uploadRequestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonUploadEntity);
        // Thread switching and error mapping come from RxTransformers; the observer's callbacks
        // maintain the pending-upload cache.
        api.upload(params, uploadRequestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // A failed upload is only logged. WAIT_UPLOAD keeps its JSON, so the next
                        // network restore resends it.
                        Log.d(getLogTag(), "上传数据失败=");
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // onNext does not inspect the response code. Reaching it clears the
                        // pending upload and posts UploadSuccessEvent, plus the toast and
                        // AuthorizationEvent when a merge started the upload.
                        Log.d(getLogTag(), "上传数据成功");
                        if (isShowUploadSuccess) {
                            ToastUtils3.showShort("同步数据成功");
                            EventBus.getDefault().post(new AuthorizationEvent());
                        }
                        //上传成功标记缓存中的数据已经上传成功
                        CacheManager.getInstance("DATA_WAIT_UPLOAD")
                                .put("WAIT_UPLOAD", "");
                        EventBus.getDefault().post(new UploadSuccessEvent());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 下载命令
     */
    @SuppressLint("CheckResult")
    public void onCommandDownload(final Boolean fromRetry, final int from) {
        Log.d(logTag, "开始从服务器下载数据");
        // Set before the request. DownloadObserver clears it only on a 200, 5003 or 401 result, so
        // any other failure leaves a download pending for onCommandNetWorkConnected.
        CacheManager.getInstance("DATA_WAIT_DOWNLOAD")
                .put("WAIT_DOWNLOAD", true);
        Map<String, String> params = new SignedParamsBuilder(
                "user/backupremind").build();
        // An empty payload with the get action asks for the stored backup. The response goes to
        // DownloadObserver, which starts parsing and conflict detection.
        SynchronizationRequestEntity downloadRequestEntity
                = new SynchronizationRequestEntity("get", "", 2);
        String jsonDownloadEntity = new Gson().toJson(downloadRequestEntity);
        RequestBody downloadRequestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonDownloadEntity);
        ApiClientFactory.getInstance("https://alarm-sync.example/").create(
                BackupApi.class)
                .download(params, downloadRequestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new DownloadObserver(this, fromRetry, from));
    }

}
