package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that AddAlarmDataBindingImpl binds (the data-binding compiler's base class).
 */
public abstract class AbstractAddAlarmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView llContent;

  @NonNull
  public final android.widget.TextView dummy2;

  @NonNull
  public final com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule titleBar;

  @NonNull
  public final android.widget.RelativeLayout closeWayLayout;

  @NonNull
  public final android.widget.RelativeLayout intelligentReminderLayout;

  @NonNull
  public final android.widget.RelativeLayout nameLayout;

  @NonNull
  public final android.widget.RelativeLayout repeatLayout;

  @NonNull
  public final android.widget.RelativeLayout ringToneLayout;

  @NonNull
  public final android.widget.RelativeLayout durationLayout;

  @NonNull
  public final android.widget.RelativeLayout ringGapLayout;

  @NonNull
  public final android.widget.RelativeLayout shockLayout;

  @NonNull
  public final android.widget.RelativeLayout beginDateLayout;

  @NonNull
  public final android.widget.RelativeLayout allLayout;

  @NonNull
  public final android.widget.RelativeLayout centerView;

  @NonNull
  public final com.cyralin.starfish.widget.SHNestedScrollView svContent;

  @NonNull
  public final android.widget.TextView ringIntervalText;

  @NonNull
  public final android.widget.TextView limitedLayout;

  @NonNull
  public final android.widget.TextView largerLimitedLayout;

  @NonNull
  public final com.cyralin.starfish.widget.DirectionWheelView wvHour;

  @NonNull
  public final com.contrarywind.view.WheelViewS wvMinute;

  @Bindable
  protected com.cyralin.starfish.ui.alarm.AddAlarmViewModel mVm;
  protected AbstractAddAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView p0,
      android.widget.ImageView p1,
      com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule p2,
      android.widget.RelativeLayout p3,
      android.widget.RelativeLayout p4,
      android.widget.RelativeLayout p5,
      android.widget.RelativeLayout p6,
      android.widget.RelativeLayout p7,
      android.widget.RelativeLayout p8,
      android.widget.RelativeLayout p9,
      android.widget.RelativeLayout p10,
      android.widget.RelativeLayout p11,
      android.widget.RelativeLayout p12,
      android.widget.RelativeLayout p13,
      android.widget.RelativeLayout p14,
      com.cyralin.starfish.widget.SHNestedScrollView p15,
      android.widget.TextView p16,
      android.widget.TextView p17,
      android.widget.TextView p18,
      android.widget.TextView p19,
      android.widget.TextView p20,
      android.view.View p21,
      android.view.View p22,
      com.cyralin.starfish.widget.DirectionWheelView p23,
      com.contrarywind.view.WheelViewS p24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = p0;
    this.titleBar = p2;
    this.closeWayLayout = p3;
    this.intelligentReminderLayout = p4;
    this.nameLayout = p5;
    this.repeatLayout = p6;
    this.ringToneLayout = p7;
    this.durationLayout = p8;
    this.ringGapLayout = p9;
    this.shockLayout = p10;
    this.beginDateLayout = p11;
    this.allLayout = p12;
    this.centerView = p13;
    this.svContent = p15;
    this.ringIntervalText = p16;
    this.limitedLayout = p17;
    this.largerLimitedLayout = p18;
    this.dummy2 = p19;
    this.wvHour = p23;
    this.wvMinute = p24;
  }

  public abstract void setVm(@Nullable com.cyralin.starfish.ui.alarm.AddAlarmViewModel Vm);
}
