package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.starfish.entity.TimingBean;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.List;

/**
 * The sleep-music timer choices: one item_timing row per TimingBean, which its binding shows.
 */
public class TimingAdapter extends RecyclerView.Adapter<TimingAdapter.TimingViewHolder> {
    public static class TimingViewHolder extends RecyclerView.ViewHolder {
        public CheckedTextView titleView;

        public TimingViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = (CheckedTextView) itemView;
        }
    }

    public List<TimingBean> timingList;
    public OnItemClickListener onItemClickListener;

    public TimingAdapter(List<TimingBean> list) {
        this.timingList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return timingList == null ? 0 : timingList.size();
    }

    @NonNull
    @Override
    public TimingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTimingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_timing, parent, false);
        return new TimingViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull final TimingViewHolder holder, int position) {
        ItemTimingBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(20, timingList.get(position));
        binding.executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                if (onItemClickListener != null && current != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, current);
                }
            }
        });
    }
}
