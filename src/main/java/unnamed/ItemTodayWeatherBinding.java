package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyralin.comm.entity.WeatherEntity;

/**
 * The binding the data-binding compiler generates for item_today_weather, which the mapper names:
 * one hour of the weather page's 24-hour strip. The root carries the tag
 * "layout/item_today_weather_0"; binding_1 shows the hour's weather icon, binding_2 its
 * temperature, binding_3 the hour. Variable 15 is the hour (WeatherEntity.TodayBean).
 */
public class ItemTodayWeatherBinding extends WeatherTodayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ItemTodayWeatherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemTodayWeatherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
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
        if (15 == variableId) {
            setTodayBean((WeatherEntity.TodayBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTodayBean(@Nullable WeatherEntity.TodayBean todayBean) {
        this.mTodayBean = todayBean;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        WeatherEntity.TodayBean hour = mTodayBean;
        if (hour == null) {
            return;
        }
        BindingAdapters.setWeatherImg(playIcon, hour.getIcon());
        subtitleView.setText(hour.getTemp() + "°");
        BindingAdapters.setTodayItemTime(titleView, hour.getHour());
    }
}
