/*
 * Shows avatar URLs as circular images and tracks one selected URL. A click posts a
 * UserAvatarAdapterClickEvent on the default EventBus, stores that URL as selected and refreshes
 * every row, so binding moves the marker to the row with the matching URL.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.starfish.event.UserAvatarAdapterClickEvent;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class UserAvatarAdapter extends RecyclerView.Adapter {
    public List<String> avatarUrls;
    /**
     * Null until the first click, so no row shows the marker before then.
     */
    public String selectedUrl;
    public Context context;

    public UserAvatarAdapter(List<String> avatarUrls, Context context) {
        super();
        this.avatarUrls = avatarUrls;
        this.context = context;
    }

    public int getItemCount() {
        return this.avatarUrls.size();
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AvatarViewHolder avatarholder = (AvatarViewHolder) holder;
        ImageLoader.loadCircleImage(this.context, this.avatarUrls.get(position), avatarholder.avatarView);
        // Matches by string equality, so rows with duplicate URLs all show the marker.
        if (this.avatarUrls.get(position).equals(this.selectedUrl)) {
            avatarholder.selectedMarker.setVisibility(View.VISIBLE);
        } else {
            avatarholder.selectedMarker.setVisibility(View.GONE);
        }

        // The URL is read again from the current list at click time, using the position captured
        // at bind.
        avatarholder.avatarView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EventBus.getDefault().post(new UserAvatarAdapterClickEvent(avatarUrls.get(position), "adapterUrl"));
                selectedUrl = avatarUrls.get(position);
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout params of the layout's root are not applied.
        return new AvatarViewHolder(View.inflate(this.context, 2131493317, null));
    }

    /**
     * Replaces the list without notifying, so the caller must refresh the adapter afterwards.
     */
    public void setUserAvatarList(List<String> avatarUrls) {
        this.avatarUrls = avatarUrls;
    }

    public class AvatarViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView avatarView;
        public AppCompatImageView selectedMarker;

        public AvatarViewHolder(@NonNull View view) {
            super(view);
            this.avatarView = view.findViewById(2131297784);
            this.selectedMarker = view.findViewById(2131297703);
        }
    }

}
