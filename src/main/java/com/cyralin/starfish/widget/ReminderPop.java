/*
 * Shows a centered confirmation popup, 290dp wide, with a message and cancel and confirm buttons,
 * scaling in and out over 200 ms. onCreateContentView keeps the message view in a field and wires
 * both buttons to notify the optional listener and then dismiss. setContent writes into that
 * cached view, so the content view must exist before it is called.
 */
package com.cyralin.starfish.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyralin.starfish.R;

import razerdp.basepopup.v2.BasePopupWindow;

import razerdp.util.animation.ScaleConfig;
import razerdp.util.animation.AnimationHelper;
import unnamed.DensityUtils;

public class ReminderPop extends BasePopupWindow {
    public View contentView;
    public OnReminderPopClickListener clickListener;
    public TextView contentText;

    public ReminderPop(Context context) {
        super(context);
    }

    public ReminderPop(Context context, int width, int height) {
        super(context, width, height);
    }

    public ReminderPop(Fragment fragment) {
        super(fragment);
    }

    public ReminderPop(Fragment fragment, int width, int height) {
        super(fragment, width, height);
    }

    public ReminderPop(Dialog dialog) {
        super(dialog);
    }

    public ReminderPop(Dialog dialog, int width, int height) {
        super(dialog, width, height);
    }

    @Override
    public View onCreateContentView() {
        contentView = createPopupById(R.layout.pop_reminder);
        contentText = contentView.findViewById(R.id.tv_content);
        TextView cancel_tv = contentView.findViewById(R.id.tv_cancel);
        TextView sure_tv = contentView.findViewById(R.id.tv_sure);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; with none set, either button only closes the popup.
                if(clickListener!=null){
                    clickListener.onCancelClick();
                }
                // Dismissal follows the callback, so the listener runs while the popup is still
                // showing.
                dismiss();
            }
        });
        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener!=null){
                    clickListener.onSureClick();
                }
                dismiss();
            }
        });

        return contentView;
    }


    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER.duration(200))
                .toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER.duration(200))
                .toDismiss();
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        setPopupGravity(Gravity.CENTER);
        // The width is given in dp and converted to pixels for the current screen density before
        // being applied.
        setWidth(DensityUtils.dip2px(getContext(),290));

    }
    public void setContent(String content){
        // Uses contentText, which is assigned only in onCreateContentView.
        contentText.setText(content);
    }

    public void setOnReminderPopClickListener(OnReminderPopClickListener listener){
        this.clickListener=listener;
    }
    public OnReminderPopClickListener getOnReminderPopClickListener(){
        return this.clickListener;
    }

    public interface OnReminderPopClickListener{
        void onCancelClick();
        void onSureClick();
    }

}
