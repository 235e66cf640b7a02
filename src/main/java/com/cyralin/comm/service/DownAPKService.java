/*
 * Downloads an update package in the background and hands it to the system installer, showing
 * progress in a foreground notification. Each start command registers on EventBus and builds the
 * notification. It then either installs a file recorded by an earlier download or fetches the URL
 * from the intent. Progress updates notification 65536 and is posted as UpgradeBean. On success
 * the version code and file name are cached and toInstall launches the installer only if the
 * package name and signatures match this app. An AuthorizationEvent aborts the download, deletes
 * the partial file and stops the service.
 */
package com.cyralin.comm.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.cyralin.comm.R;
import com.cyralin.comm.entity.AuthorizationEvent;
import com.cyralin.comm.entity.UpdatePermissionEvent;
import com.cyralin.comm.entity.UpgradeBean;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.MusicDownloader;
import unnamed.CacheManager;
import unnamed.DensityUtils;
import unnamed.FileDownloadCallback;
import unnamed.LogUtils;

/**
 * 下载更新APK的Service
 */
public class DownAPKService extends Service {

    /**
     * Resolved once in onCreate; it ends with a slash, so file names are joined to it by plain
     * concatenation.
     */
    public String apkDir = "";

    /**
     * Builder and manager are both created in showNotify, which onStartCommand calls before any
     * download or install, so listenerDown and toInstall can use them.
     */
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager = null;
    /**
     * Set true only by onGetEvent and not reset for this service instance; onSuccess checks it so
     * a late completion neither caches nor installs.
     */
    public boolean downloadCancelled = false; //是否已取消下载
    public String apkFileName;

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initAPKDir();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(AuthorizationEvent event) {
        MusicDownloader.getInstance("apk").unSubscibe();
        //删除已经下载的文件
        File file = new File(apkDir + apkFileName);
        file.delete();
        downloadCancelled = true;
        stopSelf();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.out.println("onStartCommand");
        // onStartCommand runs again for each start request, and registering the same subscriber
        // twice makes EventBus throw, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before either branch, because toInstall and the progress callback use the
        // builder and manager it creates.
        showNotify();
        if (null != intent) {
            // Holds a file name relative to apkDir, as saved by onSuccess, not a full path.
            String localUrl = CacheManager.getInstance().getString("DOWNLOAD_LOCAL_URL");
            String action = intent.getStringExtra("SERVICE_ACTION");
            if ("INSTALL_OLD_PACKAGE".equals(action)) {
                if (null != localUrl) {
                    toInstall(localUrl);
                    // Clears the record once the stored package has been handed to toInstall, so
                    // the same file is not offered again.
                    CacheManager.getInstance().put("DOWNLOAD_INSTALL_VERSION_CODE", 0);
                    CacheManager.getInstance().put("DOWNLOAD_LOCAL_URL", "");
                }
            } else {
                // Missing extras give a null URL and versionCode 0.
                downFile(intent.getStringExtra("apk_url"), intent.getIntExtra("versionCode", 0), apkDir);
            }
        }
        // A null intent, as a restarted sticky service can receive, skips both branches above and
        // only shows the notification.
        return super.onStartCommand(intent, flags, startId);
    }

    private void downFile(final String apkUrl, final int versionCode, final String path) {
        // The timestamp keeps names distinct, e.g. starfish1700000000000.apk; this name is what
        // later gets cached as DOWNLOAD_LOCAL_URL.
        apkFileName = "starfish"+System.currentTimeMillis()+".apk";
        MusicDownloader.getInstance("apk").load(apkUrl, new FileDownloadCallback(path, apkFileName) {
            @Override
            public void onError(Throwable e) {
                // Errors are logged, the progress popup is closed, the notification is removed and
                // the service is stopped.
                LogUtils.i("main", "下载错误");
                EventBus.getDefault().post(new UpgradeBean(true));
                notificationManager.cancel(65536);
                stopSelf();
            }

            @Override
            public void onSuccess(Object data) {
                // Skips caching and installing once an AuthorizationEvent has cancelled the
                // download and deleted the file.
                if (downloadCancelled) {
                    return;
                }
                EventBus.getDefault().post(new UpgradeBean(true));
                Toast.makeText(getApplicationContext(), "下载成功", Toast.LENGTH_SHORT).show();
                //保存在本地
                CacheManager.getInstance().put("DOWNLOAD_INSTALL_VERSION_CODE", versionCode);
                CacheManager.getInstance().put("DOWNLOAD_LOCAL_URL", apkFileName);
                toInstall(apkFileName);
            }

            @Override
            public void progress(long progress, long total, String key) {
                listenerDown(progress, total);
            }
        });
    }

