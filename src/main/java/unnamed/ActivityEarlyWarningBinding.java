package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that ActivityEarlyWaningBinding binds (the data-binding compiler's base class).
 */
public abstract class ActivityEarlyWarningBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @Bindable
  protected com.cyralin.starfish.ui.anniversaries.early.EarlyWaningViewModel vm;
  protected ActivityEarlyWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  public abstract void setVm(@Nullable com.cyralin.starfish.ui.anniversaries.early.EarlyWaningViewModel vm);
}
