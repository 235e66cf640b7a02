/*
 * Data binding base for a settings layout with three check boxes, an image, a NormalTitleBarModule
 * title bar and an IndicatorSeekBar, with a VolumeSettingViewModel as its variable. A subclass
 * implements setViewModel. Overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones, which share one constant for inflating and binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralin.comm.widget.indiactor.IndicatorSeekBar;
import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.news.vm.VolumeSettingViewModel;

public abstract class VolumeSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxFirst;

  @NonNull
  public final CheckBox checkBoxSecond;

  @NonNull
  public final CheckBox checkBoxThird;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NormalTitleBarModule titleBar;

  @NonNull
  public final IndicatorSeekBar volumeSeekBar;

  /**
   * Returned as-is by getViewModel and null until a view model has been set.
   */
  @Bindable
  public VolumeSettingViewModel viewModel;

  /**
   * Six of the view arguments are kept as fields.
   */
  public VolumeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxFirst, CheckBox checkBoxSecond, CheckBox checkBoxThird, ImageView imageView,
      NormalTitleBarModule titleBar, IndicatorSeekBar volumeSeekBar, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.imageView = imageView;
    this.titleBar = titleBar;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Nullable
  public VolumeSettingViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implemented by a subclass; the getter here only reads the viewModel field.
   */
  public abstract void setViewModel(@Nullable VolumeSettingViewModel viewModel);

  @NonNull
  public static VolumeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is only sized against root and the caller must add
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VolumeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VolumeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This constant must stay equal to the one in bind so both paths give the same binding type.
    return ViewDataBinding.<VolumeSettingBinding>inflateInternal(inflater, 2131492939, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VolumeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<VolumeSettingBinding>inflateInternal(inflater, 2131492939, null, false, component);
  }

  public static VolumeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VolumeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the layout matching this constant.
    return (VolumeSettingBinding)bind(component, view, 2131492939);
  }
}
