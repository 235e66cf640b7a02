/*
 * Supplies a SmartRefreshLayout pull-to-refresh header made of a centered 25 dp icon in a row at
 * least 60 dp tall. initView builds the icon and one endless rotation when the header is
 * constructed. The layout then calls onStateChanged on each refresh state change: the spin starts
 * on release-to-refresh and is cleared when refreshing finishes. The drag, color and animator
 * callbacks are empty, so the icon does not follow the pull distance.
 */
package com.cyralin.comm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.cyralin.comm.R;

import unnamed.DensityUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class NewsClassicsHeader extends LinearLayout implements RefreshHeader {
    /**
     * Built once in initView and reused on every release, so each spin has the same pivot, speed
     * and repeat settings.
     */
    public Animation rotateAnimation;

    public NewsClassicsHeader(Context context) {
        super(context);
        initView(context);
    }

    public NewsClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewsClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ImageView imageView;

    private void initView(Context context){
        setGravity(Gravity.CENTER);
        imageView=new ImageView(context);
        // Both pivots are 0.5 relative to the view itself, so the icon turns about its own center.
        // At 500 ms per turn with a linear interpolator it turns at a steady 720 degrees per
        // second, and the infinite repeat keeps it going until clearAnimation.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        imageView.setImageResource(R.mipmap.refresh);
        addView(imageView,DensityUtils.dp2px(getContext(),25),DensityUtils.dp2px(getContext(),25));
        setMinimumHeight(DensityUtils.dp2px(getContext(),60));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedFront asks the layout to hold the header in a fixed position in front of the
        // content instead of sliding it with the pull.
        return SpinnerStyle.FixedFront;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Zero asks the layout for no extra delay before it closes the header after finishing.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None, PullDownToRefresh and Refreshing only make the icon visible, so a spin started on
        // ReleaseToRefresh keeps running through Refreshing. Only RefreshFinish stops it, and
        // states not listed leave the icon as it is.
        switch (newState) {
            case None:
            case PullDownToRefresh:
            case Refreshing:
                imageView.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                imageView.startAnimation(rotateAnimation);
                break;
            case RefreshFinish:
                imageView.clearAnimation();
                break;
        }
    }
}
