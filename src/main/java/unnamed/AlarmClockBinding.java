package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that FmActivityBinding binds (the data-binding compiler's base class).
 */
public abstract class AlarmClockBinding extends ViewDataBinding {
  @Bindable
  protected me.goldze.mvvmhabit.base.BaseViewModel viewModel;
  protected AlarmClockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable me.goldze.mvvmhabit.base.BaseViewModel viewModel);
}
