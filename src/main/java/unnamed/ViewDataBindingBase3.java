package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that TitleBinding binds (the data-binding compiler's base class).
 */
public abstract class ViewDataBindingBase3 extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @Bindable
  protected String title;
  protected ViewDataBindingBase3(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView p0,
      android.widget.TextView p1,
      android.widget.TextView p2,
      android.widget.TextView p3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = p3;
  }

  public abstract void setTitle(@Nullable String Title);
}
