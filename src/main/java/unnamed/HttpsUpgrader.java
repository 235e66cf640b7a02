/*
 * Decides whether network requests should use HTTPS from the device API level, the app's target
 * SDK, a persisted on/off flag and a forced flag. A single shared instance holds a mutable
 * HttpsPolicy. refreshPolicy loads the flag from encrypted preferences and the target SDK into it,
 * and isEnabled and shouldUseHttps read it, recreating it first if it is null. toHttps rewrites a
 * URL's scheme independently of the policy.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

public class HttpsUpgrader {
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialised, which getInstance triggers on its
         * first call.
         */
        public static HttpsUpgrader instance = new HttpsUpgrader();
    }

    /**
     * Volatile so that a replaced policy reference is visible across threads.
     */
    public volatile HttpsPolicy policy;

    public HttpsUpgrader() {
        policy = new HttpsPolicy();
        new EncryptedPrefs("HttpsDecisionUtil");
    }

    public static HttpsUpgrader getInstance() {
        return InstanceHolder.instance;
    }

    public static class HttpsPolicy {
        public int targetSdk = 0;//0表示未知
        public boolean enabled = true;
        public boolean forced = false;

        public HttpsPolicy() {
        }

        public void setForced(boolean forced) {
            this.forced = forced;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * 加载 targetSdk。
         *
         * @param ctx Context
         */
        public void loadTargetSdk(Context ctx) {
            // Loads at most once: a positive targetSdk is kept, and a null context leaves it
            // unknown.
            if (ctx == null || targetSdk > 0) {
                return;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.DONUT) {
                return;
            }
            ApplicationInfo appInfo = ctx.getApplicationContext().getApplicationInfo();
            targetSdk = appInfo.targetSdkVersion;
        }

        /**
         * Example on an API 30 device: enabled with targetSdk 26 gives false; with targetSdk 0 the
         * unknown value counts as 28 and gives true; enabled false gives true regardless of
         * target.
         */
        public boolean isHttpsRequired() {
            return forced || shouldForceHttps();
        }

        private boolean shouldForceHttps() {
            return isAndroidPOrLater() && (!enabled || targetsAndroidP());
        }

        private boolean isAndroidPOrLater() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        }

        private boolean targetsAndroidP() {
            return effectiveTargetSdk() >= Build.VERSION_CODES.P;
        }

        // 未知时按 28 处理
        private int effectiveTargetSdk() {
            return targetSdk > 0 ? targetSdk : Build.VERSION_CODES.P;
        }
    }

    private static final String FILE_COMMON = "open_common";
    private static final String KEY_OPEN_COMMON = "a3";

    private void persistDefault(Context context) {
        saveOpenFlag(context, true);
    }

    /**
     * 将开关写为 true（仅写入偏好设置）。
     *
     * @param ctx Context
     */
    public void enable(Context ctx) {
        persistDefault(ctx);
    }

    public static boolean isApi19() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT;
    }

    /**
     * 刷新策略：读取开关，加载 targetSdk。
     *
     * @param ctx Context
     */
    public void refreshPolicy(Context ctx) {
        if (policy == null) {
            policy = new HttpsPolicy();
        }
        policy.setEnabled(readOpenFlag(ctx));
        policy.loadTargetSdk(ctx);
    }

    /**
     * 判断是否需要 HTTPS。
     */
    public boolean isEnabled() {
        if (policy == null) {
            policy = new HttpsPolicy();
        }
        return policy.isHttpsRequired();
    }

    private boolean readOpenFlag(Context context) {
        // A missing key reads as true, so the flag defaults to on.
        return EncryptedPrefs.getBoolean2(context, FILE_COMMON, KEY_OPEN_COMMON, true);
    }

    private void saveOpenFlag(Context context, boolean isOpen) {
        SharedPreferences.Editor editor = EncryptedPrefs.getEditor(context, FILE_COMMON);
        EncryptedPrefs.putBoolean(editor, KEY_OPEN_COMMON, isOpen);
        EncryptedPrefs.applyEditor(editor);
    }

    /**
     * 设置是否强制 HTTPS。
     *
     * @param f 强制标记
     */
    public void setForced(boolean f) {
        if (policy == null) {
            policy = new HttpsPolicy();
        }
        policy.setForced(f);
    }

    /**
     * 运行时判断：API 19 上不使用 HTTPS；否则参数为 true 或策略要求时使用 HTTPS。
     *
     * @param forceFromServer 为 true 时要求使用 HTTPS
     * @return 是否使用 HTTPS
     */
    public boolean shouldUseHttps(boolean forceFromServer) {
        // API 19 returns false even when the server asks for HTTPS, before any policy check.
        if (isApi19()) {
            return false;
        }
        return forceFromServer || isEnabled();
    }

    public void setEnabledAndSave(Context ctx, boolean enabled) {
        if (policy == null) {
            policy = new HttpsPolicy();
        }
        // Writes the preference first and then the in-memory policy, so a later refreshPolicy
        // reads the same value.
        saveOpenFlag(ctx, enabled);
        policy.setEnabled(enabled);
    }

    public static String toHttps(String url) {
        // The prefix check is case-sensitive and matches only a leading https; any other scheme is
        // replaced while host, path and query are kept. Null or empty input, or input whose
        // rebuild throws, comes back unchanged.
        if (!TextUtils.isEmpty(url) && !url.startsWith("https")) {
            try {
                Uri uri = Uri.parse(url);
                uri = uri.buildUpon().scheme("https").build();
                url = uri.toString();
            } catch (Throwable th) {
                // ignore
            }
        }
        return url;
    }
}
