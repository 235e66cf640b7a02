/*
 * Fills a week-header row of TextViews, inflated from custom_week_bar, with day names from
 * chinese_week_string_array, rotated by the start-of-week value. It also moves the selected state
 * from one column to another as days are chosen, and lastSelectIndex holds the column selected
 * last between calls.
 */
package com.haibin.calendarview.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.R;
import com.haibin.calendarview.WeekBar;

public class CustomWeekBar extends WeekBar {

    public int lastSelectIndex = 0;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(0xFFFFFFFF);
    }

    /**
     * 按周起始设置每一列的星期文字
     */
    @Override
    public void a(int startindexcalendar) {
        // Each child is cast to TextView, so the inflated layout must hold only TextViews, and few
        // enough of them for getWeekString's indexes to stay in range.
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            String text = getWeekString(i,startindexcalendar);
            textView.setText(text);
        }
    }

    private String getWeekString(int index, int startindex) {
        String[] weeks = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        // 根据周起始对下标做偏移
        if(startindex==1) {
            return weeks[index];
        }else if(startindex==2){
            return index==6?weeks[0]:weeks[index+1];
        }else{
            return index==0?weeks[6]:weeks[index-1];
        }
    }

    @Override
    public void a(Calendar calendar, int index, boolean isWeekEnd) {
        // The previous column is cleared before the new one is set; lastSelectIndex starts at 0,
        // so the first call clears column 0.
        getChildAt(lastSelectIndex).setSelected(false);
        int calendarIndex = a(calendar, index);
        getChildAt(calendarIndex).setSelected(true);
        lastSelectIndex = calendarIndex;
    }
}
