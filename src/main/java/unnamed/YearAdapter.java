/*
 * Supplies one YearView per Month item in a recycler list, sized by setItemSize and configured by
 * setCalendarConfig. Both setters must run before the list builds rows: each holder reads the
 * config when it is created, and binding passes the stored width and height, which start at 0.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.DefaultYearView;
import com.haibin.calendarview.Month;
import com.haibin.calendarview.YearView;

public final class YearAdapter extends BaseRecyclerAdapter<Month> {
    public CalendarConfig calendarConfig;
    public int itemHeight;
    public int itemWidth;

    public YearAdapter(Context context) {
        super(context);
    }

    public static class YearViewHolder extends RecyclerView.ViewHolder {
        public YearView yearView;

        /**
         * Calls setup once per holder, so a later setCalendarConfig call reaches only holders
         * created after it.
         */
        public YearViewHolder(View view, CalendarConfig calendarConfig) {
            super(view);
            this.yearView = (YearView) view;
            this.yearView.setup(calendarConfig);
        }
    }

    /**
     * Passes year and month to a, then the stored item width and height to b, on the holder's
     * view.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Month month, int position) {
        YearView yearview = ((YearViewHolder) holder).yearView;
        yearview.a(month.getYear(), month.getMonth());
        yearview.b(this.itemWidth, this.itemHeight);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        YearView yearview;
        // An empty class path selects DefaultYearView. Otherwise the configured class needs a
        // public constructor taking a Context, and any failure falls back to DefaultYearView.
        if (TextUtils.isEmpty(this.calendarConfig.getYearViewClassPath())) {
            yearview = new DefaultYearView(this.context);
        } else {
            try {
                // Custom year view created by reflection from the configured class
                yearview = (YearView) this.calendarConfig.getYearViewClass().getConstructor(Context.class).newInstance(this.context);
            } catch (Exception e) {
                e.printStackTrace();
                yearview = new DefaultYearView(this.context);
            }
        }

        // Both -1 values are MATCH_PARENT, so the view fills the recycler cell.
        yearview.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        return new YearViewHolder(yearview, this.calendarConfig);
    }

    public final void setCalendarConfig(CalendarConfig calendarConfig) {
        this.calendarConfig = calendarConfig;
    }

    public final void setItemSize(int width, int height) {
        this.itemWidth = width;
        this.itemHeight = height;
    }
}
