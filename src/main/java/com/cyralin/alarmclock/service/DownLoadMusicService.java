/*
 * Runs as a foreground service that downloads one music file per start command into the app's
 * external "file/helpSleep/" folder. DaemonService.playRing reads ".mp3" files from that same
 * folder. onCreate fixes the target folder. Each onStartCommand then shows a low-importance
 * foreground notification, reads the "file_url" and "music_name" extras, and skips the download if
 * the file already exists. Download errors are only logged.
 */
package com.cyralin.alarmclock.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.cyralin.comm.R;

import java.io.File;

import unnamed.FileDownloadCallback;
import unnamed.LogUtils;
import unnamed.MusicDownloader;

public class DownLoadMusicService extends Service {

    public String fileDir;
    public String musicName;


    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 实际执行下载文件函数
     *
     * @param url
     * @param fileDir
     */
    private void DownFile(String url, final String fileDir, final String name) {
        // The existence check builds the same path the downloader writes to; for example, name
        // "rain" gives "<fileDir>rain.mp3". This makes a repeated request for the same name a
        // no-op.
        if (!new File(this.fileDir + name + ".mp3").exists()) {
            MusicDownloader.getInstance(name).load(url, new FileDownloadCallback(fileDir, name + ".mp3") {

                @Override
                public void progress(long bytesReaded, long contentLength, String tag) {
                }

                @Override
                public void onSuccess(Object t) {
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.i("main", "下载错误");
                }
            });
        }
    }

    /**
     * 初始化下载配置
     */
    private void initFileDir() {
        // The path ends with a slash so that DownFile can append the file name directly.
        fileDir = this.getExternalFilesDir("file") + "/helpSleep/";
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initFileDir();
    }

    /**
     * A notification channel is created only on Android O and later, where channels exist. Below O
     * the channel id passed to the builder has no effect.
     */
    private void showNotify() {
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("music", "haixing", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(this.getApplicationContext(), "music");
            notificationBuilder.setSmallIcon(R.mipmap.icon_alpha_logo);
            notificationBuilder.setNumber(0);
            notificationBuilder.setChannelId("music");
            notificationBuilder.setAutoCancel(true);
        } else {
            notificationBuilder = new NotificationCompat.Builder(this.getApplicationContext(), "music");
            notificationBuilder.setSmallIcon(R.mipmap.icon_alpha_logo);
            notificationBuilder.setNumber(0);
            notificationBuilder.setAutoCancel(true);
        }
        Notification notification = notificationBuilder.build();
        // Uses the same notification id as the other services. notify then posts the same
        // notification again under that id.
        this.startForeground(13691, notification);
        notificationManager.notify(13691, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showNotify();
        if (intent != null) {
            String fileUrl = intent.getStringExtra("file_url");
            musicName = intent.getStringExtra("music_name");
            DownFile(fileUrl, fileDir, musicName);
        }
        // The base implementation returns the default sticky restart mode. After a restart with a
        // null intent, only the notification is shown.
        return super.onStartCommand(intent, flags, startId);
    }

}
