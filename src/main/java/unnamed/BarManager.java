/*
 * Wraps a BarController chosen from the host (an Activity, a support or framework Fragment or
 * DialogFragment, or an Activity with a Dialog) and forwards lifecycle calls to it. On a
 * configuration change it stores the orientation and the navigation bar side in a reused BarInfo.
 * It then posts itself to the decor view so that run() measures the bar sizes and notch height
 * later and hands the result to the listener taken from the controller's bar params. onDestroy
 * drops the BarInfo and the controller, so later change and lifecycle calls return early at their
 * null checks.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Build;
import android.view.Surface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * 低侵入式的状态栏和底部导航管理类
 */
public class BarManager implements Runnable{

    /**
     * 低侵入实现类
     */
    public BarController delegate;

    /**
     * 状态栏和底部导航栏的参数
     */
    public BarInfo barConfig;

    /**
     * 底部导航栏监听类
     */
    public OnBarChangeListener listener;
    /**
     * 刘海屏高度
     */
    public int notchHeight;

    /**
     * Picks the BarController overload that matches the host's runtime type; an object of any
     * other type leaves delegate null, and every later call then does nothing.
     */
    public BarManager(Object cls) {
        if (cls instanceof android.app.Activity) {
            if (delegate == null) {
                delegate = new BarController((Activity) cls);
            }
        } else if (cls instanceof Fragment) {
            if (delegate == null) {
                // DialogFragment is tested before Fragment because it is a subclass; testing in
                // the other order would send dialogs through the plain Fragment overload.
                if (cls instanceof DialogFragment) {
                    delegate = new BarController((DialogFragment) cls);
                } else {
                    delegate = new BarController((Fragment) cls);
                }
            }
        } else if (cls instanceof android.app.Fragment){
            if (delegate == null) {
                if (cls instanceof android.app.DialogFragment) {
                    delegate = new BarController((android.app.DialogFragment) cls);
                } else {
                    delegate = new BarController((android.app.Fragment) cls);
                }
            }
        }
    }

    /**
     * Variant for bars shown in a Dialog that belongs to the given Activity.
     */
    public BarManager(Activity activity, Dialog dialog) {
        if (delegate == null) {
            delegate = new BarController(activity, dialog);
        }
    }

    /**
     * 状态栏和底部导航栏改变的时候回调
     */
    private void barChanged(Configuration newConfig){
        // Stops early before KitKat, or while the controller is missing or not yet initialized.
        if (delegate == null || !delegate.isInitialized()||Build.VERSION.SDK_INT<Build.VERSION_CODES.KITKAT) {
            return;
        }
        // The listener is read again from the controller's params on each change, so a newly set
        // barListener applies at the next change; with none set, nothing is measured or posted.
        listener=delegate.getBarParams().barListener;
        if(listener==null){
            return;
        }
        Activity activity = delegate.getActivity();
        // Created once and reused across changes until onDestroy clears it.
        if(barConfig==null){
            barConfig=new BarInfo();
        }
        //更新屏幕方向
        barConfig.setPortrait(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
        // Rotation comes from the display, not the configuration: 90 and 270 each set exactly one
        // landscape flag, while 0 and 180 clear both.
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        //横屏下底部导航栏在右边
        if(rotation==Surface.ROTATION_90){
            barConfig.setLandscapeLeft(true);
            barConfig.setLandscapeRight(false);
        }else if(rotation==Surface.ROTATION_270){
            //横屏下底部导航栏在左边
            barConfig.setLandscapeLeft(false);
            barConfig.setLandscapeRight(true);
        }else {//底部导航栏在底部或竖屏
            barConfig.setLandscapeLeft(false);
            barConfig.setLandscapeRight(false);
        }
        //通过 post 在之后测量并通知监听
        activity.getWindow().getDecorView().post(this);
    }

    /**
     * 屏幕（方向）变化
     */
    public void onOrientationChanged(Configuration configuration) {
        // Unlike onConfigurationChanged, this does not pass the configuration to the controller
        // first.
        barChanged(configuration);
    }

    public void onResume() {
        if (delegate != null) {
            delegate.onResume();
        }
    }

    public BarController get() {
        return delegate;
    }

    /**
     * Runs on the UI thread through the post in barChanged, so the measurements are taken after
     * the pending layout pass.
     */
    @Override
    public void run() {
        // The posted task can run after onDestroy; the null check makes it a no-op then.
        if (delegate == null || delegate.getActivity()==null)
            return;
        Activity activity = delegate.getActivity();
        BarMetrics rs = new BarMetrics(activity);
        barConfig.setStatusBarHeight(rs.getStatusBarHeight());
        barConfig.setNavigationBar(rs.hasNavigationBar());
        barConfig.setNavigationBarHeight(rs.getNavigationBarHeight());
        barConfig.setNavigationBarWidth(rs.getNavigationBarWidth());
        barConfig.setActionBarHeight(rs.getActionBarHeight());
        boolean hasNotchScreen = NotchHelper.hasNotchScreen(activity);
        //处理刘海屏幕
        barConfig.setNotchScreen(hasNotchScreen);
        // The notch height is queried only while notchHeight is still 0; once it is nonzero it is
        // kept and not asked for again.
        if (hasNotchScreen && notchHeight==0) {
            notchHeight = NotchHelper.getNotchHeight(activity);
            barConfig.setNotchHeight(notchHeight);
        }
        listener.onBarChange(barConfig);
    }

    /**
     * The BarInfo is cleared before the controller is destroyed and dropped.
     */
    public void onDestroy() {
        barConfig = null;
        if (delegate != null) {
            delegate.onDestroy();
            delegate = null;
        }
    }

    /**
     * 配置变化时通知实现类并重新计算状态栏和底部导航栏
     */
    public void onConfigurationChanged(Configuration newConfig) {
        // The controller handles the new configuration before the bars are measured again.
        if (delegate != null) {
            delegate.onConfigurationChanged(newConfig);
            barChanged(newConfig);
        }
    }
}
