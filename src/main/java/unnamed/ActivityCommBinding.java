package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that RecyclerTitleBarBinding binds (the data-binding compiler's base class).
 */
public abstract class ActivityCommBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule titleBar;

  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;

  @Bindable
  protected com.cyralin.starfish.ui.tab_bar.viewmodel.CommViewModel viewModel;
  protected ActivityCommBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout p0,
      androidx.recyclerview.widget.RecyclerView p1,
      com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule p2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = p1;
    this.titleBar = p2;
  }

  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable com.cyralin.starfish.ui.tab_bar.viewmodel.CommViewModel viewModel);
}
