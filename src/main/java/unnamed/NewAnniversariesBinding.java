/*
 * Connects a NewAnniversariesViewModel to the views of one layout through Android data binding,
 * keeping text, checked state, visibility and click commands in step with the model. The
 * constructor collects the views into a 31-slot array, clears their tags and calls invalidateAll.
 * setVm and the change callbacks from the model's observable fields only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads just the affected model fields, re-registers listeners on them and writes the results
 * to the views. Bits 0 to 10 track single fields, bit 11 the model and bit 12 a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewAnniversariesBinding extends AnniversaryBindingBase {

    /**
     * Null here means this layout has no included layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its fixed slot, 20 to 30, in the array that mapBindings fills.
     * The constructor reads those slots back by the same numbers, so a slot changed here must
     * change there too.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(androidx.core.R.id.normal, 20);
        sViewsWithIds.put(R.id.centerline, 21);
        sViewsWithIds.put(R.id.nestedScrollView, 22);
        sViewsWithIds.put(R.id.noticeContainer, 23);
        sViewsWithIds.put(R.id.weekView, 24);
        sViewsWithIds.put(R.id.month_view, 25);
        sViewsWithIds.put(R.id.day_view, 26);
        sViewsWithIds.put(R.id.year_view, 27);
        sViewsWithIds.put(R.id.cancelBtn, 28);
        sViewsWithIds.put(R.id.confirmBtn, 29);
        sViewsWithIds.put(R.id.menuLayout, 30);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final com.cyralin.comm.widget.SkinSwitch toggleSwitch;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.widget.TextView fifthText;
    @NonNull
    public final android.widget.TextView sixthText;

    public NewAnniversariesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size, one slot per bound view, indices 0 to 30 as read by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public NewAnniversariesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observed local fields, matching the ids 0 to 10 used by
        // updateRegistration and dispatched in onFieldChange. Most views go to the base class in
        // its parameter order, so each cast must match the view type in that slot.
        super(bindingComponent, root, 11
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule) bindings[20]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.cyralin.starfish.widget.SHNestedScrollView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (com.contrarywind.view.WheelViewS) bindings[27]
            , (com.contrarywind.view.WheelViewS) bindings[25]
            , (com.contrarywind.view.WheelViewS) bindings[26]
            );
        // Each view taken from the array has its tag cleared. lunarCheckBox is the base-class
        // field filled from slot 5 in the call above.
        this.lunarCheckBox.setTag(null);
        // Slot numbers come from mapBindings and are not in field order: for example, firstText is
        // slot 11 while fifthText is slot 7.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[11];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[13];
        this.secondText.setTag(null);
        this.toggleSwitch = (com.cyralin.comm.widget.SkinSwitch) bindings[15];
        this.toggleSwitch.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[17];
        this.thirdText.setTag(null);
        this.fourthText = (android.widget.TextView) bindings[19];
        this.fourthText.setTag(null);
        this.fifthText = (android.widget.TextView) bindings[7];
        this.fifthText.setTag(null);
        this.sixthText = (android.widget.TextView) bindings[9];
        this.sixthText.setTag(null);
        // These base-class views were already cast from their slots in the super call and only
        // need their tags cleared here.
        forwardLayout.setTag(null);
        ringLayout.setTag(null);
        nameLayout.setTag(null);
        periodLayout.setTag(null);
        timeLayout.setTag(null);
        durationLayout.setTag(null);
        shockLayout.setTag(null);
        dayContainer.setTag(null);
        weekendText.setTag(null);
        monthContainer.setTag(null);
        monthDivider.setTag(null);
        // invalidateAll comes last so that every view field is assigned before the first rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 12 alone makes every block in executeBindings run,
                // because every mask there includes 0x1000, so older bits are not needed. This
                // also replaces the all-ones initial value of mDirtyFlags, which field
                // initialization sets before the constructor body calls this method.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setVm, a field change or invalidateAll, means
            // executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id this binding routes to setVm, and the same id setVm passes to
        // notifyPropertyChanged. Any other id returns false to report that this layout has no such
        // variable.
        if (17 == variableId) {
            setVm((com.cyralin.starfish.ui.anniversaries.NewAnniversariesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyralin.starfish.ui.anniversaries.NewAnniversariesViewModel Vm) {
        // Only the reference is stored here. Listeners on the old model's fields are swapped
        // later, when executeBindings calls updateRegistration with the new model's fields.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 11 selects every block in executeBindings whose mask contains 0x800, which is
            // every block except the 0x1000-only one. So all command and field reads are redone
            // for the new model.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        // Schedules the pass that runs executeBindings. No view is written during this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration or
        // updateLiveDataRegistration, so case n must handle the field registered as n and set bit
        // 1 << n. An id with no case returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDayVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmPeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmWeekend((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmMonthVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmForward((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmRing((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmLunar((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDayVisibility(androidx.databinding.ObservableInt VmDayVisibility, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other property id from the same observable
        // returns false and is ignored. Every handler below follows this pattern with its own bit,
        // from 0x1 here up to 0x400 for duration.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the binding base class that a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeVmPeriod(androidx.databinding.ObservableField<java.lang.String> VmPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShock(androidx.databinding.ObservableField<java.lang.Boolean> VmShock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeekend(androidx.databinding.ObservableField<java.lang.String> VmWeekend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTime(androidx.databinding.ObservableField<java.lang.String> VmTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonthVisibility(androidx.databinding.ObservableInt VmMonthVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmForward(androidx.databinding.ObservableField<java.lang.String> VmForward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRing(androidx.databinding.ObservableField<java.lang.String> VmRing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLunar(androidx.lifecycle.LiveData<java.lang.Boolean> VmLunar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDuration(androidx.databinding.ObservableField<java.lang.String> VmDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step. A change that arrives while views
            // are being written therefore sets new bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTime = null;
        boolean vmToRemind = false;
        // vm is read once into a local, so a setVm call during this pass only sets bit 11 for the
        // next pass.
        com.cyralin.starfish.ui.anniversaries.NewAnniversariesViewModel vm = mVm;
        java.lang.String vmPeriod = null;
        BindingCommand vmShockClickCommand = null;
        BindingCommand vmDurationClickCommand = null;
        java.lang.String vmName = null;
        boolean vmLunar = false;
        BindingCommand vmNameClickCommand = null;
        int vmDayVisibility = 0;
        BindingCommand vmTimeClickCommand = null;
        int vmMonthVisibility = 0;
        java.lang.String vmDuration = null;
        BindingCommand vmRingClickCommand = null;
        java.lang.String vmWeekend = null;
        BindingCommand vmForwardClickCommand = null;
        BindingCommand vmPeriodClickCommand = null;
        BindingCommand<java.lang.Boolean> vmLunarCheckedCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShock = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLunar1 = null;
        java.lang.String vmForward = null;
        androidx.databinding.ObservableField<java.lang.String> vmPeriodVmPeriod = null;
        java.lang.String vmRing = null;
        java.lang.Boolean vmShockGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmName1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmForward1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmDuration1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmWeekend1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmTime1 = null;
        androidx.databinding.ObservableInt vmMonthVisibility1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmRing1 = null;
        androidx.databinding.ObservableInt vmDayVisibility1 = null;
        java.lang.Boolean vmLunarGetValue = null;

        // 0x1fff covers all thirteen bits. This outer test guards only the model reads, while each
        // view write further down tests its own mask.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // 0x1800 means bit 11 or 12. Commands are plain fields with no listener, so they are
            // re-read only for a new model or a full refresh.
            if ((dirtyFlags & 0x1800L) != 0) {
                if (vm != null) {
                    // command fields only change together with vm itself
                    vmRingClickCommand = vm.mRingClickCommand;
                    vmNameClickCommand = vm.mNameClickCommand;
                    vmShockClickCommand = vm.mShockClickCommand;
                    vmLunarCheckedCommand = vm.mLunarCheckedCommand;
                    vmDurationClickCommand = vm.mDurationClickCommand;
                    vmTimeClickCommand = vm.mTimeClickCommand;
                    vmForwardClickCommand = vm.mForwardClickCommand;
                    vmPeriodClickCommand = vm.mPeriodClickCommand;
                }
            }
            // Each field block's mask is the field bit plus bits 11 and 12, for example 0x1801
            // here. The block runs when this field fired, when the model was replaced, or when
            // everything was invalidated.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (vm != null) {
                    // read vm.mDayVisibility
                    vmDayVisibility1 = vm.mDayVisibility;
                }
                // Called even when the field is null, so any listener on a previous model's field
                // is dropped. The id 0 must match case 0 in onFieldChange.
                updateRegistration(0, vmDayVisibility1);
                if (vmDayVisibility1 != null) {
                    // When vm or the field is null, vmDayVisibility stays 0, which is
                    // View.VISIBLE.
                    vmDayVisibility = vmDayVisibility1.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (vm != null) {
                    // read vm.mPeriod
                    vmPeriodVmPeriod = vm.mPeriod;
                }
                updateRegistration(1, vmPeriodVmPeriod);
                if (vmPeriodVmPeriod != null) {
                    vmPeriod = vmPeriodVmPeriod.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (vm != null) {
                    // read vm.mShock
                    vmShock = vm.mShock;
                }
                updateRegistration(2, vmShock);
                if (vmShock != null) {
                    vmShockGet = vmShock.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing shock value leaves the
                // switch unchecked.
                vmToRemind = safeUnbox(vmShockGet);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (vm != null) {
                    // read vm.mWeekend
                    vmWeekend1 = vm.mWeekend;
                }
                updateRegistration(3, vmWeekend1);
                if (vmWeekend1 != null) {
                    vmWeekend = vmWeekend1.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (vm != null) {
                    // read vm.mTime
                    vmTime1 = vm.mTime;
                }
                updateRegistration(4, vmTime1);
                if (vmTime1 != null) {
                    vmTime = vmTime1.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (vm != null) {
                    // read vm.mName
                    vmName1 = vm.mName;
                }
                updateRegistration(5, vmName1);
                if (vmName1 != null) {
                    vmName = vmName1.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (vm != null) {
                    // read vm.mMonthVisibility
                    vmMonthVisibility1 = vm.mMonthVisibility;
                }
                updateRegistration(6, vmMonthVisibility1);
                if (vmMonthVisibility1 != null) {
                    vmMonthVisibility = vmMonthVisibility1.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (vm != null) {
                    // read vm.mForward
                    vmForward1 = vm.mForward;
                }
                updateRegistration(7, vmForward1);
                if (vmForward1 != null) {
                    vmForward = vmForward1.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (vm != null) {
                    // read vm.mRing
                    vmRing1 = vm.mRing;
                }
                updateRegistration(8, vmRing1);
                if (vmRing1 != null) {
                    vmRing = vmRing1.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (vm != null) {
                    // read vm.mLunar
                    vmLunar1 = vm.mLunar;
                }
                // LiveData needs its own registration call instead of updateRegistration, but slot
                // 9 still maps to case 9 in onFieldChange.
                updateLiveDataRegistration(9, vmLunar1);
                if (vmLunar1 != null) {
                    // read vm.mLunar.getValue()
                    vmLunarGetValue = vmLunar1.getValue();
                }
                // Example: if mLunar holds null, or vm is null, this gives false, and the 0x1a00
                // block below unchecks the checkbox.
                vmLunar = safeUnbox(vmLunarGetValue);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (vm != null) {
                    // read vm.mDuration
                    vmDuration1 = vm.mDuration;
                }
                updateRegistration(10, vmDuration1);
                if (vmDuration1 != null) {
                    vmDuration = vmDuration1.get();
                }
            }
        }
        // Views are written only after all reads are done. Each write tests the same mask as its
        // read block, so it never uses a default value that the block did not compute.
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lunarCheckBox, vmLunar);
        }
        // These settings do not read the model, so they run only on a full refresh. The tag value
        // 2 is fixed, and a null click command is set with the flag true.
        if ((dirtyFlags & 0x1000L) != 0) {
            SkinBindingAdapters.setCheckBoxTag(this.lunarCheckBox, 2);
            CommandBindingAdapter.onClickCommand(this.lunarCheckBox, ((BindingCommand<java.lang.Boolean>) null), true);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // All eight command bindings share mask 0x1800, and with a null vm each of them
            // receives null.
            CheckedCommandBindingAdapter.onCheckedChangeCommand(this.lunarCheckBox, vmLunarCheckedCommand);
            CommandBindingAdapter.onClickCommand(this.forwardLayout, vmForwardClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.ringLayout, vmRingClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.nameLayout, vmNameClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.periodLayout, vmPeriodClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.timeLayout, vmTimeClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.durationLayout, vmDurationClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.shockLayout, vmShockClickCommand, true);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The text views are named by position, so only these calls tie them to their sources.
            // firstText shows time, secondText period, thirdText duration, fourthText ring,
            // fifthText name and sixthText forward.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, vmTime);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, vmPeriod);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // toggleSwitch mirrors vm.mShock through vmToRemind, and only bit 2, 11 or 12 makes it
            // update.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, vmToRemind);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, vmDuration);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, vmRing);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, vmName);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthText, vmForward);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // dayContainer takes the raw int from mDayVisibility as its visibility value.
            this.dayContainer.setVisibility(vmDayVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekendText, vmWeekend);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // monthContainer and monthDivider share one field and one bit, bit 6, so they always
            // show or hide together.
            this.monthContainer.setVisibility(vmMonthVisibility);
            this.monthDivider.setVisibility(vmMonthVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mDayVisibility
        flag 1 (0x2L): vm.mPeriod
        flag 2 (0x4L): vm.mShock
        flag 3 (0x8L): vm.mWeekend
        flag 4 (0x10L): vm.mTime
        flag 5 (0x20L): vm.mName
        flag 6 (0x40L): vm.mMonthVisibility
        flag 7 (0x80L): vm.mForward
        flag 8 (0x100L): vm.mRing
        flag 9 (0x200L): vm.mLunar
        flag 10 (0x400L): vm.mDuration
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
    flag mapping end*/
}
