package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that FragmentIntegralRecordBinding binds (the data-binding compiler's base class).
 */
public abstract class IntegralRecordBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule titleBar;

  @Bindable
  protected com.cyralin.starfish.ui.member.IntegralRecordViewModel viewModel;
  protected IntegralRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable com.cyralin.starfish.ui.member.IntegralRecordViewModel viewModel);
}
