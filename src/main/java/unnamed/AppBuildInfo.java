/*
 * Holds process-wide build information set by init and answers two questions lazily. The build
 * type name is read through reflection from a string resource named buildType in the app's
 * R$string class. Whether the app is debuggable comes from the flags in its ApplicationInfo.
 * Values passed to init take precedence, because each lookup runs only while its static field is
 * still unset.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.lang.reflect.Field;

/**
 * 用来判断包类型的方法
 */
public class AppBuildInfo {
    public static Application application;
    public static Boolean buildType;
    public static String buildTypeName;
    public static void init(Application application, boolean buildType, String type,String url,String amsUrl) {
        AppBuildInfo.application = application;
        AppBuildInfo.buildType = buildType;
        AppBuildInfo.buildTypeName=type;
    }

    public static String buildType() {
        return buildType(application);
    }

    // 是否debug
    public static boolean isDebug() {
        return isDebug(application);
    }

    public static String buildType(Application context) {
        // Resolves the name only while none is set, and the result is cached. On any reflection or
        // resource failure the stack trace is printed and the current value, possibly null, is
        // returned.
        if (android.text.TextUtils.isEmpty(buildTypeName)){
            try {
                String buildTypeRClass = context.getPackageName() + ".R$string";
                Class<?> buildTypeClass = Class.forName(buildTypeRClass);
                Object object = buildTypeClass.newInstance();
                Field buildTypeField = buildTypeClass.getField("buildType");
                int buildType = (int) buildTypeField.get(object);
                buildTypeName = context.getResources().getString(buildType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return buildTypeName;
    }

    public static boolean isDebug(Context context) {
        if (null == buildType) {
            // A null context answers false without caching, so a later call with a context can
            // still compute the flag.
            if (null == context) {
                return false;
            }
            ApplicationInfo appinfo;
            appinfo = context.getApplicationInfo();
            buildType = (null != appinfo && 0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        }
        return buildType;
    }
}
