package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that MemberItemBinding binds (the data-binding compiler's base class).
 */
public abstract class BaseMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconView;

  @Bindable
  protected MyDataItemViewModel mViewModel;
  protected BaseMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView p0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = p0;
  }

  public abstract void setViewModel(@Nullable MyDataItemViewModel ViewModel);
}
