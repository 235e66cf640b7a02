/*
 * XRecyclerView that CalendarLayout can query through CalendarScrollView; whether the list counts
 * as scrolled to the top comes from a flag that callers set (true by default), not from the real
 * scroll position.
 */
package com.cyralin.starfish.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.haibin.calendarview.CalendarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ShRecycleView extends XRecyclerView implements CalendarLayout.CalendarScrollView{
    public Boolean ScrollToTop = true;
    public ShRecycleView(Context context) {
        super(context);
    }

    public ShRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Boolean getToTop(){
        return ScrollToTop;
    }
    public void setToTop(Boolean ToTop){
        this.ScrollToTop = ToTop;
    }


    /**
     * CalendarLayout reads this answer, so changing the flag through setToTop changes how it
     * treats the list.
     */
    @Override
    public boolean isScrollToTop() {

        return ScrollToTop;
    }
}
