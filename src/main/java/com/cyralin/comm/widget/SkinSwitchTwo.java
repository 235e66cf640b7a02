/*
 * Provides a skin-aware toggle switch like SkinSwitch, but it reacts to a skin change by
 * rebuilding its drawables instead of filtering them. initView runs from every constructor and
 * builds a white or grey round thumb plus a rounded track. The track's checked color is skin value
 * "color1" and its unchecked color is a fixed literal. applySkin calls initView again on every
 * call after the first, and onMeasure sets SwitchCompat's private switch width to 40 dp by
 * reflection.
 */
package com.cyralin.comm.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.reflect.Field;

import unnamed.DensityUtils;
import unnamed.SkinSupportable;
import unnamed.SkinThemeManager;

public class SkinSwitchTwo extends SwitchCompat implements SkinSupportable {
    public static final String TAG= SkinSwitchTwo.class.getSimpleName();
    public Context context;
    /**
     * This is a Boolean object that is auto-unboxed in applySkin; this class only ever assigns it
     * literals, so it is not null here.
     */
    public Boolean needsInit=true;

    public SkinSwitchTwo(Context context) {
        super(context);
        // Set before initView, which reads it for each dp conversion.
        this.context = context;
        initView();
    }

    public SkinSwitchTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public SkinSwitchTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }


    @Override
    public void applySkin() {
        Log.d(TAG,"applySkin");
        //首次调用时跳过，之后每次换肤重新生成 drawable
        if(!needsInit) {
            initView();
        }
        needsInit=false;
    }

    public void initView() {
        //设置两种状态的，圆形的颜色
        GradientDrawable drawStateDrawable = new GradientDrawable();
        drawStateDrawable.setColors(new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")});
        drawStateDrawable.setShape(GradientDrawable.OVAL);
        drawStateDrawable.setSize(DensityUtils.dp2px(context, 24), DensityUtils.dp2px(context, 24));
        drawStateDrawable.setStroke(DensityUtils.dp2px(context, 4), Color.parseColor("#00000000"));

        GradientDrawable drawUnCheckStateDrawable = new GradientDrawable();
        drawUnCheckStateDrawable.setColors(new int[]{Color.parseColor("#CBCBCF"), Color.parseColor("#CBCBCF")});
        drawUnCheckStateDrawable.setShape(GradientDrawable.OVAL);
        drawUnCheckStateDrawable.setSize(DensityUtils.dp2px(context, 24), DensityUtils.dp2px(context, 24));
        drawUnCheckStateDrawable.setStroke(DensityUtils.dp2px(context, 4), Color.parseColor("#00000000"));
        StateListDrawable thumbDrawable = new StateListDrawable();
        thumbDrawable.addState(new int[]{android.R.attr.state_checked}, drawStateDrawable);
        thumbDrawable.addState(new int[]{-android.R.attr.state_checked}, drawUnCheckStateDrawable);
        thumbDrawable.addState(new int[]{}, drawUnCheckStateDrawable);


        //设置 开关颜色
        String TrackOnColor = SkinThemeManager.getInstance().getSkinValue("color1");
        // Logged before parsing, so a skin value that makes Color.parseColor throw
        // IllegalArgumentException can still be seen in the log.
        Log.d(TAG,"TrackOnColor="+TrackOnColor);
        GradientDrawable drawStateDrawable1 = new GradientDrawable();
        drawStateDrawable1.setColors(new int[]{Color.parseColor(TrackOnColor), Color.parseColor(TrackOnColor)});
        drawStateDrawable1.setShape(GradientDrawable.RECTANGLE);
        drawStateDrawable1.setCornerRadius(DensityUtils.dp2px(context, 15));


        GradientDrawable drawUnCheckStateDrawable1 = new GradientDrawable();
        // The unchecked track color is a fixed string rather than a skin value, so a skin change
        // only alters the checked track.
        drawUnCheckStateDrawable1.setColors(new int[]{Color.parseColor("#4Dcccccc"), Color.parseColor("#4Dcccccc")});


        drawUnCheckStateDrawable1.setShape(GradientDrawable.RECTANGLE);
        drawUnCheckStateDrawable1.setCornerRadius(DensityUtils.dp2px(context, 15));

        StateListDrawable TrackDrawable = new StateListDrawable();
        TrackDrawable.addState(new int[]{android.R.attr.state_checked}, drawStateDrawable1);
        TrackDrawable.addState(new int[]{-android.R.attr.state_checked}, drawUnCheckStateDrawable1);
        // The empty state set comes last because StateListDrawable picks the first matching entry;
        // placed earlier, it would match every state.
        TrackDrawable.addState(new int[]{}, drawUnCheckStateDrawable1);

        setThumbDrawable(thumbDrawable);
        // Each call installs brand-new thumb and track drawables, so nothing from the previous
        // skin carries over.
        setTrackDrawable(TrackDrawable);


        // Requests a redraw so a rebuild triggered by applySkin shows at once.
        invalidate();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        Field field = null;
        try {
            // Same reflective write as in SkinSwitch. If mSwitchWidth is missing, the exception is printed
            // and measuring goes on unchanged.
            field = SwitchCompat.class.getDeclaredField("mSwitchWidth");
            field.setAccessible(true);
            field.setInt(this, DensityUtils.dp2px(getContext(), 40));       //修改字段

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

}
