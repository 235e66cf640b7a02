/*
 * Shows a bottom-anchored popup with a day-of-year wheel, an hour wheel and a minute wheel, and
 * reports the confirmed choice as one year, month, day, hour and minute string.
 * onCreateContentView finds and styles the views. initData then fills the day list for the year of
 * a timestamp, preselects that moment and installs the adapters and listeners. The day wheel holds
 * one year's days only, so a draw listener watches for a month jump between December and January.
 * On such a jump it shifts the year shown in yearText and adds or removes February 29 so the list
 * fits the new year. The year, selectedDate and lastDate fields are shared between these callbacks
 * and the confirm button.
 */
package com.cyralin.starfish.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.contrarywind.view.WheelViewS;
import com.cyralin.starfish.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import razerdp.basepopup.v2.BasePopupWindow;

import unnamed.DateUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;
import com.contrarywind.adapter.WheelAdapter;

public class ScheduleTimePop extends BasePopupWindow {
    public static final String TAG = ScheduleTimePop.class.getSimpleName();
    public View contentView;
    /**
     * A wheel that also reports its scroll direction through an OnWheelScrollListener.
     */
    public DirectionWheelView dateWheel;
    public WheelViewS hourWheel;
    public WheelViewS minuteWheel;

    public OnTimePopClickListener onPopClickListener;

    public List<String> dates = new ArrayList<>();
    public List<String> hours = new ArrayList<>();
    public List<String> minutes = new ArrayList<>();
    /**
     * Label of the day the wheel last settled on, such as "3月5日"; the confirm button reads it.
     */
    public String selectedDate;
    /**
     * Placeholder until initData replaces it with the timestamp's year. After that, only the month
     * jump in addDrawListener changes it, which keeps it between 1940 and 2040.
     */
    public int year = 2021;
    /**
     * Null until the first scroll, then the direction of the latest one.
     */
    public Boolean scrollUp;
    public TextView yearText;

    /**
     * Month numbers are kept as strings and matched against String.valueOf(i); a month in neither
     * array is treated as February.
     */
    public String[] longMonths = {"1", "3", "5", "7", "8", "10", "12"};
    public String[] shortMonths = {"4", "6", "9", "11"};
    /**
     * Label seen at the previous draw, used to notice a change of month between draws.
     */
    public String lastDate;

    /**
     * Requires onCreateContentView to have run, since it writes to yearText and the wheels. The
     * lists are appended to and never cleared, so a second call would duplicate every entry.
     */
    public void initData(long createTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(createTime);
        year = calendar.get(Calendar.YEAR);
        yearText.setText(year + "年");
        List<String> longMonthList = Arrays.asList(longMonths);
        List<String> shortMonthList = Arrays.asList(shortMonths);

        // Builds 365 or 366 labels without zero padding. For 2024, index 0 is "1月1日", index 59 is
        // "2月29日" and index 365 is "12月31日".
        for (int i = 1; i < 13; i++) {
            int dayNum;//当月份的天数
            if (longMonthList.contains(String.valueOf(i))) {
                dayNum = 31;
            } else if (shortMonthList.contains(String.valueOf(i))) {
                dayNum = 30;
            } else {
                dayNum = getMaxOfFebruary(year);
            }
            for (int j = 1; j < dayNum + 1; j++) {
                dates.add(i + "月" + j + "日");
            }
        }

        /* 数据处理 */
        // 时
        for (int i = 0; i < 24; i++) {
            // Single digits are padded, so labels run "00" to "23" and each index equals its hour;
            // minutes follow the same pattern.
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add("" + i);
            }
        }

