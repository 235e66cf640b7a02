/*
 * Feeds a RecyclerView with one page per month. Positions and months convert through
 * calendarConstraints: getMonth, getItemId and onBindViewHolder read d().b(position), getPosition
 * reads d().a(month), and getItemCount returns b(). The constructor rejects constraints whose
 * three months from d(), c() and a() are out of order, and it computes cellWidth once from the
 * context. onCreateViewHolder inflates the labeled month layout and, in fullscreen only, fixes its
 * height and keeps the title. onBindViewHolder sets the title, keeps or replaces the grid's day
 * adapter, and hands taps on day cells to dayClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.google.android.material.datepicker.Month;

/**
 * An {@link RecyclerView.Adapter} which produces calendars each representing a month of a year.
 */
public class CalendarMonthAdapter extends RecyclerView.Adapter<CalendarMonthAdapter.MonthViewHolder> {

    @NonNull
    public final CalendarConstraints calendarConstraints;
    public final DateSelector<?> dateSelector;
    public final MaterialCalendar.k dayClickListener;
    public final int cellWidth;

    public CalendarMonthAdapter(@NonNull Context context,
                         DateSelector<?> dateSelector,
                         @NonNull CalendarConstraints calendarConstraints,
                         MaterialCalendar.k dayClickListener) {
        Month firstPage = calendarConstraints.d();
        Month lastPage = calendarConstraints.a();
        Month currentPage = calendarConstraints.c();
        // Months must satisfy firstPage ≤ currentPage ≤ lastPage by compareTo. Equal months pass,
        // since only a result above zero throws.
        if (firstPage.compareTo(currentPage) > 0) {
            throw new IllegalArgumentException("firstPage cannot be after currentPage");
        } else if (currentPage.compareTo(lastPage) > 0) {
            throw new IllegalArgumentException("currentPage cannot be after lastPage");
        }
        // Used below as the item height in fullscreen. Example: with weekRows 6 and
        // MaterialCalendar.a(context) returning 40, fullscreen gives 6*40 + 40 = 280, otherwise
        // 240.
        cellWidth = (CalendarConstants.weekRows * MaterialCalendar.a(context))
                + (CalendarUtils.isFullscreen(context) ? MaterialCalendar.a(context) : 0);

        this.calendarConstraints = calendarConstraints;
        this.dateSelector = dateSelector;
        this.dayClickListener = dayClickListener;
        // Stable ids require getItemId to give one id per month, so the same month keeps its id
        // across rebinding.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return calendarConstraints.d().b(position).c();
    }

    @Override
    public int getItemCount() {
        return calendarConstraints.b();
    }

    @NonNull
    public Month getMonth(int position) {
        return calendarConstraints.d().b(position);
    }

    @NonNull
    public CharSequence getPageTitle(int position) {
        return getMonth(position).b();
    }

    public int getPosition(@NonNull Month month) {
        return calendarConstraints.d().a(month);
    }

    @Override
    public void onBindViewHolder(@NonNull final MonthViewHolder holder, final int position) {
        final Month month = calendarConstraints.d().b(position);
        holder.monthTitle.setText(month.b());

        final MaterialCalendarGridView monthGrid = (MaterialCalendarGridView) holder.monthGrid.findViewById(R.id.month_grid);
        // A holder whose grid already shows this month keeps its adapter and only refreshes it. A
        // new grid or a different month gets a fresh CalendarConstants adapter and its column
        // count.
        if (monthGrid.getAdapter() == null || !month.equals(monthGrid.getAdapter().month)) {
            CalendarConstants calendarAdapter = new CalendarConstants(month, dateSelector, calendarConstraints);
            monthGrid.setNumColumns(month.e);
            monthGrid.setAdapter(calendarAdapter);
        } else {
            monthGrid.getAdapter().notifyDataSetChanged();
        }

        // The listener is replaced on each bind and reads the grid's current adapter at tap time.
        // Taps where isDayPosition is false are ignored.
        monthGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (monthGrid.getAdapter().isDayPosition(position)) {
                    dayClickListener.onDayClick(monthGrid.getAdapter().getItem(position));
                }
            }
        });
    }

    @Override
    @NonNull
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int monthTitle) {
        final LinearLayout standardMonthLayout = (LinearLayout)
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.mtrl_calendar_month_labeled, viewGroup, false);
        // Only in fullscreen does the page get a fixed height and a visible title; otherwise the
        // holder hides the title.
        if (CalendarUtils.isFullscreen(viewGroup.getContext())) {
            standardMonthLayout.setLayoutParams(
                    new RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, cellWidth));
            return new MonthViewHolder(
                    standardMonthLayout, /* showLabelFrame= */ true);
        } else {
            return new MonthViewHolder(
                    standardMonthLayout, /* showLabelFrame= */ false);
        }
    }

    public static class MonthViewHolder extends RecyclerView.ViewHolder {
        public final TextView monthTitle;
        public final MaterialCalendarGridView monthGrid;

        public MonthViewHolder(@NonNull LinearLayout monthItemView, boolean showLabelFrame) {
            super(monthItemView);
            monthTitle = (TextView) monthItemView.findViewById(R.id.month_title);
            // Lets accessibility services treat each month title as a heading.
            ViewCompat.setAccessibilityHeading(monthTitle, true);
            monthGrid = (MaterialCalendarGridView) monthItemView.findViewById(R.id.month_grid);
            if (!showLabelFrame) {
                monthTitle.setVisibility(View.GONE);
            }
        }
    }
}
