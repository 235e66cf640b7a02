/*
 * Data-binding class for a reminder layout: it exposes three views and a bindable view model, and
 * its static factories inflate or bind that layout. The overloads without a component pass the
 * default binding component. Every path uses the same numeric layout id, so changing that id means
 * changing all three uses.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralin.comm.widget.indiactor.IndicatorSeekBar;
import com.cyralin.starfish.ui.alarm.reminder.IntelligentReminderViewModel;

public abstract class IntelligentReminderBinding extends ViewDataBinding {
      @NonNull
   public final IndicatorSeekBar seekBar;
      @NonNull
   public final ImageView imageView;
      @NonNull
   public final RelativeLayout reminderLayout;

      /**
       * getVm returns this field as last assigned. setVm is abstract, so assigning the model and
       * refreshing the views are left to the concrete subclass.
       */
      @Bindable
   public IntelligentReminderViewModel vm;

   public IntelligentReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, IndicatorSeekBar seekBar, ImageView imageView, RelativeLayout reminderLayout, RelativeLayout reminderLayout1) {
      super(_bindingComponent, _root, _localFieldCount);
      this.seekBar = seekBar;
      this.imageView = imageView;
      this.reminderLayout = reminderLayout;
   }

   public abstract void setVm(@Nullable IntelligentReminderViewModel vm);

   @Nullable
   public IntelligentReminderViewModel getVm() {
      return vm;
   }

   @NonNull
   public static IntelligentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static IntelligentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
      // Both three-argument and four-argument inflate end here, and root and attachToRoot go
      // unchanged to inflateInternal.
      return ViewDataBinding.<IntelligentReminderBinding>inflateInternal(inflater, 2131492908, root, attachToRoot, component);
   }

   @NonNull
   public static IntelligentReminderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static IntelligentReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and no attachment, so the caller must add the returned root view
      // to a hierarchy itself.
      return ViewDataBinding.<IntelligentReminderBinding>inflateInternal(inflater, 2131492908, null, false, component);
   }

   public static IntelligentReminderBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static IntelligentReminderBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps a view that is already inflated instead of inflating a new one. The cast assumes the
      // view came from the layout with this id.
      return (IntelligentReminderBinding)bind(component, view, 2131492908);
   }
}
