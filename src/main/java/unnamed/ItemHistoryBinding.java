/*
 * Keeps a history list item's text and click handling in step with its ItemHistoryViewModel. setVm
 * and a set on the observed string field each OR a bit into mDirtyFlags under the object lock and
 * ask for a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose masks they hit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Binds vm.word to wordView's text and vm.clickCommand to clicks on historyLayout.
 * Dirty bits are 0x1 for a historyResult content change, 0x2 for a replaced vm and 0x4 for a full
 * rebind.
 */
public class ItemHistoryBinding extends HistoryItemBindingBase  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    public final LinearLayout historyLayout;
    public long mDirtyFlags;

    /**
     * Accepts only variable id 17, the id setVm also reports through notifyPropertyChanged; any
     * other id returns false so the caller knows this layout lacks that variable.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        boolean acquired = true;
        switch(i) {
            case 17: {
                setVm((com.cyralin.starfish.ui.dream.ItemHistoryViewModel) o);
                break;
            }
            default: {
                acquired = false;
            }
        }
        return acquired;
    }



//region Constructor
    public ItemHistoryBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings finds the 2 bound views, which the next constructor reads as views[0], the
        // root layout, and views[1], the text view.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    public ItemHistoryBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
        // The 1 is the number of observable slots; only slot 0, the vm.word field, is used by
        // updateRegistration.
        super(dataBindingComponent, root, 1
                , (android.widget.TextView) views[1]
        );
        this.mDirtyFlags = -1L;
        this.historyLayout = (android.widget.LinearLayout) views[0];
        this.historyLayout.setTag(null);
        this.wordView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and schedules the first full bind.
        invalidateAll();
    }
//endregion


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHistoryResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableField reports on set; returning true makes
     * the data binding runtime request a rebind, while other ids are ignored and add no bit.
     */
    private boolean onChangeVmHistoryResult(androidx.databinding.ObservableField<java.lang.String> VmHistoryResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

//region Override Method
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change that lands during this
        // pass sets fresh bits and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWordGet = null;
        ObservableField<String> vmHistoryResult = null;
        BindingCommand vmItemClickCommand = null;
        com.cyralin.starfish.ui.dream.ItemHistoryViewModel vm = this.vm;
        if ((dirtyFlags & 0x7L) != 0) {
            // A word change alone gives 0x1, which fails 0x6, so vmItemClickCommand stays null;
            // the click adapter below is skipped under the same mask, so the handler already
            // attached is kept.
            if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                vmItemClickCommand = vm.clickCommand;
            }
            if (vm != null) {
                vmHistoryResult = vm.word;
            }
            // Moves the slot 0 listener to the current vm.word field, or drops it when vm is null,
            // so later sets on that field reach onFieldChange.
            updateRegistration(0, vmHistoryResult);
            if (vmHistoryResult != null) {
                vmWordGet = vmHistoryResult.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CommandBindingAdapter.onClickCommand(this.historyLayout, vmItemClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordView, vmWordGet);
        }
    }
    //endregion



  //region Setter
    @Override
    public void setVm(@Nullable com.cyralin.starfish.ui.dream.ItemHistoryViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
//endregion
}
