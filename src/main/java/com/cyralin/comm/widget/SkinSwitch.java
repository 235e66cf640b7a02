/*
 * Provides a skin-aware toggle switch whose thumb and track are code-built drawables instead of
 * theme resources. initView runs from each constructor and builds a white or grey round thumb plus
 * a rounded track. The track's checked color comes from skin key "color1" and its unchecked color
 * from "color16". applySkin later paints the whole track with one of those colors through a color
 * filter picked by the current checked state. onMeasure sets SwitchCompat's private switch width
 * to 40 dp by reflection.
 */
package com.cyralin.comm.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.reflect.Field;

import unnamed.DensityUtils;
import unnamed.SkinSupportable;
import unnamed.SkinThemeManager;

public class SkinSwitch extends SwitchCompat implements SkinSupportable {
    public static final String TAG= SkinSwitch.class.getSimpleName();
    public Context context;
    public long lastExecuteTime = 0;

    public SkinSwitch(Context context) {
        super(context);
        // Assigned before initView because initView reads this field for every dp conversion;
        // during the super constructor it is still null.
        this.context = context;
        initView();
    }

    public SkinSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public SkinSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }


    @Override
    public void applySkin() {
        Log.d(TAG,"applySkin");
        // The on color comes back as a string and goes through Color.parseColor, which throws
        // IllegalArgumentException if the skin value is not a recognised color. The off color
        // already comes back as an int.
        String TrackOnColor = SkinThemeManager.getInstance().getSkinValue("color1");
        int TackOffColor = SkinThemeManager.getInstance().getSkinColor("color16");
        if (isChecked()) {   //打开，
            // SRC mode replaces each drawn pixel with the filter color. Whichever state layer the
            // track shows, it is painted in this one color until applySkin runs again.
            getTrackDrawable().setColorFilter(new PorterDuffColorFilter(Color.parseColor(TrackOnColor), PorterDuff.Mode.SRC));
        } else {    //关闭
            getTrackDrawable().setColorFilter(new PorterDuffColorFilter(TackOffColor, PorterDuff.Mode.SRC));
        }
    }

    public void initView() {
        //设置两种状态的，圆形的颜色
        GradientDrawable drawStateDrawable = new GradientDrawable();
        drawStateDrawable.setColors(new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")});
        drawStateDrawable.setShape(GradientDrawable.OVAL);
        // Both thumb states share this 24 dp oval size and 4 dp stroke and differ only in fill
        // color.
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
        // StateListDrawable uses the first entry whose state set matches, so this empty set must
        // stay last as the fallback for any state not matched above.
        thumbDrawable.addState(new int[]{}, drawUnCheckStateDrawable);


        //设置 开关颜色
        String TrackOnColor = SkinThemeManager.getInstance().getSkinValue("color1");
        GradientDrawable drawStateDrawable1 = new GradientDrawable();
        drawStateDrawable1.setColors(new int[]{Color.parseColor(TrackOnColor), Color.parseColor(TrackOnColor)});
        drawStateDrawable1.setShape(GradientDrawable.RECTANGLE);
        drawStateDrawable1.setCornerRadius(DensityUtils.dp2px(context, 15));


        GradientDrawable drawUnCheckStateDrawable1 = new GradientDrawable();
        int TackOffColor = SkinThemeManager.getInstance().getSkinColor("color16");
        drawUnCheckStateDrawable1.setColors(new int[]{TackOffColor, TackOffColor});
        drawUnCheckStateDrawable1.setShape(GradientDrawable.RECTANGLE);
        drawUnCheckStateDrawable1.setCornerRadius(DensityUtils.dp2px(context, 15));

        StateListDrawable TrackDrawable = new StateListDrawable();
        TrackDrawable.addState(new int[]{android.R.attr.state_checked}, drawStateDrawable1);
        TrackDrawable.addState(new int[]{-android.R.attr.state_checked}, drawUnCheckStateDrawable1);
        TrackDrawable.addState(new int[]{}, drawUnCheckStateDrawable1);
        // If a thumb tint is applied, SRC mode makes it replace the thumb's own colors instead of
        // blending with them.
        setThumbTintMode(PorterDuff.Mode.SRC);

        setThumbDrawable(thumbDrawable);
        setTrackDrawable(TrackDrawable);


        lastExecuteTime=System.currentTimeMillis();
        Log.d(TAG,"initView");
        Log.d(TAG,"lastExcutetime="+lastExecuteTime);
        // With no background, only the thumb and track are drawn.
        setBackground(null);
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        // Reflects on the private field mSwitchWidth. If it is missing, the exception is printed and
        // the switch keeps its normal measurement. The field is set after super.onMeasure, so it
        // only matters to later reads, such as the next measure pass.
        Field field = null;
        try {
            // The lookup goes through SwitchCompat instead of getClass() because getDeclaredField
            // does not search superclasses, and the field is declared on SwitchCompat.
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
