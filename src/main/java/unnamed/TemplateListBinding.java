/*
 * Binds a layout whose root LinearLayout holds a RecyclerView to a TemplateViewModel, feeding the
 * view model's items list and options item binding into the RecyclerView's adapter. Changes are
 * kept as bits in mDirtyFlags (1 when the items list reports a change, 2 from setVm, 4 from
 * invalidateAll), and executeBindings consumes them.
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

import com.cyralin.starfish.ui.timer.template.ItemTemplateViewModel;
import com.cyralin.starfish.ui.timer.template.TemplateViewModel;

public class TemplateListBinding extends ViewBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds.put(2131297111, 2);
        sViewsWithIds.put(2131296804, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 4.
     */
    public long mDirtyFlags = -1L;

    public TemplateListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills four slots: 0 the root layout, 1 the RecyclerView, and 2 and 3 the
        // views listed in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public TemplateListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (ImageView) bindings[3], (RelativeLayout) bindings[2]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);

        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag((Object) null);

        setRootTag(root);
        // Sets the dirty mask to 4, so the first executeBindings() also installs the layout manager.
        invalidateAll();
    }

    /**
     * Only field id 0 sets bit 1; any other id returns false and schedules nothing.
     */
    private boolean onChangeVmObservableList(ObservableList<ItemTemplateViewModel> vmItems, int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmObservableList((ObservableList<ItemTemplateViewModel>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change arriving mid-bind sets fresh bits for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TemplateViewModel viewModel = this.vm;
        me.tatarka.bindingcollectionadapter2.ItemBinding formatter1JavaLangObjectViewModel = null;
        ObservableList<ItemTemplateViewModel> vmItems = null;

        // Any of bits 1, 2 or 4 rereads the view model; a null view model leaves both values null,
        // and updateRegistration moves the list listener at local field 0 to the current list.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                formatter1JavaLangObjectViewModel = viewModel.options;
                vmItems = viewModel.items;
            }
            updateRegistration(0, vmItems);
        }

        // Only bit 4 reinstalls the layout manager: after setVm the flags are 2, and 2 & 4 is 0,
        // so the existing manager stays while the adapter is rebound.
        if ((dirtyFlags & 4) != 0) {
            RecyclerViewBindings.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }

        if ((dirtyFlags & 7) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, formatter1JavaLangObjectViewModel, vmItems, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the only variable id accepted, the same id setVm announces through
        // notifyPropertyChanged.
        if (17 == variableId) {
            setVm((TemplateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable TemplateViewModel Vm) {
        this.vm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
}
