package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.starfish.entity.SleepNewsBean;
import com.cyralin.starfish.ui.tab_bar.fragment.SleepAnalysisFragment;

import java.util.List;

/**
 * The sleep articles under the sleep analysis; a row click opens the article through the fragment.
 */
public class SleepNewsAdapter extends RecyclerView.Adapter<SleepNewsAdapter.NewsViewHolder> {
    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBindingBase4 binding;

        public NewsViewHolder(@NonNull ViewDataBindingBase4 itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    public List<SleepNewsBean> newsList;
    public SleepAnalysisFragment fragment;

    public SleepNewsAdapter(List<SleepNewsBean> list, SleepAnalysisFragment fragment) {
        this.newsList = list;
        this.fragment = fragment;
    }

    /**
     * Appends to the list passed to the constructor.
     */
    public void addList(List<SleepNewsBean> list) {
        this.newsList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsViewHolder((ViewDataBindingBase4) DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sleep_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        // The row binding calls fragment.gotoNewsDetail with the bean's url on a click.
        holder.binding.setBean(newsList.get(position));
        holder.binding.setSaf(fragment);
        holder.binding.executePendingBindings();
    }
}
