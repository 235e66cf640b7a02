package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.telecom.TelecomManager;

import java.lang.reflect.Method;

/**
 * Vendor permission checks (lock-screen display and background activity starts on vivo and
 * Xiaomi), call state, and the vendor permission screen.
 */
public class PhonePermissionUtil {
    private static final String VIVO_PERMISSION_PROVIDER = "content://com.vivo.permissionmanager.provider.permission/";
    // AppOpsManager op of Xiaomi's "start activities from the background" switch
    private static final int OP_BACKGROUND_START_ACTIVITY = 10021;

    /**
     * vivo's "show on lock screen" state for this app: 0 = allowed, 1 = not allowed (also when the
     * state cannot be read, e.g. on other makers).
     */
    public static int getVivoLockStatus(Context context) {
        return queryVivoState(context, "control_locked_screen_action");
    }

    /**
     * Whether vivo allows this app to start activities from the background.
     */
    public static boolean canBackgroundStartVivo(Context context) {
        return queryVivoState(context, "start_bg_activity") == 0;
    }

    /**
     * Whether the app may start activities from the background: the maker's switch on Xiaomi and
     * vivo; other makers have no such switch.
     */
    public static boolean canBackgroundStart(Context context) {
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            return canBackgroundStartVivo(context);
        }
        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            try {
                AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                Method method = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
                int mode = (Integer) method.invoke(ops, OP_BACKGROUND_START_ACTIVITY, Process.myUid(), context.getPackageName());
                return mode == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Whether a phone call is in progress.
     */
    public static boolean phoneIsInUse(Context context) {
        try {
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            if (telecomManager != null) {
                return telecomManager.isInCall();
            }
        } catch (SecurityException e) {
            // Without the phone-state permission, fall back to the audio mode.
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && (audioManager.getMode() == AudioManager.MODE_IN_CALL
                || audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION);
    }

    /**
     * Opens the maker's permission screen for this app (Xiaomi, vivo), else the app details screen.
     */
    public static void gotoPermission(Context context) {
        String packageName = context.getPackageName();
        Intent intent = null;
        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", packageName);
        } else if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent();
            intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
            intent.putExtra("packagename", packageName);
        }
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", packageName, null));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The "currentstate" of this app in one of vivo's permission tables, or 1 if it cannot be read.
     */
    private static int queryVivoState(Context context, String table) {
        Uri uri = Uri.parse(VIVO_PERMISSION_PROVIDER + table);
        try (Cursor cursor = context.getContentResolver().query(uri, null, "pkgname = ?", new String[]{context.getPackageName()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex("currentstate");
                if (column >= 0) {
                    return cursor.getInt(column);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }
}
