/*
 * A SlidingTabLayout that takes its colors from the skin theme: every constructor chains into the
 * three-argument one, which applies the skin, sets the bold text mode, and then posts a step that
 * fake-bolds the current tab's title once tabs exist.
 */
package com.cyralin.comm.widget.theme.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

import unnamed.SkinSupportable;
import unnamed.SkinThemeManager;

public class SkinSlidingTabLayout extends SlidingTabLayout implements SkinSupportable {


    public SkinSlidingTabLayout(Context context) {
        this(context, null);
    }

    public SkinSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applySkin();
        setTextBold(1);
        post(new Runnable() {
            @Override
            public void run() {
                // Guarded because getTitleView needs a tab at the current index, and tabs may not
                // have been added yet when this runs.
                if (getTabCount() > 0) {
                    getTitleView(getCurrentTab()).getPaint().setFakeBoldText(true);
                    postInvalidate();
                }

            }
        });

    }


    @Override
    public void applySkin() {
        // color1 sets the selected text and the indicator, and color18 sets the unselected text;
        // each must parse as a color.
        String color1 = SkinThemeManager.getInstance().getSkinValue("color1");
        String color18 = SkinThemeManager.getInstance().getSkinValue("color18");

        setTextSelectColor(Color.parseColor(color1));
        setTextUnselectColor(Color.parseColor(color18));
        setIndicatorColor(Color.parseColor(color1));
    }


}
