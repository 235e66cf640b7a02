/*
 * Gives typed access to the themeImage, tabLayout and viewPager views of the activity_theme
 * layout, along with a bindable ThemeViewModel. Static bind overloads attach to an existing view,
 * and inflate overloads build a new one. Both end in ViewDataBinding calls with the layout id
 * fixed to activity_theme, and overloads without a component use DataBindingUtil's default. setVm
 * is left abstract, and getVm returns the viewModel field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyralin.starfish.ui.theme.ThemeViewModel;

public abstract class ThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView themeImage;
  @NonNull
  public final SlidingTabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;
  @Bindable
  public ThemeViewModel viewModel;

  /**
   * Stores the three views in final fields after the base constructor runs, and passes
   * _localFieldCount through unchanged.
   */
  public ThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView themeImage
    , SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeImage = themeImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static ThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}
  @Deprecated
  public static ThemeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that the binding the base class returns for this view and activity_theme is
    // a ThemeBinding.
    return (ThemeBinding)bind(bindingComponent, view, R.layout.activity_theme);
  }
  @NonNull
  public static ThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
  @NonNull
  public static ThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
  @Deprecated
  @NonNull
  public static ThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, which leaves placement of the root view to
    // the caller.
    return inflate(inflater, null, false, bindingComponent);
}
  @Deprecated
  @NonNull
  public static ThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here, with the layout fixed to activity_theme.
    return (ThemeBinding)
    inflateInternal(inflater, R.layout.activity_theme, root, attachToRoot, bindingComponent);}


    public abstract void setVm(@Nullable ThemeViewModel vm);

    /**
     * Returns null until something assigns viewModel.
     */
    @Nullable
    public ThemeViewModel getVm() {
      return viewModel;
    }
}
