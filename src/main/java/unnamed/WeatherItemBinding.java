/*
 * Fills one forecast row from a WeatherEntity.FutureBean: an icon, a date and a temperature range
 * text. setFutureBean stores the bean, sets bit 1 and requests a rebind. executeBindings then
 * snapshots and clears the flags, reads the bean and pushes all three values in one go. No
 * observable fields are registered, so only a new bean or invalidateAll triggers a refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralin.comm.entity.WeatherEntity;

import java.util.List;

public class WeatherItemBinding extends BaseWeatherBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // mapBindings places the view with this id in slot 4, which the constructor passes to the
        // base class as its last view.
        viewIdMap.put(2131297779, 4);
    }

    public WeatherItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewIdMap));
    }

    public WeatherItemBinding(DataBindingComponent component, View root, Object[] objects) {
        // Slots 1 to 3 fill the base class's image and text fields, and the 0 means no observable
        // fields. Only the bound views have their tags cleared.
        super(component, root, 0, (AppCompatImageView) objects[1], (TextView) objects[2], (TextView) objects[3], (View) objects[4]);
        weatherImage.setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        dateText.setTag(null);
        temperatureText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsAll;
        synchronized (this) {
            dirtyFlagsAll = dirtyFlags;
            dirtyFlags = 0;
        }
        WeatherEntity.FutureBean futureItem = this.futureBean;
        String weatherTemperature = null;
        String date = null;
        int weatherIcon = 0;

        // Mask 3 covers bit 1 (new bean) and bit 2 (full refresh), so every pass that runs redoes
        // the whole row.
        if ((dirtyFlagsAll & 3) != 0) {
            String blueCentigrade = null;
            String redCentigrade = null;
            List<Integer> weatherDayIcons = null;
            if (futureItem != null) {
                weatherDayIcons = futureItem.getWeatherDayIcons();
                blueCentigrade = futureItem.getBlueCentigrade();
                date = futureItem.getDate();
                redCentigrade = futureItem.getRedCentigrade();
            }

            // Only the first day icon is shown. A null bean or a null or empty list gives a null
            // icon, which safeUnbox turns into 0.
            Integer icon = weatherDayIcons != null && !weatherDayIcons.isEmpty() ? weatherDayIcons.get(0) : null;

            // Joins the blue value, string resource A, string resource B, the red value and
            // resource A again; e.g. blue "12" and red "20" give 12, A, B, 20, A.
            weatherTemperature = blueCentigrade + temperatureText.getResources().getString(2131820985);
            weatherIcon = ViewDataBinding.safeUnbox(icon);
            weatherTemperature += temperatureText.getResources().getString(2131820778);
            weatherTemperature += redCentigrade;
            weatherTemperature += temperatureText.getResources().getString(2131820985);
        }

        if ((dirtyFlagsAll & 3) != 0) {
            BindingAdapters.setWeatherImg(this.weatherImage, weatherIcon);
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.temperatureText, weatherTemperature);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; bit 2 still passes mask 3, so the next pass refreshes
            // everything.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 13 is the id of the futureBean variable; other ids return false so callers know it was
        // not set.
        if (13 == variableId) {
            setFutureBean((WeatherEntity.FutureBean) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setFutureBean(@Nullable WeatherEntity.FutureBean futureBean) {
        this.futureBean = futureBean;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        // Nothing is ever registered, so there is never a field change to handle.
        return false;
    }
}
