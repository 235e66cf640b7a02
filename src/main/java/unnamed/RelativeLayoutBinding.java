/*
 * Abstract data-binding base for a layout that holds a bindable BaseViewModel. Concrete subclasses
 * supply setViewModel. The constructor passes only the binding component, root view and
 * observed-field count on to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that RelativeLayoutBindingImpl binds (the data-binding compiler's base class).
 */
public abstract class RelativeLayoutBinding extends ViewDataBinding {
  @Bindable
  protected me.goldze.mvvmhabit.base.BaseViewModel viewModel;
  protected RelativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout p0,
      android.widget.TextView p1,
      android.widget.FrameLayout p2) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable me.goldze.mvvmhabit.base.BaseViewModel viewModel);
}
