/*
 * Bottom sheet popup with two wheels for choosing a time of day, returned as an "HH:mm" string.
 * The Context constructor builds zero-padded hour labels (00 to 23) and minute labels (00 to 59).
 * onCreateContentView inflates the layout and styles both wheels. initData, which must come after
 * that, parses a starting time, positions the wheels and attaches their adapters. Confirm joins
 * the two selected labels with a colon for the optional listener, and both buttons dismiss.
 */
package com.cyralin.starfish.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.contrarywind.view.WheelViewS;
import com.cyralin.starfish.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.v2.BasePopupWindow;

import razerdp.util.animation.AnimationHelper;
import unnamed.DensityUtils;
import razerdp.util.animation.TranslationConfig;
import com.contrarywind.adapter.WheelAdapter;

public class RingTimePop extends BasePopupWindow {

    public View contentView;
    /**
     * In both lists each label's index equals its numeric value, so a wheel position doubles as
     * the hour or minute number.
     */
    public List<String> hours = new ArrayList<>();
    public List<String> minutes = new ArrayList<>();
    public WheelViewS hourWheel;
    public WheelViewS minuteWheel;

    /**
     * Only this constructor fills hours and minutes; the other constructors leave both lists
     * empty.
     */
    public RingTimePop(Context context) {
        super(context);

        for (int i = 0; i < 24; i++) {

            // Values below 10 get a leading zero so every label is two characters; for example, 7
            // becomes "07".
            if (i < 10) {

                hours.add("0" + i);
            } else {

                hours.add("" + i);
            }
        }


        // The same padding applies to minutes, giving 60 labels from "00" to "59".
        for (int i = 0; i < 60; i++) {

            if (i < 10) {

                minutes.add("0" + i);
            } else {
                minutes.add(i + "");
            }

        }


    }

    public RingTimePop(Context context, int width, int height) {
        super(context, width, height);
    }

    public RingTimePop(Fragment fragment) {
        super(fragment);
    }

    public RingTimePop(Fragment fragment, int width, int height) {
        super(fragment, width, height);
    }

    public RingTimePop(Dialog dialog) {
        super(dialog);
    }

    public RingTimePop(Dialog dialog, int width, int height) {
        super(dialog, width, height);
    }

    @Override
    public View onCreateContentView() {
        contentView = createPopupById(R.layout.view_ring_time_pop);
        hourWheel = contentView.findViewById(R.id.wheel_hour);
        minuteWheel = contentView.findViewById(R.id.wheel_minute);

        hourWheel.setDividerColor(Color.parseColor("#00000000"));
        hourWheel.setLineSpacingMultiplier(2.0f);
        // The wheels take text size in pixels, so 13.5sp is converted before being applied to each
        // wheel.
        hourWheel.setTextSizes(DensityUtils.sp2px(getContext(), 13.5f));


        minuteWheel.setDividerColor(Color.parseColor("#00000000"));
        minuteWheel.setLineSpacingMultiplier(2.0f);
        minuteWheel.setTextSizes(DensityUtils.sp2px(getContext(), 13.5f));


        hourWheel.setItemsVisibleCount(3);
        minuteWheel.setItemsVisibleCount(3);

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
                if (clickListener != null) {

                    // Builds the result from both wheels; for example, hour index 7 and minute
                    // index 5 give "07:05".
                    clickListener.onSureClick(hours.get(hourWheel.getCurrentItem()) + ":" + minutes.get(minuteWheel.getCurrentItem()));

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

    public void setText(String s) {


    }

    /**
     * Expects "H:m" text with numeric parts. For example, "07:30" splits into "07" and "30", which
     * parse to 7 and 30 and select those indices. A part outside the list range leaves that wheel
     * where it was. Text without a colon makes times[1] throw ArrayIndexOutOfBoundsException, and
     * non-numeric parts throw NumberFormatException.
     */
    public void initData(String time) {

        String[] times = time.split(":");

        // Searches for the index equal to the parsed hour, which, given the label order, is that
        // hour's own position.
        for (int i = 0; i < hours.size(); i++) {

            if (Integer.parseInt(times[0]) == (i)) {
                hourWheel.setCurrentItem(i);
                break;
            }

        }

        for (int i = 0; i < minutes.size(); i++) {

            if (Integer.parseInt(times[1]) == (i)) {
                minuteWheel.setCurrentItem(i);
                break;
            }

        }


        // Adapters are attached after the current items are set, and each reads directly from its
        // label list.
        hourWheel.setAdapter(new WheelAdapter() {
            @Override
            public Object getItem(int i) {

                return hours.get(i);
            }

            @Override
            public int getItemsCount() {
                return hours.size();
            }

            @Override
            public int indexOf(Object o) {

                return 0;

            }
        });


        minuteWheel.setAdapter(new WheelAdapter() {
            @Override
            public Object getItem(int i) {

                return minutes.get(i);
            }

            @Override
            public int getItemsCount() {
                return minutes.size();
            }

            @Override
            public int indexOf(Object o) {

                return 0;

            }
        });
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        //从底部弹出
        setPopupGravity(Gravity.BOTTOM);
    }


    public interface OnTimeSelectListener {

        void onCancelClick();

        void onSureClick(String time);
    }

    /**
     * Optional receiver of the button results; when it is null, both buttons just dismiss the
     * popup.
     */
    public OnTimeSelectListener clickListener;


    public OnTimeSelectListener getOnPopClickListener() {
        return clickListener;
    }

    public void setOnPopClickListener(OnTimeSelectListener clickListener) {

        this.clickListener = clickListener;
    }


}
