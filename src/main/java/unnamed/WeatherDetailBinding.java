/*
 * Data-binding class for the weather detail screen. The static inflate and bind factories pass
 * R.layout.activity_weather_detail to ViewDataBinding, which creates the generated subclass and
 * returns it cast to this type. The constructor receives each view of the layout and stores most
 * of them as final fields, such as the app bar, the hourly and daily RecyclerViews, the scroll
 * view and the weather text views. The WeatherDetailViewModel lives in mViewmodel, which is set
 * through the abstract setViewmodel and read by getViewmodel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyralin.starfish.ui.tab_bar.viewmodel.WeatherDetailViewModel;
import com.cyralin.starfish.widget.ObservableScrollView;

/**
 * Because each factory casts its result, the layout must generate a subclass of this type, or the
 * cast throws ClassCastException.
 */
public abstract class WeatherDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView backToolBarImage;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView dailyList;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RecyclerView hourlyList;
    @NonNull
    public final TextView humidityText;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView resultTitle;
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TextView tempText;
    @NonNull
    public final TextView weatherText;
    @NonNull
    public final TextView windText;
    @NonNull
    public final TextView airText;
    @Bindable
    public WeatherDetailViewModel mViewmodel;

    /**
     * backImage, collapsingToolbar, dailyForcast and bottomView are accepted but not stored, so
     * those views are not reachable through fields of this class.
     */
    public WeatherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backImage, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout collapsingToolbar, ImageView backToolBarImage, ImageView shareImage, RelativeLayout headerLayout, RelativeLayout dailyForcast, RecyclerView dailyList, RecyclerView hourlyList, ObservableScrollView scrollView, View divider, TextView cityText, TextView humidityText, TextView resultText, TextView resultTitle, TextView tempText, TextView weatherText, View bottomView, TextView windText, TextView airText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.backToolBarImage = backToolBarImage;
        this.shareImage = shareImage;
        this.headerLayout = headerLayout;
        this.dailyList = dailyList;
        this.hourlyList = hourlyList;
        this.scrollView = scrollView;
        this.divider = divider;
        this.cityText = cityText;
        this.humidityText = humidityText;
        this.resultText = resultText;
        this.resultTitle = resultTitle;
        this.tempText = tempText;
        this.weatherText = weatherText;
        this.windText = windText;
        this.airText = airText;
    }

    /**
     * Implemented by the generated subclass; the getter below only returns the field.
     */
    public abstract void setViewmodel(@Nullable WeatherDetailViewModel viewmodel);

    @Nullable
    public WeatherDetailViewModel getViewmodel() {
        return this.mViewmodel;
    }

    @NonNull
    public static WeatherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and leaves the inflation to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeatherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params
        // and, when attachToRoot is true, also receives the new view.
        return (WeatherDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_weather_detail, root, attachToRoot, component);
    }

    @NonNull
    public static WeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component delegation as the three-argument inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeatherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the new root view is returned unattached and the
        // caller adds it to a hierarchy.
        return (WeatherDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_weather_detail, null, false, component);
    }

    public static WeatherDetailBinding bind(@NonNull View view) {
        // Binds with the default component, matching the non-deprecated inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeatherDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the
        // layout id tells ViewDataBinding which binding class to create.
        return (WeatherDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_weather_detail);
    }
}
