package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that ActivityAlarmRemindBinding binds (the data-binding compiler's base class).
 */
public abstract class FmAlarmClockOntimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout napView;

  @NonNull
  public final android.widget.LinearLayout napLayout;

  @NonNull
  public final android.widget.TextView remindTipView;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final android.widget.TextView lunarDateText;

  @NonNull
  public final android.widget.TextView lunarDateView;

  @NonNull
  public final android.widget.TextView remindTextView;

  @Bindable
  protected com.cyralin.alarmclock.view.AlarmRemindViewModel viewModel;
  protected FmAlarmClockOntimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout p0,
      android.widget.FrameLayout p1,
      android.widget.RelativeLayout p2,
      android.widget.TextView p3,
      android.widget.TextClock p4,
      android.widget.TextView p5,
      android.widget.TextClock p6,
      android.widget.TextView p7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.napView = p0;
    this.napLayout = p0;
    this.remindTipView = p3;
    this.timeText = p4;
    this.lunarDateText = p5;
    this.lunarDateView = p5;
    this.remindTextView = p7;
  }

  public abstract void setViewModel(@Nullable com.cyralin.alarmclock.view.AlarmRemindViewModel ViewModel);
}
