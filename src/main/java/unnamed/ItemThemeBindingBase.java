package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that ItemThemeBinding binds (the data-binding compiler's base class).
 */
public abstract class ItemThemeBindingBase extends ViewDataBinding {
  @NonNull
  public final com.cyralin.starfish.widget.RoundImageView thumbnailView;

  @Bindable
  protected com.cyralin.starfish.ui.theme.ItemThemeViewModel vm;
  protected ItemThemeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView p0,
      com.cyralin.starfish.widget.RoundImageView p1,
      android.view.View p2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailView = p1;
  }

  public abstract void setVm(@Nullable com.cyralin.starfish.ui.theme.ItemThemeViewModel vm);
}
