/*
 * Records a sleep session in a foreground service. An accelerometer listener and a
 * microphone-reading thread both turn activity into timestamps and quiet-or-awake decisions, and
 * each quiet stretch is stored as a SleepDataBean row tagged with the session's cycle id.
 * onStartCommand with isSelfStartFlag sets up the wake lock, sensor, receivers and time bounds,
 * then starts the audio thread. finishSleep runs on the "com.close.alarm" broadcast or once 24
 * hours pass; it closes any open segment, groups stored rows by cycle, drops a current cycle that
 * is too short or too long, uploads the rest as JSON and tears everything down.
 */
package com.cyralin.starfish.service;

import android.widget.Toast;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import androidx.annotation.Nullable;

import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.receiver.NotificationClickReceiver;
import com.cyralin.starfish.app.AppApplication;
import com.cyralin.starfish.entity.SleepDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.SignedParamsBuilder;
import io.reactivex.functions.Consumer;
import unnamed.NotificationConfig;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.NotificationHelper2;
import com.fanjun.keeplive.config.ForegroundNotificationClickListener;
import unnamed.BaseObserver;
import unnamed.RxTransformers;
import io.reactivex.disposables.Disposable;
import unnamed.CacheManager;
import com.google.gson.Gson;
import unnamed.ToastUtils3;
import unnamed.ToastUtils2;
import unnamed.RepositoryProvider;

public class SleepDataService extends Service implements SensorEventListener {
    /**
     * Set in onStartCommand; finishSleep calls unregisterListener on it without a null check, so
     * it relies on a session having been started first.
     */
    public SensorManager sensorManager;
    public Sensor accelerometer;
    /**
     * Up to four timestamps of moderate accelerometer changes, oldest at index 0, trimmed to
     * roughly the last minute; judgeStopSleep reads it.
     */
    public List<Long> motionTimes = new ArrayList<>();
    /**
     * Same four-slot window as motionTimes, filled by the audio thread with the times of reads at
     * or above 40 dB.
     */
    public List<Long> soundTimes = new ArrayList<>();
    public Disposable disposable;
    /**
     * Previous absolute readings scaled by 100 and truncated. They start at zero, so the first
     * event's delta is the whole reading.
     */
    public int lastAccelX, lastAccelY, lastAccelZ;
    public long currentTime;

