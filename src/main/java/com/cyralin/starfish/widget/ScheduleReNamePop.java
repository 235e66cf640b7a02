/*
 * Bottom sheet popup with one text field for entering a new name. onCreateContentView inflates the
 * layout, focuses the field and wires the buttons. setText prefills the field and initData
 * refocuses it, and both need the view to exist first. Confirm passes the field's current text,
 * which may be empty, to the optional listener; cancel and confirm both dismiss.
 */
package com.cyralin.starfish.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyralin.starfish.R;

import razerdp.basepopup.v2.BasePopupWindow;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class ScheduleReNamePop extends BasePopupWindow {

    public View contentView;


    /**
     * Optional receiver of the button results; when it is null, both buttons only dismiss.
     */
    public OnRenameListener clickListener;

    public interface OnRenameListener {

        void onCancelClick();

        void onSureClick(String name);
    }

    /**
     * Assigned in onCreateContentView and null before that, so setText and initData depend on the
     * view having been created.
     */
    public EditText input;

    public ScheduleReNamePop(Context context) {
        super(context);
    }

    public ScheduleReNamePop(Context context, int width, int height) {
        super(context, width, height);
    }

    public ScheduleReNamePop(Fragment fragment) {
        super(fragment);
    }

    public ScheduleReNamePop(Fragment fragment, int width, int height) {
        super(fragment, width, height);
    }

    public ScheduleReNamePop(Dialog dialog) {
        super(dialog);
    }

    public ScheduleReNamePop(Dialog dialog, int width, int height) {
        super(dialog, width, height);
    }

    @Override
    public View onCreateContentView() {
        contentView = createPopupById(R.layout.view_schedule_rename);

        input = contentView.findViewById(R.id.input);
        input.requestFocus();
        TextView cancel = contentView.findViewById(R.id.pop_cancel);
        TextView sure = contentView.findViewById(R.id.pop_sure);


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (clickListener != null) {

                    clickListener.onCancelClick();

                }

                dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(clickListener!=null){

                    // Sends the raw text without trimming or an empty check.
                    clickListener.onSureClick(input.getText().toString());
                }

                dismiss();
            }
        });


        return contentView;
    }

    @Override
    public Animation onCreateShowAnimation() {

        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM.duration(200))
                .toShow();
    }


    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(200)).toDismiss();
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        //从底部弹出
        setPopupGravity(Gravity.BOTTOM);
    }

    public OnRenameListener getOnPopClickListener() {

        return clickListener;
    }

    public void setOnPopClickListener(OnRenameListener clickListener) {

        this.clickListener = clickListener;


    }

    /**
     * Null or empty text is ignored and whatever is in the field stays. Otherwise the text is set
     * and the cursor moves to its end; for example, "Gym" puts the cursor at 3.
     */
    public void setText(String text) {

        if (!TextUtils.isEmpty(text)) {

            input.setText(text);
            input.setSelection(text.length());
        }
    }

    /**
     * Requests focus on the field again; it relies on input already existing.
     */
    public void initData(){

        input.requestFocus();

    }


}
