package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.comm.entity.WeatherEntity;
import com.cyralin.starfish.R;

import java.util.List;

/**
 * Hourly weather strip; the first and the last hour have their own layouts.
 */
public class HourWeatherAdapter extends RecyclerView.Adapter<HourWeatherAdapter.ViewHolder> {

    private static final int TYPE_FIRST = 0, TYPE_MIDDLE = 1, TYPE_END = 2;

    private final List<WeatherEntity.TodayBean> list;

    public HourWeatherAdapter(List<WeatherEntity.TodayBean> list) {
        this.list = list;
    }

    /** Replaces the rows with the given hours. */
    public void addList(List<WeatherEntity.TodayBean> beans) {
        list.clear();
        list.addAll(beans);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_FIRST;
        }
        return position == list.size() - 1 ? TYPE_END : TYPE_MIDDLE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_FIRST ? R.layout.item_today_weather_first
                : viewType == TYPE_END ? R.layout.item_today_weather_end : R.layout.item_today_weather;
        WeatherTodayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setTodayBean(list.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final WeatherTodayBinding binding;

        ViewHolder(WeatherTodayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
