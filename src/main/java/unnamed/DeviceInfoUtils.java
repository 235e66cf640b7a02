/*
 * Static helpers that read app, device, telephony, network and signing details from Android system
 * services. Most of them return an empty string, zero or null rather than throwing when a
 * permission, service or package lookup fails. Some take a Context and others use
 * BaseApplication's context, so the application must be set up before those are called. Telephony
 * reads check or request READ_PHONE_STATE first, and the requesting variants need a
 * FragmentActivity. One reflective helper edits a map reached through a static field of
 * TransitionManager.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.TransitionManager;

import com.blankj.utilcode.util.EncryptUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * <b>功能描述：</b>APP工具类<br>
 */
public class DeviceInfoUtils {

    /**
     * 设备id
     */
    public static String getDeviceId(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = "";
        // Returns the empty string, never null, when the permission is not granted or the system
        // reports no id, because TextUtils.isEmpty treats null as empty.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            String tmpDeviceId = telephonyManager.getDeviceId();
            if (!TextUtils.isEmpty(tmpDeviceId)) {
                deviceId = tmpDeviceId;
            }
        }
        return deviceId;
    }

    /**
     * sim卡序列号（iccid）
     */
    public static String getICCid(Context context) {
        String iccid = "";
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // From API 23, only the first active subscription is used and its ICCID is returned as
            // reported; a null or empty subscription list leaves the empty string. Older releases
            // fall back to the SIM serial number.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                SubscriptionManager sm = context.getSystemService(SubscriptionManager.class);
                List<SubscriptionInfo> l = sm.getActiveSubscriptionInfoList();
                if (l != null && l.size() > 0) {
                    SubscriptionInfo si = l.get(0);
                    iccid = si.getIccId();
                }
            } else {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String tmp = telephonyManager.getSimSerialNumber();
                if (!TextUtils.isEmpty(tmp)) {
                    iccid = tmp;
                }
            }
        }
        return iccid;
    }


    /**
     * 版本名
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            // Falls back to the empty string only when this app's own package cannot be found.
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    /**
     * 版本名
     */
    public static String getVerName2() {
        StringBuilder versionName = new StringBuilder("");
        String tempVersionName = getVerName(BaseApplication.getContext());
        if (!TextUtils.isEmpty(tempVersionName)) {
            // The split takes an escaped dot, and the parts are joined with nothing in between:
            // "2.10.3" gives 2, 10 and 3, and comes back as "2103". An empty version name gives
            // "".
            String[] tempStr = tempVersionName.split("\\.");
            for (int i = 0; i < tempStr.length; i++) {
                versionName.append(tempStr[i]);
            }
        }
        return versionName.toString();
    }

    /**
     * 版本号
     */
    public static synchronized int getVersionCode(Context context) {
        // Any exception yields 0, so callers see 0 on failure; the method is synchronized on the
        // class.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取手机厂商品牌  Xiao,Huawei P7-C00.
     *
     * @return 手机厂商品牌
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * 获取手机型号  Huawei P7-C00.
     *
     * @return 手机型号
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取手机当前系统版本号  AndroidOS 4.4.4.
     *
     * @return 系统版本号
     */
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取手机当前IMEI号.
     */
    public static String getIMEI(Context context) {
        try {
            //实例化TelephonyManager对象
            final TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);

            // The cast needs a FragmentActivity; any other Context throws ClassCastException here,
            // and the catch turns it into the empty string. The permission answer arrives later
            // through the subscription.
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
            rxPermissions
                    .request(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(new PermissionCallback<Boolean>() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public String onResult(Boolean aBoolean) {
                            // When permission is granted, the callback reads the id from the
                            // TelephonyManager captured above; otherwise it returns the empty
                            // string.
                            if (aBoolean) {
                                return telephonyManager.getDeviceId();
                            } else {
                                return "";
                            }
                        }
                    });
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * 获取手机当前SIM卡唯一标识.
     */
    public static String getSimSerialNumber(Context context) {
        try {
            //实例化TelephonyManager对象
            final TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);

            // Same flow as getIMEI: a FragmentActivity cast, a permission request, then the SIM
            // serial number read inside the callback.
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
            rxPermissions
                    .request(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(new PermissionCallback<Boolean>() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public String onResult(Boolean aBoolean) {
                            if (aBoolean) {
                                return telephonyManager.getSimSerialNumber();
                            } else {
                                return "";
                            }
                        }
                    });
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * 获取手机当前AndroidID.
     *
     * @return 手机AndroidID
     */
    public static String getAndroidId(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * getAndroidMd5
     */
    public static String getAndroidMd5(Context context) {
        // Joins the three getters' results as strings, so a null AndroidID becomes the text "null"
        // before the value is hashed by Md5Utils2.getMD5_32.
        return Md5Utils2.getMD5_32(getAndroidId(context) + getIMEI(context) + getSimSerialNumber(context));
    }

    public static String getAndroidID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // One fixed ANDROID_ID value is treated as no id and mapped to null, the same result as a
        // missing setting.
        if ("9774d56d682e549c".equals(androidId)) {
            return null;
        }
        return androidId;
    }

    /**
     * 获取手机当前Wifi LocalIp  10.0.0.54.
     *
     * @return 手机当前Wifi LocalIp
     */
    public static String getLocalIpAddress(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int i = wifiInfo.getIpAddress();
            return int2ip(i);
        } catch (Exception ex) {
            return " 获取IP出错鸟!!!!请保证是WIFI,或者请重新打开网络!\n" + ex.getMessage();
        }
    }

    /**
     * 将得到的int类型的IP转换为String类型
     *
     * @param ip
     * @return
     */
    public static String int2ip(int ip) {
        StringBuilder sb = new StringBuilder();
        sb.append(ip & 0xFF).append(".");
        sb.append((ip >> 8) & 0xFF).append(".");
        sb.append((ip >> 16) & 0xFF).append(".");
        sb.append((ip >> 24) & 0xFF);
        return sb.toString();
    }

    /**
     * 获取app进程名
     */
    public static String getProcessName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
        if (processInfoList == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            // Matches this process by its pid. The result is null when the list is unavailable or
            // no entry matches.
            if (processInfo.pid == android.os.Process.myPid() && processInfo.processName != null) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * 获取手机状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the framework has no such dimen, so the height then stays 0
        // pixels.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 测试app是否在前台
     *
     * @return
     */
    public static boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager = (ActivityManager) BaseApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = BaseApplication.getContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        // A null process list gives false. Only a process whose name equals the package name
        // counts, so a separately named process of the app in the foreground still gives false.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取已经安装的app列表（不含系统应用）
     */
    public static List<PackageInfo> getInstallAppList(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> installedPackages = new ArrayList<>();
        try {
            // Entries with the system flag are skipped, while entries with a null applicationInfo
            // are kept. An exception while iterating returns whatever was collected so far.
            for (PackageInfo pi : pm.getInstalledPackages(0)) {
                //System apps
                if (pi != null && pi.applicationInfo != null
                        && (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                }
                installedPackages.add(pi);
            }
        } catch (Exception e) {
        }
        return installedPackages;
    }

    /**
     * 通过反射从 TransitionManager 正在运行的过渡表中移除该 Activity 的 DecorView
     */
    public static void removeActivityFromTransitionManager(Activity activity) {
        // Returns at once below API 21.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        try {
            Class<?> transitionManagerClazz = TransitionManager.class;
            // Reads the static field d reflectively; get ignores its object argument for a static
            // field. The value is cast to a ThreadLocal whose value for the current thread is a
            // WeakReference to an ArrayMap, so only this thread's entry is seen.
            Field runningTransitionsField = transitionManagerClazz.getDeclaredField("d");
            runningTransitionsField.setAccessible(true);
            ThreadLocal runningTransitions = (ThreadLocal) runningTransitionsField.get(transitionManagerClazz);
            // There is nothing to remove when this thread has no entry or the referenced map has
            // already been collected.
            if (runningTransitions.get() == null || ((WeakReference) runningTransitions.get()).get() == null) {
                return;
            }
            Log.d("BigPictureActivity", "111111111111111111");
            ArrayMap map = (ArrayMap) ((WeakReference) runningTransitions.get()).get();
            View decorView = activity.getWindow().getDecorView();
            // The map is keyed by views, and only this activity's DecorView entry is removed.
            if (map.containsKey(decorView)) {
                map.remove(decorView);
                Log.d("BigPictureActivity", "22222222222222222");
            }
        } catch (NoSuchFieldException e) {
            Log.d("BigPictureActivity", "33333333333333333");
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            Log.d("BigPictureActivity", "4444444444444444444");
            e.printStackTrace();
        }
    }

    /**
     * 获取应用签名
     *
     * @param packageName 包名
     * @return 返回一个应用的签名
     */
    public static Signature[] getAppSignature(final String packageName) {
        try {
            // GET_SIGNATURES asks the package manager to fill in signatures. Any failure, an
            // unknown package included, gives null.
            @SuppressLint("PackageManagerGetSignatures") PackageInfo pi = BaseApplication.getContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return pi == null ? null : pi.signatures;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取当前应用的签名（SHA1值）
     *
     * @return
     */
    public static String getAppSignatureSHA1() {
        // Uses this app's own package name from BaseApplication.
        return getAppSignatureSHA1(BaseApplication.getContext().getPackageName());
    }

    /**
     * 获取应用签名的的SHA1值
     *
     * @param packageName
     * @return
     */
    public static String getAppSignatureSHA1(final String packageName) {
        Signature[] sigs = getAppSignature(packageName);
        if (sigs == null) {
            return null;
        }
        // Only the first signature is hashed. The regex inserts a colon before every pair of hex
        // characters that follows another pair, turning "AB12CD" into "AB:12:CD". It matches
        // uppercase hex only, so it relies on the digest string being uppercase.
        String sha1 = EncryptUtils.encryptSHA1ToString(sigs[0].toByteArray());
        sha1 = sha1.replaceAll("(?<=[0-9A-F]{2})[0-9A-F]{2}", ":$0");
        return sha1;
    }
}
