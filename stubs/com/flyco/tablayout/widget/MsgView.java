// Stand-in for FlycoTabLayout's com.flyco.tablayout.widget.MsgView (not served): the unread-count badge.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class MsgView extends TextView {
    private final GradientDrawable background = new GradientDrawable();

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setCornerRadius(100);
        background.setColor(0xFFF43939);
        setBackground(background);
    }

    /** Stroke width in dp. */
    public void setStrokeWidth(int strokeWidth) {
        background.setStroke((int) (strokeWidth * getResources().getDisplayMetrics().density), 0xFFFFFFFF);
    }
}
