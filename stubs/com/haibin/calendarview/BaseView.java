// Stand-in for CalendarView's package-private com.haibin.calendarview.BaseView (not served): paints, cell size and days shared by MonthView and WeekView; fields carry the minified names the app's subclasses read.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

abstract class BaseView extends View {
    /** Current-month day text. */
    protected Paint b = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Other-month day text. */
    protected Paint c = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Current-month lunar text. */
    protected Paint d = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Selected lunar text. */
    protected Paint e = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Other-month lunar text. */
    protected Paint f = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Scheme lunar text. */
    protected Paint g = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Selected background. */
    protected Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Scheme day text. */
    protected Paint j = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Selected day text. */
    protected Paint k = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Today's day text. */
    protected Paint l = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Today's lunar text. */
    protected Paint m = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Cell height. */
    protected int p;
    /** Cell width. */
    protected int q;
    /** Text baseline inside a cell. */
    protected float r;

    final List<Calendar> items = new ArrayList<>();
    int selectedIndex = -1;

    BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint paint : new Paint[]{b, c, j, k, l}) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(16 * density);
        }
        for (Paint paint : new Paint[]{d, e, f, g, m}) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(10 * density);
        }
        i.setStyle(Paint.Style.FILL);
        i.setColor(0x50CFCFCF);
        p = (int) (56 * context.getResources().getDisplayMetrics().density);
    }

    int rows() {
        return Math.max(1, (items.size() + 6) / 7);
    }

    /** The app's previews set their own sizes here. */
    protected void h() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(p * rows(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        q = w / 7;
        Paint.FontMetrics metrics = b.getFontMetrics();
        r = p / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        h();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && q > 0 && p > 0) {
            int index = (int) (event.getY() / p) * 7 + (int) (event.getX() / q);
            if (index >= 0 && index < items.size()) {
                selectedIndex = index;
                invalidate();
                if (getParent() instanceof CalendarView) {
                    ((CalendarView) getParent()).onDayClick(items.get(index));
                }
            }
        }
        return true;
    }
}
