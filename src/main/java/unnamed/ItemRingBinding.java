/*
 * Keeps a ring list item's title, check box and click handling in step with its ItemRingViewModel.
 * Changes to the two observed fields set bits 0x1 and 0x2 through onFieldChange, setVm sets 0x4
 * and invalidateAll sets 0x8, each under the object lock before a rebind request. executeBindings
 * consumes the bits and re-reads only the values whose masks they hit, so a single field change
 * touches one view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cyralin.starfish.ui.anniversaries.ring.ItemRingViewModel;

/**
 * Binds vm.name to titleView, vm.selected to selectedCheckBox and vm.clickCommand to
 * rootLayout clicks. Dirty bits are 0x1 for selected, 0x2 for musicName, 0x4 for a replaced vm and
 * 0x8 for a full rebind.
 */
public class ItemRingBinding extends RingItemBindingBase  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.CheckBox selectedCheckBox;
    public long mDirtyFlags;

    /**
     * Id 17 is the vm variable id that setVm also passes to notifyPropertyChanged; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        boolean acquired = true;
        switch(i) {
            case 17: {
                setVm((ItemRingViewModel) o);
                break;
            }
            default: {
                acquired = false;
            }
        }
        return acquired;
    }



//region Constructor
    public ItemRingBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings returns 3 views, read below as views[0] the root layout, views[1] the title
        // text and views[2] the check box.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    public ItemRingBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
        // 2 is the number of observable slots, matching slots 0 and 1 in onFieldChange.
        super(dataBindingComponent, root, 2
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) views[1];
        this.titleView.setTag(null);
        this.selectedCheckBox = (android.widget.CheckBox) views[2];
        this.selectedCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
//endregion


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers here must match the updateRegistration indexes used in executeBindings().
                return onChangeVmSelected((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmMusicName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change ObservableField reports on set, marks the item dirty;
     * returning true lets the runtime request the rebind.
     */
    private boolean onChangeVmSelected(ObservableField<Boolean> VmSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMusicName(ObservableField<java.lang.String> VmMusicName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

//region Override Method
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings() includes 0x8, so a full rebind refreshes all views. Only 0x8
                // alone reaches setCheckBoxTag.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set during this pass trigger another pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmSelectedGet = null;
        com.cyralin.starfish.ui.anniversaries.ring.ItemRingViewModel vm = this.vm;
        ObservableField<Boolean> vmSelected = null;
        java.lang.String vmNameGet = null;
        BindingCommand vmItemClickCommand = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmSelectedGet = false;
        if (((dirtyFlags & 0xfL)) != 0) {


                // 0xd is selected, new vm or full rebind. Example: a selected change gives
                // dirtyFlags 0x1, which passes 0xd but fails 0xc and 0xe, so only the check box is
                // reset.
                if (((dirtyFlags & 0xdL)) != 0) {
                        if (vm != null) {
                            vmSelected = vm.selected;
                        }
                        // Re-points slot 0's listener at the current selected field, or clears it
                        // when vm is null.
                        updateRegistration(0, vmSelected);


                        if (vmSelected != null) {
                            vmSelectedGet = vmSelected.get();
                        }


                        // safeUnbox turns a null Boolean into false, so a null vm or an unset
                        // selected value shows the box unchecked.
                        androidDatabindingViewDataBindingSafeUnboxVmSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedGet);
                }

                // 0xc is new vm or full rebind; otherwise the command stays null and the click
                // adapter below, under the same mask, is skipped.
                if (((dirtyFlags & 0xcL)) != 0 && vm != null) {
                        vmItemClickCommand = vm.clickCommand;
                }

                if (((dirtyFlags & 0xeL)) != 0) {
                    ObservableField<String> vmName = null;
                    if (vm != null) {
                            vmName = vm.name;
                    }
                    // Slot 1's listener follows vm.name here, so a set on that field sets 0x2 and
                    // reruns only this block and the title update.
                    updateRegistration(1, vmName);
                    if (vmName != null) {
                            vmNameGet = vmName.get();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CommandBindingAdapter.onClickCommand(this.rootLayout, vmItemClickCommand, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vmNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectedCheckBox, androidDatabindingViewDataBindingSafeUnboxVmSelectedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            SkinBindingAdapters.setCheckBoxTag(this.selectedCheckBox, 1);
        }
    }
    //endregion



  //region Setter
    @Override
    public void setVm(@Nullable com.cyralin.starfish.ui.anniversaries.ring.ItemRingViewModel Vm) {
        // Bit 0x4 makes the next pass re-read all three vm values but does not repeat
        // setCheckBoxTag, which needs 0x8.
        this.vm = Vm;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
//endregion
}
