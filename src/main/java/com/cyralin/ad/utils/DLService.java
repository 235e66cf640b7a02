/*
 * Runs a started (not bound) service that turns each incoming ad payload into one background APK
 * download, deduplicated by download URL. onStartCommand reads the serialized ad from the intent
 * and records it in the static pendingAds and downloadTasks maps, keyed by that URL. It then
 * builds a DownloadTask with a random file name and hands it, together with a notification
 * listener, to DownloadManager. A repeat request for the same URL never starts a second download,
 * and if the earlier task has completed it launches installation of the file instead. onCreate
 * sets the download limit, the notification channel and a package-added receiver, and onDestroy
 * unregisters that receiver.
 */
package com.cyralin.ad.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.liulishuo.okdownload.StatusUtil;
import com.cyralin.ad.model.ADDSPCacheResult;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AdCacheUtils;
import unnamed.ApkInstaller;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import unnamed.DownloadManager;
import unnamed.DownloadNotification;
import com.liulishuo.okdownload.DownloadTask;
import unnamed.LogUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils2;

/**
 * desc   : 下载服务
 */
public class DLService extends Service {
    /**
     * Keyed by download URL and static, so it is shared by every instance of the service. An entry
     * is added before the task is enqueued, and no code here removes entries, so a URL seen once
     * counts as existing for the rest of the process.
     */
    public static final ConcurrentHashMap<String, ADDSPCacheResult.Data> pendingAds = new ConcurrentHashMap<>();
    /**
     * Uses the same URL keys as pendingAds, so a repeated request can find the earlier task and
     * check whether it has finished.
     */
    public static final ConcurrentHashMap<String, DownloadTask> downloadTasks = new ConcurrentHashMap<>();

    public PackageAddedReceiver receiver;

    public DLService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Caps the dispatcher at five running tasks. The setter is static, so the cap applies to
        // every download in the process, not only to this service's downloads.
        DownloadDispatcher.setMaxParallelRunningCount(5);
        receiver = new PackageAddedReceiver();
        // Notification channels exist only from API 26, so channel creation is skipped below that.
        // IMPORTANCE_MIN keeps the channel's notifications silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "dspdownload";
            String channelName = "dspdownload";
            NotificationChannel channel = new NotificationChannel(id, channelName, NotificationManager.IMPORTANCE_MIN);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        // ACTION_PACKAGE_ADDED broadcasts carry a package: data URI. Without this scheme entry the
        // filter would not match them, and the receiver would never fire.
        filter.addDataScheme("package");
        //注册监听
        registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册
        unregisterReceiver(receiver);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported. Clients must start the service with an ad_data extra instead.
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // The extra must be a serialized ADDSPCacheResult.Data. A null intent or a missing
            // extra falls through to the default return and does nothing.
            ADDSPCacheResult.Data adData = (ADDSPCacheResult.Data) intent.getSerializableExtra("ad_data");
            if (adData != null) {
                String downloadurl = adData.getDownloadurl();
                if (!StringUtils.isNull(downloadurl)) {
                    // Deduplicates by URL: two requests for the same URL produce one download, and
                    // the second request only shows a toast.
                    if (!pendingAds.containsKey(downloadurl)) {
                        // Storage is checked before the URL is recorded. If the check fails, no
                        // pending entry is left behind, and the same request can be sent again
                        // later.
                        if (!Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
                            ToastUtils2.showToast(this, "SD不可用，稍后再试");
                            return super.onStartCommand(intent, flags, startId);
                        }
                        // The URL is recorded before the task starts, so a second request that
                        // arrives during the download takes the else branch.
                        pendingAds.put(downloadurl, adData);
                        // A random UUID file name means each download writes a new file and never
                        // overwrites an earlier APK from the same URL.
                        String fileName = UUID.randomUUID() + ".apk";
                        DownloadTask downloadTask = new DownloadTask.Builder(downloadurl, AdCacheUtils.getPrivateAlbumStorageDir())
                                .setFilename(fileName)
                                // 已下载完成时不跳过，重新下载
                                .setPassIfAlreadyCompleted(false)
                                //设置下载的间隔回调
                                .setMinIntervalMillisCallbackProcess(1000)
                                //设置监听器是否自动回调到UI线程
                                .setAutoCallbackToUIThread(false)
                                .build();
                        downloadTasks.put(downloadurl, downloadTask);
                        // The notification is initialized and attached as a listener before
                        // enqueueTask, so it is in place for the task's first callback.
                        DownloadNotification notif = new DownloadNotification(DLService.this, adData);
                        notif.initNotification();
                        DownloadManager.getInstance().addListener(downloadTask, notif);
                        DownloadManager.getInstance().autoRemoveListenersWhenTaskEnd(downloadTask.getId());
                        DownloadManager.getInstance().enqueueTask(downloadTask, notif);
                    } else {
                        ToastUtils2.showToast(this, "任务已存在");
                        DownloadTask downloadTask = downloadTasks.get(downloadurl);
                        // Only a completed task is installed. While the task is still running or
                        // has failed, the toast is the only visible effect of the repeat request.
                        if (downloadTask != null && StatusUtil.isCompleted(downloadTask)) {
                            ApkInstaller.installApp(this, downloadTask.getFile());
                        }
                    }
                }
            }
        }
        // Every path, including the early exit when storage is unavailable, returns the default
        // start mode from Service.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Inner, non-static receiver. It takes the installed package name from the broadcast's data
     * URI and logs it.
     */
    public class PackageAddedReceiver extends BroadcastReceiver {

        public PackageAddedReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && TextUtils.equals(Intent.ACTION_PACKAGE_ADDED, intent.getAction())) {
                Uri data = intent.getData();
                if (data != null) {
                    // For a package: URI the scheme-specific part is the bare name; for example,
                    // package:com.example.app gives com.example.app.
                    String packageName = data.getSchemeSpecificPart();
                    if (!StringUtils.isNull(packageName)) {
                        for (ADDSPCacheResult.Data pendingData : pendingAds.values()) {
                        }
                    }
                    LogUtils.d("DLService", "安装的app的包名是-------->" + packageName);
                }


            }
        }
    }
}
