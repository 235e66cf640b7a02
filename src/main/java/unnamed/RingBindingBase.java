package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that RingListBinding binds (the data-binding compiler's base class).
 */
public abstract class RingBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView downloadRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected DividerDecorations layoutManager;

  @Bindable
  protected com.cyralin.starfish.ui.anniversaries.ring.RingViewModel viewModel;
  protected RingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView p0,
      android.widget.RelativeLayout p1,
      androidx.recyclerview.widget.RecyclerView p2,
      androidx.recyclerview.widget.RecyclerView p3,
      android.widget.TextView p4,
      android.view.View p5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = p0;
    this.downloadRecyclerView = p2;
    this.recyclerView = p3;
  }

  public abstract void setLm(@Nullable DividerDecorations layoutManager);

  public abstract void setVm(@Nullable com.cyralin.starfish.ui.anniversaries.ring.RingViewModel viewModel);
}
