package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of the message center: one text per row, bound into item_msg_center.
 */
public class MsgCenterAdapter extends RecyclerView.Adapter<MsgCenterAdapter.MsgViewHolder> {
    public static class MsgViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBindingBase3 binding;

        public MsgViewHolder(@NonNull ViewDataBindingBase3 itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    public Context context;
    public List<String> msgList;

    public MsgCenterAdapter(Context context, List<String> list) {
        this.context = context;
        this.msgList = list;
    }

    /**
     * Appends to the list passed to the constructor, so that list must be mutable.
     */
    public void addList(List<String> list) {
        this.msgList.addAll(list);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MsgViewHolder((ViewDataBindingBase3) DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_msg_center, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MsgViewHolder holder, int position) {
        holder.binding.setTitle(msgList.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return msgList.size();
    }
}
