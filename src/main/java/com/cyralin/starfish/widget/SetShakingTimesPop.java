/*
 * Popup for choosing a shake count from 1 to 100, either by typing or with the minus and plus
 * buttons; the value is written back to an ObservableInt only on confirm. onCreateContentView
 * inflates the layout and assigns the view fields, and the constructor uses them right after
 * super, so it relies on the content view being built inside the superclass constructor. A
 * TextWatcher clamps every edit into range, including the changes the buttons make.
 */
package com.cyralin.starfish.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableInt;

import com.cyralin.starfish.R;

import razerdp.basepopup.v2.BasePopupWindow;

import unnamed.StringUtils;
import unnamed.ToastUtils3;

public class SetShakingTimesPop extends BasePopupWindow {
    public TextView cancelButton;
    public TextView confirmButton;
    public EditText countInput;
    public ImageView minusButton;
    public ImageView plusButton;

    public SetShakingTimesPop(Context context, ObservableInt count) {
        super(context);
        // The field starts with the current count.
        countInput.setText(count.get() + "");
        minusButton.setOnClickListener(
                view -> {
                    if (!StringUtils.isEmpty(countInput.getText().toString())) {
                        // The step is 10 above 10 and 1 otherwise: 20 becomes 10, 10 becomes 9,
                        // and 1 becomes 0, which the watcher resets to 1.
                        countInput.setText((Integer.parseInt(countInput.getText().toString()) - (Integer.parseInt(countInput.getText().toString()) > 10 ? 10 : 1)) + "");
                        // Keeps the cursor after the last digit once the text is replaced.
                        countInput.setSelection(countInput.length());
                    } else {
                        // An empty field falls back to 1 instead of being parsed.
                        countInput.setText("1");
                        countInput.setSelection(countInput.length());
                    }
                }
        );
        plusButton.setOnClickListener(
                view -> {
                    if (!StringUtils.isEmpty(countInput.getText().toString())) {
                        // The step is 10 from 10 upward and 1 otherwise: 9 becomes 10, 10 becomes
                        // 20, and 95 becomes 105, which the watcher caps at 100.
                        countInput.setText((Integer.parseInt(countInput.getText().toString()) + (Integer.parseInt(countInput.getText().toString()) > 9 ? 10 : 1)) + "");
                        countInput.setSelection(countInput.length());
                    } else {
                        countInput.setText("1");
                        countInput.setSelection(countInput.length());
                    }
                }
        );
        countInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtils.isEmpty(editable.toString())) {
                    if (Integer.valueOf(editable.toString()) > 100) {
                        // Setting the text re-enters this watcher, but the new value is in range,
                        // so nothing changes further.
                        countInput.setText("100");
                        countInput.setSelection(countInput.length());
                        ToastUtils3.showLong("最多一百次");
                    }else if (Integer.valueOf(editable.toString()) < 1) {
                        countInput.setText("1");
                        countInput.setSelection(countInput.length());
                        ToastUtils3.showLong("最少一次");
                    }
                }
            }
        });
        confirmButton.setOnClickListener(
                view -> {
                    if (!StringUtils.isEmpty(countInput.getText().toString())) {
                        // ObservableInt.set notifies bound observers; an empty field shows a toast
                        // instead and leaves the popup open.
                        count.set(Integer.valueOf(countInput.getText().toString()));
                        dismiss();
                    } else {
                        ToastUtils3.showLong("请输入摇动次数");
                    }
                }
        );
    }

    @Override
    public View onCreateContentView() {
        View popupView = createPopupById(R.layout.set_shaking_times);
        minusButton = popupView.findViewById(R.id.minus_button);
        countInput = popupView.findViewById(R.id.count_input_edit);
        plusButton = popupView.findViewById(R.id.plus_button);
        cancelButton = popupView.findViewById(R.id.cancel_button);
        // Cancel closes the popup without touching the count.
        cancelButton.setOnClickListener(
                view -> {
                    dismiss();
                }
        );
        confirmButton = popupView.findViewById(R.id.confirm_button);
        return popupView;
    }

}
