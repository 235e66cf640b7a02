package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that UnlockCompleteBinding binds (the data-binding compiler's base class).
 */
public abstract class UnlockCompleteBindingBase extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.LinearLayout secondaryText;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView logoImage;

  @NonNull
  public final android.widget.RelativeLayout hintView;

  @NonNull
  public final android.widget.TextView tvLunarDate;

  @NonNull
  public final android.widget.TextView tvAirQuality;

  @NonNull
  public final android.widget.TextView tvWindTemperature;

  @Bindable
  protected com.cyralin.alarmclock.view.UnlockCompleteViewModel mViewModel;
  protected UnlockCompleteBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout p0,
      android.widget.TextView p1,
      android.widget.FrameLayout p2,
      android.widget.ImageView p3,
      android.widget.ImageView p4,
      android.widget.RelativeLayout p5,
      android.widget.TextClock p6,
      android.widget.TextView p7,
      android.widget.LinearLayout p8,
      androidx.appcompat.widget.Toolbar p9,
      android.widget.TextView p10,
      android.widget.LinearLayout p11,
      android.widget.TextView p12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = p0;
    this.titleText = p1;
    this.secondaryText = p8;
    this.ivClose = p3;
    this.logoImage = p4;
    this.hintView = p5;
    this.tvLunarDate = p7;
    this.tvAirQuality = p10;
    this.tvWindTemperature = p12;
  }

  public abstract void setViewModel(@Nullable com.cyralin.alarmclock.view.UnlockCompleteViewModel viewModel);
}
