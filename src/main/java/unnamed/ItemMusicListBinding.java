package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyralin.starfish.entity.MusicBean;
import com.cyralin.starfish.ui.viewpager.vm.ItemMusicListViewModel;

/**
 * The binding the data-binding compiler generates for item_music_list, which the mapper names. The
 * root carries the tag "layout/item_music_list_0"; binding_1 shows the track's name and a tap on
 * it plays the preview, binding_2 chooses the track: it is checked with the server, and a track
 * that may be played is handed to the sleeping screen (its url and name travel with it), a
 * members' one shows its name in the join prompt. binding_3 runs the row's slow animation while
 * the preview loads (play state 3), binding_4 its fast one while it plays (play state 2). Variable
 * 6 is the row's view model.
 */
public class ItemMusicListBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    @Nullable
    public Object mVariable;

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView useText;
    @NonNull
    public final ImageView loadingImage;
    @NonNull
    public final ImageView playingImage;

    public ItemMusicListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemMusicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the row's play state.
        super(bindingComponent, root, 1);
        nameText = (TextView) bindings[1];
        useText = (TextView) bindings[2];
        loadingImage = (ImageView) bindings[3];
        playingImage = (ImageView) bindings[4];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (6 == variableId) {
            mVariable = variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ItemMusicListViewModel row = (ItemMusicListViewModel) mVariable;
        updateRegistration(0, row == null ? null : row.playState);
        MusicBean music = row == null ? null : row.music.get();
        if (music == null) {
            return;
        }
        nameText.setText(music.name);
        int playState = ViewDataBinding.safeUnbox(row.playState.get());
        BindingAdapters.setSleepMusicAnimLoading(loadingImage, playState, row.slowAnimation.get());
        BindingAdapters.setSleepPlayingMusicAnim(playingImage, playState, row.fastAnimation.get());
        nameText.setOnClickListener(v -> row.musicListViewModel.playMusic(music.url, row));
        useText.setOnClickListener(v -> row.musicListViewModel.verifyMusic(music.type, music.subtype, music.url, music.name, music.music_id));
    }
}
