package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that EarlyWarningItemBinding binds (the data-binding compiler's base class).
 */
public abstract class BaseEarlyWarningBinding extends ViewDataBinding {
  @Bindable
  protected com.cyralin.starfish.ui.anniversaries.early.ItemEarlyWarningViewModel vm;
  protected BaseEarlyWarningBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.cyralin.starfish.ui.anniversaries.early.ItemEarlyWarningViewModel vm);
}
