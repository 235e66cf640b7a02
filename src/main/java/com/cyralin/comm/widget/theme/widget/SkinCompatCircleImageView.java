package com.cyralin.comm.widget.theme.widget;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.SkinSupportable;
import unnamed.SkinThemeManager;

/**
 * Circle image whose border takes the skin's main colour (color1). A skin without that colour
 * leaves the border as inflated.
 */
public class SkinCompatCircleImageView extends CircleImageView implements SkinSupportable {

    public SkinCompatCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applySkin();
    }

    @Override
    public void applySkin() {
        int color = SkinThemeManager.getInstance().getSkinColor("color1");
        if (color != 0) {
            setBorderColor(color);
        }
    }
}
