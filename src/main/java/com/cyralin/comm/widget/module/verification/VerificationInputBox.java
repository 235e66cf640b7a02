/*
 * A four-slot verification-code entry row: one edit text holds the typed code, and a text watcher
 * copies its first four characters into four digit labels while a cursor marker and a white
 * underline follow the next empty slot. The focus listener records focus in the shared focused
 * flag, which gates that highlight, and clears all markers when focus leaves. The models attribute
 * is read once in the attribute constructor and picks whether an SMS button or an image sits
 * beside the slots; setModel then sizes the four slots from the row width that is left over. A
 * 60-second timer turns the SMS button into a countdown until it ends.
 */
package com.cyralin.comm.widget.module.verification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyralin.comm.R;

import unnamed.DensityUtils;
import unnamed.LogUtils;
import unnamed.ToastUtils3;
import unnamed.SkinThemeManager;

public class VerificationInputBox extends LinearLayout {

    public Context context;

    public String models;

    public LinearLayout maxLinearLayout;

    public RelativeLayout layoutOne;

    public RelativeLayout layoutTwo;

    public RelativeLayout layoutThree;

    public RelativeLayout layoutFour;

    public AppCompatTextView digitOne;

    public AppCompatTextView digitTwo;

    public AppCompatTextView digitThree;

    public AppCompatTextView digitFour;

    public View cursorOne;

    public View cursorTwo;

    public View cursorThree;

    public View cursorFour;

    public View bottomOne;

    public View bottomTwo;

    public View bottomThree;

    public View bottomFour;

    public View[] cursors;

    public View[] bottomLines;

    public AppCompatEditText editText;

    public AppCompatTextView smsTextView;

    public AppCompatImageView imageView;

    /**
     * Boxed flag shared by the focus listener, which writes it, and the text watcher and
     * viewCursorAndBottomSelect, which read it; slots are highlighted only while it is true.
     */
    public Boolean focused = false;

    /**
     * Counts down 60 seconds in one-second ticks; it is created with the view, and
     * getSmsCountdownStart is the only call here that starts it.
     */
    public SmsCountDownTimer countDownTimer = new SmsCountDownTimer(60 * 1000, 1000);

    public AppCompatEditText getAEditText() {
        return editText;
    }

    public AppCompatImageView getAivGetImage() {
        return imageView;
    }

    public AppCompatTextView getAtvGetSms() {
        return smsTextView;
    }

    /**
     * During the countdown the SMS view cannot be clicked and shows the seconds left.
     */
    public void getSmsCountdownStart(){
        countDownTimer.start();
    }

    /**
     * This constructor inflates nothing, so every view field stays null; the other methods need
     * the view built through the attribute constructor, as from XML.
     */
    public VerificationInputBox(Context context) {
        super(context);

    }

