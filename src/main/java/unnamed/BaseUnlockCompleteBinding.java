package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that UnlockCompleteBinding2 binds (the data-binding compiler's base class).
 */
public abstract class BaseUnlockCompleteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeView;

  @NonNull
  public final android.widget.TextView lunarDateView;

  @NonNull
  public final android.widget.TextView airQualityView;

  @NonNull
  public final android.widget.TextView windAndTemperatureView;

  @Bindable
  protected com.cyralin.alarmclock.view.UnlockCompleteViewModel mViewModel;
  protected BaseUnlockCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView p0,
      android.widget.FrameLayout p1,
      android.widget.ImageView p2,
      android.widget.ImageView p3,
      android.widget.RelativeLayout p4,
      android.widget.TextClock p5,
      android.widget.TextView p6,
      android.widget.LinearLayout p7,
      android.widget.TextView p8,
      android.widget.LinearLayout p9,
      android.widget.RelativeLayout p10,
      android.widget.TextView p11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = p2;
    this.lunarDateView = p6;
    this.airQualityView = p8;
    this.windAndTemperatureView = p11;
  }

  public abstract void setViewModel(@Nullable com.cyralin.alarmclock.view.UnlockCompleteViewModel ViewModel);
}
