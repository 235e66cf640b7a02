/*
 * Draws a radial pop-out menu: a filled circle grows from a point at the bottom middle of the
 * view, then child item views fan out along the upper half circle around that point. openMenu and
 * closeMenu animate two values, circleRadius (repainted through invalidate) and menuRadius
 * (applied through requestLayout, which reruns onLayout to place the items). onMeasure must run
 * before drawing or layout, since it sets the center and targetRadius that onDraw and onLayout
 * read. setAdapter supplies the item views and the angle between them, and the two listeners
 * report when an open or close animation has finished.
 */
package com.cyralin.starfish.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class SectorMenuView extends FrameLayout {
    /**
     * Paint for the background circle; its color is what setBackgroudColor and
     * setBackgroundResource change.
     */
    public Paint paint;
    /**
     * Current radius of the drawn circle, animated between 0 and maxCircleRadius.
     */
    public float circleRadius;
    /**
     * Current distance of the item centers from center, animated between 0 and targetRadius and
     * read by onLayout.
     */
    public float menuRadius;
    public float targetRadius;
    public float maxCircleRadius;
    /**
     * Angle in radians between neighbouring items, set by setAdapter.
     */
    public double angleStep;
    public Point center;
    public MenuAdapter adapter;

    public OnMenuOpenedListener onMenuOpenedListener;
    public OnMenuClosedListener onMenuClosedListener;

    public interface OnMenuOpenedListener {
        void opened();
    }

    public interface OnMenuClosedListener {
        void closed();
    }

    public SectorMenuView(Context context) {
        this(context, null);
    }

    public SectorMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectorMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        int w = getResources().getDisplayMetrics().widthPixels / 2;
        // This is w·√2, the same value onMeasure uses for the view height; for a 1080 px wide
        // screen w is 540 and this gives 763.
        maxCircleRadius = (int) Math.sqrt(Math.pow(w, 2) + Math.pow(w, 2));
        // FrameLayout skips onDraw by default, so without this the circle would never be painted.
        setWillNotDraw(false);
    }

    public void closeMenu() {
        // Closing reverses opening: the items pull in first, then the circle shrinks while the
        // whole view fades.
        ValueAnimator animator1 = ValueAnimator.ofFloat(targetRadius, 0);
        animator1.setDuration(300);
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                menuRadius = (float) valueAnimator.getAnimatedValue();
                requestLayout();
            }
        });
        // AnticipateInterpolator first moves the value backwards, so the items briefly swing out
        // past targetRadius before they collapse to the center.
        animator1.setInterpolator(new AnticipateInterpolator(2));

        ValueAnimator animator2 = ValueAnimator.ofFloat(maxCircleRadius, 0);
        animator2.setDuration(300);
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                circleRadius = (float) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });

        ObjectAnimator animator3 = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
        // It runs 250 ms against the circle's 300 ms, so the view is fully transparent 50 ms
        // before the circle reaches 0.
        animator3.setDuration(250);

        AnimatorSet animatorSet = new AnimatorSet();
        // The items animate from 0 to 300 ms, then the circle shrinks and the view fades together,
        // about 600 ms in all.
        animatorSet.play(animator1).before(animator2);
        animatorSet.play(animator2).with(animator3);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onMenuClosedListener != null) {
                    onMenuClosedListener.closed();
                }
                // The view is hidden only after the listener has run, and openMenu makes it
                // visible again.
                setVisibility(INVISIBLE);
            }
        });
        animatorSet.start();
    }

    public void openMenu() {
        // targetRadius stays 0 until onMeasure sets it, so this supplies a value when the menu
        // opens before the first measure; for example, a width of 1080 with 20 px padding on each
        // side gives 540 - 40 = 500.
        if (targetRadius == 0) {
            targetRadius = getResources().getDisplayMetrics().widthPixels / 2 - getPaddingRight() - getPaddingLeft();
        }

        ValueAnimator animator1 = ValueAnimator.ofFloat(0, maxCircleRadius);
        animator1.setDuration(300);
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                circleRadius = (float) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });

        ValueAnimator animator2 = ValueAnimator.ofFloat(0, targetRadius);
        animator2.setDuration(300);
        // Overshoot with tension 2 carries the items beyond targetRadius before they settle, so
        // onLayout briefly computes an alpha ratio above 1.
        animator2.setInterpolator(new OvershootInterpolator(2));
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                menuRadius = (float) valueAnimator.getAnimatedValue();
                requestLayout();
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        // The circle grows first and the items spread after it, 600 ms in total.
        animatorSet.playSequentially(animator1, animator2);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // A previous closeMenu leaves alpha at 0 and the view INVISIBLE, so both are
                // restored when opening starts.
                setAlpha(1);
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (onMenuOpenedListener != null) {
                    onMenuOpenedListener.opened();
                }
            }
        });
        animatorSet.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // This uses the center set by onMeasure; children are drawn after onDraw, so they appear
        // on top of this circle.
        canvas.drawCircle(center.x, center.y, circleRadius, paint);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures the children, so their measured sizes are ready for onLayout; the size it
        // picks for this view is then replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getResources().getDisplayMetrics().widthPixels;
        // The height is half the screen width times √2, with integer halving: a width of 1080
        // gives √(540² + 540²) ≈ 763.
        int height = (int) Math.sqrt(Math.pow(width / 2, 2) + Math.pow(width / 2, 2));
        setMeasuredDimension(width, height);
        width = width - getPaddingRight() - getPaddingLeft();
        height = height - getPaddingTop() - getPaddingBottom();

        // Items settle at half of the width inside the horizontal padding.
        targetRadius = width / 2;

        // The center sits at the bottom middle of the content area.
        center = new Point(width / 2 + getPaddingLeft(), height + getPaddingTop());
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Children are spread evenly along the upper half circle around the center.
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            // Angles run from π toward 0 and leave a gap of angleStep at each end; with 3 items
            // the step is π/4, so the items sit at 135°, 90° and 45°, from left to right.
            double angle = Math.PI - angleStep * (i + 1);
            int x = (int) (center.x + menuRadius * Math.cos(angle));
            // Screen y grows downward, so the sine is subtracted to place the items above the
            // center.
            int y = (int) (center.y - menuRadius * Math.sin(angle));
            v.layout(x - v.getMeasuredWidth() / 2,
                    y - v.getMeasuredHeight() / 2,
                    x + v.getMeasuredWidth()/ 2,
                    y + v.getMeasuredHeight() / 2);
            // Items fade in with distance: the alpha is 0 when collapsed and 1 at targetRadius.
            v.setAlpha(menuRadius / targetRadius);
        }
    }

    /**
     * Adds one child per adapter position in order, so child i in onLayout is item i.
     */
    public void setAdapter(MenuAdapter adapter) {
        this.adapter = adapter;
        for (int i = 0; i < this.adapter.getCount(); i++) {
            addView(this.adapter.getView(i, null, this));
        }
        // Dividing by count + 1 keeps the items off both horizontal ends; an empty adapter gives π
        // and adds no children.
        angleStep = Math.PI / (this.adapter.getCount() + 1);
    }

    /**
     * Colors the drawn circle, not the View background.
     */
    public void setBackgroudColor(@ColorInt int color) {
        paint.setColor(color);
    }

    @Override
    public void setBackgroundResource(@ColorRes int resId) {
        paint.setColor(ContextCompat.getColor(getContext(), resId));
    }

    public void setOnMenuClosedListener(OnMenuClosedListener listener) {
        this.onMenuClosedListener = listener;
    }

    public void setOnMenuOpenedListener(OnMenuOpenedListener listener) {
        this.onMenuOpenedListener = listener;
    }

    /**
     * The menu uses the adapter only for its count and views; getItem and getItemId return fixed
     * placeholders.
     */
    public static abstract class MenuAdapter extends BaseAdapter {

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // convertView is ignored, and each call builds a fresh view through createItemView.
            return createItemView(i, viewGroup);
        }

        public abstract View createItemView(int i, ViewGroup parent);

        @Override
        public abstract int getCount();
    }
}
