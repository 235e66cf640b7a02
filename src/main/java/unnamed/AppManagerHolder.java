package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Access to the app's live activities, as BaseApplication lists them (newest first).
 */
public class AppManagerHolder {
    private static final AppManagerHolder INSTANCE = new AppManagerHolder();

    public static AppManagerHolder getAppManager() {
        return INSTANCE;
    }

    /**
     * The newest live activity, or null.
     */
    public Activity currentActivity() {
        for (WeakReference<Activity> ref : BaseApplication.getInstance().getmActivityList()) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Finishes every live activity of the class.
     */
    public void finishActivity(Class<?> cls) {
        for (WeakReference<Activity> ref : BaseApplication.getInstance().getmActivityList()) {
            Activity activity = ref.get();
            if (activity != null && activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }
}
