/*
 * Data binding base for a layout exposing a SlidingTabLayout and a ViewPager, with a
 * NaturalFragmentViewModel as its bindable variable. A subclass implements the setter. The
 * overloads without a component add DataBindingUtil's default component and delegate to the
 * deprecated ones, which share one constant for both inflating and binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyralin.starfish.ui.viewpager.vm.NaturalFragmentViewModel;

public abstract class NaturalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Returned as-is by the getter and null until a view model has been set.
   */
  @Bindable
  public NaturalFragmentViewModel viewModel;

  public NaturalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, View valueBackground, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Nullable
  public NaturalFragmentViewModel getNaturalFragmentViewModel() {
    return viewModel;
  }

  /**
   * Implemented by a subclass; the getter here only reads the viewModel field.
   */
  public abstract void setNaturalFragmentViewModel(
      @Nullable NaturalFragmentViewModel naturalFragmentViewModel);

  @NonNull
  public static NaturalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is only sized against root and the caller must add
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NaturalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NaturalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NaturalFragmentBinding>inflateInternal(inflater, 2131493002, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NaturalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() in a hierarchy
    // itself.
    return ViewDataBinding.<NaturalFragmentBinding>inflateInternal(inflater, 2131493002, null, false, component);
  }

  public static NaturalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NaturalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same constant as inflate, so a view bound here yields the same binding type; the
    // cast relies on that match.
    return (NaturalFragmentBinding)bind(component, view, 2131493002);
  }
}
