package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that PageNavigationBindingImpl binds (the data-binding compiler's base class).
 */
public abstract class PageNavigationBinding extends ViewDataBinding {
  @Bindable
  protected me.goldze.mvvmhabit.base.BaseViewModel viewModel;
  protected PageNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout p0,
      me.majiajie.pagerbottomtabstrip.PageNavigationView p1) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable me.goldze.mvvmhabit.base.BaseViewModel viewModel);
}
