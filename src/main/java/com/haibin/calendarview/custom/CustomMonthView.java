/*
 * Draws each day cell of a month grid on a Canvas: a filled circle for the selected day, a color1
 * circle behind today, a small dot for days with a schedule, the scheme label, the day number and
 * the lunar text. Colours come from the SkinThemeManager keys color1, color2 and color3, parsed
 * with Color.parseColor, which throws IllegalArgumentException on a string it cannot read. mRadius
 * and mTextPaint's text size are set only in h(), so mRadius is 0 until h() runs. The inherited
 * text paints are shared by all cells and are recoloured for each cell before its text is drawn.
 */
package com.haibin.calendarview.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import unnamed.SkinThemeManager;

public class CustomMonthView extends MonthView {
    /**
     * 圆形半径
     */
    public int mRadius;

    /**
     * mSchemPaint draws the scheme label at 8 dip; its starting white is replaced by
     * calendar.getSchemeColor() before each label is drawn.
     */
    public Paint mSchemPaint=new Paint();
    /**
     * Used for the lunar line on solar-term days; it starts as color2, is recoloured on each cell
     * draw, and h() copies its text size from d.
     */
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
     * Builds every paint once, with sizes passed through dipToPx so they scale with screen
     * density; color1 fills both the today circle and the default schedule dot.
     */
    public CustomMonthView(Context context) {
        super(context);
        mSchemPaint.setTextSize(dipToPx(context, 8));
        mSchemPaint.setColor(0xFFFFFFFF);
        mSchemPaint.setAntiAlias(true);
        mSchemPaint.setFakeBoldText(true);

        // The skin value is parsed here, so an unreadable colour string makes the constructor
        // throw.
        String colorText2= SkinThemeManager.getInstance().getSkinValue("color2");
        int colorText2Value= Color.parseColor(colorText2);
        mTextPaint.setColor(colorText2Value);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mSchemeBasicPaint.setColor(Color.WHITE);

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        String colorText1= SkinThemeManager.getInstance().getSkinValue("color1");
        int colorText1Value=Color.parseColor(colorText1);
        mCurrentDayPaint.setColor(colorText1Value);

        mSchemePointPaint.setAntiAlias(true);
        mSchemePointPaint.setStyle(Paint.Style.FILL);
        mSchemePointPaint.setTextAlign(Paint.Align.CENTER);
        mSchemePointPaint.setColor(colorText1Value);

        mSchemePointHeight=dipToPx(getContext(),7);
        mSchemeBaseLine=dipToPx(getContext(),3);
        mSchemeCircleRadius=dipToPx(context,2);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        float mTextBaseLine = metrics.bottom - metrics.top - metrics.descent;
        dipToPx(getContext(),1);

    }
    /**
     * Rounds dip × density to the nearest pixel by adding 0.5 before the int cast: 3 dip at
     * density 1.5 gives 4.5 + 0.5 = 5, and 8 dip at density 2.75 gives 22.5, which is cast to 22.
     */
    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 绘制选中的日子
     *
     * @param canvas    canvas
     * @param calendar  日历calendar
     * @param x         日历Card x起点坐标
     * @param y         日历Card y起点坐标
     * @param hasScheme 是否是标记的日期
     * @return 始终返回 true
     */
    @Override
    public boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The circle is centred at (x + q / 2, y + p / 2) and drawn with mRadius and paint i; true
        // is returned whatever hasScheme is.
        canvas.drawCircle(x + q / 2, y + p / 2, mRadius, i);
        return true;
    }

    /**
     * 求取圆形的半径
     */
    @Override
    public void h() {
        // mTextPaint takes d's text size, so solar-term lunar text matches the lunar text that is
        // drawn with d.
        mTextPaint.setTextSize(d.getTextSize());
        // Integer division runs first: with min(q, p) = 100, 100 / 11 = 9, 9 * 5 = 45, and adding
        // 5 gives 50; with 110 the radius is 55.
        mRadius = Math.min(q, p) / 11 * 5+5;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * 标记某天背景（点，或者圆点）
     */
    @Override
    public void a(Canvas canvas, Calendar calendar, int x, int y) {
        // color1 is read and parsed on every call here rather than cached in a field.
        String colorText1= SkinThemeManager.getInstance().getSkinValue("color1");
        int colorText1Value= Color.parseColor(colorText1);
        // Today sits on the filled color1 circle drawn by the six-argument overload, so its dot is
        // white; every other day uses color1.
        if(calendar.isCurrentDay()){
            mSchemePointPaint.setColor(Color.WHITE);
        }else{
            mSchemePointPaint.setColor(colorText1Value);
        }
        // Only days whose getHasSchedule() is true get a dot, whether or not they have a scheme.
        if (calendar.getHasSchedule()) {
            int cx = x + q / 2;
            // The dot centre is 3 × mSchemeBaseLine above the cell bottom y + p; at density 2
            // mSchemeBaseLine is 6 px, so the dot sits 18 px up with a 4 px radius.
            int cy = y + p - 3*mSchemeBaseLine;
            canvas.drawCircle(cx, cy, mSchemeCircleRadius, mSchemePointPaint);
        }

    }

    /**
     * 绘制日期文字和标记
     *
     * @param canvas      canvas
     * @param calendar    日历calendar
     * @param x           日历Card x起点坐标
     * @param y           日历Card y起点坐标
     * @param hasScheme   是否是标记的日期
     * @param isSelected  是否选中
     */
    @Override
    public void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // top is p / 6 above y; with p = 120, top = y - 20, so the day-number baseline r + top is
        // 20 px above r + y and the lunar baseline r + y + p / 10 is 12 px below it.
        int cx = x + q / 2;
        int cy = y + p/ 2;
        int top = y - p / 6;
        // The today circle is drawn before any text, so the text lands on top of it.
        if(calendar.isCurrentDay()) {
            canvas.drawCircle(cx, cy, mRadius, mCurrentDayPaint);
        }
        if (hasScheme) {
            mSchemPaint.setColor(calendar.getSchemeColor());

            // Two-digit days move the label 17 dip left of centre instead of 13. Its baseline sits
            // p / 10 above the day number's; with p = 120 that is r + y - 32.
            if (calendar.getDay()>=10) //两位数日期
                canvas.drawText(calendar.getScheme(), cx-dipToPx(getContext(),17),r + top-p/10,
                        mSchemPaint);
            else //个位数日期
                canvas.drawText(calendar.getScheme(), cx - dipToPx(getContext(),13),r + top-p/10, mSchemPaint);
        }


        String mTextColorValue_color2 = SkinThemeManager.getInstance().getSkinValue("color2");
        int colorText2Value = Color.parseColor(mTextColorValue_color2);

        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            b.setColor(0xffD6D6DD);
            d.setColor(0x80D6D6DD);
            j.setColor(0xff489DFF);
            g.setColor(0xff489DFF);
            f.setColor(0xff489DFF);
            c.setColor(0xff489DFF);
        } else {
            b.setColor(0xffD6D6DD);
            d.setColor(0x80D6D6DD);
            j.setColor(0xff333333);
            g.setColor(0xffcfcfcf);
            c.setColor(0xffe1e1e1);
            f.setColor(0xffe1e1e1);
        }
        String mSchemeColor1Value = SkinThemeManager.getInstance().getSkinValue("color1");
        int colorCellTextValue_color1 = Color.parseColor(mSchemeColor1Value);
        String mSchemeColor3Value = SkinThemeManager.getInstance().getSkinValue("color3");
        int colorCellTextValue_color3 = Color.parseColor(mSchemeColor3Value);
        // Every branch below sets b, d, j, g, f, c, k, e and mTextPaint, so the colours these
        // paints carry into drawText come only from color1, color2 and color3.
        if (hasScheme) {
            // When the scheme text equals 休, k, b, j, c and mTextPaint use color1; any other
            // scheme uses color2 for them. e, d, g and f take color3 in both cases.
            if ("休".equals(calendar.getScheme())) {
                k.setColor(colorCellTextValue_color1);
                e.setColor(colorCellTextValue_color3);
                b.setColor(colorCellTextValue_color1);
                d.setColor(colorCellTextValue_color3);
                j.setColor(colorCellTextValue_color1);
                g.setColor(colorCellTextValue_color3);
                f.setColor(colorCellTextValue_color3);
                c.setColor(colorCellTextValue_color1);
                mTextPaint.setColor(colorCellTextValue_color1);

            } else {
                k.setColor(colorText2Value);
                e.setColor(colorCellTextValue_color3);
                b.setColor(colorText2Value);
                d.setColor(colorCellTextValue_color3);
                j.setColor(colorText2Value);
                g.setColor(colorCellTextValue_color3);
                f.setColor(colorCellTextValue_color3);
                c.setColor(colorText2Value);
                mTextPaint.setColor(colorText2Value);
            }
        } else {
            // Without a scheme, weekend days use color3 for every paint, while weekdays use the
            // same split as a scheme other than 休.
            if(calendar.isWeekend()) {
                k.setColor(colorCellTextValue_color3);
                e.setColor(colorCellTextValue_color3);
                b.setColor(colorCellTextValue_color3);
                d.setColor(colorCellTextValue_color3);
                j.setColor(colorCellTextValue_color3);
                g.setColor(colorCellTextValue_color3);
                f.setColor(colorCellTextValue_color3);
                c.setColor(colorCellTextValue_color3);
                mTextPaint.setColor(colorCellTextValue_color3);
            }else{
                k.setColor(colorText2Value);
                e.setColor(colorCellTextValue_color3);
                b.setColor(colorText2Value);
                d.setColor(colorCellTextValue_color3);
                j.setColor(colorText2Value);
                g.setColor(colorCellTextValue_color3);
                f.setColor(colorCellTextValue_color3);
                c.setColor(colorText2Value);
                mTextPaint.setColor(colorText2Value);
            }




        }

        // A selected day draws with k and e, or with l and m when it is also today; the lunar text
        // comes from calendar.getLunar().
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + top,
                    calendar.isCurrentDay() ?  l : k);
            canvas.drawText(calendar.getLunar(), cx, r + y + p/10,
                    calendar.isCurrentDay() ?  m : e);

        } else if (hasScheme) {
            // For a scheme day, the day number uses l for today, j inside the current month and c
            // outside it. The lunar line uses mTextPaint only when getSolarTerm() is non-empty,
            // and TextUtils.isEmpty also treats null as empty.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + top, calendar.isCurrentDay() ? l : (calendar.isCurrentMonth() ? j : c));
                canvas.drawText(calendar.getLunar(), cx, r + y + p / 10,
                        !TextUtils.isEmpty(calendar.getSolarTerm()) ? mTextPaint : g);


        } else {
            // A plain day picks its lunar paint in this order: m for today, then mTextPaint for a
            // current-month day with a solar term, else d. Days outside the month use f even when
            // they have a solar term.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + top, calendar.isCurrentDay() ? l : (calendar.isCurrentMonth() ? b : c));

            canvas.drawText(calendar.getLunar(), cx, r + y + p / 10,
                    calendar.isCurrentDay() ? m:
                            calendar.isCurrentMonth() ? !TextUtils.isEmpty(calendar.getSolarTerm()) ? mTextPaint : d : f);

        }
    }
}
