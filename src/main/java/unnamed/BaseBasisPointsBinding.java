package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that BasisPointsBinding binds (the data-binding compiler's base class).
 */
public abstract class BaseBasisPointsBinding extends ViewDataBinding {
  @Bindable
  protected CommandViewModel mViewModel;
  protected BaseBasisPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View p0) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CommandViewModel ViewModel);
}
