/*
 * Exposes five views of the bound layout as final fields and holds a bindable view model that a
 * concrete subclass sets through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that TimeUpBindingImpl binds (the data-binding compiler's base class).
 */
public abstract class TimeUpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout slideThumb;

  @NonNull
  public final android.widget.ImageView unlockTarget;

  @NonNull
  public final android.widget.RelativeLayout unlockHint;

  @NonNull
  public final android.widget.ImageView unlockHighlight;

  @NonNull
  public final com.cyralin.alarmclock.widget.SlideLockView slideLockView;

  /**
   * Bindable gives this property a generated field id that data binding uses for change
   * notifications; being protected, it is written by the subclass.
   */
  @Bindable
  protected com.cyralin.alarmclock.view.DefaultViewModel mViewModel;
  protected TimeUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout p0,
      android.widget.ImageView p1,
      android.widget.RelativeLayout p2,
      android.widget.ImageView p3,
      com.cyralin.alarmclock.widget.SlideLockView p4) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // p0 to p4 are assigned in parameter order, so callers must pass the views in exactly this
    // order.
    this.slideThumb = p0;
    this.unlockTarget = p1;
    this.unlockHint = p2;
    this.unlockHighlight = p3;
    this.slideLockView = p4;
  }

  public abstract void setViewModel(@Nullable com.cyralin.alarmclock.view.DefaultViewModel viewModel);
}
