/*
 * Data-binding class for the activity_web layout that exposes the layout's container and title bar
 * and a bindable JumpHtmlViewModel. Every inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setViewModel, and the getter returns
 * the mViewModel field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.web.JumpHtmlViewModel;
import com.cyralin.web.R;

public abstract class WebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NormalTitleBarModule titleBar;

  @Bindable
  public JumpHtmlViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout; the component, root and _localFieldCount go
   * to ViewDataBinding unchanged.
   */
  public WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, NormalTitleBarModule titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable JumpHtmlViewModel viewModel);

  @Nullable
  public JumpHtmlViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout parameters, and when attachToRoot is true the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes an explicit binding component instead of the default one.
    return ViewDataBinding.<WebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * Wraps a view inflated from activity_web, using the default binding component.
   */
  public static WebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding lookup which binding to build for the view, and the
    // result is cast to WebBinding.
    return (WebBinding)bind(component, view, R.layout.activity_web);
  }
}
