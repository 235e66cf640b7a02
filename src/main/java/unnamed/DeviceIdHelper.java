/*
 * Supplies a device id kept in SharedPreferences, loading or creating it only on the first call
 * and returning the cached value after that.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceIdHelper {
    private static final String PREF_KEY_CUID="cdid";

    public static final AtomicBoolean initialized=new AtomicBoolean(false);

    public static volatile String deviceId="";

    // Reads the stored id once; if none is stored, a random UUID is generated and saved.
    public static synchronized String getDeviceId(SharedPreferences preferences) {
        // compareAndSet lets only the first call load the id; later calls return the cached
        // deviceId, even when they pass different preferences.
        if (initialized.compareAndSet(false, true)) {
            deviceId = preferences.getString(PREF_KEY_CUID, "");
            // A missing or empty stored value is replaced by a new random UUID, which apply()
            // saves asynchronously.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
                preferences
                        .edit()
                        .putString(PREF_KEY_CUID, deviceId)
                        .apply();
            }
        }
        return deviceId;
    }
}
