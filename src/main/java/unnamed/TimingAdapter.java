package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.starfish.entity.TimingBean;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.List;

/**
 * The sleep-music timer choices: one row per TimingBean with its title, checked when selected.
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
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new TimingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TimingViewHolder holder, int position) {
        TimingBean bean = timingList.get(position);
        holder.titleView.setText(bean.getTitle());
        holder.titleView.setChecked(bean.isSelect());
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