    private String getApplicationName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }

    /**
     * Divides as doubles and lets the percent pattern scale by 100, e.g. x=512 and total=2048 give
     * 0.25, formatted as "25.00%".
     */
    private String getPercent(int x, int total) {
        String result;
        double x_double = x * 1.0;
        double tempresult = x_double / total;
        DecimalFormat df1 = new DecimalFormat("0.00%");
        result = df1.format(tempresult);
        return result;

    }

    private void initAPKDir() {
        // External storage when mounted, otherwise the app's internal files directory, both under
        // a VersionChecker subfolder.
        if (isHasSdcard()) {
            apkDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/VersionChecker/";
        } else {
            apkDir = getApplicationContext().getFilesDir().getAbsolutePath() + "/VersionChecker/";
        }
    }

    /**
     * 安装应用
     */
    private void installAPK(String fileName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(apkDir + fileName);
        // A package that fails the check is deleted rather than installed.
        if (!hasSameSignatureAsApp(file)) {
            LogUtils.e("main", "安装包校验失败");
            file.delete();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "com.cyralin.starfish.TTFileProvider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // Needed because the installer is started from a Service rather than from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 检查安装包的包名与签名是否与当前应用一致
     */
    private boolean hasSameSignatureAsApp(File file) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // Rejects archives that cannot be parsed, carry no signatures or have another package
            // name.
            if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the signature arrays element by element in order, so both the
            // count and each signature must match; any exception above also yields false.
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检查是否存在SDCard
     */
    private boolean isHasSdcard() {
        String status = Environment.getExternalStorageState();
        return status.equals(Environment.MEDIA_MOUNTED);
    }

    private void listenerDown(long progress, long total) {
        try {
            // Long.intValue keeps only the low 32 bits, so byte counts above Integer.MAX_VALUE do
            // not keep their value here.
            int progressInt = Long.valueOf(progress).intValue();
            int totalInt = Long.valueOf(total).intValue();
            String percent = getPercent(progressInt, totalInt);

            notificationBuilder.setProgress(totalInt, progressInt, false);

            notificationBuilder.setContentInfo(percent);
            notificationManager.notify(65536, notificationBuilder.build());

            // Example: progress 512 of total 2048 gives 25.0, so writeProgress is "25.0" and
            // progressInt becomes 25; at progress 0 both stay zero and the division is skipped.
            String writeProgress = "0";
            if (0 != progress) {
                double progress1 = Double.valueOf(progress) / total;
                double progress2 = progress1 * 100;
                // Locale.US keeps the decimal point parseable by Double.valueOf
                writeProgress = String.format(Locale.US, "%.1f", progress2);
                progressInt = Double.valueOf(writeProgress).intValue();
                LogUtils.i("main", "正在下载" + writeProgress);
            }
            LogUtils.i("main", "正在下载" + progressInt);

            String totalMemoryValue = DensityUtils.byte2FitMemorySize(total);
            EventBus.getDefault().post(new UpgradeBean(progressInt, writeProgress, totalMemoryValue));
        } catch (Exception e) {
            LogUtils.e("main", "下载异常");
            e.printStackTrace();
        }
    }

    /**
     * 使用系统通知栏做进度条
     */
    private void showNotify() {
        Toast.makeText(getApplicationContext(), "开始后台下载更新文件...", Toast.LENGTH_SHORT).show();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        //8.0以上的顶部消息处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification needs a channel; low importance keeps it silent.
            NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", "haixing", NotificationManager.IMPORTANCE_LOW);
            Log.i("DownAPKService", notificationChannel.toString());
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
            notificationBuilder.setSmallIcon(R.mipmap.icon_alpha_logo);
            notificationBuilder.setTicker("正在下载新版本");
            notificationBuilder.setContentTitle(getApplicationName());
            notificationBuilder.setContentText("正在下载,请稍后...");
            notificationBuilder.setNumber(0);
            notificationBuilder.setChannelId("my_channel_01");
            notificationBuilder.setAutoCancel(true);//如果为true，当点击通知栏的notification后，它会自动被取消消失,不设置的话点击消息后也不清除，但可以滑动删除
        } else {
            //创建一个NotificationCompat.Builder对象
            notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
            //属性设置
            notificationBuilder.setSmallIcon(R.mipmap.icon_alpha_logo);
            notificationBuilder.setTicker("正在下载新版本");
            notificationBuilder.setContentTitle(getApplicationName());
            notificationBuilder.setContentText("正在下载,请稍后...");
            notificationBuilder.setNumber(0);
            notificationBuilder.setAutoCancel(true);
        }
        Notification notification = notificationBuilder.build();

        //两个参数分别是ID，Notification对象。通过id可以对特定notification进行更新或者取消
        startForeground(65536, notification);
        notificationManager.notify(65536, notification);
    }

    private void toInstall(String localUrl) {
        // Pushes the last builder state once more and then cancels the notification, before the
        // signature check and installer launch.
        notificationManager.notify(65536, notificationBuilder.build());
        EventBus.getDefault().post(new UpdatePermissionEvent(false));
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);//震动反馈
        vibrator.vibrate(250);
        notificationManager.cancel(65536);
        installAPK(localUrl);
        // The installer runs as its own activity, so the service stops right after launching it,
        // or after a failed check.
        stopSelf();
    }

    /**
     * Reports whether the file at that path parses as a package archive, giving false on parse
     * failure or any exception; unlike hasSameSignatureAsApp it checks no package name or
     * signature.
     */
    public boolean getUninatllApkInfo(Context context, String archiveFilePath) {
        boolean result = false;
        try {
            PackageManager pm = context.getPackageManager();
            Log.e("archiveFilePath",archiveFilePath);
            PackageInfo info = pm.getPackageArchiveInfo(archiveFilePath, PackageManager.GET_ACTIVITIES);
            if (info != null) {
                result = true;
            }
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

}
