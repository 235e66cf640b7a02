package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that TimerSettingsBinding binds (the data-binding compiler's base class).
 */
public abstract class TimerActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.RelativeLayout anchorLayout;

  @NonNull
  public final com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule titleBar;

  @NonNull
  public final android.widget.RelativeLayout renameView;

  @NonNull
  public final android.widget.RelativeLayout ringDurationView;

  @NonNull
  public final android.widget.RelativeLayout ringSettingView;

  @NonNull
  public final android.widget.RelativeLayout shakeView;

  @NonNull
  public final android.widget.RelativeLayout templateView;

  @NonNull
  public final com.cyralin.starfish.widget.SHNestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView upperPanel;

  @NonNull
  public final android.widget.TextView lowerPanel;

  @NonNull
  public final com.contrarywind.view.WheelViewS wvHour;

  @NonNull
  public final com.contrarywind.view.WheelViewS wvMinute;

  @NonNull
  public final com.contrarywind.view.WheelViewS wvSecond;

  @Bindable
  protected com.cyralin.starfish.ui.timer.TimerViewModel viewModel;
  protected TimerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView p0,
      android.widget.ImageView p1,
      android.widget.LinearLayout p2,
      android.widget.LinearLayout p3,
      com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule p4,
      android.widget.RelativeLayout p5,
      android.widget.RelativeLayout p6,
      android.widget.RelativeLayout p7,
      android.widget.LinearLayout p8,
      android.widget.RelativeLayout p9,
      android.widget.RelativeLayout p10,
      android.widget.RelativeLayout p11,
      com.cyralin.starfish.widget.SHNestedScrollView p12,
      android.widget.TextView p13,
      android.widget.TextView p14,
      android.widget.TextView p15,
      android.view.View p16,
      com.contrarywind.view.WheelViewS p17,
      com.contrarywind.view.WheelViewS p18,
      com.contrarywind.view.WheelViewS p19) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = p11;
    this.anchorLayout = p10;
    this.titleBar = p4;
    this.renameView = p5;
    this.ringDurationView = p6;
    this.ringSettingView = p7;
    this.shakeView = p9;
    this.templateView = p10;
    this.scrollView = p12;
    this.upperPanel = p13;
    this.lowerPanel = p14;
    this.wvHour = p17;
    this.wvMinute = p18;
    this.wvSecond = p19;
  }

  public abstract void setVm(@Nullable com.cyralin.starfish.ui.timer.TimerViewModel viewModel);
}
