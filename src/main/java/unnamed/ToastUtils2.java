/*
 * Shows custom toasts inflated from the toast_normal or toast_error layouts, posting each through
 * ThreadHelper so the view is built on the UI thread. Normal and error toasts keep separate static
 * records of last text and time, and a request is dropped when its text equals the last text of
 * the same kind and fewer than 2000 ms of elapsedRealtime have passed. The record is written
 * inside the UI task when the toast is built, not when it is requested. Overloads taking a
 * resource id resolve it through BaseApplication's context, and overloads without a Context use
 * that application context.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyralin.comm.R;

import me.goldze.mvvmhabit.base.BaseApplication;

public class ToastUtils2 {
    // Last shown text and time; the same text is not shown again within 2 seconds
    public static CharSequence lastToastText;
    public static long lastToastTime;
    public static CharSequence lastErrorText;
    public static long lastErrorTime;
    /**
     * Only the five- and four-argument showToast compare against this; a gravity of 1 places the
     * toast at the bottom, any other value leaves Toast's default placement.
     */
    public static int gravityBottom;

    static {
        gravityBottom = 1;
        // Starting at -2001 makes elapsedRealtime minus the last time at least 2001, so the first
        // toast is never suppressed even right after boot.
        lastToastTime = -2001;
        lastErrorTime = -2001;
    }

    public static void showToast(@NonNull Context context, @NonNull CharSequence sequence) {
        // A duration of 0 is Toast.LENGTH_SHORT.
        showToast(context, sequence, 0);
    }

    public static void showToast(@NonNull Context context, @StringRes int resId) {
        showToast(context, resId, 0);
    }

    public static void showToast(@NonNull Context context, @StringRes int resId, int duration) {
        // The string is looked up through the application context; the passed context is only used
        // to construct the Toast.
        showToast(context, BaseApplication.getContext().getResources().getString(resId), duration);
    }

    public static void showToast(@NonNull Context context, @NonNull CharSequence sequence, int duration) {
        if (TextUtils.isEmpty(sequence)) {
            return;
        }
        // Shown unless the text repeats within 2 s: last shown at 4000 ms, the same text at 5000
        // ms gives 1000 < 2000 and is dropped, at 6100 ms gives 2100 and is shown. Because the
        // record is only written inside the UI task, two identical calls made before the first
        // task runs both pass this check.
        if (!(sequence.equals(lastToastText) && SystemClock.elapsedRealtime() - lastToastTime < 2000)) {
            ThreadHelper.doOnUIThread(new ThreadHelper.UiTask() {
                @Override
                public void doOnUI() {
                    Context appContext = BaseApplication.getContext();
                    BaseApplication.getContext().getResources();
                    setLastToastText(sequence);
                    setLastToastTime(SystemClock.elapsedRealtime());
                    // The cast that follows requires the root of toast_normal to be a TextView.
                    View contentView = LayoutInflater.from(appContext).inflate(R.layout.toast_normal, null, false);
                    ((TextView) contentView).setText(sequence);
                    Toast toast = new Toast(context);
                    // The toast is centred and shifted 72 dp, converted to pixels for this
                    // display.
                    toast.setGravity(Gravity.CENTER, 0, DensityUtils.dp2px(BaseApplication.getContext(), (float) 72));
                    toast.setDuration(duration);
                    toast.setView(contentView);
                    toast.show();
                }
            });
        }
    }

    public static void showToast(@NonNull Context context, int gravity, int y, @NonNull CharSequence sequence, int duration) {
        if (TextUtils.isEmpty(sequence)) {
            return;
        }
        // Uses the same normal-toast record as the centred variants, so identical text within 2 s
        // is dropped here too.
        if (!(sequence.equals(lastToastText) && SystemClock.elapsedRealtime() - lastToastTime < 2000)) {
            ThreadHelper.UiTask task = new ThreadHelper.UiTask() {
                @Override
                public void doOnUI() {
                    Context appContext = BaseApplication.getContext();
                    setLastToastText(sequence);
                    setLastToastTime(SystemClock.elapsedRealtime());
                    View contentView = LayoutInflater.from(appContext).inflate(R.layout.toast_normal, null, false);
                    ((TextView) contentView).setText(sequence);
                    Toast toast = new Toast(context);
                    // y is a raw pixel offset and only takes effect with bottom gravity; otherwise
                    // it is ignored.
                    if (gravity == gravityBottom) {
                        toast.setGravity(Gravity.BOTTOM, 0, y);
                    }
                    toast.setDuration(duration);
                    toast.setView(contentView);
                    toast.show();
                }
            };
            ThreadHelper.doOnUIThread(task);
        }
    }

    public static void showToast(@NonNull Context context, int gravity, int y, @NonNull CharSequence sequence) {
        showToast(context, gravity, y, sequence, 0);
    }

    public static void showToastError(@NonNull Context context, @NonNull CharSequence sequence) {
        showToastError(context, sequence, 0);
    }

    public static void showToastError(@NonNull Context context, @StringRes int resId) {
        showToastError(context, resId, 0);
    }

    public static void showToastError(@NonNull Context context, @StringRes int resId, int duration) {
        showToastError(context, BaseApplication.getContext().getResources().getString(resId), duration);
    }

    public static void showToastError(@NonNull Context context, @NonNull CharSequence sequence, int duration) {
        // Unlike showToast, empty text is not filtered, and the check uses the error record, so a
        // normal toast with the same text never suppresses an error toast.
        if (!(sequence.equals(lastErrorText) && SystemClock.elapsedRealtime() - lastErrorTime < 2000)) {
            ThreadHelper.doOnUIThread(new ThreadHelper.UiTask() {
                @Override
                public void doOnUI() {
                    Context appContext = BaseApplication.getContext();
                    BaseApplication.getContext().getResources();
                    setLastErrorText(sequence);
                    setLastErrorTime(SystemClock.elapsedRealtime());
                    // toast_error must also have a TextView as its root.
                    View contentView = LayoutInflater.from(appContext).inflate(R.layout.toast_error, null, false);
                    ((TextView) contentView).setText(sequence);
                    Toast toast = new Toast(context);
                    toast.setGravity(Gravity.CENTER, 0, DensityUtils.dp2px(BaseApplication.getContext(), (float) 72));
                    toast.setDuration(duration);
                    toast.setView(contentView);
                    toast.show();
                }
            });
        }
    }

    public static void showAbsolutelyCenterToast(@NonNull Context context, @NonNull CharSequence sequence, int duration) {
        if (TextUtils.isEmpty(sequence)) {
            return;
        }
        // This shares lastToastText and lastToastTime with showToast, so a centred toast and a
        // normal toast with the same text suppress each other.
        if (!(sequence.equals(lastToastText) && SystemClock.elapsedRealtime() - lastToastTime < 2000)) {
            ThreadHelper.doOnUIThread(new ThreadHelper.UiTask() {
                @Override
                public void doOnUI() {
                    Context appContext = BaseApplication.getContext();
                    BaseApplication.getContext().getResources();
                    setLastToastText(sequence);
                    setLastToastTime(SystemClock.elapsedRealtime());
                    View contentView = LayoutInflater.from(appContext).inflate(R.layout.toast_normal, null, false);
                    ((TextView) contentView).setText(sequence);
                    Toast toast = new Toast(context);
                    // Converting 0 dp gives a zero offset, leaving the toast exactly centred.
                    toast.setGravity(Gravity.CENTER, 0, DensityUtils.dp2px(BaseApplication.getContext(), (float) 0));
                    toast.setDuration(duration);
                    toast.setView(contentView);
                    toast.show();
                }
            });
        }
    }

    public static void showAbsolutelyCenterToast(@NonNull CharSequence sequence) {
        showAbsolutelyCenterToast(BaseApplication.getContext(), sequence, 0);
    }

    public static void showToast(@NonNull CharSequence sequence) {
        showToast(BaseApplication.getContext(), sequence, 0);
    }

    public static final void showToast(@NonNull CharSequence sequence, int duration) {
        showToast(BaseApplication.getContext(), sequence, duration);
    }

    public static void showToast(@StringRes int resId) {
        showToast(BaseApplication.getContext(), resId, 0);
    }

    public static void showToast(@StringRes int resId, int duration) {
        showToast(BaseApplication.getContext(), resId, duration);
    }

    public static void showToastError(@NonNull CharSequence sequence) {
        showToastError(BaseApplication.getContext(), sequence, 0);
    }

    public static final void showToastError(@NonNull CharSequence sequence, int duration) {
        showToastError(BaseApplication.getContext(), sequence, duration);
    }

    public static void showToastError(@StringRes int resId) {
        showToastError(BaseApplication.getContext(), resId, 0);
    }

    public static void showToastError(@StringRes int resId, int duration) {
        // This resolves the string itself instead of delegating to the resource-id overload; the
        // result is the same.
        showToastError(BaseApplication.getContext(), BaseApplication.getContext().getResources().getString(resId), duration);
    }

    /**
     * The setters store the value in the static field and return it unchanged.
     */
    public static CharSequence setLastToastText(CharSequence lastToastText) {
        ToastUtils2.lastToastText = lastToastText;
        return lastToastText;
    }

    public static long setLastToastTime(long lastToastTime) {
        ToastUtils2.lastToastTime = lastToastTime;
        return lastToastTime;
    }

    public static CharSequence setLastErrorText(CharSequence lastErrorText) {
        ToastUtils2.lastErrorText = lastErrorText;
        return lastErrorText;
    }

    public static long setLastErrorTime(long lastErrorTime) {
        ToastUtils2.lastErrorTime = lastErrorTime;
        return lastErrorTime;
    }
}
