/*
 * Runs as a foreground service that plays a looping track identified by a music id, downloading it
 * into the app's external files directory first when no local copy exists. Each start command
 * shows the notification, reads the url, id and type from the intent, and re-registers a receiver
 * for the "com.update.time" broadcast, which sets or cancels a sleep timer. Download progress goes
 * out as broadcasts whose action depends on the type, while play state and remaining time are
 * posted as EventBus events. The timer is an RxJava one-second interval; when it reaches its
 * target it pauses playback, posts the stopped state and stops the service.
 */
package com.cyralin.starfish.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.cyralin.starfish.R;
import com.cyralin.starfish.event.UpdatePlayButtonEvent;
import com.cyralin.starfish.event.UpdateTimingTipEvent;

import java.io.File;
import java.util.concurrent.TimeUnit;

import unnamed.CacheManager;
import io.reactivex.disposables.Disposable;
import unnamed.MusicDownloader;
import org.greenrobot.eventbus.EventBus;
import unnamed.FileDownloadCallback;
import unnamed.LogUtils;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DownloadMusicaAndPlayService extends Service {
    public NotificationManager notificationManager = null;
    public NotificationCompat.Builder notificationBuilder;
    public Intent progressIntent;
    public String fileDir = "";

    /**
     * Static, so every download callback sees it; it holds the id most recently requested for
     * playback.
     */
    public volatile static String currentMusicId = "0";
    /**
     * Set true by each progress callback and false on success or error; being static, it is shared
     * by every service instance.
     */
    public static boolean downloading = false;

    /**
     * Shared and static; playMusic releases the previous player before creating a new one, so only
     * the latest player is kept.
     */
    public static MediaPlayer mediaPlayer;

    /**
     * True while a countdown started by timeDalay runs; playMusic checks it so it does not replace
     * a timer set by the receiver.
     */
    public boolean timingActive = false;
    public Disposable timerDisposable;
    public String musicId;
    /**
     * Type extra from the start intent, default 2; 1 selects the "com.update.sleeppb" progress
     * action, and any other value selects "com.update.pb".
     */
    public int actionType = 2;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initFileDir();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and resets the shared player without releasing it; playMusic releases it on the
        // next start.
        if (mediaPlayer != null) {
            //释放播放器资源
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        this.stopSelf();
        unregisterReceiver(timingReceiver);
    }


    public TimingReceiver timingReceiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs before the intent is checked, so startForeground is called on every start command,
        // even one with a null intent.
        showNotify();
        if (intent != null) {
            String fileUrl = intent.getStringExtra("file_url");
            musicId = intent.getStringExtra("music_id");
            actionType = intent.getIntExtra("type", 2);
            DownFile(fileUrl, fileDir, musicId);
        }
        progressIntent = new Intent();
        // The receiver from the previous start is unregistered before a new one is registered, so
        // repeated start commands leave a single registration.
        if (timingReceiver != null) {
            unregisterReceiver(timingReceiver);
        }
        timingReceiver = new TimingReceiver();
        //注册BroadcastReceiver
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.update.time");
        registerReceiver(timingReceiver, intentFilter);
        return super.onStartCommand(intent, flags, startId);
    }

    public class TimingReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A timing of 0, or a missing extra, cancels: playback stops and the countdown is
            // disposed. Any other value starts a new countdown of that many ticks.
            long timing = intent.getLongExtra("timing", 0);
            if (timing==0){
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    //释放播放器资源
                    mediaPlayer.stop();
                }
                if (timerDisposable != null && !timerDisposable.isDisposed()) {
                    timerDisposable.dispose();
                }
            }else {
                timeDalay(timing);
                // Cleared right after timeDalay set it, so the next playMusic call restarts the
                // timer from the cached LAST_MUSIC_TIMING value instead of keeping this one.
                timingActive = false;
            }
        }
    }


    private void DownFile(final String fileUrl, final String fileDir, final String musicId) {
        // Recorded before the download starts, so a callback for an older request can tell that it
        // is no longer the current one.
        currentMusicId = musicId;//当前执行该任务musicId
        // A file already on disk plays at once, and no progress broadcast is sent for it.
        if (new File(fileDir + musicId + ".mp3").exists()) {
            playMusic(fileDir + musicId + ".mp3");
            EventBus.getDefault().post(new UpdatePlayButtonEvent(true, musicId));
            return;
        }
        MusicDownloader.getInstance(musicId).load(fileUrl, new FileDownloadCallback(fileDir, musicId + ".mp3") {
            @Override
            public void onSuccess(Object result) {
                downloading = false;
                String fileName = (String) result;
                listenerDown(100, 100, fileName);
                // The id is the file name up to its first dot, so "42.mp3" gives "42". Only the
                // most recently requested track is played, but the play-button event still names
                // this request's musicId.
                if (currentMusicId.equals(fileName.split("\\.")[0])) {
                    playMusic(fileDir + currentMusicId + ".mp3");
                }
                EventBus.getDefault().post(new UpdatePlayButtonEvent(true, musicId));
            }

            @Override
            public void onError(Throwable e) {
                downloading = false;
                LogUtils.i("main", "下载错误");
            }

            @Override
            public void progress(long progress, long total, String fileName) {
                downloading = true;
                //下载进度：progress/total百分比 fileName：当前下载的文件
                listenerDown(progress, total, fileName);
            }
        });
    }

    private void initFileDir() {
        fileDir = getExternalFilesDir("file") + "/helpSleep/";
    }


    private void listenerDown(long current, long total, String fileName) {
        //进度回调
        if (actionType == 1) {
            progressIntent.setAction("com.update.sleeppb");
        } else {
            progressIntent.setAction("com.update.pb");
        }
        // The percent is truncated, so 512 of 2048 gives 25.0 and then 25. A total of 0 makes the
        // division yield NaN or infinity, which the cast turns into 0 or Integer.MAX_VALUE.
        int percent = (int) getPercent(current, total);
        progressIntent.putExtra("pbPercent", percent);
        progressIntent.putExtra("name", fileName);
        // The broadcast's id comes from the file name rather than the musicId field, so each
        // download reports its own id.
        String fileId = fileName.split("\\.")[0];
        progressIntent.putExtra("musicId", fileId);
        sendBroadcast(progressIntent);
    }

    private double getPercent(long cur, long msg) {
        return (cur * 1.0 / msg) * 100;
    }


    private void playMusic(String path) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // prepare() is synchronous, so the player is ready when start() is reached below.
        mediaPlayer = new MediaPlayer();
        try {
            File file = new File(path);
            mediaPlayer.reset();
            mediaPlayer.setDataSource(String.valueOf(file));
            mediaPlayer.setLooping(true);//配置循环播放
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            EventBus.getDefault().post(new UpdatePlayButtonEvent(true, musicId));
            // 10801 is the default when no timing is cached; with that value the timer is always
            // restarted, and timeDalay posts no countdown tips for it.
            long timing = CacheManager.getInstance().getLong("LAST_MUSIC_TIMING", 10801);
            if (!timingActive || timing == 10801){
                timeDalay(timing);
            }
        }
    }

    private void showNotify() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, so the channel is created only there; on
        // older versions the builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = "music";
            String CHANNEL_ONE_NAME = "haixing";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "music");
            notificationBuilder.setSmallIcon(R.drawable.play_1);
            notificationBuilder.setNumber(0);
            notificationBuilder.setChannelId(CHANNEL_ONE_ID);
            //自动消失
            notificationBuilder.setAutoCancel(true);
        } else {
            notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "music");
            notificationBuilder.setSmallIcon(R.drawable.play_1);
            notificationBuilder.setNumber(0);
            //自动消失
            notificationBuilder.setAutoCancel(true);
        }
        Notification notification = notificationBuilder.build();
        int id = 13691;
        startForeground(id, notification);
        notificationManager.notify(id, notification);
    }


    private void timeDalay(long timing) {
        // Any running countdown is disposed first, so only one timer ticks at a time.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timingActive = true;
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long second) {
                        // Ticks start at 0 one second after subscribing, so a timing of 60 ends
                        // playback on the 61st tick, about 61 seconds later. Each earlier tick
                        // posts timing minus the tick, from 60 down to 1.
                        if (timing == second) { //播放完毕
                            timingActive = false;
                            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                                timerDisposable.dispose();
                            }
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                //暂停播放
                                mediaPlayer.pause();
                            }
                            EventBus.getDefault().post(new UpdatePlayButtonEvent(false, musicId));
                            EventBus.getDefault().post(new UpdateTimingTipEvent(0L));
                            // Ends the started service, so onDestroy runs and stops and resets the
                            // shared player.
                            DownloadMusicaAndPlayService.this.stopSelf();
                        } else {
                            if (timing != 10801L) {
                                EventBus.getDefault().post(new UpdateTimingTipEvent(timing - second));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same shutdown as the final tick, except that no zero countdown tip is
                        // posted.
                        timingActive = false;
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            //暂停播放
                            mediaPlayer.pause();
                        }
                        EventBus.getDefault().post(new UpdatePlayButtonEvent(false, musicId));
                        if (timerDisposable != null && !timerDisposable.isDisposed()) {
                            timerDisposable.dispose();
                        }
                        DownloadMusicaAndPlayService.this.stopSelf();
                    }

                    @Override
                    public void onComplete() {
                        timingActive = false;
                        if (timerDisposable != null && !timerDisposable.isDisposed()) {
                            timerDisposable.dispose();
                        }
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            //暂停播放
                            mediaPlayer.pause();
                        }
                        EventBus.getDefault().post(new UpdatePlayButtonEvent(false, musicId));
                        DownloadMusicaAndPlayService.this.stopSelf();
                    }
                });
    }
}
