/*
 * Adds the carrier name, the network operator code and a device identifier to a JSON parameter
 * object, reading them from the system TelephonyManager.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

public class TelephonyInfoProvider extends DeviceParameterProvider {
    public final ConfigStore config;
    public final Context context;

    public TelephonyInfoProvider(Context context, ConfigStore config) {
        super(true, false);
        this.context = context;
        this.config = config;
    }

    /**
     * Returns true only when all three values were put. With no TelephonyManager, or after any
     * exception, it returns false, and any values already put stay in params.
     */
    @Override
    public boolean fillTelephonyInfo(JSONObject params) {
        boolean filled = false;
        TelephonyManager manager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            try {
                String carrier = manager.getNetworkOperatorName();
                JsonUtils.put(params, "carrier", carrier);
                String operator = manager.getNetworkOperator();
                JsonUtils.put(params, "mcc_mnc", operator);
                // The config picks the udid source: the telephony device id when
                // shouldReadDeviceId is true, otherwise the stored value from getUdid.
                String deviceId = this.config.shouldReadDeviceId() ? DeviceIdUtils.getDeviceIdSafely(manager) : this.config.getUdid();
                JsonUtils.put(params, "udid", deviceId);
                filled = true;
            } catch (Exception e) {
                TeaLogger.logUnexpected(e);
            }
        }

        return filled;
    }
}
