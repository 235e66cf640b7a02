package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that ItemAlarmBinding binds (the data-binding compiler's base class).
 */
public abstract class BaseItemAlarmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView alarmTime;

  @NonNull
  public final android.widget.TextView alarmNoon;

  @Bindable
  protected com.cyralin.starfish.ui.tab_bar.viewmodel.ItemAlarmViewModel viewModel;
  protected BaseItemAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView p0,
      android.widget.TextView p1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmTime = p0;
    this.alarmNoon = p1;
  }

  public abstract void setVm(@Nullable com.cyralin.starfish.ui.tab_bar.viewmodel.ItemAlarmViewModel Vm);
}
