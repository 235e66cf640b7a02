package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.cyralin.alarmclock.R;

/**
 * Heads-up reminder notifications (alarm, schedule, sleep) on the "alarm clock" channel, posted
 * under the tag "alarm clock" so the ringing screens can cancel them by tag and id.
 */
public class NotificationHelper {
    public static final String TAG = NotificationConfig.channelId;

    public static volatile NotificationHelper instance;

    public final Context context;
    public NotificationManager manager;

    public NotificationHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    public NotificationManager getManager(Context context) {
        if (manager == null) {
            manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * A duration above 0 removes the notification after that many milliseconds (Android O and
     * later); 0 keeps it until it is tapped or cancelled.
     */
    public void sendNotification2(String title, String text, PendingIntent pendingIntent, int id, long duration) {
        NotificationManager notificationManager = getManager(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NotificationConfig.channelId,
                    "闹钟提醒通知", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationConfig.channelId)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(R.mipmap.icon_alpha_logo)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(Notification.CATEGORY_ALARM);
        if (duration > 0) {
            builder.setTimeoutAfter(duration);
        }
        notificationManager.notify(TAG, id, builder.build());
    }
}
