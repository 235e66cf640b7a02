/*
 * Binds an AnniversariesViewModel and an AnniversaryAdapter to a layout with an avatar, an image,
 * a title, a title layout and a RecyclerView. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose masks match. The list and the hasItems field are
 * observed through local field ids 0 and 1, re-registered each time they are re-read. A full
 * invalidate (0x10) is part of every mask, so it refreshes everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.starfish.ui.tab_bar.viewmodel.AnniversariesViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnniversariesBindingImpl extends AnniversariesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // title_layout is found by its id and goes to binding slot 5. mapBindings fills the other
        // slots 0 to 4 from the views' tags, which the constructor clears with setTag(null).
        sViewsWithIds.put(R.id.title_layout, 5);
    }

    /**
     * Dirty bits: 0x1 vm.items, 0x2 vm.hasItems, 0x4 vm, 0x8 adapter, 0x10 full invalidate. Bits
     * 0x20 to 0x100 are only set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mRoot;
    @NonNull
    public final ImageView mImageView;
    @NonNull
    public final TextView mTitleView;

    public AnniversariesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AnniversariesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching ids 0 (vm.items) and 1
        // (vm.hasItems) in onFieldChange.
        super(bindingComponent, root, 2
                // avatar
                , (CircleImageView) bindings[4]
                // titleLayout
                , (RelativeLayout) bindings[5]
                // recyclerView
                , (RecyclerView) bindings[2]);
        this.avatar.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mImageView = (ImageView) bindings[1];
        this.mImageView.setTag(null);
        this.mTitleView = (TextView) bindings[3];
        this.mTitleView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x10, so the first executeBindings also installs the layout
        // manager and divider.
        invalidateAll();
    }

    @Override
    public void setAdapter(@Nullable AnniversaryAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Ids 2 and 17 are the same ones setVariable dispatches on.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable AnniversariesViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Casts are safe only because updateRegistration uses id 0 for vm.items and id 1
                // for vm.hasItems.
                return onChangeVmObservableList((ObservableList<AnniversaryItem>) object, fieldId);
            case 1:
                return onChangeVmHasData((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmObservableList(ObservableList<AnniversaryItem> VmItems, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmHasData(ObservableField<Boolean> VmHasData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, so a change flagged during the pass
        // leaves a pending bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyralin.starfish.ui.tab_bar.viewmodel.AnniversariesViewModel vm = this.viewModel;
        ObservableList<AnniversaryItem> vmItems = null;
        BindingCommand vmAddCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasData = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        int vmHasDataViewVISIBLEViewGONE = 0;
        int vmHasDataViewGONEViewVISIBLE = 0;
        AnniversaryAdapter Adapter = this.adapter;
        ObservableField<Boolean> vmHasData1 = null;

        // 0x1f covers every bit a setter or callback can set, so a zero snapshot skips all the
        // work.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {

                if (vm != null) {
                    // read vm.addClick
                    vmAddCommand = vm.addClick;
                }


            }
            // Mask 0x1d means items, vm, adapter or full invalidate. A new adapter (0x8) re-reads
            // vm.items and itemBinding because the setAdapter call below needs all three together.
            if ((dirtyFlags & 0x1dL) != 0) {


                if (vm != null) {
                    // read vm.items
                    vmItems = vm.items;
                    // read vm.itemBinding
                    vmItemBinding = vm.itemBinding;
                }
                // A null vmItems unregisters the old list, so changes in a detached list no longer
                // mark 0x1.
                updateRegistration(0, vmItems);
            }
            if ((dirtyFlags & 0x16L) != 0) {


                if (vm != null) {
                    // read vm.hasItems
                    vmHasData1 = vm.hasItems;
                }
                updateRegistration(1, vmHasData1);


                // safeUnbox turns a null field, or a null value, into false.
                androidxDatabindingViewDataBindingSafeUnboxVmHasData = ViewDataBinding.safeUnbox(vmHasData1 != null ? vmHasData1.get() : null);
                if ((dirtyFlags & 0x16L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxVmHasData) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }


                // 0 and 8 are View.VISIBLE and View.GONE. With items, the image shows while the
                // avatar and title are hidden; with no vm or no items it is the reverse.
                vmHasDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmHasData) ? (0) : (8));
                vmHasDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmHasData) ? (8) : (0));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            this.avatar.setVisibility(vmHasDataViewGONEViewVISIBLE);
            this.mImageView.setVisibility(vmHasDataViewVISIBLEViewGONE);
            this.mTitleView.setVisibility(vmHasDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            CommandBindingAdapter.onClickCommand(this.avatar, vmAddCommand, true);
            CommandBindingAdapter.onClickCommand(this.mImageView, vmAddCommand, false);
        }
        // Only a full invalidate reaches this block; a new vm or adapter leaves the layout manager
        // and divider in place.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            RecyclerViewBindings.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            RecyclerViewBindings.setLineManager(this.recyclerView, DividerDecorations.vertical());
        }
        // Example: a list change sets 0x1, so only this call runs; visibility and click commands
        // stay as they are.
        if ((dirtyFlags & 0x1dL) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBinding, vmItems, Adapter, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts as -1, so a new binding reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so the caller knows this binding has no such variable.
        switch (variableId) {
            case 17:
                setVm((AnniversariesViewModel) variable);
                return true;
            case 2:
                setAdapter((AnniversaryAdapter) variable);
                return true;
        }
        return false;
    }
}
