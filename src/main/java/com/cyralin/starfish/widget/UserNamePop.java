/*
 * Bottom popup for editing a user name. The two-argument constructor fills in the field. Confirm
 * hides the keyboard, posts a UserNameUpdateEvent carrying the typed text on the default EventBus
 * and closes; cancel only hides the keyboard and closes. The popup slides in from the bottom and
 * back out over 200 ms.
 */
package com.cyralin.starfish.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyralin.comm.entity.UserNameUpdateEvent;
import com.cyralin.starfish.R;

import razerdp.basepopup.v2.BasePopupWindow;

import org.greenrobot.eventbus.EventBus;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class UserNamePop extends BasePopupWindow {

    public TextView confirmButton;
    public TextView cancelButton;
    public AppCompatEditText nameInput;

    public UserNamePop(Context context) {
        super(context);
    }

    public UserNamePop(Context context, String userName) {
        super(context);
        // nameInput is assigned in onCreateContentView, so this expects the content view to exist
        // once super returns.
        nameInput.setText(userName);
        // Only this constructor sets bottom gravity; the one-argument form keeps the default.
        setPopupGravity(Gravity.BOTTOM);
    }

    private void closeKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputMethodManager) {
            // Calling getWindow() means getContext() is the host Activity here; the token of its
            // decor view identifies the window whose keyboard is hidden.
            inputMethodManager.hideSoftInputFromWindow(getContext().getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public View onCreateContentView() {
        View popupView = createPopupById(R.layout.pop_user_name);
        confirmButton = popupView.findViewById(R.id.confirm_button);
        cancelButton = popupView.findViewById(R.id.cancel_button);
        nameInput = popupView.findViewById(R.id.input_user_name);
        // Wires the buttons only after all three views have been looked up.
        setOnClick();
        return popupView;
    }

    private void setOnClick() {
        confirmButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        closeKeyboard();
                        // The text is posted exactly as typed, including an empty string;
                        // receivers decide what to do with it.
                        EventBus.getDefault().post(new UserNameUpdateEvent(nameInput.getText().toString()));
                        dismiss();
                    }
                }
        );
        cancelButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeKeyboard();
                        dismiss();
                    }
                }
        );
    }


    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM.duration(200))
                .toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM.duration(200))
                .toDismiss();
    }
}
