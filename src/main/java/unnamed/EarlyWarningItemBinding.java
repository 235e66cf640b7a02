/*
 * Keeps a row of a container, a period label and a check box in step with an
 * ItemEarlyWarningViewModel. setVm stores the model and marks it dirty, and executeBindings reads
 * the model's label and selection observables and registers for their changes. It then pushes
 * their values and the click command to the views. Later changes come back through onFieldChange,
 * which sets a dirty bit so the next pass refreshes only the dependent views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralin.starfish.ui.anniversaries.early.ItemEarlyWarningViewModel;

public class EarlyWarningItemBinding extends BaseEarlyWarningBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView periodText;
    @NonNull
    public final CheckBox selectedCheckBox;
    public long dirtyFlags = -1L;

    public EarlyWarningItemBinding(@Nullable DataBindingComponent component, @NonNull View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, includedLayouts, viewIdMap));
    }

    public EarlyWarningItemBinding(DataBindingComponent component,View rootView, Object[] objects) {
        super(component, rootView, 2);
        container = (RelativeLayout) objects[0];
        container.setTag(null);
        periodText = (TextView) objects[1];
        periodText.setTag(null);
        selectedCheckBox = (CheckBox) objects[2];
        selectedCheckBox.setTag(null);
        setRootTag(rootView);
        // Replaces the initial -1 flags with only the full-refresh bit, so the first pass binds
        // every view.
        invalidateAll();
    }

    /**
     * Local field 0 is the label observable. A property id of 0 means the whole field changed,
     * which sets bit 1 and returns true so a rebind follows.
     */
    private boolean onChangeVmPeriod(ObservableField<String> vmPeriod, int intVar) {
        if (intVar == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeVmSelected(ObservableField<Boolean> vmSelected, int intVar) {
        if (intVar == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object observable,
                                    int intVar) {
        switch(localFieldID) {
            case 0:
                return onChangeVmPeriod((ObservableField) observable, intVar);
            case 1:
                return onChangeVmSelected((ObservableField) observable, intVar);
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsAll;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and gets its own rebind.
        synchronized (this) {
            dirtyFlagsAll = dirtyFlags;
            dirtyFlags = 0;
        }

        ObservableField<String> vmPeriod;
        String vmPeriodGet = null;
        ObservableField<Boolean> vmSelected;
        boolean vmSelectedGet = false;
        BindingCommand vmClickCommand = null;

        // Bits: 1 label changed, 2 selection changed, 4 new model, 8 full refresh. Mask 13 is
        // 1|4|8, 14 is 2|4|8 and 12 is 4|8; e.g. a label change alone (flags 1) passes only mask
        // 13, so only the text is reset.
        if ((dirtyFlagsAll & 15) != 0) {
            if ((dirtyFlagsAll & 13) != 0) {
                vmPeriod = vm != null ? vm.label : null;
                updateRegistration(0, vmPeriod);
                if (vmPeriod != null) {
                    vmPeriodGet = vmPeriod.get();
                }
            }
            if ((dirtyFlagsAll & 14) != 0) {
                vmSelected = vm != null ? vm.isSelected : null;
                updateRegistration(1, vmSelected);
                if (vmSelected != null) {
                    // safeUnbox turns a null Boolean into false, leaving the box unchecked.
                    vmSelectedGet = ViewDataBinding.safeUnbox(vmSelected.get());
                }
            }
            if ((dirtyFlagsAll & 12) != 0) {
                if (vm != null) {
                    vmClickCommand = vm.clickCommand;
                }
            }
        }

        if ((dirtyFlagsAll & 12) != 0) {
            CommandBindingAdapter.onClickCommand(this.container, vmClickCommand, true);
        }

        if ((dirtyFlagsAll & 13) != 0) {
            TextViewBindingAdapter.setText(this.periodText, vmPeriodGet);
        }

        if ((dirtyFlagsAll & 14) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectedCheckBox, vmSelectedGet);
        }

        // Bit 8 is only set by invalidateAll, so the check box tag is applied on full refreshes
        // and not on model or field changes.
        if ((dirtyFlagsAll & 8) != 0) {
            SkinBindingAdapters.setCheckBoxTag(this.selectedCheckBox, 1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 17 is the id of the vm variable; a value of another type there fails the cast.
        if (17 == variableId) {
            setVm((ItemEarlyWarningViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setVm(@Nullable ItemEarlyWarningViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            // Bit 4 alone passes all three masks, so a new model refreshes text, check state and
            // click command.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

}
