/*
 * Gives typed access to views of the activity_repeat layout plus a bindable RepeatViewModel. The
 * constructor keeps six IndicatorSeekBar fields, arrowIcon, repeatCheckBox, twelve RelativeLayout
 * rows and scrollView; its relativeLayout and TextView arguments have no matching fields. Static
 * bind overloads wrap a view that is already inflated, and inflate overloads create a new one. All
 * of them end in ViewDataBinding calls with the layout id fixed to activity_repeat, and
 * DataBindingUtil's default component is used when none is given. setVm is abstract, and getVm
 * reads the viewModel field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralin.comm.widget.indiactor.IndicatorSeekBar;
import com.cyralin.starfish.ui.alarm.repeat.RepeatViewModel;

/**
 * Abstract binding for R.layout.activity_repeat. Each final field holds one view from
 * that layout and never changes after construction.
 */
public abstract class RepeatBinding extends ViewDataBinding {
    @NonNull
    public final IndicatorSeekBar seekBarInterval;
    @NonNull
    public final IndicatorSeekBar seekBarDuration;
    @NonNull
    public final IndicatorSeekBar seekBarStart;
    @NonNull
    public final IndicatorSeekBar seekBarEnd;
    @NonNull
    public final IndicatorSeekBar seekBarSpeed;
    @NonNull
    public final IndicatorSeekBar seekBarDelay;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final CheckBox repeatCheckBox;
    @NonNull
    public final RelativeLayout rowSunday;
    @NonNull
    public final RelativeLayout rowMonday;
    @NonNull
    public final RelativeLayout rowTuesday;
    @NonNull
    public final RelativeLayout rowWednesday;
    @NonNull
    public final RelativeLayout rowThursday;
    @NonNull
    public final RelativeLayout rowFriday;
    @NonNull
    public final RelativeLayout rowSaturday;
    @NonNull
    public final RelativeLayout rowRepeatEnd;
    @NonNull
    public final RelativeLayout rowReminder;
    @NonNull
    public final RelativeLayout rowSound;
    @NonNull
    public final RelativeLayout rowVibrate;
    @NonNull
    public final RelativeLayout rowExtra;
    @NonNull
    public final NestedScrollView scrollView;
    @Bindable
    public RepeatViewModel viewModel;

    /**
     * Parameters are matched by position. Swapping two of the same type, such as two seek bars or
     * two rows, would still compile but would put the wrong view in each field.
     */
    public RepeatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , IndicatorSeekBar seekBarInterval, IndicatorSeekBar seekBarDuration, IndicatorSeekBar seekBarStart
            , IndicatorSeekBar seekBarEnd, IndicatorSeekBar seekBarSpeed, IndicatorSeekBar seekBarDelay
            , ImageView arrowIcon, CheckBox repeatCheckBox, RelativeLayout rowSunday
            , RelativeLayout rowMonday, RelativeLayout rowTuesday, RelativeLayout rowWednesday
            , RelativeLayout rowThursday, RelativeLayout rowFriday, RelativeLayout rowSaturday
            , RelativeLayout rowRepeatEnd, RelativeLayout rowReminder, RelativeLayout rowSound
            , RelativeLayout rowVibrate, RelativeLayout rowExtra, RelativeLayout relativeLayout
            , NestedScrollView scrollView
            , TextView textView3, TextView textView4, TextView repeatEnd, TextView textView5
            , TextView textView1, TextView textView2) {
        // The base constructor must run first, so the fields are assigned only after
        // ViewDataBinding setup; _localFieldCount is passed on unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBarInterval = seekBarInterval;
        this.seekBarDuration = seekBarDuration;
        this.seekBarStart = seekBarStart;
        this.seekBarEnd = seekBarEnd;
        this.seekBarSpeed = seekBarSpeed;
        this.seekBarDelay = seekBarDelay;
        this.arrowIcon = arrowIcon;
        this.repeatCheckBox = repeatCheckBox;
        this.rowSunday = rowSunday;
        this.rowMonday = rowMonday;
        this.rowTuesday = rowTuesday;
        this.rowWednesday = rowWednesday;
        this.rowThursday = rowThursday;
        this.rowFriday = rowFriday;
        this.rowSaturday = rowSaturday;
        this.rowRepeatEnd = rowRepeatEnd;
        this.rowReminder = rowReminder;
        this.rowSound = rowSound;
        this.rowVibrate = rowVibrate;
        this.rowExtra = rowExtra;
        this.scrollView = scrollView;
    }

    /**
     * Use this for a view already inflated from activity_repeat; it supplies the default binding
     * component.
     */
    public static RepeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
}
    @Deprecated
    public static RepeatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that the binding the base class returns for this view and layout is a
        // RepeatBinding.
        return (RepeatBinding)bind(bindingComponent, view, R.layout.activity_repeat);
    }
    @NonNull
    public static RepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
    @NonNull
    public static RepeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
    @Deprecated
    @NonNull
    public static RepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false for attachToRoot, so the returned root view is detached, and
        // adding it to a hierarchy is left to the caller.
        return inflate(inflater, null, false, bindingComponent);
}
    @Deprecated
    @NonNull
    public static RepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here, with the layout fixed to activity_repeat.
        return (RepeatBinding)
        inflateInternal(inflater, R.layout.activity_repeat, root, attachToRoot, bindingComponent);}


    /**
     * A subclass implements this; until viewModel is assigned, getVm below returns null.
     */
    public abstract void setVm(@Nullable RepeatViewModel vm);

    @Nullable
    public RepeatViewModel getVm() {
        return viewModel;
    }
}
