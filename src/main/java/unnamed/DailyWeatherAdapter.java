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
 * Rows of the coming days' weather (item_future_weather).
 */
public class DailyWeatherAdapter extends RecyclerView.Adapter<DailyWeatherAdapter.ViewHolder> {

    private final List<WeatherEntity.FutureBean> list;

    public DailyWeatherAdapter(List<WeatherEntity.FutureBean> list) {
        this.list = list;
    }

    /** Replaces the rows with the given days. */
    public void addList(List<WeatherEntity.FutureBean> beans) {
        list.clear();
        list.addAll(beans);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseWeatherBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_future_weather, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setFutureBean(list.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final BaseWeatherBinding binding;

        ViewHolder(BaseWeatherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
