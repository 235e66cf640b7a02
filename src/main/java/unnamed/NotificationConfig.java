package unnamed;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Texts of the app's notifications and channels, the GDT ad app id, and the directories that
 * downloaded skins and wallpapers are kept in.
 */
public class NotificationConfig {
    /** Title and texts of the foreground-service notifications. */
    public static final String TITLE = "闹钟";
    public static final String DESCRIPTION = "闹钟服务运行中，保证闹钟准时响起";
    public static final String CONTENT = "正在下载主题";

    public static final String CHANNEL_NAME = "闹钟通知";
    public static final String CHANNEL_DESCRIPTION = "闹钟后台服务与提醒通知";
    /** The channel the alarm reminders are posted on (NotificationHelper, NoNetworkAlertUtils). */
    public static final String channelId = "alarm clock";

    /** No GDT account is configured; the ad stand-in never fills. */
    public static final String GDT_APP_ID = "";

    /** Skins are unzipped into SKIN_DIR/&lt;id&gt;; SkinThemeManager reads them from there. */
    public static final String SKIN_DIR = BaseApplication.getContext().getFilesDir().getAbsolutePath() + "/skin";
    public static final String WALLPAPER_DIR = BaseApplication.getContext().getFilesDir().getAbsolutePath() + "/wallpaper";
}