        // 分
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minutes.add("0" + i);
            } else {
                minutes.add("" + i);
            }
        }
        //默认选中当前日期
        selectedDate = (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
        // lastDate starts equal to the preselected day, so the first draw sees no month change.
        lastDate = selectedDate;
        int index = dates.indexOf(selectedDate);
        // A missing label leaves the wheel on its default item.
        if (index > -1) {
            dateWheel.setCurrentItem(index);
        }
        // 时
        String hour = DateUtils.completeTimeUnit(calendar.get(Calendar.HOUR_OF_DAY));
        // The hour and minute are looked up in the padded lists through completeTimeUnit; a miss
        // leaves that wheel unmoved.
        int hourIndex = hours.indexOf(hour);
        if (hourIndex > -1) {
            hourWheel.setCurrentItem(hourIndex);
        }

        // 分
        String minute = DateUtils.completeTimeUnit(calendar.get(Calendar.MINUTE));
        int minuteIndex = minutes.indexOf(minute);
        if (minuteIndex > -1) {
            minuteWheel.setCurrentItem(minuteIndex);
        }
        // selectedDate follows the settled item only; the year is kept separately in the year
        // field.
        dateWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String date = dates.get(index);
                selectedDate = date;
            }
        });
        // Only records the direction in scrollUp.
        dateWheel.setWheelOnScrollListener(new DirectionWheelView.OnWheelScrollListener() {
            @Override
            public void onScrollDown() {
                scrollUp = false;
            }

            @Override
            public void onScrollUp() {
                scrollUp = true;
            }
        });
        // The adapters read the live lists, so inserting or removing 2月29日 in notifyAdapter
        // changes the wheel's item count directly.
        dateWheel.setAdapter(new WheelAdapter() {
            @Override
            public Object getItem(int index) {
                return dates.get(index);
            }

            @Override
            public int getItemsCount() {
                return dates.size();
            }

            @Override
            public int indexOf(Object o) {
                return 0;
            }
        });
        hourWheel.setAdapter(new WheelAdapter() {
            @Override
            public Object getItem(int index) {
                return hours.get(index);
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
            public Object getItem(int index) {
                return minutes.get(index);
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
        // addDrawListener runs on every draw of the day wheel. OnDrawListener needs API 24; older
        // versions use OnPreDrawListener returning true so the draw still goes ahead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //监听日期数据的绘制完成
            dateWheel.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
                @Override
                public void onDraw() {
                    addDrawListener();
                }
            });
        } else {
            dateWheel.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    addDrawListener();
                    return true;
                }
            });
        }
    }

    /**
     * Detects a year crossing by comparing the month of the current item with the month of
     * lastDate. Going from 1 to 12 counts as a step back into the previous year, and going from 12
     * to 1 as a step into the next one. February's length is taken before the year changes, so
     * notifyAdapter can compare the old and new years. Example: at 2024, moving from "1月1日" to
     * "12月31日" sets 2023, and 29 against 28 removes 2月29日.
     */
    public void addDrawListener() {
        String date = dates.get(dateWheel.getCurrentItem());
        Log.d(TAG, "yyyyyyyyyyy=" + date);
        int lastMaxOfFebruary = getMaxOfFebruary(year);
        final int preMonth = Integer.parseInt(lastDate.substring(0, lastDate.indexOf("月")));
        final int month = Integer.parseInt(date.substring(0, date.indexOf("月")));
        if (month == 12 && preMonth == 1) {
            //依然展示的是去年的1月，但有可能存在上滑到12月的情况
            if (year > 1940) {
                year--;
                yearText.setText(year + "年");
                notifyAdapter(lastMaxOfFebruary);
            }
        }
        if (month == 1 && preMonth == 12) {
            //依然展示的是明年的12月，但有可能存在下滑到1月的情况
            if (year < 2040) {
                year++;
                yearText.setText(year + "年");
                notifyAdapter(lastMaxOfFebruary);
            }
        }
        // Updated on every call, so one transition is counted only once.
        lastDate = date;
    }

    /**
     * Gregorian rule: 2024 and 2000 give 29, while 2023 and 1900 give 28.
     */
    public int getMaxOfFebruary(int year) {
        int maxOfFebruary = 28;
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            //闰年时：2月共有29天
            maxOfFebruary = 29;
        }
        return maxOfFebruary;
    }

    /**
     * Makes dates fit the current year by inserting 2月29日 after 2月28日 or removing it. When the
     * current item lies after that point, the wheel's index is shifted so it stays on the same
     * label. Equal lengths leave the list untouched.
     */
    public void notifyAdapter(int lastMaxOfFebruary) {
        int currentMaxOfFebruary = getMaxOfFebruary(year);
        //是否是闰年，是否需要增加2.29号的数据
        if (lastMaxOfFebruary != currentMaxOfFebruary) {
            if (lastMaxOfFebruary == 28 && currentMaxOfFebruary == 29) {
                Log.d(TAG, "lastMaxOfFebruary == 28 && currentMaxOfFebruary == 29");
                int current = dateWheel.getCurrentItem();
                int indexOf = dates.lastIndexOf("2月28日");
                dates.add(indexOf + 1, "2月29日");
                // Example: in a common year "12月31日" sits at index 364; after the insert at 59 it
                // moves to 365.
                if (current > indexOf) {
                    dateWheel.setCurrentItem(current + 1);
                }
            }
            if (lastMaxOfFebruary == 29 && currentMaxOfFebruary == 28) {
                Log.d(TAG, "lastMaxOfFebruary == 29 && currentMaxOfFebruary == 28");
                int current = dateWheel.getCurrentItem();
                int indexOf = dates.lastIndexOf("2月29日");
                dates.remove(indexOf);
                if (current > indexOf) {
                    dateWheel.setCurrentItem(current - 1);
                }
            }
        }
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM.duration(200L)).toShow();
    }

    @Override
    public View onCreateContentView() {
        contentView = createPopupById(R.layout.layout_schedule_time_pop);

        yearText = contentView.findViewById(R.id.year_text);
        dateWheel = contentView.findViewById(R.id.date);
        hourWheel = contentView.findViewById(R.id.hour);
        minuteWheel = contentView.findViewById(R.id.minute);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);

        dateWheel.setDividerColor(Color.parseColor("#00000000"));
        dateWheel.setLineSpacingMultiplier(3);
        dateWheel.setTextSize(20);
        hourWheel.setDividerColor(Color.parseColor("#00000000"));
        hourWheel.setLineSpacingMultiplier(3);
        hourWheel.setTextSize(20);
        minuteWheel.setDividerColor(Color.parseColor("#00000000"));
        minuteWheel.setLineSpacingMultiplier(3);
        minuteWheel.setTextSize(20);

        hourWheel.setItemsVisibleCount(3);
        minuteWheel.setItemsVisibleCount(3);
        dateWheel.setItemsVisibleCount(3);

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
                if (onPopClickListener != null) {
                    // Month and day are parsed from the selectedDate text and the year comes from
                    // the field, so "3月5日" with year 2024 gives month 3 and day 5 before
                    // completeTimeUnit. Hour and minute are the labels at the wheels' current
                    // items, and two spaces separate the date from the time.
                    int month = Integer.parseInt(selectedDate.substring(0, selectedDate.indexOf("月")));
                    int day = Integer.parseInt(selectedDate.substring(selectedDate.indexOf("月") + 1, selectedDate.indexOf("日")));
                    String result = year + "-" + DateUtils.completeTimeUnit(month) + "-" + DateUtils.completeTimeUnit(day) + "  " + hours.get(hourWheel.getCurrentItem()) + ":" + minutes.get(minuteWheel.getCurrentItem());
                    onPopClickListener.onSureClick(result);
                }
                dismiss();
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

    public ScheduleTimePop(Context context) {
        super(context);
    }

    public ScheduleTimePop(Context context, int w, int h) {
        super(context, w, h);
    }

    public ScheduleTimePop(Fragment fragment) {
        super(fragment);
    }

    public ScheduleTimePop(Fragment fragment, int w, int h) {
        super(fragment, w, h);
    }

    public ScheduleTimePop(Dialog dialog) {
        super(dialog);
    }

    public ScheduleTimePop(Dialog dialog, int w, int h) {
        super(dialog, w, h);
    }

    public OnTimePopClickListener getOnPopClickListener() {
        return onPopClickListener;
    }

    public void setOnPopClickListener(OnTimePopClickListener onPopClickListener) {
        this.onPopClickListener = onPopClickListener;
    }

    public void setText(String text) {
    }

    public interface OnTimePopClickListener {
        void onSureClick(String result);

        void onCancelClick();
    }
}
