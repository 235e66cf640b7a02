package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that SkinPreviewBinding binds (the data-binding compiler's base class).
 */
public abstract class SkinPreViewBinding extends ViewDataBinding {
  @NonNull
  public final com.cyralin.comm.widget.circleindicator.CircleIndicator indicator;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView themeStatusText;

  @NonNull
  public final android.widget.RelativeLayout useButton;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected com.cyralin.starfish.ui.theme.skin.SkinPreViewViewModel vm;
  protected SkinPreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.cyralin.comm.widget.circleindicator.CircleIndicator p0,
      android.widget.ImageView p1,
      androidx.appcompat.widget.AppCompatTextView p2,
      android.widget.RelativeLayout p3,
      android.widget.TextView p4,
      androidx.viewpager.widget.ViewPager p5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = p0;
    this.backButton = p1;
    this.themeStatusText = p2;
    this.useButton = p3;
    this.titleText = p4;
    this.viewPager = p5;
  }

  public abstract void setVm(@Nullable com.cyralin.starfish.ui.theme.skin.SkinPreViewViewModel Vm);
}
