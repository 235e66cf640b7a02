/*
 * Static helpers that set up an app bar view's shadow on API 21 and later. One gives the view a
 * bounds-shaped outline, one loads a state list animator named by a style attribute, and one
 * builds an elevation animator in code. Both animator methods write straight to the view, so a
 * later call replaces the animator an earlier call set.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

@RequiresApi(21)
public class AppBarUtils {
  /**
   * The array has a single entry, so index 0 in the obtained TypedArray always refers to
   * android:stateListAnimator.
   */
  public static final int[] stateListAnimatorAttrs = new int[] {android.R.attr.stateListAnimator};

  public static void setBoundsOutlineProvider(@NonNull View view) {
    view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
  }

  public static void loadStateListAnimator(
      @NonNull View view, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
    Context context = view.getContext();
    TypedArray a =
        ThemeEnforcement.obtainStyledAttributes(
            context, attributeSet, stateListAnimatorAttrs, defStyleAttr, defStyleRes);
    try {
      // When the attribute is absent from both the XML and the default style, the view keeps its
      // current animator.
      if (a.hasValue(0)) {
        view.setStateListAnimator(
            AnimatorInflater.loadStateListAnimator(context, a.getResourceId(0, 0)));
      }
    } finally {
      a.recycle();
    }
  }

  public static void applyAppBarElevation(@NonNull View view, float deviceDensity) {
    int elevationStateAnimDuration =
        view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
    StateListAnimator appBarAnimator = new StateListAnimator();
    // States are matched in the order they are added, and the first match wins. An enabled,
    // liftable view that is not lifted animates to 0. Any other enabled view animates to
    // deviceDensity. The empty set matches every remaining (disabled) view and snaps it to 0 with
    // no duration.
    appBarAnimator.addState(
        new int[] {android.R.attr.enabled, R.attr.state_liftable, -R.attr.state_lifted},
        ObjectAnimator.ofFloat(view, "elevation", 0.0F).setDuration((long) elevationStateAnimDuration));
    appBarAnimator.addState(
        new int[] {android.R.attr.enabled},
        ObjectAnimator.ofFloat(view, "elevation", deviceDensity).setDuration((long) elevationStateAnimDuration));
    appBarAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", 0.0F).setDuration(0L));
    view.setStateListAnimator(appBarAnimator);
  }
}
