package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Holder of the CSJ (Pangle) ad SDK: its manager and one shared TTAdNative for the ad views.
 */
public class AdManager {

    /** Shared ad loader, created by init; ad views fall back to their own when it is null. */
    public static TTAdNative adNative;

    public static void init(Context context, String appId) {
        LogUtils.i("main", "穿山甲初始化" + appId);
        adNative = get().createAdNative(context.getApplicationContext());
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
