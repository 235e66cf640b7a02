package unnamed;

import android.os.Build;

/**
 * Tells devices whose system holds back AlarmManager broadcasts to background apps (vivo); on
 * them KeepAliveManager polls the next alarm instead.
 */
public class DeviceUtils2 {
    public static boolean isSpecialDevice() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
