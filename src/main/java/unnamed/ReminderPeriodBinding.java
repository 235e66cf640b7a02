/*
 * Binds a layout with a LinearLayout root, a RecyclerView, an image and a relative layout to a
 * ReminderPeriodViewModel. The view model's items list and itemBinding feed the RecyclerView
 * adapter. Dirty bit 0x1 means the observed list changed, 0x2 means the view model was replaced,
 * and 0x4 means full invalidation. executeBindings takes and clears a snapshot of the bits. Any
 * bit re-reads the view model, re-registers the list observer and resets the adapter. Only full
 * invalidation installs the layout manager and divider decoration.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.starfish.ui.anniversaries.period.ItemReminderPeriodViewModel;
import com.cyralin.starfish.ui.anniversaries.period.ReminderPeriodViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ReminderPeriodBinding extends ReminderPeriodBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is passed to the base constructor as a RelativeLayout and slot 3 as an ImageView.
        sViewsWithIds.put(R.id.periodModeImage, 2);
        sViewsWithIds.put(R.id.overlay, 3);
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout root;
    /**
     * Starting at -1 marks everything dirty until the constructor's invalidateAll narrows it to
     * bit 0x4.
     */
    public long mDirtyFlags = -1;

    public ReminderPeriodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ReminderPeriodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the count of observed local fields, matching the single
        // registration at field 0 in executeBindings.
        super(bindingComponent, root, 1, (ImageView) bindings[3],
                (RelativeLayout) bindings[2]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 is the only variable accepted; setVm notifies under that same id.
        if (17 == variableId) {
            setVm((ReminderPeriodViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ReminderPeriodViewModel Vm) {
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Called when the list registered at local field 0 changes; it sets bit 0x1 and returns true
     * so that the framework schedules a rebind.
     */
    private boolean onChangeVmObservableList(ObservableList<ItemReminderPeriodViewModel> vmObservableList, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmObservableList((ObservableList<ItemReminderPeriodViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding vmItemBinding = null;
        ReminderPeriodViewModel vm = this.vm;
        ObservableList<ItemReminderPeriodViewModel> vmObservableList = null;
        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm.itemBinding
                vmItemBinding = vm.itemBinding;
                // read vm.items
                vmObservableList = vm.items;
            }

            // Moves the change listener to the current list; a null view model passes null, which
            // drops the old registration.
            updateRegistration(0, vmObservableList);
        }
        // Example: after setVm the flags are 0x2; 0x2 & 0x7 is nonzero, so the list and adapter
        // refresh, but 0x2 & 0x4 is zero, so the layout manager is left as it was.
        if ((dirtyFlags & 0x4L) != 0) {

            RecyclerViewBindings.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            RecyclerViewBindings.setLineManager(this.recyclerView, DividerDecorations.vertical());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model, both the item binding and the list passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBinding, vmObservableList, null, null, null, null);
        }
    }
}
