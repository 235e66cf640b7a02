package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class of a screen layout that no mapper lists yet: (activity_common).
 */
public abstract class GeneralWebBinding extends ViewDataBinding {
  @Bindable
  protected com.cyralin.web.JumpHtmlViewModel viewModel;
  protected GeneralWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.cyralin.web.JumpHtmlViewModel viewModel);
}
