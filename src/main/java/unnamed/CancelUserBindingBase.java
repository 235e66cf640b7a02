package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that CancelUserBinding binds (the data-binding compiler's base class).
 */
public abstract class CancelUserBindingBase extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cancelAccountText;

  @NonNull
  public final com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule titleBar;

  @Bindable
  protected com.cyralin.starfish.news.vm.CancelUserViewModel viewModel;
  protected CancelUserBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView p0,
      com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule p1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAccountText = p0;
    this.titleBar = p1;
  }

  public abstract void setViewModel(@Nullable com.cyralin.starfish.news.vm.CancelUserViewModel ViewModel);
}
