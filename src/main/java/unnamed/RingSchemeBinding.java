/*
 * Binds a RecyclerView to a RingSchemeViewModel by passing the view model's items and itemBinding
 * to a list adapter. Setters and list callbacks only set bits in dirtyFlags and request a rebind,
 * and executeBindings later takes those bits and applies just the affected bindings. Bit 0x1 means
 * the observed items list changed, 0x2 means a new view model was set, and 0x4 means a full
 * invalidation that also installs the layout manager and divider.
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

import com.cyralin.starfish.ui.alarm.scheme.RingSchemeViewModel;
import com.cyralin.starfish.ui.anniversaries.early.ItemEarlyWarningViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RingSchemeBinding extends RingSchemeBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Two view ids map to slots 2 and 3, and slots 0 and 1 hold the root layout and the
        // RecyclerView, so mapBindings is asked for 4 slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131297111, 2);
        VIEWS_WITH_IDS.put(2131296833, 3);
    }
    /**
     * This starts with all bits set, but the constructor's invalidateAll replaces it with 0x4
     * before any binding runs.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public RingSchemeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public RingSchemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills with the items list
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1,
                (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmObservableList((ObservableList<ItemEarlyWarningViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObservableList(ObservableList<ItemEarlyWarningViewModel> vmObservableList, int fieldId) {
        // field id 0 means that every property changed
        if (fieldId == 0) {
            // Slot 0 is the items list, and only a whole-list notification (fieldId 0) marks bit
            // 0x1. Returning true asks the base class to rebind, while other field ids are
            // ignored.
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
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RingSchemeViewModel vm = viewModel;
        ItemBinding vmItemBinding = null;
        ObservableList<ItemEarlyWarningViewModel> vmObservableList = null;
        // Any of the three bits re-reads the view model. With a null vm both values stay null.
        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.itemBinding
                vmItemBinding = vm.itemBinding;
                // read vm.items
                vmObservableList = vm.items;
            }
            updateRegistration(0, vmObservableList);
        }
        // The layout manager and divider are set only on a full invalidation, not when only the
        // view model or the list changes.
        if ((dirtyFlags & 0x4L) != 0) {
            RecyclerViewBindings.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            RecyclerViewBindings.setLineManager(this.recyclerView, DividerDecorations.vertical());
        }
        // After setVm the flags are 0x2, so the adapter is given the new itemBinding and items
        // while the layout manager is left untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBinding, vmObservableList, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x4, which the
                // 0x7 checks still treat as covering every binding.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the vm variable
        if (17 == variableId) {
            setVm((RingSchemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RingSchemeViewModel vm) {
        this.viewModel = vm;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read itemBinding and items from the new view
            // model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
}
