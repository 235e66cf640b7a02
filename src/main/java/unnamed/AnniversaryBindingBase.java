package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that NewAnniversariesBinding binds (the data-binding compiler's base class).
 */
public abstract class AnniversaryBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox lunarCheckBox;

  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.RelativeLayout btnRootView;

  @NonNull
  public final com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule titleBar;

  @NonNull
  public final android.widget.RelativeLayout forwardLayout;

  @NonNull
  public final android.widget.RelativeLayout ringLayout;

  @NonNull
  public final android.widget.RelativeLayout nameLayout;

  @NonNull
  public final android.widget.RelativeLayout selectBar;

  @NonNull
  public final android.widget.RelativeLayout periodLayout;

  @NonNull
  public final android.widget.RelativeLayout timeLayout;

  @NonNull
  public final android.widget.RelativeLayout durationLayout;

  @NonNull
  public final android.widget.RelativeLayout shockLayout;

  @NonNull
  public final com.cyralin.starfish.widget.SHNestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView dayContainer;

  @NonNull
  public final android.widget.TextView weekendText;

  @NonNull
  public final android.widget.TextView monthContainer;

  @NonNull
  public final android.widget.TextView monthDivider;

  @NonNull
  public final android.widget.TextView topSpace;

  @NonNull
  public final android.view.View bottomSpace;

  @Bindable
  protected com.cyralin.starfish.ui.anniversaries.NewAnniversariesViewModel mVm;
  protected AnniversaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox p0,
      android.widget.ImageView p1,
      android.widget.ImageView p2,
      com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule p3,
      android.widget.RelativeLayout p4,
      android.widget.RelativeLayout p5,
      android.widget.RelativeLayout p6,
      android.widget.RelativeLayout p7,
      android.widget.RelativeLayout p8,
      android.widget.RelativeLayout p9,
      android.widget.RelativeLayout p10,
      android.widget.RelativeLayout p11,
      com.cyralin.starfish.widget.SHNestedScrollView p12,
      android.widget.TextView p13,
      android.widget.TextView p14,
      android.widget.TextView p15,
      android.widget.TextView p16,
      android.widget.TextView p17,
      android.view.View p18,
      android.view.View p19,
      com.contrarywind.view.WheelViewS p20,
      com.contrarywind.view.WheelViewS p21,
      com.contrarywind.view.WheelViewS p22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lunarCheckBox = p0;
    this.checkBox = p0;
    this.btnRootView = p4;
    this.titleBar = p3;
    this.forwardLayout = p4;
    this.ringLayout = p5;
    this.nameLayout = p6;
    this.selectBar = p7;
    this.periodLayout = p8;
    this.timeLayout = p9;
    this.durationLayout = p10;
    this.shockLayout = p11;
    this.scrollView = p12;
    this.dayContainer = p13;
    this.weekendText = p14;
    this.monthContainer = p15;
    this.monthDivider = p16;
    this.topSpace = p17;
    this.bottomSpace = p18;
  }

  public abstract void setVm(@Nullable com.cyralin.starfish.ui.anniversaries.NewAnniversariesViewModel Vm);
}
