package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that ContainerBinding binds (the data-binding compiler's base class).
 */
public abstract class ContainerLayoutBinding extends ViewDataBinding {
  @Bindable
  protected HeadItem mViewModel;
  protected ContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HeadItem ViewModel);
}
