package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyralin.starfish.ui.anniversaries.onnet.OnNetMusicBean;

/**
 * The binding the data-binding compiler generates for item_onnet_music, which the mapper names: it
 * shows the ring's name (variable 16, the OnNetMusicBean), runs the ring animation while it plays
 * (status 2) and the loading one while it is prepared (status 3), and marks the current ring on
 * the play button.
 */
public class ItemOnnetMusicBinding extends OnNetMusicItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ItemOnnetMusicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemOnnetMusicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5]);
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
        if (16 == variableId) {
            setOnNetMusicBean((OnNetMusicBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnNetMusicBean(@Nullable OnNetMusicBean onNetMusicBean) {
        mOnNetMusicBean = onNetMusicBean;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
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
        OnNetMusicBean bean = mOnNetMusicBean;
        if (bean == null) {
            return;
        }
        nameView.setText(bean.getName());
        BindingAdapters.setPlayingMusicAnim(ringAnimationView, bean.getPlay_status());
        BindingAdapters.setDownMusicAnim(skinAnimationView, bean.getPlay_status());
        BindingAdapters.setOnnetSelect(playButton, bean.isSelect());
    }
}
