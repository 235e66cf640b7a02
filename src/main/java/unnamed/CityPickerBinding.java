/*
 * Declares the data binding for the city picker layout: a subclass supplies how the view model is
 * applied, and the static methods inflate the layout or bind an existing view and return the
 * binding. The overloads without a component pass DataBindingUtil's default binding component to
 * their deprecated counterparts, which hand the activity_city_picker layout to ViewDataBinding. Of
 * the many views the constructor receives, only the search input and the clear button are kept as
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanchao.citypicker.CityPickerViewModel;
import com.hanchao.citypicker.R;
import com.hanchao.citypicker.view.IndexBar;

public abstract class CityPickerBinding extends ViewDataBinding {
  /**
   * Holds the view model last given to the binding; getViewModelCity returns it, and it is null
   * until one is set.
   */
  @Bindable
  public CityPickerViewModel mViewModelCity;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final EditText searchInput;

  public CityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFirst, AppCompatImageView ivSecond, RecyclerView rvList,
      EditText searchInput, FrameLayout flContainer, IndexBar indexBar,
      AppCompatImageView ivThird, AppCompatImageView clearButton, LinearLayout llFirst,
      LinearLayout llSecond, RelativeLayout rlContainer, TextView tvFirst, TextView tvSecond) {
    // Only searchInput and clearButton are stored; the other view arguments are accepted but not
    // kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearButton = clearButton;
  }

  public abstract void setViewModelCity(@Nullable CityPickerViewModel viewModelCity);

  @Nullable
  public CityPickerViewModel getViewModelCity() {
    return mViewModelCity;
  }

  @NonNull
  public static CityPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated one inflate the
    // same layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CityPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CityPickerBinding>inflateInternal(inflater, R.layout.activity_city_picker, root, attachToRoot, component);
  }

  @NonNull
  public static CityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CityPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<CityPickerBinding>inflateInternal(inflater, R.layout.activity_city_picker, null, false, component);
  }

  public static CityPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_city_picker for the result to be a
    // CityPickerBinding.
    return (CityPickerBinding)bind(component, view, R.layout.activity_city_picker);
  }
}
