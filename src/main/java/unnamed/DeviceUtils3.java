/*
 * Reports whether the device's manufacturer string is Samsung, ignoring letter case.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DeviceUtils3 {

    public static boolean isSamsungDevice() {

        return android.os.Build.MANUFACTURER.equalsIgnoreCase("samsung");
    }

}
