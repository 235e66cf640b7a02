/*
 * Draws each day cell of a one-row week strip on a Canvas, with vertical positions measured from 0
 * and only x passed in: the today circle, a dot, the scheme label, the day number and the lunar
 * text. The color1 and color2 skin values are parsed once, when the instance is built, and kept in
 * two fields, while h() sets mRadius and mTextPaint's text size. The inherited text paints are
 * recoloured on each cell draw before any text is drawn.
 */
package com.haibin.calendarview.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

import unnamed.SkinThemeManager;

public class CustomWeekView extends WeekView {

    /**
     * 圆形半径
     */
    public int mRadius;

    public Paint mSchemPaint=new Paint();
    public  Paint mTextPaint = new Paint();
    public  Paint mSchemeBasicPaint = new Paint();

    /**
     * 今天圆形
     */
    public Paint mCurrentDayPaint = new Paint();

    public Paint mSchemePointPaint=new Paint();
    public float mSchemePointHeight;
    //事件圆点与底部的距离基数
    public int mSchemeBaseLine;
    //事件圆点的半径
    public float mSchemeCircleRadius;
    /**
     * These initializers run after super(context) and before the rest of the constructor, so both
     * colours are ready when the paints are set up. An unreadable skin value makes
     * Color.parseColor throw and construction fail.
     */
    public int colorCellText_color1 = Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color1"));
    public int  colorCellText_color2 = Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color2"));

    public CustomWeekView(Context context) {
        super(context);
        mSchemPaint.setTextSize(dipToPx(context, 8));
        mSchemPaint.setColor(0xFFFFFFFF);
        mSchemPaint.setAntiAlias(true);
        mSchemPaint.setFakeBoldText(true);

        // mTextPaint keeps this half-transparent grey, because nothing in this class recolours it;
        // it draws lunar text on solar-term days.
        mTextPaint.setColor(0x80D6D6DD);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mSchemeBasicPaint.setColor(Color.WHITE);

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);

        mCurrentDayPaint.setColor(colorCellText_color1);

        mSchemePointPaint.setAntiAlias(true);
        mSchemePointPaint.setStyle(Paint.Style.FILL);
        mSchemePointPaint.setTextAlign(Paint.Align.CENTER);
        mSchemePointPaint.setColor(colorCellText_color1);

        mSchemePointHeight=dipToPx(getContext(),7);
        mSchemeBaseLine=dipToPx(getContext(),3);
        mSchemeCircleRadius=dipToPx(context,2);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        float mTextBaseLine = metrics.bottom - metrics.top - metrics.descent;
        dipToPx(getContext(),1);

    }
    /**
     * Uses the same rounding as the month view: dip × density + 0.5, truncated to int.
     */
    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 绘制选中的日子
     */
    @Override
    public boolean a(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The vertical centre is p / 2 with no offset, as this overload receives no y; the circle
        // uses mRadius and paint i.
        canvas.drawCircle(x + q / 2, p / 2, mRadius, i);
        return true;
    }

    /**
     * 求取圆形的半径
     */
    @Override
    public void h() {
        mTextPaint.setTextSize(d.getTextSize());
        // Uses the same integer formula as the month view: min(q, p) = 88 gives 88 / 11 * 5 + 5 =
        // 45.
        mRadius = Math.min(q, p) / 11 * 5+5;
    }

    /**
     * 标记某天背景（点，或者圆点）
     */
    @Override
    public void a(Canvas canvas, Calendar calendar, int x) {
        b(calendar);
        // The dot is white on today, where the filled color1 circle sits, and color1 elsewhere.
        // Here it is drawn on every call with no getHasSchedule check, placed 3 × mSchemeBaseLine
        // above p.
        if(calendar.isCurrentDay()){
            mSchemePointPaint.setColor(Color.WHITE);
        }else{
            mSchemePointPaint.setColor(colorCellText_color1);
        }
        int cx = x + q / 2;
        int cy = p - 3 * mSchemeBaseLine;
        canvas.drawCircle(cx, cy, mSchemeCircleRadius, mSchemePointPaint);
    }

    @Override
    public void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        int cy = p / 2;
        // With p = 120 the day-number baseline is r - 20 and the lunar baseline is r + 12; the
        // scheme label sits p / 10 higher, at r - 32.
        int top = -p / 6;
        if(calendar.isCurrentDay()) {
            canvas.drawCircle(cx, cy, mRadius, mCurrentDayPaint);
        }
        if (hasScheme) {
            mSchemPaint.setColor(calendar.getSchemeColor());
            // Two-digit days move the label 17 dip left of centre, single-digit days 13 dip.
            if (calendar.getDay()>=10) //两位数日期
                canvas.drawText(calendar.getScheme(), cx-dipToPx(getContext(),17),r + top-p/10, mSchemPaint);
            else //个位数日期
                canvas.drawText(calendar.getScheme(), cx - dipToPx(getContext(),13),r + top-p/10, mSchemPaint);
        }
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            b.setColor(0xff489DFF);
            d.setColor(0xff489DFF);
            b.setColor(0xffD6D6DD);
            d.setColor(0x80D6D6DD);
            f.setColor(0xff489DFF);
            c.setColor(0xff489DFF);
        } else {
            b.setColor(0xff333333);
            d.setColor(0xffcfcfcf);

            b.setColor(0xffD6D6DD);
            d.setColor(0x80D6D6DD);
            c.setColor(0xffe1e1e1);
            f.setColor(0xffe1e1e1);
        }

        // These assignments follow the branch above, so every cell draws b, d, f and c in color2
        // and j and g in 0xff489DFF.
        b.setColor(colorCellText_color2);
        d.setColor(colorCellText_color2);
        j.setColor(0xff489DFF);
        g.setColor(0xff489DFF);
        f.setColor(colorCellText_color2);
        c.setColor(colorCellText_color2);

         // The selected-day paints k and e take color1 when the day has a scheme and color2
         // otherwise.
         if (hasScheme) {
             k.setColor(colorCellText_color1);
             e.setColor(colorCellText_color1);
            } else {
             k.setColor(colorCellText_color2);
             e.setColor(colorCellText_color2);
         }
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + top,
                    calendar.isCurrentDay() ?  l : k);
            canvas.drawText(calendar.getLunar(), cx, r + p/10,
                    calendar.isCurrentDay() ?  m : e);
        } else if (hasScheme) {
            // A scheme day that is not selected uses j in the current month and c outside it, even
            // when it is today. The lunar line uses mTextPaint only when the solar term is
            // non-empty.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + top, calendar.isCurrentMonth() ? j : c);
            canvas.drawText(calendar.getLunar(), cx, r + p / 10,
                    !TextUtils.isEmpty(calendar.getSolarTerm()) ? mTextPaint : g);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + top, calendar.isCurrentDay() ? l : (calendar.isCurrentMonth() ? b : c));
            // The solar-term check comes before the month check here, so a solar-term day outside
            // the current month still draws with mTextPaint, unlike in the month view.
            canvas.drawText(calendar.getLunar(), cx, r + p / 10,
                    calendar.isCurrentDay() ? m:
                            !TextUtils.isEmpty(calendar.getSolarTerm()) ? mTextPaint : calendar.isCurrentMonth() ? d : f);
        }
    }
}
