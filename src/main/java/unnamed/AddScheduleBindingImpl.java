package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyralin.comm.widget.SkinSwitch;
import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.ui.schedule.add.AddScheduleViewModel;

/**
 * Binds AddScheduleViewModel fields to the add-schedule layout. Each observed field owns one bit
 * of dirtyFlags, and executeBindings re-reads only the fields whose bits are set, then pushes them
 * to their views.
 */
public class AddScheduleBindingImpl extends AddScheduleBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array.
     * Slots 0–13 hold the tagged views that are bound below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297111, 14);
        sViewsWithIds.put(R.id.normal, 15);
        sViewsWithIds.put(2131297523, 16);
        sViewsWithIds.put(2131297613, 17);
        sViewsWithIds.put(2131296849, 18);
        sViewsWithIds.put(2131297542, 19);
        sViewsWithIds.put(2131297558, 20);
        sViewsWithIds.put(2131297617, 21);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SkinSwitch shockSwitch;
    @NonNull
    public final TextView remindTimeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priorityText;
    @NonNull
    public final TextView beginDateText;
    @NonNull
    public final TextView endDateText;

    // setters
    @Override
    public void setVm(@Nullable AddScheduleViewModel Vm) {
        // The new vm is stored before bit 0x80 is set, so the bind that bit triggers reads it. 17
        // is the same variable id that setVariable accepts.
        this.vm = Vm;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    // fields
    public long dirtyFlags = -1L;

    public AddScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: bound views take slots 0–13 and the id-only views take slots
        // 14–21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, sViewsWithIds));
    }
    public AddScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed fields. These are local ids 0–6, shared by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (ImageView) bindings[18]
            , (NormalTitleBarModule) bindings[15]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (View) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags were only needed for mapBindings to find each view, so they are cleared once
        // the view is held in a field.
        this.rootLayout.setTag(null);
        this.shockSwitch = (SkinSwitch) bindings[11];
        this.shockSwitch.setTag(null);
        this.remindTimeText = (TextView) bindings[13];
        this.remindTimeText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.priorityText = (TextView) bindings[5];
        this.priorityText.setTag(null);
        this.beginDateText = (TextView) bindings[7];
        this.beginDateText.setTag(null);
        this.endDateText = (TextView) bindings[9];
        this.endDateText.setTag(null);
        this.contentLayout.setTag(null);
        this.timeLayout.setTag(null);
        this.repeatLayout.setTag(null);
        this.remindLayout.setTag(null);
        this.locationLayout.setTag(null);
        this.colorLayout.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Until then dirtyFlags is -1, with every bit set, so
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR. Bit 0x100 is part of every mask in
            // executeBindings, so it alone forces every view to rebind.
            dirtyFlags = 0x100L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (17 == variableId) {
            setVm((AddScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. These cases must stay
        // aligned with those slots.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRemindTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmShock((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPriorityDot((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeVmName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmEndDate((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmPriority((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeVmBeginDate((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRemindTime(ObservableField<String> VmRemindTime, int fieldId) {
        // ObservableField reports a value change with field id 0. Any other id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShock(ObservableField<Boolean> VmShock, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPriorityDot(ObservableField<Drawable> VmPriorityDot, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(ObservableField<String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndDate(ObservableField<String> VmEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPriority(ObservableField<String> VmPriority, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBeginDate(ObservableField<String> VmBeginDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A change that arrives while views are being set marks
        // fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String vmRemindTimeGet = null;
        BindingCommand vmBeginTimeCommand = null;
        String vmEndDateGet = null;
        String vmNameGet = null;
        boolean vmShock = false;
        BindingCommand vmRemindSwitchCommand = null;
        int vmShockShowViewGONEViewVISIBLE = 0;
        BindingCommand vmEndTimeCommand = null;
        Drawable vmPriorityDotGet = null;
        String vmPriorityGet = null;
        String vmBeginDateGet = null;
        AddScheduleViewModel vm = this.vm;
        BindingCommand vmRemindTimeCommand = null;
        BindingCommand vmPriorityCommand = null;
        BindingCommand vmRenameCommand = null;

        // 0x1ff covers flags 0–8, which is everything that can be set from outside. With none of
        // them set, there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 = full invalidate 0x100 + new vm 0x80 + remindTime 0x1. Each block below
            // follows this pattern with its own field bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<String> vmRemindTime = null;
                    if (vm != null) {
                        // read vm.remindTimeText
                        vmRemindTime = vm.remindTimeText;
                    }
                    // This runs with a null field too, so slot 0 follows whatever vm is currently
                    // set.
                    updateRegistration(0, vmRemindTime);

                    if (vmRemindTime != null) {
                        vmRemindTimeGet = vmRemindTime.get();
                    }
            }
            // The commands are plain fields, not observables, so they are re-read only when vm
            // changes or on a full invalidate.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (vm != null) {
                        vmEndTimeCommand = vm.endTimeCommand;
                        vmRemindSwitchCommand = vm.remindSwitchCommand;
                        vmRenameCommand = vm.renameCommand;
                        vmBeginTimeCommand = vm.beginTimeCommand;
                        vmPriorityCommand = vm.priorityCommand;
                        vmRemindTimeCommand = vm.remindTimeCommand;
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField<Boolean> vmShockField = null;
                    if (vm != null) {
                        // read vm.remindSwitch
                        vmShockField = vm.remindSwitch;
                    }
                    updateRegistration(1, vmShockField);

                    // safeUnbox turns a missing value into false. With no vm or no shock value,
                    // the switch is unchecked and locationLayout is hidden.
                    vmShock = safeUnbox(vmShockField != null ? vmShockField.get() : null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(vmShock) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // the row below the switch is only shown while shock is on
                if (!vmShock) {
                    vmShockShowViewGONEViewVISIBLE = View.GONE;
                }
                else {
                    vmShockShowViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<Drawable> vmPriorityDot = null;
                    if (vm != null) {
                        // read vm.priorityIcon
                        vmPriorityDot = vm.priorityIcon;
                    }
                    updateRegistration(2, vmPriorityDot);

                    if (vmPriorityDot != null) {
                        vmPriorityDotGet = vmPriorityDot.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableField<String> vmName = null;
                    if (vm != null) {
                        // read vm.title
                        vmName = vm.title;
                    }
                    updateRegistration(3, vmName);

                    if (vmName != null) {
                        vmNameGet = vmName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField<String> vmEndDate = null;
                    if (vm != null) {
                        // read vm.endTimeText
                        vmEndDate = vm.endTimeText;
                    }
                    updateRegistration(4, vmEndDate);

                    if (vmEndDate != null) {
                        vmEndDateGet = vmEndDate.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableField<String> vmPriority = null;
                    if (vm != null) {
                        // read vm.priorityText
                        vmPriority = vm.priorityText;
                    }
                    updateRegistration(5, vmPriority);

                    if (vmPriority != null) {
                        vmPriorityGet = vmPriority.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableField<String> vmBeginDate = null;
                    if (vm != null) {
                        // read vm.beginTimeText
                        vmBeginDate = vm.beginTimeText;
                    }
                    updateRegistration(6, vmBeginDate);

                    if (vmBeginDate != null) {
                        vmBeginDateGet = vmBeginDate.get();
                    }
            }
        }
        // Shock drives both the switch state and locationLayout's visibility, so both refresh
        // under the same mask.
        if ((dirtyFlags & 0x182L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.shockSwitch, vmShock);
            this.locationLayout.setVisibility(vmShockShowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.remindTimeText, vmRemindTimeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, vmNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.priorityText, vmPriorityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.beginDateText, vmBeginDateGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.endDateText, vmEndDateGet);
        }
        // Click commands are rebound only when vm changes. With no vm, every command passed here
        // is null.
        if ((dirtyFlags & 0x180L) != 0) {
            CommandBindingAdapter.onClickCommand(this.contentLayout, vmRenameCommand, false);
            CommandBindingAdapter.onClickCommand(this.timeLayout, vmBeginTimeCommand, false);
            CommandBindingAdapter.onClickCommand(this.repeatLayout, vmEndTimeCommand, false);
            CommandBindingAdapter.onClickCommand(this.remindLayout, vmPriorityCommand, false);
            CommandBindingAdapter.onClickCommand(this.locationLayout, vmRemindTimeCommand, false);
            CommandBindingAdapter.onClickCommand(this.colorLayout, vmRemindSwitchCommand, true);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The priority dot drawable becomes divider's background and is passed on as is, even
            // when null.
            ViewBindingAdapter.setBackground(this.divider, vmPriorityDotGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.remindTimeText
        flag 1 (0x2L): vm.remindSwitch
        flag 2 (0x4L): vm.priorityIcon
        flag 3 (0x8L): vm.title
        flag 4 (0x10L): vm.endTimeText
        flag 5 (0x20L): vm.priorityText
        flag 6 (0x40L): vm.beginTimeText
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): !vm.remindSwitch
        flag 10 (0x400L): vm.remindSwitch
    flag mapping end*/
}
