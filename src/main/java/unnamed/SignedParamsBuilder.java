/*
 * Builds a signed request parameter map from a device digest, a random nonce and a millisecond
 * timestamp.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SignedParamsBuilder {
    public Map<String, String> params = new HashMap<>();

    public SignedParamsBuilder(String path) {
        // step 1. build the string to sign
        String md5 = DeviceInfoUtils.getAndroidMd5(BaseApplication.getContext());
        String nonce = RandomStrings.getRandom();
        String ts = "" + System.currentTimeMillis();
        // The signing string takes the first six characters of md5, so md5 must have at least six;
        // for md5 "abcdef12", path "p", nonce "n", ts "9" it is "abcdef/p~n9".
        String str = md5.substring(0, 6) + "/" + path + "~" + nonce + ts;

        // step 2. put the params
        // 1. mdid
        put("mdid", md5);
        // 2. nonce
        put("nonce", nonce);
        // 3. ts
        put("ts", "" + ts);
        // 4. sign
        put("s", Md5Utils2.getMD5_32(str));
    }

    public Map<String, String> build() {
        // The returned map is the live field, so later put calls show through.
        return params;
    }

    public SignedParamsBuilder put(String key, String val) {
        // A null value is skipped and its key stays absent.
        if (val != null) {
            params.put(key, val);
        }
        return this;
    }
}
