/*
 * Data binding base for a layout of four images, a DoubleWaveView, text views for title, subtitle,
 * time, hour, minute and status, and a root ConstraintLayout, with a SleepingViewModel as its
 * variable. A subclass implements the setter. Inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which use one shared constant.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralin.starfish.ui.tab_bar.viewmodel.SleepingViewModel;
import com.cyralin.starfish.widget.DoubleWaveView;

public abstract class SleepingBinding extends ViewDataBinding {
  @NonNull
  public final TextView hourText;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DoubleWaveView waveView;

  /**
   * Returned as-is by getViewmodel and null until a view model has been set.
   */
  @Bindable
  public SleepingViewModel viewModel;

  /**
   * Only twelve of the view arguments are kept, in the fields above.
   */
  public SleepingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, DoubleWaveView waveView, ImageView imageFirst,
      ImageView imageSecond, ImageView imageThird, ImageView imageFourth, TextView shadowMask,
      TextView titleText, TextView subtitleText, TextView timeText, TextView hourText,
      TextView minuteText, TextView statusText, TextView statisticsShadow, TextView statisticsText,
      View divideOne, View divideTwo, View divideThree, View divideFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.waveView = waveView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.statusText = statusText;
  }

  /**
   * Named getViewmodel with a lower-case m, which callers and layout expressions must match.
   */
  @Nullable
  public SleepingViewModel getViewmodel() {
    return viewModel;
  }

  /**
   * Implemented by a subclass; the getter here only reads viewModel.
   */
  public abstract void setViewmodel(@Nullable SleepingViewModel viewmodel);

  @NonNull
  public static SleepingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the inflated view is only sized against root and the caller must add
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SleepingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SleepingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This constant must stay equal to the one in bind so both paths give the same binding type.
    return ViewDataBinding.<SleepingBinding>inflateInternal(inflater, 2131492924, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SleepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() in a hierarchy
    // itself.
    return ViewDataBinding.<SleepingBinding>inflateInternal(inflater, 2131492924, null, false, component);
  }

  public static SleepingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SleepingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the layout matching this constant.
    return (SleepingBinding)bind(component, view, 2131492924);
  }
}
