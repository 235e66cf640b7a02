/*
 * Data binding for the activity_schedule_window layout. Each static inflate and bind overload goes
 * through ViewDataBinding with that layout id, and fills in DataBindingUtil's default component
 * when the caller gives none. The constructor keeps six of the views as fields, next to a bindable
 * view model. Setting the model is left to subclasses.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.view.ScheduleViewModel;
import com.cyralin.alarmclock.widget.AnimateArrowView;
import com.cyralin.alarmclock.widget.PagerLayout;

public abstract class ScheduleWindowBinding extends ViewDataBinding {
  @NonNull
  public final AnimateArrowView animateArrow;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final PagerLayout pagerLayout;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView primaryText;
  @NonNull
  public final TextView secondaryText;
  @Bindable
  public ScheduleViewModel viewModel;

  /**
   * Field names differ from the parameters: titleText holds the AppCompatTextView, pagerLayout
   * holds pagerContainer, container holds onWeekLayout, primaryText holds offDateText and
   * secondaryText holds offWeekText. The other views are not kept.
   */
  public ScheduleWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout arrowLayout, AnimateArrowView animateArrow,
      AppCompatTextView appCompatTextView, FrameLayout frameLayout, PagerLayout pagerContainer,
      LinearLayout onWeekLayout, TextView onDateText, LinearLayout onDateLayout,
      TextClock onTimeText, TextView offDateText, TextClock offTimeText, TextView offWeekText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animateArrow = animateArrow;
    this.titleText = appCompatTextView;
    this.pagerLayout = pagerContainer;
    this.container = onWeekLayout;
    this.primaryText = offDateText;
    this.secondaryText = offWeekText;
  }

  /**
   * getViewModel just returns the viewModel field, so it reflects whatever an implementation of
   * this method stores there.
   */
  public abstract void setViewModel(@Nullable ScheduleViewModel viewModel);

  @Nullable
  public ScheduleViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ScheduleWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the component overload passes null and false to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleWindowBinding>inflateInternal(inflater, R.layout.activity_schedule_window, null, false, component);
  }

  public static ScheduleWindowBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleWindowBinding) ViewDataBinding.bind(component, view, R.layout.activity_schedule_window);
  }


  @Deprecated
  @NonNull
  public static ScheduleWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The full overload that the three-argument inflate delegates to.
    return
        ViewDataBinding.<ScheduleWindowBinding>inflateInternal(inflater, R.layout.activity_schedule_window, root, attachToRoot, component);
  }

}
