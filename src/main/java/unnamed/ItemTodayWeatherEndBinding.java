package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the data-binding compiler generates for item_today_weather_end, which the mapper
 * names: the end hour of the weather page's 24-hour strip, with the views and values of
 * item_today_weather (root tag "layout/item_today_weather_end_0").
 */
public class ItemTodayWeatherEndBinding extends ItemTodayWeatherBinding {

    public ItemTodayWeatherEndBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
