/*
 * Shows a centered 290 dp confirmation popup, built on BasePopupWindow, with a message and two
 * buttons. onCreateContentView inflates the layout, keeps the message and right-button views, and
 * wires both buttons; onViewCreated then sets the position and width. Each button reads the
 * listener at click time, reports cancel or confirm, and dismisses the popup whether or not a
 * listener is set.
 */
package com.cyralin.comm.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyralin.comm.R;

import razerdp.basepopup.v2.BasePopupWindow;

public class ReminderDialog extends BasePopupWindow {

    public View contentView;
    public TextView contentText;
    public TextView rightText;
    public OnReminderPopClickListener listener;

    public interface OnReminderPopClickListener {
        void onSureClick();

        void onCancelClick();
    }


    public ReminderDialog(Fragment fragment) {
        super(fragment);
    }

    public ReminderDialog(Fragment fragment, int width, int height) {
        super(fragment, width, height);
    }

    public ReminderDialog(Dialog dialog) {
        super(dialog);
    }

    public ReminderDialog(Dialog dialog, int width, int height) {
        super(dialog, width, height);
    }

    public ReminderDialog(Context context, int width, int height) {
        super(context, width, height);
    }

    public ReminderDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {

        // setContent and setRightText use the fields assigned in this method, so they only work
        // once the content view has been created.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_reminder, null);

        contentText = (TextView) contentView.findViewById(R.id.tv_content);

        TextView leftText = (TextView) contentView.findViewById(R.id.tv_cancel);
        rightText = (TextView) contentView.findViewById(R.id.tv_save);

        leftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up on every click, so a listener set after the view was
                // created still gets the event. If none is set, the popup just closes.
                if (getReminderListener(ReminderDialog.this) != null) {
                    getReminderListener(ReminderDialog.this).onCancelClick();
                }
                dismiss();
            }
        });


        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getReminderListener(ReminderDialog.this) != null) {
                    getReminderListener(ReminderDialog.this).onSureClick();
                }
                dismiss();
            }
        });

        return contentView;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        setPopupGravity(Gravity.CENTER | Gravity.CENTER);
        // 290 dp is turned into pixels by dip2px; for example, at density 2.0 it becomes 580 px.
        setWidth(dip2px(getContext(), 290));
    }

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 290 dp at density 2.75 gives 797.5 + 0.5 = 798 px, where plain truncation would give
        // 797.
        return (int) (dipValue * scale + 0.5f);
    }

    public void setContent(String text) {
        contentText.setText(text);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public void setOnReminderPopClickListener(OnReminderPopClickListener listener) {
        this.listener = listener;
    }

    public OnReminderPopClickListener getOnReminderPopClickListener() {
        return listener;
    }

    public static OnReminderPopClickListener getReminderListener(ReminderDialog reminderPop) {
        return reminderPop.listener;
    }
}