    public double decibel;
    public double meanSquare;
    public AudioRecord audioRecord;
    /**
     * Created anew in beginSleep. It guards audioRecord between the audio thread and finishSleep,
     * and it also serves as the one-second pause between reads.
     */
    public Object waitLock;
    /**
     * The same value sets both the length of the short array and the sample count passed to read.
     */
    public static final int bufferSize = AudioRecord.getMinBufferSize(8000,
            AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
    public BootCompletedReceiver userPresentReceiver;
    public CloseReceiver closeAlarmReceiver;
    public PowerManager.WakeLock wakeLock;

    /**
     * 静音状态
     */
    public boolean inQuietSegment = false;

    /**
     * 记录睡眠周期的开始时间
     */
    public long sleepCycleId;

    /**
     * 开始静音时间
     */
    public long quietDeadline;

    /**
     * 静音阶段的开始时间
     */
    public long segmentStartTime;

    /**
     * 当天24小时结束时间点
     */
    public long sessionEndTime;

    /**
     * Rebuilt in finishSleep with one inner list per cycle id, then serialized as a whole for
     * upload.
     */
    public List<List<SleepDataBean>> sleepCycles = new ArrayList<>();

    /**
     * 短时间内是否检测到多次活动，每次判断完睡眠状态后置为false
     */
    public boolean possibleSleep = false;

    /**
     * 前台保活配置
     */
    public ForegroundNotification foregroundNotification = new ForegroundNotification(NotificationConfig.TITLE, NotificationConfig.DESCRIPTION, 2131623936, new ForegroundNotificationClickListener() {
        @Override
        public void foregroundNotificationClick(Context context, Intent intent) {
            ARouter.getInstance().build("/app/activity/main").navigation();
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 开始录音
     */
    private void beginSleep() {
        // Mono 16-bit PCM at 8000 Hz from the voice-communication source. If initialization fails,
        // no thread starts and the session goes on with the accelerometer only.
        waitLock = new Object();
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                8000, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e("SleepAnalysisFragment", "mAudioRecord初始化失败");
            audioRecord.release();
            audioRecord = null;
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starting under the lock keeps finishSleep from releasing the recorder between
                // the null check and startRecording.
                synchronized (waitLock) {
                    if (audioRecord == null) return;
                    audioRecord.startRecording();
                }
                short[] buffer = new short[bufferSize];
                // The loop ends when the static recording flag turns false, or when finishSleep
                // has already nulled the recorder.
                while (recording) {
                    int audioStatus;
                    synchronized (waitLock) {
                        if (audioRecord == null) break;
                        audioStatus = audioRecord.read(buffer, 0, bufferSize);
                    }
                    // Sums the squares of all samples, divides by the count read, and converts to
                    // decibels as 10·log10. For example, if every sample is 100, the mean square
                    // is 10000, which gives 40 dB and just meets the sound threshold.
                    long v = 0;
                    for (int i = 0; i < buffer.length; i++) {
                        v += buffer[i] * buffer[i];
                    }
                    meanSquare = (double) v / audioStatus;
                    decibel = 10 * Math.log10(meanSquare);

                    // A reading outside this range also skips the one-second wait, so the next
                    // read follows at once. An all-zero buffer is one such case, since log10(0) is
                    // negative infinity.
                    if (decibel > 0 && decibel < 1000) {
                        Log.d("ghj", "分贝值:" + decibel);
                        if (decibel >= 40) {
                            currentTime = System.currentTimeMillis();
                            // Drops the oldest entry when it is more than 60 s old or the list is
                            // full, then appends. Example: sounds at 0, 10, 20 and 30 s, then one
                            // at 40 s, remove 0 and leave 10–40 s; the list is full, so
                            // possibleSleep is set.
                            if ((soundTimes.size() > 0 && (currentTime - soundTimes.get(0)) > 1000 * 60)
                                    || soundTimes.size() == 4) {
                                soundTimes.remove(0);
                            }
                            soundTimes.add(currentTime);
                            if (soundTimes.size() == 4) {
                                possibleSleep = true;
                            }
                            // Wake detection is checked right after each loud read; the sensor
                            // thread calls it as well.
                            judgeStopSleep(currentTime);
                        }
                        synchronized (waitLock) {
                            try {
                                waitLock.wait(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Final cleanup when the loop exits on its own. It is skipped if finishSleep has
                // already released the recorder.
                synchronized (waitLock) {
                    if (audioRecord != null) {
                        audioRecord.stop();
                        audioRecord.release();
                        audioRecord = null;
                    }
                }
            }
        }).start();
    }

    /**
     * Promotes the service to the foreground with the notification from NotificationHelper2. It
     * runs on every start command, including ones without the session flag.
     */
    private void bindNoti() {
        if (foregroundNotification != null) {
            Intent foregroundIntent = new Intent(getApplicationContext(), NotificationClickReceiver.class);
            foregroundIntent.setAction("CLICK_NOTIFICATION");

            NotificationHelper2 notificationUtils = new NotificationHelper2(this);


            startForeground(13691, notificationUtils.getNotification(this));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //开启服务
        bindNoti();
        // Only intents carrying isSelfStartFlag begin a session. Any other start, such as a sticky
        // restart with a null intent, just keeps the notification and returns the default result.
        if (intent != null && intent.getBooleanExtra("isSelfStartFlag", false)) {
            // Acquired once with no timeout; it is released in finishSleep or onDestroy.
            if (null == wakeLock) {
                //申请设备电源锁
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, SleepDataService.class.getCanonicalName());
                wakeLock.acquire();
            }

            // Only the motion window is reset here; finishSleep clears the sound window.
            motionTimes.clear();
            recording = true;
            // Tells the app's own components that recording has started; the broadcast is limited
            // to this package.
            Intent isRecordingIntent = new Intent();
            isRecordingIntent.setAction("com.update.run");
            isRecordingIntent.setPackage(getPackageName());
            isRecordingIntent.putExtra("isRun", recording);
            sendBroadcast(isRecordingIntent);

            sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);

            // Unlocking the device counts as being awake; see BootCompletedReceiver.
            userPresentReceiver = new BootCompletedReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_USER_PRESENT);
            registerReceiver(userPresentReceiver, filter);

            IntentFilter filter1 = new IntentFilter();
            closeAlarmReceiver = new CloseReceiver();
            filter1.addAction("com.close.alarm");
            // From API 33, dynamically registered receivers need an export flag.
            // RECEIVER_NOT_EXPORTED keeps this one to broadcasts sent from the app itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(closeAlarmReceiver, filter1, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(closeAlarmReceiver, filter1);
            }

            // The cycle id is the start time in seconds. Example: a start at 1,000,000,000 ms
            // gives id 1,000,000, a quiet deadline of 1,000,480,000 ms (8 minutes later) and a
            // session end 24 hours after the start.
            long beginSleepTime = System.currentTimeMillis();
            sleepCycleId = beginSleepTime / 1000;
            CacheManager.getInstance().putObject("BEGIN_SLEEP_TIME", beginSleepTime);
            quietDeadline = beginSleepTime + 480000L;
            sessionEndTime = beginSleepTime + 86400000L;

            beginSleep();
            // START_STICKY lets the system restart the service; the restart arrives without the
            // flag, so no new session begins.
            return START_STICKY;
        }
        return super.onStartCommand(intent, flags, startId);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 结束睡眠
     */
    private void finishSleep(boolean manual) {
        long finishTime = System.currentTimeMillis();
        // A quiet segment still open at finish time is closed at finishTime so it is not lost.
        if (inQuietSegment) {// 睡眠期间结束程序时的最后一段静音时段
            inQuietSegment = false;
            try {
                AppApplication.getDaoSession().getSleepDataBeanDao().insert(new SleepDataBean(segmentStartTime,
                        finishTime, sleepCycleId));
            } catch (Exception e) {
                Log.d("ERROR", e.toString());
            }
        }
        // Distinct cycle ids already in the database. It includes the current cycle only if at
        // least one of its segments was saved.
        List<Long> sleepCycleIdList = judgeDBSevenDay();//存储的睡眠id
        if (!sleepCycleIdList.contains(sleepCycleId)) {
            if (((finishTime / 1000) - sleepCycleId) < 60 * 60) {//如果睡眠时间<1小时，提示不生成报告
                ToastUtils2.showToast(this, "睡眠时间过短，未生成报告", Toast.LENGTH_LONG);
            }
        }
        // Builds one list per stored cycle. Cycles from earlier sessions are added unchanged, so
        // they are sent again with this upload.
        sleepCycles.clear();
        List<SleepDataBean> sleepDataBeanList = AppApplication.getDaoSession().getSleepDataBeanDao().loadAll();
        for (Long id : sleepCycleIdList) {
            List<SleepDataBean> dataBeanList = new ArrayList<>();
            for (SleepDataBean bean : sleepDataBeanList) {
                if (bean.getSleep_cycle_id() == id) {
                    dataBeanList.add(bean);
                }
            }
            // For the current cycle, a timeout finish (manual false) deletes its rows. A manual
            // finish stamps the end time in seconds and the finished flag on each row and keeps it
            // for upload.
            if (id == sleepCycleId) {
                long endTime = finishTime / 1000;
                if ((endTime - sleepCycleId) < 60 * 60) {//如果睡眠时间<1小时，删除此次睡眠数据
                    ToastUtils2.showToast(this, "睡眠时间过短，未生成报告", Toast.LENGTH_LONG);
                    AppApplication.getDaoSession().getSleepDataBeanDao().deleteInTx(dataBeanList);
                }
                //非手动结束
                if (!manual) {
                    AppApplication.getDaoSession().getSleepDataBeanDao().deleteInTx(dataBeanList);
                } else {
                    for (SleepDataBean bean : dataBeanList) {
                        bean.setSleep_cycle_end_time(endTime);
                        bean.setIsFinishSleep(true);
                    }
                    AppApplication.getDaoSession().getSleepDataBeanDao().updateInTx(dataBeanList);
                    sleepCycles.add(dataBeanList);
                }
            } else {
                sleepCycles.add(dataBeanList);
            }
        }
        if (sleepCycles.size() > 0) {
            // Iterating backwards lets a matched list be removed without shifting entries not yet
            // visited.
            for (int i = sleepCycles.size() - 1; i >= 0; i--) {
                List<SleepDataBean> sleepData = sleepCycles.get(i);
                if (sleepData.size() > 0 && sleepData.get(0).getSleep_cycle_id() == sleepCycleId) {
                    // The duration is measured from the current session's start and checked only
                    // for the current cycle. Under one hour or over 24 hours, the cycle is deleted
                    // and not uploaded.
                    long sleepTime = (finishTime / 1000) - sleepCycleId;
                    if (sleepTime < 60 * 60) {//如果睡眠时间<1小时，删除此次睡眠数据
                        AppApplication.getDaoSession().getSleepDataBeanDao().deleteInTx(sleepData);
                        sleepCycles.remove(sleepData);
                        ToastUtils2.showToast(this, "睡眠时间过短，未生成报告", Toast.LENGTH_LONG);
                    } else if (sleepTime > 60 * 60 * 24) {
                        AppApplication.getDaoSession().getSleepDataBeanDao().deleteInTx(sleepData);
                        sleepCycles.remove(sleepData);
                        ToastUtils2.showToast(this, "睡眠异常不生成报告", Toast.LENGTH_LONG);
                    }
                }
            }
            if (sleepCycles.size() > 0) {
                // The payload is a JSON array of cycles, each an array of segment rows.
                String json = new Gson().toJson(sleepCycles);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                // The request is signed for "sleep/report". The transformers switch threads and
                // map failures, so onError receives a ResponseThrowable with a message when one is
                // available.
                RepositoryProvider.provideOther2Repository().uploadSleepData(new SignedParamsBuilder("sleep/report")
                                .build(), requestBody)
                        .compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable tc) throws Exception {
                    }
                }).subscribe(new BaseObserver<BaseResponse<Map<String, Boolean>>>() {
                    @Override
                    public void onError(Throwable ex) {
                        if (ex instanceof ResponseThrowable)
                            ToastUtils3.showShort(((ResponseThrowable) ex).message);
                        else
                            ToastUtils3.showShort("未知异常");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<Map<String, Boolean>> response) {
                        // A 200 response is treated as success only if every value in the result
                        // map is true; an empty map counts as success.
                        if (response.getCode() == 200) {
                            Map<String, Boolean> map = response.getResult();
                            boolean isSuccess = true;
                            for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                                if (!entry.getValue()) {
                                    isSuccess = false;
                                }
                            }
                            if (isSuccess) {
                                ToastUtils3.showLong("睡眠数据上传成功");
                            }
                            // After a 200 response the stored rows are deleted only when every
                            // entry in the result map is true; otherwise they are kept for a later
                            // upload.
                            if (isSuccess) {
                                AppApplication.getDaoSession().getSleepDataBeanDao().deleteAll();
                            }
                            // This repeats the stopped broadcast once the upload answers. Teardown
                            // below has already run, because the upload is asynchronous.
                            recording = false;
                            Intent isRecordingIntent = new Intent();
                            isRecordingIntent.setAction("com.update.run");
                            isRecordingIntent.setPackage(getPackageName());
                            isRecordingIntent.putExtra("isRun", recording);
                            sendBroadcast(isRecordingIntent);
                        } else {
                            ToastUtils3.showShort("数据异常");
                        }
                    }
                });
            }
        }
        //释放设备电源锁
        if (null != wakeLock && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
        recording = false;
        Intent isRecordingIntent = new Intent();
        isRecordingIntent.setAction("com.update.run");
        isRecordingIntent.setPackage(getPackageName());
        isRecordingIntent.putExtra("isRun", recording);
        sendBroadcast(isRecordingIntent);
        // Receivers are nulled after unregistering so that onDestroy skips them.
        unregisterReceiver(userPresentReceiver);
        unregisterReceiver(closeAlarmReceiver);
        userPresentReceiver = null;
        closeAlarmReceiver = null;
        sensorManager.unregisterListener(this);
        motionTimes.clear();
        soundTimes.clear();
        // Releasing under the lock and nulling the field makes the audio thread see null and leave
        // its loop; the microphone mute is also cleared.
        synchronized (waitLock) {
            if (null != audioRecord) {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
                AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                am.setMicrophoneMute(false);
            }
        }
        //取消前台服务
        stopForeground(true);
    }

    @Override
    public void onDestroy() {
        // Detaches from the foreground but leaves the notification. Clearing recording ends the
        // audio loop on its next check.
        stopForeground(false);
        recording = false;
        // Null checks cover the case where finishSleep has already unregistered these.
        if (null != userPresentReceiver) {
            unregisterReceiver(userPresentReceiver);
        }
        if (null != closeAlarmReceiver) {
            unregisterReceiver(closeAlarmReceiver);
        }
        if (null != sensorManager) {
            sensorManager.unregisterListener(this);
        }
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        //释放设备电源锁
        if (null != wakeLock && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
        super.onDestroy();
    }

    /**
     * 数据库保存数据，最多十次睡眠数据
     */
    private List<Long> judgeDBSevenDay() {
        // Collects distinct cycle ids in load order. At ten or more ids, the smallest one, which
        // is the earliest start since ids are start seconds, is passed to deleteByKey; the
        // returned list still contains it.
        List<SleepDataBean> sleepList = AppApplication.getDaoSession().getSleepDataBeanDao().loadAll();
        List<Long> idList = new ArrayList<>();
        for (SleepDataBean bean : sleepList) {
            if (!idList.contains(bean.getSleep_cycle_id())) {
                idList.add(bean.getSleep_cycle_id());
            }
        }
        if (idList.size() >= 10) {
            long minId = idList.get(0);
            for (long id : idList) {
                if (minId > id) {
                    minId = id;
                }
            }
            AppApplication.getDaoSession().getSleepDataBeanDao().deleteByKey(minId);//数据库不能超过10
        }
        return idList;
    }

    /**
     * 睡眠判断(根据加速度器与声音判断是否退出睡眠模式)
     *
     * @param currentTime 当前时间
     */
    private void judgeStopSleep(long currentTime) {
        long timeWindow = 1000 * 60;
        // Activity means both windows are full and the older of their first entries is within 60 s
        // of now. Example: motions at 0, 5, 10, 15 s and sounds at 20–35 s, checked at 35 s, give
        // 35 − 0 ≤ 60. That pushes the quiet deadline 8 minutes ahead and closes any open segment
        // at now.
        if (possibleSleep && motionTimes.size() == 4 && soundTimes.size() == 4
                && currentTime - Math.min(motionTimes.get(0), soundTimes.get(0)) <= timeWindow) {
            long newTime = currentTime;//当前时间点
            quietDeadline = newTime + 480000L;//改变退出睡眠状态阈值
            if (inQuietSegment) {//新增一段静音时段
                inQuietSegment = false;
                try {
                    AppApplication.getDaoSession().getSleepDataBeanDao().insert(new SleepDataBean(segmentStartTime,
                            newTime, sleepCycleId));
                } catch (Exception e) {
                    Log.d("ERROR", e.toString());
                }
            }
        }
        // Reset on every call, so the flag only matters for the update that just filled a window.
        possibleSleep = false;

    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        // Once the 24-hour bound passes, the session ends without keeping the current cycle. The
        // rest of this event is still processed.
        if (currentTime > sessionEndTime) {//超过24小时自动结束睡眠
            finishSleep(false);
        }

        // Each axis is compared as its absolute value times 100, truncated. Example: x going from
        // 9.81 to 9.95 gives 981 → 995, a delta of 14.
        int deltaX = (int) (Math.abs(event.values[0]) * 100) - Math.abs(lastAccelX);
        int deltaY = (int) (Math.abs(event.values[1]) * 100) - Math.abs(lastAccelY);
        int deltaZ = (int) (Math.abs(event.values[2]) * 100) - Math.abs(lastAccelZ);
        lastAccelX = (int) (Math.abs(event.values[0]) * 100);
        lastAccelY = (int) (Math.abs(event.values[1]) * 100);
        lastAccelZ = (int) (Math.abs(event.values[2]) * 100);

        long timeWindow = 1000 * 60;
        // A delta from 10 through 99 on any axis is light motion and feeds the wake window. Above
        // 100 is movement, handled below. A delta of exactly 100 counts as neither.
        boolean temp = (10 <= Math.abs(deltaX) && Math.abs(deltaX) < 100) ||
                (10 <= Math.abs(deltaY) && Math.abs(deltaY) < 100) ||
                (10 <= Math.abs(deltaZ) && Math.abs(deltaZ) < 100);
        if (temp) {
            if ((motionTimes.size() > 0 && (currentTime - motionTimes.get(0)) > timeWindow) || motionTimes.size() == 4) {
                motionTimes.remove(0);
            }
            motionTimes.add(currentTime);
            if (motionTimes.size() == 4) {
                possibleSleep = true;
            }
        }

        judgeStopSleep(currentTime);

        if (Math.abs(deltaX) > 100 || Math.abs(deltaY) > 100 || Math.abs(deltaZ) > 100) { // 不安静
            // Movement moves the quiet deadline 8 minutes past now and ends any open segment at
            // this event.
            quietDeadline = currentTime + 480000L;
            if (inQuietSegment) {// 动了以后的第一笔
                inQuietSegment = false;
                try {
                    AppApplication.getDaoSession().getSleepDataBeanDao().insert(new SleepDataBean(segmentStartTime,
                            currentTime, sleepCycleId));
                } catch (Exception e) {
                    Log.d("ERROR", e.toString());
                }
            }
        } else { // 安静
            // Once the deadline passes, a segment opens back-dated to the deadline minus 8
            // minutes, which is the last movement. Example: movement at t = 0 sets the deadline to
            // 8 min, and the first quiet event after that opens a segment starting at t = 0.
            if (currentTime > quietDeadline) {// 超过静音阈值
                if (!inQuietSegment) {// 进入静音后的第一笔
                    inQuietSegment = true;
                    segmentStartTime = quietDeadline - 480000L;
                }
            } else {// 未达到静音阈值
                // This branch is reached when something pushed the deadline without closing the
                // segment, such as the unlock receiver. The segment ends at this event's time.
                if (inQuietSegment) {// 结束一段静音时段
                    inQuietSegment = false;
                    try {
                        AppApplication.getDaoSession().getSleepDataBeanDao().insert(new SleepDataBean(segmentStartTime,
                                currentTime, sleepCycleId));
                    } catch (Exception e) {
                        Log.d("ERROR", e.toString());
                    }
                }
            }
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 是否正在记录睡眠
     */
    public static boolean recording = false;

    /**
     * Registered only for ACTION_USER_PRESENT. Each unlock pushes the quiet deadline 8 minutes
     * ahead; an open segment then closes on the next sensor event.
     */
    public class BootCompletedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case Intent.ACTION_USER_PRESENT:
                    quietDeadline = System.currentTimeMillis() + 480000L;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Any "com.close.alarm" broadcast from the app ends the session as a manual finish, which
     * keeps and uploads a current cycle lasting one to 24 hours.
     */
    public class CloseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finishSleep(true);
        }
    }
}
