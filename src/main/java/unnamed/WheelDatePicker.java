package unnamed;

import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelViewS;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Drives three wheels (year, month, day) as one date picker. The day wheel follows the length of
 * the chosen month. In lunar mode the wheels hold a lunar date, and getTime gives its solar date.
 */
public class WheelDatePicker {

    private static final int START_YEAR = LunarCalendar.MIN_YEAR;
    private static final int END_YEAR = LunarCalendar.MAX_YEAR - 1;

    private final WheelViewS yearWheel;
    private final WheelViewS monthWheel;
    private final WheelViewS dayWheel;
    private boolean lunarMode;
    private OnTimeSelectChangedListener selectChangeCallback;

    public WheelDatePicker(WheelViewS yearWheel, WheelViewS monthWheel, WheelViewS dayWheel) {
        this.yearWheel = yearWheel;
        this.monthWheel = monthWheel;
        this.dayWheel = dayWheel;
        yearWheel.setAdapter(new ArrayWheelAdapter<>(numbers(START_YEAR, END_YEAR)));
        monthWheel.setAdapter(new ArrayWheelAdapter<>(numbers(1, 12)));
        OnItemSelectedListener dateChanged = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
                notifySelectChanged();
            }
        };
        yearWheel.setOnItemSelectedListener(dateChanged);
        monthWheel.setOnItemSelectedListener(dateChanged);
        dayWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                notifySelectChanged();
            }
        });
        updateDays();
    }

    public void setLunarMode(boolean lunarMode) {
        this.lunarMode = lunarMode;
        updateDays();
    }

    public void setSelectChangeCallback(OnTimeSelectChangedListener callback) {
        this.selectChangeCallback = callback;
    }

    /**
     * Shows the given date; month is zero-based (0 = January), day one-based.
     */
    public void setPickerDialog(int year, int month, int day) {
        yearWheel.setCurrentItem(Math.max(0, Math.min(year, END_YEAR) - START_YEAR));
        monthWheel.setCurrentItem(Math.max(0, Math.min(month, 11)));
        updateDays();
        dayWheel.setCurrentItem(Math.max(0, Math.min(day, daysInSelectedMonth()) - 1));
    }

    /**
     * The chosen date as "yyyy-M-d" (solar, also in lunar mode).
     */
    public String getTime() {
        int year = START_YEAR + yearWheel.getCurrentItem();
        int month = monthWheel.getCurrentItem() + 1;
        int day = dayWheel.getCurrentItem() + 1;
        if (lunarMode) {
            int[] solar = LunarCalendar.lunarToSolar(year, month, day, false);
            year = solar[0];
            month = solar[1];
            day = solar[2];
        }
        return year + "-" + month + "-" + day;
    }

    private int daysInSelectedMonth() {
        int year = START_YEAR + yearWheel.getCurrentItem();
        int month = monthWheel.getCurrentItem() + 1;
        if (lunarMode) {
            return LunarCalendar.daysInMonth(year, month, false);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Gives the day wheel the days of the chosen month, keeping the day where it still exists. */
    private void updateDays() {
        int days = daysInSelectedMonth();
        int current = dayWheel.getCurrentItem();
        dayWheel.setAdapter(new ArrayWheelAdapter<>(numbers(1, days)));
        dayWheel.setCurrentItem(Math.min(current, days - 1));
    }

    private void notifySelectChanged() {
        if (selectChangeCallback != null) {
            selectChangeCallback.onTimeSelectChanged();
        }
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }
}
