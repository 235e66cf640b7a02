package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that DreamSearchBindingImpl binds (the data-binding compiler's base class).
 */
public abstract class DreamSearchBindingBase extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView clearButton;

  @NonNull
  public final android.widget.EditText searchEdit;

  @NonNull
  public final android.widget.EditText searchInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView clearView;

  @NonNull
  public final com.zhy.view.flowlayout.TagFlowLayout tagLayout;

  @NonNull
  public final android.widget.LinearLayout historyLayout;

  @NonNull
  public final android.widget.RelativeLayout emptyLayout;

  @NonNull
  public final android.widget.LinearLayout listLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dreamRecycler;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected com.cyralin.starfish.ui.dream.DreamViewModel mVm;
  protected DreamSearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView p0,
      android.widget.EditText p1,
      com.zhy.view.flowlayout.TagFlowLayout p2,
      androidx.appcompat.widget.AppCompatImageView p3,
      androidx.appcompat.widget.AppCompatImageView p4,
      android.widget.LinearLayout p5,
      android.widget.LinearLayout p6,
      android.widget.RelativeLayout p7,
      android.widget.LinearLayout p8,
      android.widget.LinearLayout p9,
      androidx.recyclerview.widget.RecyclerView p10,
      androidx.recyclerview.widget.RecyclerView p11,
      com.scwang.smartrefresh.layout.SmartRefreshLayout p12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = p0;
    this.searchEdit = p1;
    this.searchInput = p1;
    this.backView = p3;
    this.clearView = p4;
    this.tagLayout = p2;
    this.historyLayout = p6;
    this.emptyLayout = p7;
    this.listLayout = p9;
    this.historyRecycler = p10;
    this.recyclerView = p11;
    this.dreamRecycler = p11;
    this.refreshLayout = p12;
  }

  public abstract void setVm(@Nullable com.cyralin.starfish.ui.dream.DreamViewModel Vm);
}
