/*
 * Draws one month block of the year view: the month name, with a 闰年 label beside February in leap
 * years, the week-day header row, a circle under the selected day, and the day numbers. Month and
 * week names are read from string-array resources on every call. Positions are built from x, y and
 * the inherited r, q, s, t and u fields.
 */
package com.haibin.calendarview.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.R;
import com.haibin.calendarview.YearView;

/**
 * 年视图中的月份视图
 */
public class CustomYearView extends YearView {

    /**
     * A grey, 12 dip, bold paint used only for the leap-year label.
     */
    public Paint mLeapYearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int mTextPadding;

    public CustomYearView(Context context) {
        super(context);
        mTextPadding = dipToPx(context, 3);
        mLeapYearPaint.setTextSize(dipToPx(context, 12));
        mLeapYearPaint.setColor(0xFFD1D1D1);
        mLeapYearPaint.setAntiAlias(true);
        mLeapYearPaint.setFakeBoldText(true);
    }
    public   static  int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 绘制月份的字和闰年
     */
    @Override
    public void a(Canvas canvas, int year, int month, int x, int y, int w, int h) {
        String[] monthString_array = getContext().getResources().getStringArray(R.array.month_string_array);
        // month is 1-based, so month 1 reads index 0; month 0 throws
        // ArrayIndexOutOfBoundsException.
        String monthNumString = monthString_array[month -1];
        canvas.drawText(monthNumString, x + r / 2 - mTextPadding, y + t, n);
        // The label starts after the measured month text plus 6 dip; at density 2, with month text
        // 40 px wide, it is drawn 52 px right of the month text's x position.
        if(month==2&&isLeapYear(year)){  //闰年
           float leapms=getTextWidth(n,monthNumString);
           canvas.drawText("闰年",x + r / 2 - mTextPadding+leapms+dipToPx(getContext(),6),y + t,mLeapYearPaint);

        }
    }
    private float getTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }

    /**
     * 判断是否是闰年
     */
    public static boolean isLeapYear(int year)
    {
        // && binds tighter than ||, so a year counts if it is divisible by 4 but not by 100, or
        // divisible by 400: 2024 and 2000 are leap years, 1900 is not.
        return year%4==0 && year%100!=0 || year%400==0;
    }

    @Override
    public void a(Canvas canvas, int x, int y, int lineHeight, int startTriangleY, int triangleWidth) {
        String[] weekString_array = getContext().getResources().getStringArray(R.array.year_view_week_string_array);
        // x picks the entry from year_view_week_string_array, y + startTriangleY / 2 is the
        // horizontal position, and lineHeight + u is the baseline.
        String weekNumString = weekString_array[x];
        canvas.drawText(weekNumString, y + startTriangleY / 2, lineHeight + u, o);

    }


    /**
     * 绘制选中的日子
     */
    @Override
    public boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + r / 2;
        int cy = y + q / 2;
        // Integer division runs first: min(r, q) = 45 gives 45 / 8 = 5, times 5 = 25, the same
        // result as for 40.
        int radius = Math.min(r, q) / 8 * 5;

        canvas.drawCircle(cx, cy, radius, i);
        return true;
    }

    /**
     *月份的天
     */
    @Override
    public void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int cx = x + r / 2;
        final int baseY = y + s;
        // Selected days use j with a scheme and k without. Other scheme days use l for today, else
        // j, and plain days use l for today, else b.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseY,
                    hasScheme ? j : k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseY,
                    calendar.isCurrentDay() ? l : j);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseY,
                    calendar.isCurrentDay() ? l : b);
        }
    }

    /**
     * The body is empty, so nothing is drawn for this call in the year view.
     */
    @Override
    public void a(Canvas canvas, Calendar calendar, int x, int y) {}

}
