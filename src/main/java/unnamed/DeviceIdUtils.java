/*
 * Logs a debug marker when debug logging is on, then returns the device id that the given
 * TelephonyManager reports.
 */
package unnamed;

import android.telephony.TelephonyManager;

public class DeviceIdUtils {

    public static String getDeviceIdSafely(TelephonyManager manager) {
        if (TeaLogger.debugEnabled) {
            TeaLogger.logDebug("SensitiveUtils gDI c", null);
        }

        return manager.getDeviceId();
    }
}
