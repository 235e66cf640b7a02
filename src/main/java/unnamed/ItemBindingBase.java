package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that ItemMemberComboBinding binds (the data-binding compiler's base class).
 */
public abstract class ItemBindingBase extends ViewDataBinding {
  @Bindable
  protected MemberComboItemViewModel viewModel;
  protected ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MemberComboItemViewModel viewModel);
}
