/*
 * Holds typed references to the views of a data-binding layout with an avatar, a name row and an
 * action row, plus the bound user setup view model. Each inflate and bind factory funnels into
 * ViewDataBinding with one shared layout resource constant. Overloads without a component take
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel, which delivers
 * a new model to the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.news.vm.UserDataSetUpViewModel;

public abstract class UserDataSetUpBinding extends ViewDataBinding {
  @NonNull
  public final NormalTitleBarModule titleBar;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final RelativeLayout actionLayout;

  @Bindable
  public UserDataSetUpViewModel vm;

  /**
   * The ivName argument is stored as leftIcon and ivAction as rightIcon, so callers passing views
   * by position must keep this order.
   */
  public UserDataSetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalTitleBarModule titleBar, AppCompatImageView avatar, RelativeLayout nameLayout,
      AppCompatImageView ivName, AppCompatImageView ivAction, RelativeLayout actionLayout) {
    // The base class must record the component, root view and observed field count before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.avatar = avatar;
    this.nameLayout = nameLayout;
    this.leftIcon = ivName;
    this.rightIcon = ivAction;
    this.actionLayout = actionLayout;
  }

  @NonNull
  public static UserDataSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component; attachToRoot chooses whether the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDataSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place getRoot() in its hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDataSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource constant is repeated in all three factories and must change in every one
    // together.
    return ViewDataBinding.inflateInternal(inflater, 2131492935, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserDataSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131492935, null, false, component);
  }

  public static UserDataSetUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDataSetUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating; it must be inflated from the same layout
    // resource.
    return (UserDataSetUpBinding) ViewDataBinding.bind(component, view, 2131492935);
  }

  @Nullable
  public UserDataSetUpViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return vm;
  }

  public abstract void setViewModel(@Nullable UserDataSetUpViewModel vm);
}
