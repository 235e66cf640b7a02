/*
 * Data-binding class for one layout with a play icon, a subtitle and a title, holding a bindable
 * today weather bean. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with the same layout id. The shorter overloads pass DataBindingUtil's default
 * component. setTodayBean is left to a subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralin.comm.entity.WeatherEntity;

public abstract class WeatherTodayBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView playIcon;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @Bindable
    public WeatherEntity.TodayBean mTodayBean;

    /**
     * Receives the three views from the caller rather than looking them up in the root view.
     */
    public WeatherTodayBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView playIcon, TextView subtitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playIcon = playIcon;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public static WeatherTodayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeatherTodayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WeatherTodayBinding) (ViewDataBinding.bind(bindingComponent, view, 2131493077));
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static WeatherTodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeatherTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ((WeatherTodayBinding) ViewDataBinding.inflateInternal(inflater, 2131493077, null, false, _bindingComponent));
    }

    /**
     * With a root, its layout params apply to the inflated view, and attachToRoot also adds the
     * view to root.
     */
    @NonNull
    public static WeatherTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeatherTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((WeatherTodayBinding) ViewDataBinding.inflateInternal(inflater, 2131493077, root, attachToRoot, bindingComponent));
    }

    /**
     * Null until setTodayBean is called, or after null is set.
     */
    @Nullable
    public WeatherEntity.TodayBean getTodayBean() {
        return this.mTodayBean;
    }

    public abstract void setTodayBean(@Nullable WeatherEntity.TodayBean todayBean);
}
