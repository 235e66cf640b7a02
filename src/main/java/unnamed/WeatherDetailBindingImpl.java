package unnamed;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyralin.comm.entity.WeatherEntity;
import com.cyralin.starfish.ui.tab_bar.viewmodel.WeatherDetailViewModel;
import com.cyralin.starfish.widget.ObservableScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The binding the data-binding compiler generates for activity_weather_detail. The layout tags its root
 * "layout/activity_weather_detail_0" and the views the base class holds "binding_1" to "binding_21", in the order of
 * the base class constructor. Both back images close the page; the city, the day, the update
 * time and the weather of the view model fill the texts and the two lists (the coming 24 hours and
 * the days after today) through the weather binding adapters.
 */
public class WeatherDetailBindingImpl extends WeatherDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    private final View backImage;

    public WeatherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public WeatherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: the address, the day, the update time and the weather.
        super(bindingComponent, root, 4
                , (AppCompatImageView) bindings[1]
                , (AppBarLayout) bindings[2]
                , (CoordinatorLayout) bindings[3]
                , (CollapsingToolbarLayout) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[8]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[10]
                , (ObservableScrollView) bindings[11]
                , (View) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (View) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[17]).setTag(null);
        ((View) bindings[18]).setTag(null);
        ((View) bindings[19]).setTag(null);
        ((View) bindings[20]).setTag(null);
        ((View) bindings[21]).setTag(null);
        backImage = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (8 == variableId) {
            setViewmodel((WeatherDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable WeatherDetailViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Any change of an observed field rebinds the whole page.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        WeatherDetailViewModel vm = this.mViewmodel;
        if (vm == null) {
            return;
        }
        CommandBindingAdapter.onClickCommand(backImage, vm.finishActivity, false);
        CommandBindingAdapter.onClickCommand(backToolBarImage, vm.finishActivity, false);
        updateRegistration(0, vm.nowAddress);
        cityText.setText(vm.nowAddress.get());
        updateRegistration(1, vm.todayDate);
        resultTitle.setText(vm.todayDate.get());
        updateRegistration(2, vm.getWeatherTime);
        resultText.setText(vm.getWeatherTime.get());
        updateRegistration(3, vm.weatherEntity);
        WeatherEntity weather = vm.weatherEntity.get();
        if (weather != null) {
            BindingAdapters.setTodayNowTemp(weatherText, weather);
            BindingAdapters.setTodayNowImg(tempText, weather.getFuture());
            BindingAdapters.setTodayWeatherDesc(humidityText, weather.getFuture());
            BindingAdapters.setTodayWeatherItem(dailyList, weather.getToday(), weather.getTomorrow());
            BindingAdapters.setFutureItem(hourlyList, weather.getFuture());
        }
    }
}
