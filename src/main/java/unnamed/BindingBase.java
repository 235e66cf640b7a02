package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that ShakeItemBinding binds (the data-binding compiler's base class).
 */
public abstract class BindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView shakeView;

  @Bindable
  protected com.cyralin.alarmclock.view.ShakeViewModel viewModel;
  protected BindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView p0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shakeView = p0;
  }

  public abstract void setViewModel(@Nullable com.cyralin.alarmclock.view.ShakeViewModel viewModel);
}
