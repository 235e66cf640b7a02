package unnamed;

/**
 * The text of the foreground notification the keep-alive framework shows while it keeps the app
 * running (see KeepAliveManager).
 */
public class KeepLiveNotification {
    public static final String title = "闹钟";
    public static final String description = "闹钟正在后台运行，确保按时提醒";
}
