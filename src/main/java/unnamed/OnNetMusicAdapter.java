/*
 * Shows a list of online music items, each with two frame animations, a play button and a set-ring
 * button, and plays one item's URL at a time through one shared MediaPlayer. A play click sets
 * every item's status to 1 and the clicked item's status to 3, then calls startPlayMusic. The
 * player's prepared, completion and IOException paths later set that item to 2 or back to 1 and
 * refresh its row. A set-ring click sends a click report and passes the item to the view model.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.starfish.ui.anniversaries.onnet.OnNetMusicBean;
import com.cyralin.starfish.ui.anniversaries.onnet.OnNetViewModel;

import java.io.IOException;
import java.util.List;

public class OnNetMusicAdapter extends RecyclerView.Adapter<OnNetMusicAdapter.MusicViewHolder> {
    public static class MusicViewHolder extends RecyclerView.ViewHolder {
        public OnNetMusicItemBinding binding;

        public MusicViewHolder(@NonNull OnNetMusicItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    /**
     * Replaced on every bind, as ringAnimation is, so both fields hold only the most recently
     * bound row's animations.
     */
    public AnimationDrawable skinAnimation;
    public OnNetViewModel viewModel;
    public AnimationDrawable ringAnimation;
    /**
     * Created on first use by startPlayMusic and reused by later plays until clearPlayer sets it
     * to null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * The caller's list is kept by reference, so addList also adds to that list.
     */
    public List<OnNetMusicBean> musicList;
    /**
     * Twelve frames of 50 ms each, loaded through the context's resources.
     */
    public int[] ringFrameIds = new int[]{2131623956, 2131623960, 2131623961, 2131623962, 2131623963, 2131623964,
            2131623965, 2131623966, 2131623967, 2131623957, 2131623958, 2131623959};
    /**
     * Five frames of 100 ms each, loaded through SkinThemeManager rather than plain resources.
     */
    public int[] skinFrameIds = new int[]{2131624222, 2131624223, 2131624224, 2131624225, 2131624226};
    public Context context;

    public OnNetMusicAdapter(Context context, List<OnNetMusicBean> list, OnNetViewModel onNetViewModel) {
        super();
        this.musicList = list;
        this.context = context;
        this.viewModel = onNetViewModel;
    }

    public void addList(List<OnNetMusicBean> list) {
        this.musicList.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Calls stop and release only while the player is playing; in either case the field becomes
     * null, so the next play creates a new player.
     */
    public void clearPlayer() {
        if (this.mediaPlayer != null) {
            if (this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.stop();
                this.mediaPlayer.release();
            }

            this.mediaPlayer = null;
        }
    }

    public int getItemCount() {
        return this.musicList.size();
    }

    /**
     * Binds the item, builds both animations again and sets the click listeners. The animations
     * are set on the views but not started here. The listeners capture position, so they act on
     * the index the row had when it was bound.
     */
    public void onBindViewHolder(@NonNull MusicViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.binding.setOnNetMusicBean(this.musicList.get(position));
        this.ringAnimation = new AnimationDrawable();
        this.skinAnimation = new AnimationDrawable();
        int i = 0;
        while (i < this.ringFrameIds.length) {
            this.ringAnimation.addFrame(this.context.getResources().getDrawable(this.ringFrameIds[i]), 50);
            ++i;
        }

        holder.binding.ringAnimationView.setImageDrawable(this.ringAnimation);
        for (i = 0; i < skinFrameIds.length; ++i) {
            this.skinAnimation
                    .addFrame(SkinThemeManager.getInstance().getSkinDrawable(this.skinFrameIds[i]), 100);
        }

        holder.binding.skinAnimationView.setImageDrawable(this.skinAnimation);
        holder.binding.playButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // Every item is set to 1 before the clicked one is set to 3, so after the full
                // refresh exactly one row has status 3.
                for (OnNetMusicBean bean : musicList) {
                    bean.setPlay_status(1);
                }

                musicList.get(position).setPlay_status(3);
                notifyDataSetChanged();
                startPlayMusic(musicList.get(position).getUrl(), position);
            }
        });
        holder.binding.setRingButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                AppUnionReporter.getInstance().ClickReport("ring", "ring", "online_ring", "ring", "ring", "");
                viewModel.showSure(musicList.get(position));
            }
        });
        holder.binding.executePendingBindings();
    }

    @NonNull
    public MusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MusicViewHolder((OnNetMusicItemBinding) DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), 2131493061, parent, false));
    }

    /**
     * Reuses the existing player, stopping and resetting it first if it is still playing, or
     * creates a new player when there is none.
     */
    public void startPlayMusic(String url, int position) {
        if (this.mediaPlayer != null) {
            if (this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.stop();
                this.mediaPlayer.reset();
            }
        } else {
            this.mediaPlayer = new MediaPlayer();
        }

        this.mediaPlayer.setAudioStreamType(3);
        this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                musicList.get(position).setPlay_status(1);
                notifyItemChanged(position);
            }
        });
        this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mediaPlayer) {
                musicList.get(position).setPlay_status(2);
                notifyItemChanged(position);
                // Checks the field rather than the callback argument, so a player that clearPlayer
                // dropped before preparation finished is not started.
                if (OnNetMusicAdapter.this.mediaPlayer != null) {
                    OnNetMusicAdapter.this.mediaPlayer.start();
                }
            }
        });
        this.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            // Returning false makes MediaPlayer call the completion listener next, which sets the
            // item back to 1.
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                return false;
            }
        });
        this.mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
            }
        });
        try {
            // Reset puts the player in the idle state that setDataSource requires, whatever state
            // the earlier steps left it in.
            this.mediaPlayer.reset();
            this.mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
            // For a source that cannot be set, the item goes back to 1 and preparation is skipped.
            musicList.get(position).setPlay_status(1);
            notifyItemChanged(position);
            return;
        }

        // Prepares in the background; onPrepared then sets status 2, refreshes the row and starts
        // playback.
        this.mediaPlayer.prepareAsync();
    }
}
