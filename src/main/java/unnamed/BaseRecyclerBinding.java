package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that MultiRecycleBinding binds (the data-binding compiler's base class).
 */
public abstract class BaseRecyclerBinding extends ViewDataBinding {
  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected com.cyralin.starfish.ui.rv_multi.MultiRecycleViewModel mViewModel;
  protected BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter);

  public abstract void setViewModel(@Nullable com.cyralin.starfish.ui.rv_multi.MultiRecycleViewModel ViewModel);
}
