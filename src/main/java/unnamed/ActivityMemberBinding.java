package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that ActivityMemberBindingImpl binds (the data-binding compiler's base class).
 */
public abstract class ActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout titleBar;
  protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout p0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = p0;
  }
}
