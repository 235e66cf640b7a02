/*
 * Holds typed references to the views of one inflated data-binding layout, plus the schedule view
 * model bound to it. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with one shared layout resource constant. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass implements
 * setVm, which is where a newly bound model is pushed into the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.ui.schedule.add.AddScheduleViewModel;

public abstract class AddScheduleBinding extends ViewDataBinding {
  @NonNull
  public final NormalTitleBarModule titleBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final RelativeLayout repeatLayout;

  @NonNull
  public final RelativeLayout remindLayout;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final RelativeLayout colorLayout;

  @NonNull
  public final View divider;

  @Bindable
  public AddScheduleViewModel vm;

  /**
   * Receives every view the layout exposes but keeps only the title bar, the six row layouts and
   * the divider as fields; the other view arguments are not stored.
   */
  public AddScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconTime, NormalTitleBarModule titleBar, RelativeLayout contentLayout,
      RelativeLayout timeLayout, RelativeLayout extraLayout, RelativeLayout repeatLayout,
      RelativeLayout remindLayout, RelativeLayout locationLayout, RelativeLayout colorLayout,
      TextView repeat, TextView remind, TextView timeNotSet, TextView location, TextView color,
      View divider) {
    // The base class records the binding component, root view and number of observed local fields
    // here, so this call has to precede the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.timeLayout = timeLayout;
    this.repeatLayout = repeatLayout;
    this.remindLayout = remindLayout;
    this.locationLayout = locationLayout;
    this.colorLayout = colorLayout;
    this.divider = divider;
  }

  @NonNull
  public static AddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root
    // or only uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new view is attached nowhere, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same resource constant appears in all three factories, so switching layouts means
    // changing each use together.
    return ViewDataBinding.inflateInternal(inflater, 2131492920, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131492920, null, false, component);
  }

  public static AddScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one; the view must come from the
    // same layout resource.
    return (AddScheduleBinding) ViewDataBinding.bind(component, view, 2131492920);
  }

  @Nullable
  public AddScheduleViewModel getVm() {
    // Stays null until setVm has been given a model, since the field starts unset.
    return vm;
  }

  public abstract void setVm(@Nullable AddScheduleViewModel vm);
}