    public VerificationInputBox(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        View view = LinearLayout.inflate(context, R.layout.view_linearlayout_verificationinputbox, this);
        LinearLayout linearLayout = view.findViewById(R.id.ll_inputbox_linearlayout);

        maxLinearLayout = view.findViewById(R.id.ll_maxLinearLayout);

        layoutOne = findViewById(R.id.rl_verification_one);
        layoutTwo = findViewById(R.id.rl_verification_two);
        layoutThree = findViewById(R.id.rl_verification_three);
        layoutFour = findViewById(R.id.rl_verification_four);

        digitOne = view.findViewById(R.id.atv_verification_one);
        digitTwo = view.findViewById(R.id.atv_verification_two);
        digitThree = view.findViewById(R.id.atv_verification_three);
        digitFour = view.findViewById(R.id.atv_verification_four);

        cursorOne = view.findViewById(R.id.v_cursor_one);
        cursorTwo = view.findViewById(R.id.v_cursor_two);
        cursorThree = view.findViewById(R.id.v_cursor_three);
        cursorFour = view.findViewById(R.id.v_cursor_four);

        bottomOne = view.findViewById(R.id.v_bottom_one);
        bottomTwo = view.findViewById(R.id.v_bottom_two);
        bottomThree = view.findViewById(R.id.v_bottom_three);
        bottomFour = view.findViewById(R.id.v_bottom_four);

        editText = view.findViewById(R.id.aed_edittext);

        smsTextView = view.findViewById(R.id.atv_getsms);
        imageView = view.findViewById(R.id.aiv_getimage);


        // Slot-indexed arrays, so index i in both cursors and bottomLines belongs to slot i; the
        // highlight loops depend on this order.
        cursors = new View[]{cursorOne, cursorTwo, cursorThree, cursorFour};
        bottomLines = new View[]{bottomOne, bottomTwo, bottomThree, bottomFour};


        // models is read here, before setModel runs below; a missing attribute leaves it null, and
        // setModel treats null the same as an unknown value.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerificationInputBox);
        models = typedArray.getString(R.styleable.VerificationInputBox_models);
        typedArray.recycle();


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("这是长度", editText.length() + "");

                // Each filled slot also clears the one after it, so after a deletion the slot just
                // past the text is emptied. Example: going from 123 to 12 sets slot one to 1,
                // clears slot two and then sets it to 2, and clears slot three; slot four was
                // already cleared when the text reached three characters. Characters past the
                // fourth are never shown.
                if (editText.length() > 0) {
                    if (editText.length() >= 1) {
                        digitOne.setText(editText.getText().toString().substring(0, 1));

                        digitTwo.setText(null);


                    }
                    if (editText.length() >= 2) {
                        digitTwo.setText(editText.getText().toString().substring(1, 2));
                        digitThree.setText(null);

                    }
                    if (editText.length() >= 3) {
                        digitThree.setText(editText.getText().toString().substring(2, 3));
                        digitFour.setText(null);

                    }
                    if (editText.length() >= 4) {
                        digitFour.setText(editText.getText().toString().substring(3, 4));

                    }

                } else {
                    digitOne.setText(null);
                    digitTwo.setText(null);
                    digitThree.setText(null);
                    digitFour.setText(null);

                }

                if (focused) {

                    // The new text length is used as the slot index, so the highlight moves to the
                    // first empty slot.
                    viewCursorAndBottomSelect(s.length());

                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Stored before highlighting, because viewCursorAndBottomSelect checks this flag
                // and does nothing while it is false.
                focused = hasFocus;
                if (hasFocus) {

                    viewCursorAndBottomSelect(editText.getText().length());

                } else {

                    // Losing focus hides every cursor and darkens every underline, leaving no slot
                    // marked.
                    for (int i = 0; i < 4; i++) {
                        cursors[i].setVisibility(GONE);
                        bottomLines[i].setBackgroundColor(Color.parseColor("#363246"));

                    }


                }


            }
        });

        // setModel needs models, read above, and the inflated views.
        setModel();


        // The row starts in tap-to-type mode; setOclicAndTapy can switch it.
        setOclick(true);
    }

    /**
     * Chooses the layout from models: "sms" shows the SMS view, "picture" shows the image view,
     * and any other value, null included, sizes the slots from the full row width. In the first
     * two cases the width dimen and the margin dimen of the side view are subtracted first. Sizing
     * runs in a posted Runnable, so the row width is read later rather than during construction,
     * when it is still 0.
     */
    public void setModel() {


        if (models != null) {


            switch (models) {
                case "sms":
                    smsTextView.setVisibility(VISIBLE);

                    maxLinearLayout.post(new Runnable() {
                        @Override
                        public void run() {

                            LogUtils.i(maxLinearLayout.getWidth() + "------sms--------" + getResources().getDimension(R.dimen.atv_getsms_wide) + "-------" + getResources().getDimension(R.dimen.atv_getsms_ltc));
                            // Example: with a 1000 px row and the two dimens adding up to 300 px,
                            // the slots share 700 px.
                            setZw(maxLinearLayout.getWidth() - (int) (getResources().getDimension(R.dimen.atv_getsms_wide) + getResources().getDimension(R.dimen.atv_getsms_ltc)));
                        }
                    });

                    smsTextView.setOnClickListener(v -> {


                    });


                    break;
                case "picture":

                    //设置验证码区域的大小

                    imageView.setVisibility(VISIBLE);

                    maxLinearLayout.post(new Runnable() {
                        @Override
                        public void run() {

                            LogUtils.i(maxLinearLayout.getWidth() + "------picture--------" + getResources().getDimension(R.dimen.aiv_getpicture_width) + "--------" + getResources().getDimension(R.dimen.aiv_getpicture_ltc));
                            setZw(maxLinearLayout.getWidth() - (int) (getResources().getDimension(R.dimen.aiv_getpicture_width) + getResources().getDimension(R.dimen.aiv_getpicture_ltc)));


                        }
                    });

                    imageView.setOnClickListener(v -> {

                    });


                    break;
                default:

                    setZw();


                    break;
            }
        } else {

            setZw();
        }
    }

    /**
     * numTel is passed straight to setInputType, so it takes InputType flag values.
     */
    public void setOclicAndTapy(boolean isCalendar, int numTel) {

        setOclick(isCalendar);

        editText.setInputType(numTel);

    }

    /**
     * With true, a tap on the row focuses the edit text and asks InputMethodManager to show the
     * keyboard; with false, a tap only shows a short toast asking the user to get a code first.
     */
    public void setOclick(Boolean isCalendar) {
        if (isCalendar) {

            maxLinearLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    editText.requestFocus();
                    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);

                }
            });

        } else {
            maxLinearLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils3.showShort("请获取验证码");
                }
            });
        }

    }


    public void setSmsStyle(String telStr) {

        // Matches an 11-digit mobile number (1, then 3 to 9). On a match the button gets the
        // skin's color1 outline; otherwise it gets the dark style.
        String regex = "^1[3-9]\\d{9}$";
        // telStr must not be null, since matches is called on it.
        if (telStr.matches(regex)) {
            // The skin value must be a color string that Color.parseColor accepts, or it throws
            // IllegalArgumentException.
            String color1 = SkinThemeManager.getInstance().getSkinValue("color1");

            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setStroke(DensityUtils.dp2px(context, 1.0f), Color.parseColor(color1));
            drawable.setCornerRadius(DensityUtils.dp2px(context, 17.0f));
            smsTextView.setBackgroundDrawable(drawable);

            smsTextView.setTextColor(getContext().getResources().getColor(R.color.Verification_GetCaptcha_bright_color));
        } else {

            smsTextView.setBackgroundResource(R.drawable.captcha_border_dark);
            smsTextView.setTextColor(getContext().getResources().getColor(R.color.Verification_GetCaptcha_dark_color));
        }


    }

    /**
     * Sizes the slots from the whole row width, with nothing beside them.
     */
    public void setZw() {
        maxLinearLayout.post(new Runnable() {
            @Override
            public void run() {

                LogUtils.i(maxLinearLayout.getWidth() + "-------null-------" + getWidth());
                setZw(maxLinearLayout.getWidth());
            }
        });
    }


    /**
     * Marks slot s and unmarks the rest. Only 0 to 3 match a slot, so when s is 4 (all filled)
     * every cursor is hidden and every underline is dark. Does nothing while focused is false.
     */
    public void viewCursorAndBottomSelect(int s) {
        if (focused) {
            for (int i = 0; i < bottomLines.length; i++) {
                if (i == s) {
                    cursors[i].setVisibility(VISIBLE);
                    bottomLines[i].setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else {
                    cursors[i].setVisibility(GONE);
                    bottomLines[i].setBackgroundColor(Color.parseColor("#363246"));
                }
            }
        }

    }


    // 定义一个倒计时的内部类
    public class SmsCountDownTimer extends CountDownTimer {
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Once the countdown ends, the button is restored with a retry label and becomes
            // clickable again.
            smsTextView.setText("重新获取验证码");
            smsTextView.setClickable(true);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // Disabled again on every tick, so the button stays unclickable for the whole
            // countdown; the label shows whole seconds left, so 59800 ms left gives 59.
            smsTextView.setClickable(false);
            smsTextView.setText(millisUntilFinished / 1000 + "秒");
        }
    }


    /**
     * Splits maxWidth, less a 22 dp gap, evenly over the four slots using integer division.
     * Example: for 700 px, with dp2px(22f) returning 66, each slot gets (700 - 66) / 4 = 158 px
     * and 2 px are dropped. Each slot calls requestLayout so its new width takes effect.
     */
    public void setZw(Integer maxWidth) {

        Integer margin = DensityUtils.dp2px(22f);
        Integer widthDp = (maxWidth - margin) / 4;


        Log.i("fawfafaw", maxWidth + "-------");
        Log.i("fawfafaw", DensityUtils.dp2px(22f) + "-------");
        Log.i("fawfafaw", widthDp + "-------");


        layoutOne.getLayoutParams().width = widthDp;
        layoutOne.requestLayout();

        layoutTwo.getLayoutParams().width = widthDp;
        layoutTwo.requestLayout();


        layoutThree.getLayoutParams().width = widthDp;
        layoutThree.requestLayout();


        layoutFour.getLayoutParams().width = widthDp;
        layoutFour.requestLayout();


    }

}
