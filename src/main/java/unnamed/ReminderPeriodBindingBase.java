package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that ReminderPeriodBinding binds (the data-binding compiler's base class).
 */
public abstract class ReminderPeriodBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @Bindable
  protected com.cyralin.starfish.ui.anniversaries.period.ReminderPeriodViewModel vm;
  protected ReminderPeriodBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView p0,
      android.widget.RelativeLayout p1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = p0;
  }

  public abstract void setVm(@Nullable com.cyralin.starfish.ui.anniversaries.period.ReminderPeriodViewModel Vm);
}
