/*
 * Shows a popup built from the popup_bottom layout, with a title, a message and two buttons, using
 * overshoot animations to open and close. The library calls onCreateContentView and then
 * onViewCreated. onViewCreated looks up the four text views and makes the right button dismiss the
 * popup. setData and the text setters use those views, so they must run after that. The left
 * button does nothing until setData gives it a listener.
 */
package com.cyralin.starfish.ui.custom;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.cyralin.starfish.R;

import razerdp.basepopup.v2.BasePopupWindow;

public class DescPopupWindow extends BasePopupWindow {
    public TextView popupRightButton;
    public TextView popupMessage;
    public TextView popupTitle;
    public TextView popupLeftButton;

    public DescPopupWindow(Context context) {
        super(context);
        setClipChildren(false);
    }

    @Override
    public Animation onCreateShowAnimation() {
        final Animation scale = getShowAnimation();
        scale.setDuration(450);
        scale.setInterpolator(new OvershootInterpolator(1.5F));
        return scale;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        final Animation scale = getDismissAnimation();
        // Uses the same 450 ms as the show animation, so opening and closing take equally long.
        scale.setInterpolator(new OvershootInterpolator(-5.5F));
        scale.setDuration(450);
        return scale;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_bottom);
    }

    @Override
    public void onViewCreated(View contentView) {
        popupTitle = this.findViewById(R.id.popup_title);
        popupMessage = this.findViewById(R.id.popup_message);
        popupRightButton = this.findViewById(R.id.popup_right);
        popupLeftButton = this.findViewById(R.id.popup_left);
        popupRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setData(String title, String message, View.OnClickListener leftClickListener) {
        popupTitle.setText(title);
        popupMessage.setText(message);
        // Replaces any left-button listener set earlier; passing null leaves the left button with
        // no click action.
        popupLeftButton.setOnClickListener(leftClickListener);
    }

    public void setLeft(String param) {
        popupLeftButton.setText(param);
    }

    public void setRightTex(String param) {
        popupRightButton.setText(param);
    }

    public void setRightTexColor(int param) {
        popupRightButton.setTextColor(param);
    }
}
