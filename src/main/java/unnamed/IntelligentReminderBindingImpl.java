/*
 * Binds a reminder view model to a layout. The constructor pulls nine views out of the inflated
 * root, setVm stores the model, and executeBindings pushes the model's enabled flag, progress
 * number and toggle command into a switch, a container's visibility, two text views and a click
 * handler. Changes are tracked as bits in mDirtyFlags. setVm, invalidateAll and the two onChange
 * handlers set these bits under a lock, and executeBindings takes and clears them, then updates
 * only the views whose inputs changed. The observable fields are registered again on each pass, so
 * their changes call back into onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralin.comm.widget.SkinSwitch;

public class IntelligentReminderBindingImpl extends IntelligentReminderBinding {
    /**
     * No included layouts are bound, so only the root's own views are mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view resource ids to slots 6, 7 and 8 of the objects array, for views located by id.
     */
    @Nullable
    public static final SparseIntArray viewIdValues = new SparseIntArray();

    static {
        viewIdValues.put(2131297111, 6);
        viewIdValues.put(2131296804, 7);
        viewIdValues.put(2131296785, 8);
    }

    /**
     * These views come from slots 0 and 2 to 5 of the mapped array, while slots 1, 6, 7 and 8 go
     * to the superclass instead.
     */
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final SkinSwitch snowReminderSwitch;
    @NonNull
    public final LinearLayout snowReminderContainer;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView descriptionText;

    /**
     * Collects the layout's views into a nine-slot array, then hands it to the array constructor.
     */
    public IntelligentReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdValues));
    }

    public IntelligentReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 2 is the number of observable slots, matching registrations 0 and 1 made in
        // executeBindings, and array slots 8, 7, 1 and 6 become the superclass views.
        super(bindingComponent, root, 2
                , (com.cyralin.comm.widget.indiactor.IndicatorSeekBar) objects[8]
                , (android.widget.ImageView) objects[7]
                , (android.widget.RelativeLayout) objects[1]
                , (android.widget.RelativeLayout) objects[6]
        );
        this.layoutRoot = (android.widget.LinearLayout) objects[0];
        this.layoutRoot.setTag(null);
        this.snowReminderSwitch = (com.cyralin.comm.widget.SkinSwitch) objects[2];
        this.snowReminderSwitch.setTag(null);
        this.snowReminderContainer = (android.widget.LinearLayout) objects[3];
        this.snowReminderContainer.setTag(null);
        this.valueText = (android.widget.TextView) objects[4];
        this.valueText.setTag(null);
        this.descriptionText = (android.widget.TextView) objects[5];
        this.descriptionText.setTag(null);
        this.reminderLayout.setTag(null);
        // Stores this binding on the root view, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, because flag 3 alone is enough: each update mask in
            // executeBindings (0xd, 0xe, 0xc) contains 0x8, so every view is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has work left, and the read is inside the lock
            // because the setters update the flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17, the vm, is accepted, and any other id returns false to report that
        // this layout has no such variable.
        if (17 == variableId) {
            setVm((com.cyralin.starfish.ui.alarm.reminder.IntelligentReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyralin.starfish.ui.alarm.reminder.IntelligentReminderViewModel Vm) {
        this.vm = Vm;
        synchronized (this) {
            // Flag 2 marks the model itself as replaced, which selects all three update groups,
            // since 0xd, 0xe and 0xc each contain 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for snowEnabled and 1 for
        // snowProgress, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSnowReminder((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSnowValue((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSnowReminder(androidx.databinding.ObservableField<java.lang.Boolean> VmSnowReminder, int fieldId) {
        // A fieldId of 0 means the whole observable value changed, so the dirty bit is set and
        // true requests a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSnowValue(androidx.databinding.ObservableInt VmSnowValue, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are snapshotted and cleared together under the lock, so a change arriving
            // during this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSnowReminderReminder = null;
        java.lang.String vmSnowValueReminder = null;
        boolean vmSnowReminder = false;
        java.lang.Boolean vmSnowReminderGet = null;
        int vmSnowValueGet = 0;
        androidx.databinding.ObservableInt vmSnowValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSnowReminder1 = null;
        int vmSnowReminderVISIBLEViewGONE = 0;
        BindingCommand vmToggleCommand = null;
        com.cyralin.starfish.ui.alarm.reminder.IntelligentReminderViewModel vm = this.vm;

        // 0xf covers flags 0 to 3, and if none of them is set, no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is flags 0, 2 and 3, set when the enabled field changed, the model was
                // replaced, or everything was invalidated.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read vm.snowEnabled
                            vmSnowReminder1 = vm.snowEnabled;
                        }
                        // Re-registers slot 0 on the current field so its later changes reach
                        // onFieldChange, and with a null model the slot holds null.
                        updateRegistration(0, vmSnowReminder1);


                        if (vmSnowReminder1 != null) {
                            // read vm.snowEnabled.get()
                            vmSnowReminderGet = vmSnowReminder1.get();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing model or unset
                        // field leaves the switch off and the container GONE.
                        vmSnowReminder = ViewDataBinding.safeUnbox(vmSnowReminderGet);


                        if((dirtyFlags & 0xdL) != 0) {
                            if(vmSnowReminder) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                            // read vm.snowEnabled.get() ? View.VISIBLE : View.GONE
                            vmSnowReminderVISIBLEViewGONE = ((vmSnowReminder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xe is flags 1, 2 and 3, set when the progress changed, the model was replaced,
                // or everything was invalidated.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (vm != null) {
                            // read vm.snowProgress
                            vmSnowValue = vm.snowProgress;
                        }
                        updateRegistration(1, vmSnowValue);


                        // A null model leaves the progress at 0. The description is the fixed
                        // prefix, the number and the fixed suffix joined together, and the same
                        // variable is then reused for the bare number. For a progress of 30,
                        // valueText shows "30" and descriptionText shows the prefix, 30 and the
                        // suffix.
                        if (vmSnowValue != null) {
                            // read vm.snowProgress.get()
                            vmSnowValueGet = vmSnowValue.get();
                        }

                        // read ("若当天是雨雪天气则提前设定闹铃时间") + (vm.snowProgress.get())
                        vmSnowReminderReminder = ("若当天是雨雪天气则提前设定闹铃时间") + (vmSnowValueGet);
                        // read (vmSnowReminderReminder) + ("分钟唤醒")
                        vmSnowValueReminder = (vmSnowReminderReminder) + ("分钟唤醒");
                            // read String.valueOf(vm.snowProgress.get())
                            vmSnowReminderReminder = java.lang.String.valueOf(vmSnowValueGet);
                }
                // 0xc is flags 2 and 3 only, so the command is read again when the model changes
                // but not when either observable fires.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (vm != null) {
                            // read vm.toggleCommand
                            vmToggleCommand = vm.toggleCommand;
                        }
                }
        }
        // The view writes repeat the same masks, so each view is set only when an input it depends
        // on is dirty.
        if ((dirtyFlags & 0xdL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.snowReminderSwitch, vmSnowReminder);
            this.snowReminderContainer.setVisibility(vmSnowReminderVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.valueText, vmSnowReminderReminder);
            TextViewBindingAdapter.setText(this.descriptionText, vmSnowValueReminder);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Binds the model's toggle command to clicks on the reminder row, and without a model
            // the command passed is null.
            CommandBindingAdapter.onClickCommand(this.reminderLayout, vmToggleCommand, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.snowEnabled
        flag 1 (0x2L): vm.snowProgress
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.snowEnabled.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.snowEnabled.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
