/*
 * Binds the schedule list layout (root RelativeLayout, RecyclerView, empty-state LinearLayout) to
 * a ScheduleTableViewModel and a BindingRecyclerViewAdapter. Setters and observed-field changes
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and refreshes only the views they affect. Observed field 0 is the view model's items list
 * and field 1 its emptyViewVisibility; updateRegistration keeps their listeners on the current
 * objects.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.alarmclock.view.ScheduleTableViewModel;

public class ScheduleTableViewBinding extends ViewDataBindingBase5 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 items changed, 0x2 emptyViewVisibility changed, 0x4 adapter set, 0x8 view model
     * set, 0x10 full refresh. Starts at -1 until the constructor's invalidateAll sets 0x10.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final RecyclerView scheduleRecycler;
    @NonNull
    public final LinearLayout emptyLayout;

    public ScheduleTableViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views, which the next constructor reads by index: root layout, RecyclerView,
        // empty layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ScheduleTableViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.scheduleRecycler = (RecyclerView) bindings[1];
        this.scheduleRecycler.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the full-refresh bit; every mask in executeBindings
            // includes that bit.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not declare.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ScheduleTableViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ScheduleTableViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both registered fields react only to BR.all and report any other field id as unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 1:
                return onChangeViewModelNoData((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<AnniversaryItem> ViewModelObservableList, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoData(ObservableInt ViewModelNoData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock, so changes that arrive while views update
            // set bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = this.adapter;
        ObservableInt viewModelNoDataViewVisibleInt = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int viewModelNoDataViewVisibility = 0;
        ObservableList viewModelItems = null;
        ScheduleTableViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1d covers items, adapter, view model and full refresh; a change to
            // emptyViewVisibility alone (0x2) skips the adapter work.
            if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        // Moves field 0's listener to the current items list, or drops it when
                        // there is no view model.
                        updateRegistration(0, viewModelItems);


            }
            // Mask 0x1a covers emptyViewVisibility, view model and full refresh; e.g. setViewModel
            // alone (0x8) runs both this block and the adapter block.
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.emptyViewVisibility
                            viewModelNoDataViewVisibleInt = viewModel.emptyViewVisibility;
                        }
                        updateRegistration(1, viewModelNoDataViewVisibleInt);


                        // With no view model the value stays 0, which is View.VISIBLE, so the
                        // empty layout is shown.
                        if (viewModelNoDataViewVisibleInt != null) {
                            // read viewModel.emptyViewVisibility.get()
                            viewModelNoDataViewVisibility = viewModelNoDataViewVisibleInt.get();
                        }
            }
        }
        // The layout manager and divider are installed only on a full refresh, not on later
        // adapter or view-model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            RecyclerViewBindings.setLayoutManager(this.scheduleRecycler, LayoutManagers.linear());
            RecyclerViewBindings.setLineManager(this.scheduleRecycler, DividerDecorations.horizontal());
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.scheduleRecycler, viewModelItemBinding, viewModelItems, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.emptyLayout.setVisibility(viewModelNoDataViewVisibility);
        }
    }
}
