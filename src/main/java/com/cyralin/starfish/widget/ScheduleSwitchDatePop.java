/*
 * Shows a bottom-anchored popup with year, month and day wheels driven by a WheelDatePicker, and
 * reports the chosen day to an OnPopClickListener. The caller gives the start date as a string
 * like "2021年03月05日" through the constructor or setDate. onCreateContentView builds the wheels and
 * the picker, and initData then parses that string and moves the picker to it. Confirming reads
 * the picker back and hands onSureClick a string in the same 年月日 form. Both buttons dismiss the
 * popup, whether or not a listener is set.
 */
package com.cyralin.starfish.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.contrarywind.view.WheelViewS;
import com.cyralin.starfish.R;

import razerdp.basepopup.v2.BasePopupWindow;

import unnamed.OnTimeSelectChangedListener;
import razerdp.util.animation.AnimationHelper;
import unnamed.DateUtil;
import razerdp.util.animation.TranslationConfig;
import unnamed.WheelDatePicker;

public class ScheduleSwitchDatePop extends BasePopupWindow {

    public View contentView;
    public WheelViewS yearWheel;
    public WheelViewS monthWheel;
    public WheelViewS dayWheel;

    public OnPopClickListener onPopClickListener;

    /**
     * Start date in the form yyyy年mm月dd日; initData needs it non-null and containing all three
     * markers, or the parsing throws.
     */
    public String date;
    public WheelDatePicker datePicker;

    /**
     * Needs datePicker from onCreateContentView, so call it only after the content view exists.
     * Each part is cut between its markers, so "2021年03月05日" gives y=2021, month "03" stripped to
     * "3", and d=5.
     */
    public void initData() {
        //yyyy年mm月dd日
        final int y = Integer.parseInt(date.substring(0, date.indexOf("年")));
        final String month = date.substring(date.indexOf("年") + 1, date.indexOf("月"));
        // The month passed on is one less than written, so March arrives as m=2.
        final int m = Integer.parseInt(month.startsWith("0") ? month.substring(1, month.length()) : month) - 1;
        final String day = date.substring(date.indexOf("月") + 1, date.indexOf("日"));
        final int d = Integer.parseInt(day.startsWith("0") ? day.substring(1, day.length()) : day);
        datePicker.setPickerDialog(y, m, d);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM.duration(200L)).toShow();
    }

    @Override
    public View onCreateContentView() {
        contentView = createPopupById(R.layout.pop_switch_date);

        yearWheel = contentView.findViewById(R.id.year);
        monthWheel = contentView.findViewById(R.id.month);
        dayWheel = contentView.findViewById(R.id.day);

        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPopClickListener != null) {
                    onPopClickListener.onCancelClick();
                }
                dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's time is completed into a yyyy-MM-dd string, turned into a timestamp
                // and formatted back as 年月日, so the listener gets the same shape initData reads.
                // The local date shadows the field, so the field keeps the start value.
                String time = DateUtil.completeTime(datePicker.getTime());
                if (onPopClickListener != null) {
                    // If parsing or formatting throws, onSureClick is skipped, but the popup still
                    // dismisses below.
                    try {
                        long l = DateUtil.formatTime(time, "yyyy-MM-dd");
                        String date = DateUtil.timeStamp2Date(l, "yyyy年MM月dd日");
                        onPopClickListener.onSureClick(date);
                    } catch (Exception e) {
                        // an unparsable time is ignored
                    }
                }
                dismiss();
            }
        });

        // The picker takes over the three wheels found above, with the solar calendar only. Its
        // change callback is empty, so the selection is read only when confirm is pressed.
        datePicker = new WheelDatePicker(yearWheel, monthWheel, dayWheel);
        datePicker.setLunarMode(false);
        datePicker.setSelectChangeCallback(new OnTimeSelectChangedListener() {
            @Override
            public void onTimeSelectChanged() {
            }
        });
        return contentView;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(200L)).toDismiss();
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        setPopupGravity(Gravity.BOTTOM);
    }

    public ScheduleSwitchDatePop(Context context) {
        super(context);
    }

    public ScheduleSwitchDatePop(Context context, String date) {
        super(context);
        this.date = date;
    }

    public ScheduleSwitchDatePop(Context context, int w, int h) {
        super(context, w, h);
    }

    public ScheduleSwitchDatePop(Fragment fragment) {
        super(fragment);
    }

    public ScheduleSwitchDatePop(Fragment fragment, int w, int h) {
        super(fragment, w, h);
    }

    public ScheduleSwitchDatePop(Dialog dialog) {
        super(dialog);
    }

    public ScheduleSwitchDatePop(Dialog dialog, int w, int h) {
        super(dialog, w, h);
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public OnPopClickListener getOnPopClickListener() {
        return onPopClickListener;
    }

    public void setOnPopClickListener(OnPopClickListener onPopClickListener) {
        this.onPopClickListener = onPopClickListener;
    }

    public interface OnPopClickListener {
        void onSureClick(String date);

        void onCancelClick();
    }
}
