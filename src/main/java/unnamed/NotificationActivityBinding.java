/*
 * Data-binding class for the fm_notification_activity layout, holding its FrameLayout and a
 * bindable BaseViewModel whose setter a concrete subclass supplies. The short inflate and bind
 * overloads add the default binding component and forward to the deprecated ones. Those pass the
 * layout id to ViewDataBinding's inflateInternal or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralin.alarmclock.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class NotificationActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @Bindable
  public BaseViewModel viewModel;

  public NotificationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Returns the field as last assigned, or null until a view model is assigned.
    return viewModel;
  }

  @NonNull
  public static NotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationActivityBinding>inflateInternal(inflater, R.layout.fm_notification_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false here, so the inflated view is never attached to a
    // parent.
    return ViewDataBinding.<NotificationActivityBinding>inflateInternal(inflater, R.layout.fm_notification_activity, null, false, component);
  }

  @Deprecated
  public static NotificationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this binding type for the fm_notification_activity layout id.
    return (NotificationActivityBinding)ViewDataBinding.bind(component, view, R.layout.fm_notification_activity);
  }
}
