package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that ActivityCloseWayBinding binds (the data-binding compiler's base class).
 */
public abstract class CloseWayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirmButton;

  @Bindable
  protected com.cyralin.starfish.ui.alarm.close.CloseWayViewModel vm;
  protected CloseWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }

  public abstract void setVm(@Nullable com.cyralin.starfish.ui.alarm.close.CloseWayViewModel vm);
}
