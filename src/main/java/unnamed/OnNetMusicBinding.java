/*
 * Data binding for a layout that shows a list from the view model. It binds the view model's
 * musicList LiveData to a RecyclerView through BindingAdapters, hides the title view when the list
 * has entries, and makes the back view call finishThis on the view model. Changes are recorded as
 * bits in dirtyFlags, where setters, invalidation and LiveData change events set bits and request
 * a rebind. executeBindings then takes and clears the bits under a lock and applies only the parts
 * they mark.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.starfish.ui.anniversaries.onnet.OnNetMusicBean;
import com.cyralin.starfish.ui.anniversaries.onnet.OnNetViewModel;

import java.util.List;

public class OnNetMusicBinding extends BaseDataBinding implements NewsClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray SPARSE_INT_ARRAY = new SparseIntArray();

    static {
        // The view with id title fills slot 4 of the bindings array, which the constructor passes
        // to the base as a RelativeLayout.
        SPARSE_INT_ARRAY.put(R.id.title, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * Bits: 0x1 means the list LiveData changed, 0x4 means the view model was set, and 0x8 means a
     * full invalidation. The value starts at -1 with all bits set, so hasPendingBindings is true
     * before the first bind.
     */
    public long dirtyFlags = -1;

    public OnNetMusicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 is the number of binding slots, and the other constructor reads indices 0 to 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, INCLUDED_LAYOUTS,
                SPARSE_INT_ARRAY));
    }

    public OnNetMusicBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed local fields: only the list LiveData, at local id 0.
        super(bindingComponent, view, 1
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[4]
                , (RecyclerView) bindings[2]
        );
        backView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleView = (TextView) bindings[3];
        titleView.setTag(null);
        recyclerView.setTag(null);
        setRootTag(view);
        // Created once, so the same listener instance is reattached on each full rebind.
        clickListener = new NewsClickListener(this, 1);
        // Resets the flags to 0x8 and requests the first bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown variable id returns false, telling the caller that this binding does not own
        // that variable.
        if (14 == variableId) {
            setView((View) variable);
        } else if (1 == variableId) {
            setViewModel((OnNetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable View view) {
        // Stored without setting any dirty bit, so it triggers no rebind.
        this.view = view;
    }

    @Override
    public void setViewModel(@Nullable OnNetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits rather than adding to them; the list part still runs
            // because the 0xd mask includes 0x8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the LiveData registered in executeBindings.
                return onChangeViewModelListMusic((androidx.lifecycle.MutableLiveData<java.util.List<com.cyralin.starfish.ui.anniversaries.onnet.OnNetMusicBean>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelListMusic(MutableLiveData<List<OnNetMusicBean>> viewModelListMusic, int fieldId) {
        // Only fieldId 0 marks the list dirty; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.cyralin.starfish.ui.anniversaries.onnet.OnNetMusicBean>> viewModelListMusic = null;
        int viewModelListMusic_size = 0;
        int viewModelListMusicViewGONEViewVISIBLE = 0;
        boolean viewModelListMusicSizeGt0 = false;
        java.util.List<com.cyralin.starfish.ui.anniversaries.onnet.OnNetMusicBean> viewModelListMusicGetValue = null;
        com.cyralin.starfish.ui.anniversaries.onnet.OnNetViewModel viewModel = this.viewModel;

        // 0xd is 0x1 | 0x4 | 0x8: the list changed, the view model was set, or everything was
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                viewModelListMusic = viewModel.musicList;
            }
            // Points observation at the current LiveData; with a null view model it registers
            // null, which ends observation of any earlier list.
            updateLiveDataRegistration(0, viewModelListMusic);


            if (viewModelListMusic != null) {
                viewModelListMusicGetValue = viewModelListMusic.getValue();
            }


            if (viewModelListMusicGetValue != null) {
                viewModelListMusic_size = viewModelListMusicGetValue.size();
            }


            viewModelListMusicSizeGt0 = (viewModelListMusic_size) > (0);
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelListMusicSizeGt0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // 8 is View.GONE and 0 is View.VISIBLE. With 3 items the result is 8 and the title is
            // hidden. With no view model, a null list or an empty list, size stays 0, the result
            // is 0 and the title is shown.
            viewModelListMusicViewGONEViewVISIBLE = ((viewModelListMusicSizeGt0) ? (8) : (0));
        }
        // The click listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.titleView.setVisibility(viewModelListMusicViewGONEViewVISIBLE);

            // Passes the current list value, which may be null, to the adapter.
            BindingAdapters.setOnnetMusic(this.recyclerView, viewModelListMusicGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        OnNetViewModel viewModel = this.viewModel;

        // With no view model the click does nothing.
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.finishThis();
        }
    }
}
