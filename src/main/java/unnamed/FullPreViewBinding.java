/*
 * Data-binding base class for a layout holding a CircleIndicator, a RelativeLayout and a
 * ViewPager, exposing those views and a bindable FullPreViewViewModel. The inflate and bind
 * overloads that take no component fill in DataBindingUtil's default component and forward to the
 * overloads that take one. Those call into ViewDataBinding with one fixed layout resource id, so
 * every path binds the same layout. setVm is abstract, so storing the model and refreshing
 * bindings is left to a subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyralin.comm.widget.circleindicator.CircleIndicator;
import com.cyralin.starfish.ui.theme.full.FullPreViewViewModel;

public abstract class FullPreViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ViewPager pager;

  /**
   * Read back through getVm; assigning it and notifying the layout is the job of the subclass's
   * setVm.
   */
  @Bindable
  public FullPreViewViewModel vm;

  public FullPreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, RelativeLayout container, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.container = container;
    this.pager = pager;
  }

  @NonNull
  public static FullPreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullPreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullPreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The integer is the layout resource id; inflateInternal returns the binding typed as the
    // caller expects.
    return ViewDataBinding.inflateInternal(inflater, 2131492905, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FullPreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, 2131492905, null, false, component);
  }

  public static FullPreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullPreViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of that same layout.
    return (FullPreViewBinding) ViewDataBinding.bind(component, view, 2131492905);
  }

  @Nullable
  public FullPreViewViewModel getVm() {
    return vm;
  }

  public abstract void setVm(@Nullable FullPreViewViewModel vm);
}
