package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that AlarmRecordItemBinding binds (the data-binding compiler's base class).
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView festivalIcon;

  @NonNull
  public final android.widget.TextView anniversariesName;

  @NonNull
  public final android.widget.TextView anniversariesDate;

  @NonNull
  public final android.widget.ImageView deleteButton;

  @Bindable
  protected SwipeItemViewModel viewModel;
  protected ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView p0,
      android.widget.TextView p1,
      android.widget.TextView p2,
      android.widget.ImageView p3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.festivalIcon = p0;
    this.anniversariesName = p1;
    this.anniversariesDate = p2;
    this.deleteButton = p3;
  }

  public abstract void setVm(@Nullable SwipeItemViewModel Vm);
}
