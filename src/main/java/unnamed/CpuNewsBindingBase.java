package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that CpuNewsBinding binds (the data-binding compiler's base class).
 */
public abstract class CpuNewsBindingBase extends ViewDataBinding {
  @Bindable
  protected com.cyralin.alarmclock.view.NativeBaiduAdModel mViewModel;

  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;
  protected CpuNewsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout p0,
      androidx.recyclerview.widget.RecyclerView p1,
      com.scwang.smartrefresh.layout.SmartRefreshLayout p2) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.cyralin.alarmclock.view.NativeBaiduAdModel ViewModel);

  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter);
}
