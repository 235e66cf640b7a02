package unnamed;

import android.util.SparseIntArray;
import android.view.View;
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
 * members' one shows its name in the join prompt. Variable 6 is the row's view model.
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

    public ItemMusicListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemMusicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        nameText = (TextView) bindings[1];
        useText = (TextView) bindings[2];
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ItemMusicListViewModel row = (ItemMusicListViewModel) mVariable;
        MusicBean music = row == null ? null : row.music.get();
        if (music == null) {
            return;
        }
        nameText.setText(music.name);
        nameText.setOnClickListener(v -> row.musicListViewModel.playMusic(music.url, row));
        useText.setOnClickListener(v -> row.musicListViewModel.verifyMusic(music.type, music.subtype, music.url, music.name, music.music_id));
    }
}
