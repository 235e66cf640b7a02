/*
 * Binds a four-view layout to an AlarmRecordViewModel and a recycler adapter: the image gets the
 * back command, the RecyclerView gets the items, and the inner LinearLayout gets its visibility.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. The list and the visibility int are watched through registration slots 0 and 1, and
 * their changes come back through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.starfish.ui.alarm.record.AlarmRecordViewModel;

public class AlarmRecordBindingImpl extends AlarmRecordBinding {

    /**
     * Both are null because the layout has no included layouts and no views kept only for their
     * ids, so mapBindings collects just the four tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final RecyclerView mboundView2;
    @NonNull
    public final LinearLayout mboundView3;

    public AlarmRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array, whose indexes 0 to 3 match the four view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AlarmRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registration slots, used as ids 0 and 1 by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2 );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so invalidateAll replaces its all-ones value with
        // just the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs: 0x10 alone is enough, because every mask tested in
                // executeBindings includes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout declares no such
        // variable.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (1 == variableId) {
            setViewModel((AlarmRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x1d. The next pass re-runs the RecyclerView adapter
            // binding, which also re-reads the list, without touching the visibility or the back
            // command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AlarmRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in every view-model mask (0x1d, 0x1a and 0x18), so a new view model
            // refreshes all three view-model-driven views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<AlarmRecordItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelNoData((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<AlarmRecordItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoData(ObservableInt ViewModelNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = this.adapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int viewModelNoDataGetInt = 0;
        ObservableInt viewModelNoData = null;
        AlarmRecordViewModel viewModel = this.viewModel;
        BindingCommand viewModelBackCommand = null;

        // Example: if only the visibility int changed (0x2), this test passes. Then 0x2 & 0x1d is
        // 0, so the list is not re-read, while 0x2 & 0x1a keeps the visibility branch.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    viewModelObservableList = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registering null when there is no view model drops any listener left on a
                // previous list.
                updateRegistration(0, viewModelObservableList);
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelNoData = viewModel.emptyStateVisibility;
                    }
                updateRegistration(1, viewModelNoData);

                    // With no view model the int stays 0, which is View.VISIBLE, so the panel is
                    // shown.
                    if (viewModelNoData != null) {
                        // the observable holds the visibility value itself
                        viewModelNoDataGetInt = viewModelNoData.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    viewModelBackCommand = viewModel.backCommand;
                }

                CommandBindingAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            RecyclerViewBindings.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView3.setVisibility(viewModelNoDataGetInt);
        }
    }

    /* dirty flags
        0x1L: viewModel.items
        0x2L: viewModel.emptyStateVisibility
        0x4L: adapter
        0x8L: viewModel
        0x10L: full rebind
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
