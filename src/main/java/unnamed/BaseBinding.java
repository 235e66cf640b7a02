package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that ScheduleItemBinding binds (the data-binding compiler's base class).
 */
public abstract class BaseBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View iconView;

  @Bindable
  protected ScheduleItemViewModel viewModel;
  protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View p0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = p0;
  }

  public abstract void setViewModel(@Nullable ScheduleItemViewModel viewModel);
}
