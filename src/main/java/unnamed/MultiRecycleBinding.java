/*
 * Binds a linear list screen: the view model's items and itemBinding, plus an optional adapter,
 * are pushed into the RecyclerView through BindingRecyclerViewAdapters.setAdapter. Changes only
 * set bits in mDirtyFlags and request a rebind; executeBindings takes and clears them. Bit 0x1
 * marks a change reported by the items list, 0x2 a new adapter, 0x4 a new view model and 0x8 a
 * full invalidation, which is also the only case that installs the layout manager and divider.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.starfish.ui.rv_multi.MultiRecycleViewModel;

public class MultiRecycleBinding extends BaseRecyclerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Every bit starts set, but the constructor's invalidateAll narrows it to 0x8 before the first
     * pass.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public MultiRecycleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the outer LinearLayout and index 1 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MultiRecycleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, used for viewModel.items.
        super(bindingComponent, root, 1);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of OR-ing it; 0x8 alone passes every mask in
                // executeBindings, so dropping other bits loses nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<AnniversaryItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<AnniversaryItem> ViewModelObservableList, int fieldId) {
        // Only the BR._all field id marks the list dirty; other ids return false and leave the
        // flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 sets the adapter and id 1 the view model; any other id returns false.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (1 == variableId) {
            setViewModel((MultiRecycleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // With bit 0x2 the next pass rebuilds the RecyclerView adapter binding but leaves the
            // layout manager and divider alone, since 0x2 & 0x8 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MultiRecycleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets changes that arrive during this pass set bits for the
            // next one.
            mDirtyFlags = 0;
        }
        ObservableList ViewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemBinding = null;
        MultiRecycleViewModel ViewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter = mAdapter;

        if ((dirtyFlags & 0xfL) != 0) {
                // A null view model leaves items and itemBinding null, and those nulls are still
                // passed to setAdapter below.
                if (ViewModel != null) {
                    // read viewModel.items
                    ViewModelItems = ViewModel.items;
                    // read viewModel.itemBinding
                    ViewModelItemBinding = ViewModel.itemBinding;
                }
                // Points slot 0 at the current items list, the list whose changes set bit 0x1.
                updateRegistration(0, ViewModelItems);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidation, so the linear layout manager and horizontal
            // divider are installed once rather than on every list or adapter change.
            RecyclerViewBindings.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            RecyclerViewBindings.setLineManager(this.recyclerView, DividerDecorations.horizontal());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a new view model gives flags 0x4; 0x4 & 0xf is nonzero so the items,
            // itemBinding and current adapter are handed over again, while 0x4 & 0x8 is zero.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelItems, Adapter, null, null, null);
        }
    }
}
