package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.cyralin.ad.model.ADDSPCacheResult;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

/**
 * Progress notification (channel "dspdownload") of one ad APK download; installs the APK when done.
 */
public class DownloadNotification extends DownloadListener1 {

    private final Context context;
    private final NotificationManager manager;
    private final NotificationCompat.Builder builder;
    private final int notificationId;

    public DownloadNotification(Context service, ADDSPCacheResult.Data ad) {
        this.context = service;
        this.manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        this.notificationId = ad.getDownloadurl() == null ? 0 : ad.getDownloadurl().hashCode();
        this.builder = new NotificationCompat.Builder(service, "dspdownload")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(ad.getTopic())
                .setOnlyAlertOnce(true);
    }

    public void initNotification() {
        builder.setContentText("等待下载").setProgress(0, 0, true).setOngoing(true);
        manager.notify(notificationId, builder.build());
    }

    @Override
    public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
        builder.setContentText("开始下载");
        manager.notify(notificationId, builder.build());
    }

    @Override
    public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
    }

    @Override
    public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
        int percent = totalLength > 0 ? (int) (currentOffset * 100 / totalLength) : 0;
        builder.setContentText("已下载" + percent + "%").setProgress(100, percent, totalLength <= 0);
        manager.notify(notificationId, builder.build());
    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
        builder.setOngoing(false).setProgress(0, 0, false)
                .setSmallIcon(android.R.drawable.stat_sys_download_done);
        if (cause == EndCause.COMPLETED) {
            builder.setContentText("下载完成");
            manager.notify(notificationId, builder.build());
            ApkInstaller.installApp(context, task.getFile());
        } else {
            builder.setContentText("下载失败");
            manager.notify(notificationId, builder.build());
        }
    }
}
