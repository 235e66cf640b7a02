/*
 * Adds the device MAC address to a JSON parameter object under the key "mc", reading it from the
 * logging SDK's init config through its sensitive-info provider.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.embedapplog.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class MacParameterProvider extends DeviceParameterProvider {

    public MacParameterProvider(Context context, ConfigStore configStore) {
        super(true, false);
    }

    @Override
    public boolean loadParams(JSONObject data) throws JSONException {
        String mac = "";
        if (AppLog.getInitConfig() != null) {
            mac = AppLog.getInitConfig().getSensitiveInfoProvider().getMac();
        }
        // Without an init config, or with an empty value, the key is left out, and the method
        // still returns true.
        if (!TextUtils.isEmpty(mac)) {
            data.put("mc", mac);
        }
        return true;
    }
}
