package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that UserAvatarModifyBinding binds (the data-binding compiler's base class).
 */
public abstract class UserAvatarModifyBindingBase extends ViewDataBinding {
  @NonNull
  public final com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule titleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView avatarRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView avatarImage;

  @Bindable
  protected com.cyralin.starfish.news.vm.UserAvatarModifyViewModel viewModel;
  protected UserAvatarModifyBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule p0,
      androidx.recyclerview.widget.RecyclerView p1,
      androidx.appcompat.widget.AppCompatImageView p2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = p0;
    this.avatarRecyclerView = p1;
    this.avatarImage = p2;
  }

  public abstract void setViewModel(@Nullable com.cyralin.starfish.news.vm.UserAvatarModifyViewModel viewModel);
}
