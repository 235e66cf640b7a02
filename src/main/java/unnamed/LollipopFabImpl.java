/*
 * Supplies API 21+ behaviour for a floating action button. The background is a tinted shape
 * drawable, optionally layered with a gradient border, wrapped in a RippleDrawable, and a
 * StateListAnimator changes elevation by view state. On API 21 exactly, that animator is not
 * installed: setElevation only refreshes the drawable state, and onStateChanged writes elevation
 * and translationZ directly. Padding depends on the shadow delegate's compat-padding flag and on
 * isPaddingDisabled. shapeState must be set before any drawable is built.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.util.Preconditions;

import com.google.android.material.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class LollipopFabImpl extends FabImplBase {

  public LollipopFabImpl(FloatingActionButton view, FabShadowDelegate shadowViewDelegate) {
    super(view, shadowViewDelegate);
  }

  @NonNull
  private Animator createElevationAnimator(float elevation, float translationZ) {
    AnimatorSet set = new AnimatorSet();
    set.play(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0))
        .with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, translationZ).setDuration(100));
    set.setInterpolator(FAB_ANIMATION_INTERPOLATOR);
    return set;
  }

  @Override
  public void setBackgroundDrawable(ColorStateList backgroundTint, @Nullable PorterDuff.Mode backgroundTintMode,
      ColorStateList rippleColor, int borderWidth) {

    // All drawables are rebuilt on each call. The tint mode is overridden only when one is given;
    // otherwise the drawable keeps its default.
    shadowDrawable = createShapeDrawable();
    shadowDrawable.setTintList(backgroundTint);
    if (backgroundTintMode != null) {
      shadowDrawable.setTintMode(backgroundTintMode);
    }
    shadowDrawable.initializeElevationOverlay(view.getContext());

    Drawable rippleContent;
    // A LayerDrawable draws later layers on top, so the shape drawable sits over the border. With
    // borderWidth 0 or less, no border is built and borderDrawable is cleared.
    if (borderWidth > 0) {
      borderDrawable = createBorderDrawable(borderWidth, backgroundTint);
      rippleContent =
          new LayerDrawable(
              new Drawable[] {
                  Preconditions.checkNotNull(borderDrawable), Preconditions.checkNotNull(shadowDrawable)
              });
    } else {
      borderDrawable = null;
      rippleContent = shadowDrawable;
    }

    // With a null mask, the ripple is bounded by its content layers.
    rippleDrawable =
        new RippleDrawable(
            RippleColorHelper.sanitizeRippleDrawableColor(rippleColor), rippleContent, null);

    contentBackground = rippleDrawable;
  }

  @Override
  public void setRippleColor(@Nullable ColorStateList rippleColor) {
    // rippleDrawable is a RippleDrawable once setBackgroundDrawable has run here; otherwise the
    // base class handles the colour.
    if (rippleDrawable instanceof RippleDrawable) {
      ((RippleDrawable) rippleDrawable)
          .setColor(RippleColorHelper.sanitizeRippleDrawableColor(rippleColor));
    } else {
      super.setRippleColor(rippleColor);
    }
  }

  @Override
  public float getElevation() {
    return view.getElevation();
  }

  @Override
  public void refreshShadow() {
    updatePadding();
  }

  @Override
  public void onCompatShadowChanged() {
    // no-op
  }

  @Override
  public boolean requiresPaddingForShadow() {
    return false;
  }

  @Override
  public boolean shouldAddPadding() {
    return shadowDelegate.isCompatPaddingEnabled() || !isPaddingDisabled();
  }

  @Override
  public void setElevation(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
    // Every level above API 21 installs a StateListAnimator instead.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
      // On API 21 the per-state values are applied in onStateChanged
      view.refreshDrawableState();
    } else {
      // A StateListAnimator runs the animator of the first added state set that matches the view's
      // state, so order matters. Pressed is tested before focused or hovered, and EMPTY_STATE_SET,
      // added last, matches whatever is left.
      final StateListAnimator stateListAnimator = new StateListAnimator();

      // Animate elevation and translationZ to our values when pressed
      stateListAnimator.addState(
          PRESSED_STATE_SET, createElevationAnimator(elevation, pressedTranslationZ));

      // Animate translationZ to our value when focused or hovered
      stateListAnimator.addState(
          FOCUSED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
      stateListAnimator.addState(
          HOVERED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));

      stateListAnimator.addState(
          ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));

      // Set the elevation, then animate translationZ back to 0
      AnimatorSet set = new AnimatorSet();
      List<Animator> animators = new ArrayList<>();
      animators.add(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0));
      // On API 22 to 24, an extra 100 ms step animates translationZ to its current value before
      // dropping to 0, so this set lasts 200 ms there instead of 100 ms.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
          && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
        animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, view.getTranslationZ())
            .setDuration(100));
      }
      animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0f).setDuration(100));

      set.playSequentially(animators.toArray(new Animator[0]));

      set.setInterpolator(FAB_ANIMATION_INTERPOLATOR);
      stateListAnimator.addState(DISABLED_STATE_SET, set);

      // Animate elevation and translationZ to 0 for all other states
      stateListAnimator.addState(
          EMPTY_STATE_SET, createElevationAnimator(0f, 0f));
      view.setStateListAnimator(stateListAnimator);
    }

    // Both branches can change the shadow extent, so padding is recomputed whenever
    // shouldAddPadding allows it.
    if (shouldAddPadding()) {
      updatePadding();
    }
  }

  @Override
  public void onStateChanged(int[] state) {
    // On later levels the StateListAnimator does this work, so the method does nothing there.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
      // Pressed outranks focus or hover. A disabled button drops both elevation and translationZ
      // to zero.
      if (view.isEnabled()) {
        view.setElevation(elevation);
        if (view.isPressed()) {
          view.setTranslationZ(pressedTranslationZ);
        } else if (view.isFocused() || view.isHovered()) {
          view.setTranslationZ(hoveredFocusedTranslationZ);
        } else {
          view.setTranslationZ(0);
        }
      } else {
        view.setElevation(0);
        view.setTranslationZ(0);
      }
    }
  }

  @Override
  public void onDetachedFromWindow() {
    // no-op
  }

  @NonNull
  public FabBorderDrawable createBorderDrawable(int borderWidth, ColorStateList backgroundTint) {
    final Context context = view.getContext();
    // Shares shapeState with the shape drawable; checkNotNull throws if shapeState has not been
    // set.
    FabBorderDrawable borderDrawable = new FabBorderDrawable(Preconditions.checkNotNull(shapeState));
    borderDrawable.setGradientColors(
        ContextCompat.getColor(context, R.color.design_fab_stroke_top_outer_color),
        ContextCompat.getColor(context, R.color.design_fab_stroke_top_inner_color),
        ContextCompat.getColor(context, R.color.design_fab_stroke_end_inner_color),
        ContextCompat.getColor(context, R.color.design_fab_stroke_end_outer_color));
    borderDrawable.setBorderWidth(borderWidth);
    borderDrawable.setBorderTint(backgroundTint);
    return borderDrawable;
  }

  @Override
  @NonNull
  public ShadowDrawableBase createShapeDrawable() {
    // Throws if shapeState is unset, which also makes setBackgroundDrawable fail before anything
    // is assigned.
    ShapeState shapeState = Preconditions.checkNotNull(this.shapeState);
    return new ShadowDrawable(shapeState);
  }

  @Override
  public void getPadding(@NonNull Rect rect) {
    if (shadowDelegate.isCompatPaddingEnabled()) {
      super.getPadding(rect);
    } else if (!isPaddingDisabled()) {
      // Example: shadowSize 64 and a 56 px button give 4 px on every side. Integer division drops
      // an odd remainder (65 also gives 4), and a shadowSize smaller than the button yields
      // negative padding.
      int minPadding = (shadowSize - view.getSizeDimension()) / 2;
      rect.set(minPadding, minPadding, minPadding, minPadding);
    } else {
      rect.set(0, 0, 0, 0);
    }
  }

  public static class ShadowDrawable extends ShadowDrawableBase {

    public ShadowDrawable(ShapeState shapeState) {
      super(shapeState);
    }

    @Override
    public boolean isStateful() {
      return true;
    }
  }
}
