/*
 * A bottom-anchored popup with year, month and day wheels, linked by a WheelDatePicker, for
 * choosing a date that is not in the past. The date string, set through the (Context, String)
 * constructor or setDate, is parsed by initData to preset the wheels. initData therefore needs
 * both that string and the timePicker created in onCreateContentView. Confirming turns the picked
 * time into a "yyyy年MM月dd日" string for OnPopClickListener and dismisses; cancelling notifies the
 * listener and dismisses.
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

import razerdp.util.animation.AnimationHelper;
import unnamed.WheelDatePicker;
import unnamed.DensityUtils;
import unnamed.DateUtil;
import unnamed.OnTimeSelectChangedListener;
import unnamed.ToastUtils3;
import razerdp.util.animation.TranslationConfig;

public class AlarmDatePop extends BasePopupWindow {
    public View contentView;
    public OnPopClickListener onPopClickListener;
    /**
     * Expected in the form digits年digits月digits日; initData reads it by the positions of those
     * three characters.
     */
    public String date;
    public WheelViewS yearWheel, monthWheel, dayWheel;
    public WheelDatePicker timePicker;

    public AlarmDatePop(Context context) {
        super(context);
    }

    public AlarmDatePop(Context context, int width, int height) {
        super(context, width, height);
    }

    public AlarmDatePop(Fragment fragment) {
        super(fragment);
    }

    public AlarmDatePop(Fragment fragment, int width, int height) {
        super(fragment, width, height);
    }

    public AlarmDatePop(Dialog dialog) {
        super(dialog);
    }

    public AlarmDatePop(Dialog dialog, int width, int height) {
        super(dialog, width, height);
    }

    public AlarmDatePop(Context context, String time){
        super(context);
        this.date = time;
    }

    @Override
    public View onCreateContentView() {
        contentView = createPopupById(R.layout.date_wheelview);
        yearWheel = (WheelViewS) contentView.findViewById(R.id.year);
        monthWheel = (WheelViewS) contentView.findViewById(R.id.month);
        dayWheel = (WheelViewS) contentView.findViewById(R.id.day);
        initWheelView(yearWheel);
        initWheelView(monthWheel);
        initWheelView(dayWheel);
        TextView tvReturn = (TextView) contentView.findViewById(R.id.tv_return);
        TextView tvSure = (TextView) contentView.findViewById(R.id.tv_sure);
        tvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the popup closes whether or not one is set.
                if (null != onPopClickListener){
                    onPopClickListener.onCancelClick();
                }
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When DateUtil.isForward flags the completed time string, a toast rejects it as a
                // past time and the popup stays open for another choice.
                String timeStr = DateUtil.completeTime(timePicker.getTime());
                if (DateUtil.isForward(timeStr)){
                    ToastUtils3.showShort("不能选择过去的时间！");
                }else {
                    if (null != onPopClickListener){
                        // The string is parsed as yyyy-MM-dd into milliseconds and then
                        // reformatted. If either step throws, the exception is dropped, the
                        // listener hears nothing, and the popup is still dismissed.
                        try {
                            long time = DateUtil.formatTime(timeStr, "yyyy-MM-dd");
                            onPopClickListener.onSureClick(
                                    DateUtil.timeStamp2Date(time, "yyyy年MM月dd日"));
                        }catch (Exception e){}

                    }
                    dismiss();
                }
            }
        });
        // The picker drives the three wheels in year, month, day order, with lunar mode turned
        // off.
        timePicker = new WheelDatePicker(yearWheel, monthWheel, dayWheel);
        timePicker.setLunarMode(false);
        timePicker.setSelectChangeCallback(new OnTimeSelectChangedListener() {
            @Override
            public void onTimeSelectChanged() {
            }
        });


        return contentView;
    }

    /**
     * Gives each wheel the same look: double line spacing, white center text, three visible rows
     * and a 12sp text size converted to pixels.
     */
    private void initWheelView(WheelViewS wheelView) {
        wheelView.setLineSpacingMultiplier(2f);
        wheelView.setTextColorCenter(0XFFFFFFFF);
        wheelView.setItemsVisibleCount(3);
        wheelView.setTextSizes(DensityUtils.sp2px(getContext(), 12f));
        wheelView.PY(true);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Anchors the popup to the bottom, matching the 200 ms slide in from and out to the bottom
        // edge.
        setPopupGravity(Gravity.BOTTOM);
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

    public void initData(){
        // Example: a month part "07" loses its leading zero, 7 is parsed and 1 is subtracted to
        // give 6, because the picker takes zero-based months. A day part "09" becomes 9 and is not
        // shifted. A string missing 年, 月 or 日 makes indexOf return -1, and the substring call
        // throws.
        int year = Integer.parseInt(date.substring(0, date.indexOf("年")));
        String substring = date.substring(date.indexOf("年") + 1, date.indexOf("月"));
        int month = Integer.parseInt(substring.startsWith("0") ? substring.substring(1, substring.length()) : substring) - 1;
        String substring1 = date.substring(date.indexOf("月") + 1, date.indexOf("日"));
        int day = Integer.parseInt(substring1.startsWith("0") ? substring1.substring(1, substring1.length()) : substring1);
        timePicker.setPickerDialog(year, month, day);
    }

    public void setOnPopClickListener(OnPopClickListener onPopClickListener) {
        this.onPopClickListener = onPopClickListener;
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

    public interface OnPopClickListener {
        void onCancelClick();
        void onSureClick(String time);
    }
}
