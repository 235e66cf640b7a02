package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that ToolbarBinding binds (the data-binding compiler's base class).
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView leftIcon;

  @NonNull
  public final android.widget.ImageView rightIcon;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView rightText;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected com.cyralin.starfish.ui.base.viewmodel.ToolbarViewModel toolbarViewModel;
  protected ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView p0,
      android.widget.ImageView p1,
      androidx.appcompat.widget.Toolbar p2,
      android.widget.TextView p3,
      android.widget.TextView p4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = p0;
    this.rightIcon = p1;
    this.toolbar = p2;
    this.rightText = p3;
    this.title = p4;
  }

  public abstract void setToolbarViewModel(@Nullable com.cyralin.starfish.ui.base.viewmodel.ToolbarViewModel ToolbarViewModel);
}
