package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that RingGapBindingImpl binds (the data-binding compiler's base class).
 */
public abstract class RingGapBinding extends ViewDataBinding {
  @NonNull
  public final com.cyralin.comm.widget.indiactor.IndicatorSeekBar countSeekBar;

  @NonNull
  public final com.cyralin.comm.widget.indiactor.IndicatorSeekBar gapSeekBar;

  @NonNull
  public final android.widget.ImageView closeView;

  @Bindable
  protected com.cyralin.starfish.ui.alarm.gap.RingGapViewModel mVm;
  protected RingGapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.cyralin.comm.widget.indiactor.IndicatorSeekBar p0,
      com.cyralin.comm.widget.indiactor.IndicatorSeekBar p1,
      android.widget.ImageView p2,
      android.widget.RelativeLayout p3,
      android.widget.RelativeLayout p4,
      android.widget.RelativeLayout p5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countSeekBar = p0;
    this.gapSeekBar = p1;
    this.closeView = p2;
  }

  public abstract void setVm(@Nullable com.cyralin.starfish.ui.alarm.gap.RingGapViewModel Vm);
}
