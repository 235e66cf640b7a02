/*
 * Shows a date picker on three wheels in a popup anchored to the bottom of the screen and reports
 * the chosen date as a "yyyy年MM月dd日" string. onCreateContentView inflates the layout, wires the
 * cancel and confirm buttons, and builds the WheelDatePicker over the year, month and day wheels.
 * initData then parses the stored date and presets the picker, so it needs both a date set and the
 * content view created first. Confirm only reports and dismisses when DateUtil.isForward accepts
 * the picked time; otherwise it shows a toast and the popup stays open.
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

import unnamed.WheelDatePicker;
import razerdp.util.animation.AnimationHelper;
import unnamed.DateUtil;
import unnamed.OnTimeSelectChangedListener;
import unnamed.ToastUtils3;
import razerdp.util.animation.TranslationConfig;

public class BirthdaySetDialog extends BasePopupWindow {

    /**
     * Called on cancel and on confirm; it may be null, and each use checks for that first.
     */
    public AlarmDatePop.OnPopClickListener onPopClickListener;
    public WheelViewS yearWheel, monthWheel, dayWheel;
    public View contentView;
    /**
     * Expected to contain the characters 年, 月 and 日, because initData cuts the string at each of
     * them.
     */
    public String date;
    public WheelDatePicker picker;
    public BirthdaySetDialog(Context context) {
        super(context);
    }

    public BirthdaySetDialog(Context context, String date) {
        super(context);
        this.date=date;
    }

    public BirthdaySetDialog(Context context, int width, int height) {
        super(context, width, height);
    }

    public BirthdaySetDialog(Fragment fragment) {
        super(fragment);
    }

    public BirthdaySetDialog(Fragment fragment, int width, int height) {
        super(fragment, width, height);
    }

    public BirthdaySetDialog(Dialog dialog) {
        super(dialog);
    }

    public BirthdaySetDialog(Dialog dialog, int width, int height) {
        super(dialog, width, height);
    }

    /**
     * Splits the date at 年, 月 and 日 and strips one leading zero from the month and the day. For
     * example, "1990年05月07日" gives year 1990, month 5 and day 7. The picker must already exist, so
     * this runs only after onCreateContentView.
     */
    public void initData() {
        int year=Integer.parseInt(date.substring(0,date.indexOf("年")));
        String month=date.substring(date.indexOf("年")+1,date.indexOf("月"));
        if(month.startsWith("0")) month=month.substring(1,month.length());
        int m_month=Integer.parseInt(month);
        String day=date.substring(date.indexOf("月")+1,date.indexOf("日"));
        if(day.startsWith("0")) day=day.substring(1,day.length());
        int d_day=Integer.parseInt(day);
        // The month is passed one lower, so month 5 goes to the picker as 4.
        picker.setPickerDialog(year,m_month-1,d_day);
    }
    @Override
    public View onCreateContentView() {
        contentView = createPopupById(R.layout.layout_set_birthday);
        yearWheel = (WheelViewS) contentView.findViewById(R.id.year);
        monthWheel = (WheelViewS) contentView.findViewById(R.id.month);
        dayWheel = (WheelViewS) contentView.findViewById(R.id.day);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        TextView sure = (TextView) contentView.findViewById(R.id.sure);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPopClickListener != null) {
                    onPopClickListener.onCancelClick();
                }
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked time is completed into a full string and then checked with isForward
                // before anything is reported.
                String timePick=DateUtil.completeTime(picker.getTime());
                if(DateUtil.isForward(timePick)) {
                    if (onPopClickListener != null) {
                        try {
                            // Round-trips through a timestamp to turn the "yyyy-MM-dd" text into
                            // the "yyyy年MM月dd日" form. If parsing throws, the listener is not
                            // called, but the popup still dismisses.
                            long time = DateUtil.formatTime(timePick, "yyyy-MM-dd");
                            String str = DateUtil.timeStamp2Date(time, "yyyy年MM月dd日");
                            onPopClickListener.onSureClick(str);
                        }catch (Exception e){

                        }
                    }
                    // The popup dismisses only when the date is accepted; on rejection it stays
                    // open so the user can pick again.
                    dismiss();
                }else{
                    ToastUtils3.showShort("不能选择以后！");
                }
            }
        });

        //年月日选择器初始化
       picker=new WheelDatePicker(yearWheel,monthWheel,dayWheel);
        picker.setLunarMode(false);
        picker.setSelectChangeCallback(new OnTimeSelectChangedListener() {
            @Override
            public void onTimeSelectChanged() {

            }
        });

        return contentView;
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM.duration(200L))
                .toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM.duration(200L))
                .toDismiss();
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Bottom gravity matches the slide-from-bottom show animation and the slide-to-bottom
        // dismiss animation.
        setPopupGravity(Gravity.BOTTOM);
    }

    public void setOnPopClickListener(AlarmDatePop.OnPopClickListener onPopClickListener) {
        this.onPopClickListener = onPopClickListener;
    }
    public AlarmDatePop.OnPopClickListener getOnPopClickListener() {
        return onPopClickListener;
    }
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
