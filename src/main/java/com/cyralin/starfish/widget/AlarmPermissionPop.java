/*
 * A centered popup that shows the on/off state of several alarm-related device settings and
 * forwards each tap to an optional PermissionClickListener. The content view is built in
 * onCreateContentView, while showPopupWindow recomputes every status label right before showing,
 * so each showing reflects the settings at that moment. The states come from the private helpers
 * and from PhonePermissionUtil. Buttons and links only call the listener, which is left to handle
 * any further action.
 */
package com.cyralin.starfish.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Binder;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.cyralin.starfish.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.goldze.mvvmhabit.base.BaseApplication;

import razerdp.basepopup.v2.BasePopupWindow;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;
import unnamed.TextFormatUtils;
import unnamed.LogUtils;
import unnamed.PhonePermissionUtil;

public class AlarmPermissionPop extends BasePopupWindow {

    public PermissionClickListener onPermissionClickListener;
    /**
     * Found in onCreateContentView and rewritten in showPopupWindow, which therefore needs the
     * content view to exist first.
     */
    public TextView floatStatusText, batteryStatusText, selfStartingText, vivoStatusText;
    /**
     * Shown only when the manufacturer string matches one exact value, hidden otherwise.
     */
    public View vivoLayout;

    public AlarmPermissionPop(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.alarm_permisiion);
        TextView alarmLink = view.findViewById(R.id.tv_alarm_link);
        vivoLayout = view.findViewById(R.id.vivo_layout);
        floatStatusText = view.findViewById(R.id.float_status);
        batteryStatusText = view.findViewById(R.id.battery_status);
        selfStartingText = view.findViewById(R.id.self_start);
        vivoStatusText = view.findViewById(R.id.vivo_status);
        // Only the inserted word becomes the link; TextFormatUtils receives that same word to
        // locate, together with 15 and the link color.
        String str = String.format("更多闹钟相关问题可在“%s”查看", "帮助页");
        alarmLink.setText(TextFormatUtils.formatString(str, new String[]{
                "帮助页"}, 15, "#2CC8AD", new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (null != onPermissionClickListener){
                    onPermissionClickListener.toUnderstand();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#2CC8AD"));
                ds.setUnderlineText(false);
            }
        }));
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // the link would not respond.
        alarmLink.setMovementMethod(LinkMovementMethod.getInstance());
        TextView mTvCancel = view.findViewById(R.id.dialog_newver_cancel);
        TextView mTvSure = view.findViewById(R.id.dialog_newver_sure);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel and confirm both notify the listener first and then dismiss, so the
                // listener runs while the popup is still showing.
                if (onPermissionClickListener != null){
                    onPermissionClickListener.cancel();
                }
                dismiss();
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPermissionClickListener != null){
                    onPermissionClickListener.affirm();
                }
                dismiss();
            }
        });
        return view;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER.duration(200))
                .toDismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER.duration(200))
                .toShow();
    }

    @Override
    public void showPopupWindow() {
        // Each row gets one of two styles: the opened label with the open drawable, or the
        // not-opened label with the closed drawable.
        if (isOpenAccess()){
            floatStatusText.setText("已开启");
            floatStatusText.setTextColor(Color.parseColor("#16C2AA"));
            floatStatusText.setBackgroundResource(R.drawable.alarm_permission_open);
        }else {
            floatStatusText.setText("未开启");
            floatStatusText.setTextColor(Color.parseColor("#999999"));
            floatStatusText.setBackgroundResource(R.drawable.alarm_permission_close);
        }
        // Below API 23 the battery row is always shown as open, since
        // PowerManager.isIgnoringBatteryOptimizations exists only from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (!isIgnoringBatteryOptimizations()){
                batteryStatusText.setText("未开启");
                batteryStatusText.setTextColor(Color.parseColor("#999999"));
                batteryStatusText.setBackgroundResource(R.drawable.alarm_permission_close);
            }else {
                batteryStatusText.setText("已开启");
                batteryStatusText.setTextColor(Color.parseColor("#16C2AA"));
                batteryStatusText.setBackgroundResource(R.drawable.alarm_permission_open);
            }
        }else {
            batteryStatusText.setText("已开启");
            batteryStatusText.setTextColor(Color.parseColor("#16C2AA"));
            batteryStatusText.setBackgroundResource(R.drawable.alarm_permission_open);
        }
        // A lock status of 0 counts as open; any other value shows the row as not open.
        if (PhonePermissionUtil.getVivoLockStatus(getContext()) == 0){
            vivoStatusText.setText("已开启");
            vivoStatusText.setTextColor(Color.parseColor("#16C2AA"));
            vivoStatusText.setBackgroundResource(R.drawable.alarm_permission_open);
        }else {
            vivoStatusText.setText("未开启");
            vivoStatusText.setTextColor(Color.parseColor("#999999"));
            vivoStatusText.setBackgroundResource(R.drawable.alarm_permission_close);
        }
        // String.equals is case-sensitive, so the row appears only for that exact manufacturer
        // spelling.
        vivoLayout.setVisibility(Build.MANUFACTURER.equals("vivo") ? View.VISIBLE : View.GONE);
        // setFlags replaces every paint flag with just the underline, which clears anti-aliasing;
        // the next line turns it back on.
        selfStartingText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        selfStartingText.getPaint().setAntiAlias(true);//抗锯齿
        // Reattached on every show; each call replaces the previous listener, so taps are not
        // doubled.
        selfStartingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onPermissionClickListener){
                    onPermissionClickListener.selfStarting();
                }
            }
        });
        super.showPopupWindow();
    }

    /**
     * For two named manufacturers the answer comes from PhonePermissionUtil.canBackgroundStart.
     * Every other device, including other spellings of those names, is judged by
     * checkFloatPermission.
     */
    private boolean isOpenAccess(){
        if (Build.MANUFACTURER.equals("Xiaomi") || Build.MANUFACTURER.equals("vivo")){
            LogUtils.i("main", "小米或者vivo手机");
            if (!PhonePermissionUtil.canBackgroundStart(getContext())){
                return false;
            }
        }else {
            if (!checkFloatPermission(getContext())){
                return false;
            }
        }
        return true;
    }

    @SuppressLint({"NewApi", "BatteryLife"})
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean isIgnoringBatteryOptimizations() {
        boolean isIgnoring = false;
        // Asks about this app's own package through the application context; a null PowerManager
        // yields false. Callers must guard for API 23, as showPopupWindow does.
        PowerManager powerManager = (PowerManager) BaseApplication.getContext().getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(BaseApplication.getContext().getPackageName());
        }
        return isIgnoring;
    }

    /**
     * 检测悬浮窗权限是否开启
     * API 19~22 通过反射 AppOpsManager 检查, API 23 及以上使用 Settings.canDrawOverlays
     *
     * @param context 上下文对象
     * @return true为已经开启悬浮窗权限, 没有为false
     */
    public static boolean checkFloatPermission(Context context) {
        // Below API 19 the permission is assumed granted, with no check made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            try {
                // Reads the static APP_OPS_SERVICE name by reflection and fetches that service. It
                // then compares checkOp(24, calling uid, this package) with
                // AppOpsManager.MODE_ALLOWED; equal means granted.
                Class<?> cls = Class.forName("android.content.Context");
                Field declaredField = cls.getDeclaredField("APP_OPS_SERVICE");
                declaredField.setAccessible(true);
                Object obj = declaredField.get(cls);

                if (!(obj instanceof String)) {
                    return false;
                }
                String str = (String) obj;
                obj = cls.getMethod("getSystemService", String.class).invoke(context, str);
                cls = Class.forName("android.app.AppOpsManager");
                Field declaredField2 = cls.getDeclaredField("MODE_ALLOWED");
                declaredField2.setAccessible(true);
                Method checkOp = cls.getMethod("checkOp", int.class, int.class, String.class);
                int result = (int) checkOp.invoke(obj, 24, Binder.getCallingUid(), context.getPackageName());
                return result == declaredField2.getInt(cls);
            } catch (Exception e) {
                // Any reflection failure, such as a missing field or method, reports the
                // permission as off.
                return false;
            }
        } else {
            return Settings.canDrawOverlays(context);
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one, and null turns all callbacks
     * off.
     */
    public void setOnPopClickListener(PermissionClickListener permissionClickListener) {
        this.onPermissionClickListener = permissionClickListener;
    }

    /**
     * cancel and affirm come from the two buttons, toUnderstand from the help link, and
     * selfStarting from the self-start text.
     */
    public interface PermissionClickListener {
        void cancel();
        void affirm();
        void toUnderstand();
        void selfStarting();
    }
}
