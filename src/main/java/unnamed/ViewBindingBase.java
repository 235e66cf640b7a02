package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that TemplateListBinding binds (the data-binding compiler's base class).
 */
public abstract class ViewBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeButton;

  @Bindable
  protected com.cyralin.starfish.ui.timer.template.TemplateViewModel vm;
  protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView p0,
      android.widget.RelativeLayout p1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = p0;
  }

  public abstract void setVm(@Nullable com.cyralin.starfish.ui.timer.template.TemplateViewModel Vm);
}
