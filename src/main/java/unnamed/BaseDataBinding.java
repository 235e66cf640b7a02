package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that OnNetMusicBinding binds (the data-binding compiler's base class).
 */
public abstract class BaseDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected android.view.View view;

  @Bindable
  protected com.cyralin.starfish.ui.anniversaries.onnet.OnNetViewModel viewModel;
  protected BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView p0,
      android.widget.RelativeLayout p1,
      androidx.recyclerview.widget.RecyclerView p2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = p0;
    this.recyclerView = p2;
  }

  public abstract void setView(@Nullable android.view.View view);

  public abstract void setViewModel(@Nullable com.cyralin.starfish.ui.anniversaries.onnet.OnNetViewModel viewModel);
}
