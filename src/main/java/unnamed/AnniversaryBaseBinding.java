package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that AnniversaryItemBinding binds (the data-binding compiler's base class).
 */
public abstract class AnniversaryBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView festivalImage;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final android.widget.TextView dateView;

  @NonNull
  public final android.widget.TextView gapTimeView;

  @NonNull
  public final android.widget.TextView unitView;

  @Bindable
  protected AnniversaryViewModel vm;
  protected AnniversaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView p0,
      android.widget.TextView p1,
      android.widget.TextView p2,
      android.widget.TextView p3,
      android.widget.TextView p4,
      android.widget.TextView p5,
      android.view.View p6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.festivalImage = p0;
    this.nameView = p1;
    this.dateView = p2;
    this.gapTimeView = p3;
    this.unitView = p5;
  }

  public abstract void setVm(@Nullable AnniversaryViewModel viewModel);
}
