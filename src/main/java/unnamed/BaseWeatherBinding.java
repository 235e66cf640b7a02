package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that WeatherItemBinding binds (the data-binding compiler's base class).
 */
public abstract class BaseWeatherBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView weatherImage;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.TextView temperatureText;

  @Bindable
  protected com.cyralin.comm.entity.WeatherEntity.FutureBean futureBean;
  protected BaseWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView p0,
      android.widget.TextView p1,
      android.widget.TextView p2,
      android.view.View p3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weatherImage = p0;
    this.dateText = p1;
    this.temperatureText = p2;
  }

  public abstract void setFutureBean(@Nullable com.cyralin.comm.entity.WeatherEntity.FutureBean futureBean);
}
