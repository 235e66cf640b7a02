/*
 * Data binding for an alarm repeat-options screen that keeps eleven day and repeat-type
 * CheckBoxes, plus the inherited repeatCheckBox, a gap text and a gap section in step with a
 * RepeatViewModel. State is one bitmask, mDirtyFlags: the thirteen ObservableField listeners
 * (slots 0 to 12) each set their own bit, setVm sets 0x2000 and invalidateAll sets 0x4000.
 * executeBindings takes a snapshot of the bitmask and clears it. It then re-reads only the fields
 * whose bits are set, moves listeners onto the current fields and pushes the values into the
 * views. Click commands are bound to the rows only when the view model is replaced or everything
 * is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralin.starfish.ui.alarm.repeat.RepeatViewModel;

public class RepeatBindingImpl extends RepeatBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to their slot in the bindings array. The static block fills it, and
     * mapBindings uses it to find views that have ids but no binding expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CheckBox mondayCheck;
    @NonNull
    public final CheckBox tuesdayCheck;
    @NonNull
    public final CheckBox wednesdayCheck;
    @NonNull
    public final CheckBox thursdayCheck;
    @NonNull
    public final CheckBox fridayCheck;
    @NonNull
    public final CheckBox noneCheck;
    @NonNull
    public final CheckBox saturdayCheck;
    @NonNull
    public final CheckBox sundayCheck;
    @NonNull
    public final TextView gapTextView;
    @NonNull
    public final LinearLayout gapLayout;
    @NonNull
    public final CheckBox workingDayCheck;
    @NonNull
    public final CheckBox legalHolidaysCheck;
    @NonNull
    public final CheckBox everydayCheck;
    /**
     * Bit layout: 0x1 to 0x1000 are the observable-field slots 0 to 12, 0x2000 is a new view model
     * and 0x4000 is a full refresh. The -1 start value is replaced by invalidateAll at the end of
     * the constructor.
     */
    public long mDirtyFlags = -1L;

    public RepeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 42-slot array (indices 0 to 41). The second
        // constructor casts from this array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    public RepeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of observable fields the base class tracks, matching localFieldId 0 to
        // 12 in onFieldChange. The cast views must follow the order of the base constructor's
        // parameters.
        super(bindingComponent, root, 13
                , (com.cyralin.comm.widget.indiactor.IndicatorSeekBar) bindings[35]
                , (com.cyralin.comm.widget.indiactor.IndicatorSeekBar) bindings[33]
                , (com.cyralin.comm.widget.indiactor.IndicatorSeekBar) bindings[31]
                , (com.cyralin.comm.widget.indiactor.IndicatorSeekBar) bindings[39]
                , (com.cyralin.comm.widget.indiactor.IndicatorSeekBar) bindings[37]
                , (com.cyralin.comm.widget.indiactor.IndicatorSeekBar) bindings[41]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.CheckBox) bindings[24]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[27]
                , (androidx.core.widget.NestedScrollView) bindings[29]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[40]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again
        // once binding is set up.
        this.rootLayout.setTag(null);
        this.mondayCheck = (CheckBox) bindings[10];
        this.mondayCheck.setTag(null);
        this.tuesdayCheck = (CheckBox) bindings[12];
        this.tuesdayCheck.setTag(null);
        this.wednesdayCheck = (CheckBox) bindings[14];
        this.wednesdayCheck.setTag(null);
        this.thursdayCheck = (CheckBox) bindings[16];
        this.thursdayCheck.setTag(null);
        this.fridayCheck = (CheckBox) bindings[18];
        this.fridayCheck.setTag(null);
        this.noneCheck = (CheckBox) bindings[2];
        this.noneCheck.setTag(null);
        this.saturdayCheck = (CheckBox) bindings[20];
        this.saturdayCheck.setTag(null);
        this.sundayCheck = (CheckBox) bindings[22];
        this.sundayCheck.setTag(null);
        this.gapTextView = (TextView) bindings[25];
        this.gapTextView.setTag(null);
        this.gapLayout = (LinearLayout) bindings[26];
        this.gapLayout.setTag(null);
        this.workingDayCheck = (CheckBox) bindings[4];
        this.workingDayCheck.setTag(null);
        this.legalHolidaysCheck = (CheckBox) bindings[6];
        this.legalHolidaysCheck.setTag(null);
        this.everydayCheck = (CheckBox) bindings[8];
        this.everydayCheck.setTag(null);
        this.repeatCheckBox.setTag(null);
        this.rowSunday.setTag(null);
        this.rowMonday.setTag(null);
        this.rowTuesday.setTag(null);
        this.rowWednesday.setTag(null);
        this.rowThursday.setTag(null);
        this.rowFriday.setTag(null);
        this.rowSaturday.setTag(null);
        this.rowRepeatEnd.setTag(null);
        this.rowReminder.setTag(null);
        this.rowSound.setTag(null);
        this.rowVibrate.setTag(null);
        this.rowExtra.setTag(null);
        // Links this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; until then no listener is registered on any view-model
        // field.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. For
        // example, slot 0 holds vm.noRepeat, so its changes land in onChangeVmNoneSelected and set
        // bit 0x1.
        switch (localFieldId) {
            case 0: {
                return onChangeVmNoneSelected((ObservableField<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeVmMondaySelected((ObservableField<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeVmTuesdaySelected((ObservableField<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeVmGapSelected((ObservableField<Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeVmSundaySelected((ObservableField<Boolean>) object, fieldId);
            }
            case 5: {
                return onChangeVmGapText((ObservableField<String>) object, fieldId);
            }
            case 6: {
                return onChangeVmFridaySelected((ObservableField<Boolean>) object, fieldId);
            }
            case 7: {
                return onChangeVmLegalHolidaysSelected((ObservableField<Boolean>) object, fieldId);
            }
            case 8: {
                return onChangeVmWednesdaySelected((ObservableField<Boolean>) object, fieldId);
            }
            case 9: {
                return onChangeVmEverydaySelected((ObservableField<Boolean>) object, fieldId);
            }
            case 10: {
                return onChangeVmWorkingDaySelected((ObservableField<Boolean>) object, fieldId);
            }
            case 11: {
                return onChangeVmSaturdaySelected((ObservableField<Boolean>) object, fieldId);
            }
            case 12: {
                return onChangeVmThursdaySelected((ObservableField<Boolean>) object, fieldId);
            }
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }

    /**
     * Slot 0, vm.noRepeat; drives noneCheck.
     */
    private boolean onChangeVmNoneSelected(ObservableField<Boolean> VmNoneSelected, int fieldId) {
        // ObservableField.set reports its change as BR._all, so any other fieldId is ignored and
        // returns false.
        if (fieldId == BR._all) {
            // Locked because executeBindings and hasPendingBindings read and clear the same
            // bitmask, possibly from another thread.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, vm.monday, bit 0x2; drives mondayCheck.
     */
    private boolean onChangeVmMondaySelected(ObservableField<Boolean> VmMondaySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, vm.tuesday, bit 0x4; drives tuesdayCheck.
     */
    private boolean onChangeVmTuesdaySelected(ObservableField<Boolean> VmTuesdaySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, vm.intervalEnabled, bit 0x8; drives both gapLayout visibility and repeatCheckBox.
     */
    private boolean onChangeVmGapSelected(ObservableField<Boolean> VmGapSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, vm.sunday, bit 0x10; drives sundayCheck.
     */
    private boolean onChangeVmSundaySelected(ObservableField<Boolean> VmSundaySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, vm.gapText, bit 0x20; the only String field, shown in gapTextView.
     */
    private boolean onChangeVmGapText(ObservableField<String> VmGapText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, vm.friday, bit 0x40; drives fridayCheck.
     */
    private boolean onChangeVmFridaySelected(ObservableField<Boolean> VmFridaySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, vm.holiday, bit 0x80; drives legalHolidaysCheck.
     */
    private boolean onChangeVmLegalHolidaysSelected(ObservableField<Boolean> VmLegalHolidaysSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, vm.wednesday, bit 0x100; drives wednesdayCheck.
     */
    private boolean onChangeVmWednesdaySelected(ObservableField<Boolean> VmWednesdaySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, vm.everyDay, bit 0x200; drives everydayCheck.
     */
    private boolean onChangeVmEverydaySelected(ObservableField<Boolean> VmEverydaySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, vm.workday, bit 0x400; drives workingDayCheck.
     */
    private boolean onChangeVmWorkingDaySelected(ObservableField<Boolean> VmWorkingDaySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, vm.saturday, bit 0x800; drives saturdayCheck.
     */
    private boolean onChangeVmSaturdaySelected(ObservableField<Boolean> VmSaturdaySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, vm.thursday, bit 0x1000; drives thursdayCheck.
     */
    private boolean onChangeVmThursdaySelected(ObservableField<Boolean> VmThursdaySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but no bits are lost: every mask in executeBindings
            // includes 0x4000. For example, 0x4000 & 0x6002 is non-zero, so the Monday box is
            // still refreshed.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; this layout has no included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a change that arrives during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of false and null are what the views receive when vm or a field is null, so the
        // boxes come out unchecked.
        boolean vmNoneSelected = false;
        boolean vmMondaySelected = false;
        boolean vmTuesdaySelected = false;
        boolean vmGapSelected = false;
        boolean vmSundaySelected = false;
        String vmGapText = null;
        boolean vmFridaySelected = false;
        boolean vmLegalHolidaysSelected = false;
        boolean vmWednesdaySelected = false;
        boolean vmEverydaySelected = false;
        boolean vmWorkingDaySelected = false;
        boolean vmSaturdaySelected = false;
        boolean vmThursdaySelected = false;
        RepeatViewModel vm = viewModel;
        int vmGapSelectedViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> vmNoneSelected1 = null;
        ObservableField<Boolean> vmMondaySelected1 = null;
        ObservableField<String> vmGapText1 = null;
        ObservableField<Boolean> vmTuesdaySelected1 = null;
        ObservableField<Boolean> vmGapSelected1 = null;
        BindingCommand vmMondayOnSelectedCommand = null;
        ObservableField<Boolean> vmSundaySelected1 = null;
        BindingCommand vmThursdayOnSelectedCommand = null;
        BindingCommand vmWednesdayOnSelectedCommand = null;
        BindingCommand vmNoRepeatOnSelectedCommand = null;
        BindingCommand vmHolidayOnSelectedCommand = null;
        ObservableField<Boolean> vmFridaySelected1 = null;
        BindingCommand vmWorkdayOnSelectedCommand = null;
        ObservableField<Boolean> vmLegalHolidaysSelected1 = null;
        BindingCommand vmIntervalOnSelectedCommand = null;
        ObservableField<Boolean> vmWednesdaySelected1 = null;
        ObservableField<Boolean> vmEverydaySelected1 = null;
        BindingCommand vmSaturdayOnSelectedCommand = null;
        ObservableField<Boolean> vmWorkingDaySelected1 = null;
        BindingCommand vmSundayOnSelectedCommand = null;
        ObservableField<Boolean> vmSaturdaySelected1 = null;
        ObservableField<Boolean> vmThursdaySelected1 = null;
        BindingCommand vmTuesdayOnSelectedCommand = null;
        BindingCommand vmEverydayOnSelectedCommand = null;
        BindingCommand vmFridayOnSelectedCommand = null;

        // 0x7fff covers every bit from 0x1 to 0x4000, so reading is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x6000 means a new view model or a full refresh. Commands are plain fields with no
            // listener, so they are read only in that case.
            if ((dirtyFlags & 0x6000L) != 0) {
                if (vm != null) {
                    // click commands of the repeat rows
                    vmFridayOnSelectedCommand = vm.fridayCommand;
                    vmEverydayOnSelectedCommand = vm.everyDayCommand;
                    vmThursdayOnSelectedCommand = vm.thursdayCommand;
                    vmWednesdayOnSelectedCommand = vm.wednesdayCommand;
                    vmNoRepeatOnSelectedCommand = vm.noRepeatCommand;
                    vmHolidayOnSelectedCommand = vm.holidayCommand;
                    vmIntervalOnSelectedCommand = vm.intervalCommand;
                    vmWorkdayOnSelectedCommand = vm.workdayCommand;
                    vmSundayOnSelectedCommand = vm.sundayCommand;
                    vmMondayOnSelectedCommand = vm.mondayCommand;
                    vmSaturdayOnSelectedCommand = vm.saturdayCommand;
                    vmTuesdayOnSelectedCommand = vm.tuesdayCommand;
                }
            }
            // Each block's mask is its own field bit plus 0x6000. For example, if only vm.monday
            // fires, dirtyFlags is 0x2, and only the 0x6002 read and the mondayCheck update run.
            if ((dirtyFlags & 0x6001L) != 0) {
                if (vm != null) {
                    vmNoneSelected1 = vm.noRepeat;
                }
                // Moves the slot-0 listener onto the current field; with a null field the slot has
                // no listener.
                updateRegistration(0, vmNoneSelected1);
                // safeUnbox turns a null Boolean into false, so a missing field or value leaves
                // the box unchecked.
                vmNoneSelected = ViewDataBinding.safeUnbox(vmNoneSelected1 != null ? vmNoneSelected1.get() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                if (vm != null) {
                    vmMondaySelected1 = vm.monday;
                }
                updateRegistration(1, vmMondaySelected1);
                vmMondaySelected = ViewDataBinding.safeUnbox(vmMondaySelected1 != null ? vmMondaySelected1.get() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                if (vm != null) {
                    vmTuesdaySelected1 = vm.tuesday;
                }
                updateRegistration(2, vmTuesdaySelected1);
                vmTuesdaySelected = ViewDataBinding.safeUnbox(vmTuesdaySelected1 != null ? vmTuesdaySelected1.get() : null);
            }
            // The result is used twice, as the checked state of repeatCheckBox and as gapLayout's
            // visibility.
            if ((dirtyFlags & 0x6008L) != 0) {
                if (vm != null) {
                    vmGapSelected1 = vm.intervalEnabled;
                }
                updateRegistration(3, vmGapSelected1);
                vmGapSelected = ViewDataBinding.safeUnbox(vmGapSelected1 != null ? vmGapSelected1.get() : null);
                if ((dirtyFlags & 0x6008L) != 0) {
                    if (vmGapSelected) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // read vm.intervalEnabled ? View.VISIBLE : View.GONE
                vmGapSelectedViewVISIBLEViewGONE = ((vmGapSelected) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                if (vm != null) {
                    vmSundaySelected1 = vm.sunday;
                }
                updateRegistration(4, vmSundaySelected1);
                vmSundaySelected = ViewDataBinding.safeUnbox(vmSundaySelected1 != null ? vmSundaySelected1.get() : null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                if (vm != null) {
                    vmGapText1 = vm.gapText;
                }
                updateRegistration(5, vmGapText1);
                // A missing field leaves the text null.
                if (vmGapText1 != null) {
                    vmGapText = vmGapText1.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                if (vm != null) {
                    vmFridaySelected1 = vm.friday;
                }
                updateRegistration(6, vmFridaySelected1);
                vmFridaySelected = ViewDataBinding.safeUnbox(vmFridaySelected1 != null ? vmFridaySelected1.get() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                if (vm != null) {
                    vmLegalHolidaysSelected1 = vm.holiday;
                }
                updateRegistration(7, vmLegalHolidaysSelected1);
                vmLegalHolidaysSelected = ViewDataBinding.safeUnbox(vmLegalHolidaysSelected1 != null ? vmLegalHolidaysSelected1.get() : null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                if (vm != null) {
                    vmWednesdaySelected1 = vm.wednesday;
                }
                updateRegistration(8, vmWednesdaySelected1);
                vmWednesdaySelected = ViewDataBinding.safeUnbox(vmWednesdaySelected1 != null ? vmWednesdaySelected1.get() : null);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                if (vm != null) {
                    vmEverydaySelected1 = vm.everyDay;
                }
                updateRegistration(9, vmEverydaySelected1);
                vmEverydaySelected = ViewDataBinding.safeUnbox(vmEverydaySelected1 != null ? vmEverydaySelected1.get() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                if (vm != null) {
                    vmWorkingDaySelected1 = vm.workday;
                }
                updateRegistration(10, vmWorkingDaySelected1);
                vmWorkingDaySelected = ViewDataBinding.safeUnbox(vmWorkingDaySelected1 != null ? vmWorkingDaySelected1.get() : null);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                if (vm != null) {
                    vmSaturdaySelected1 = vm.saturday;
                }
                updateRegistration(11, vmSaturdaySelected1);
                vmSaturdaySelected = ViewDataBinding.safeUnbox(vmSaturdaySelected1 != null ? vmSaturdaySelected1.get() : null);
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                if (vm != null) {
                    vmThursdaySelected1 = vm.thursday;
                }
                updateRegistration(12, vmThursdaySelected1);
                vmThursdaySelected = ViewDataBinding.safeUnbox(vmThursdaySelected1 != null ? vmThursdaySelected1.get() : null);
            }
        }
        // Each view update repeats the mask of its read, so a view is written only when its value
        // was recomputed in this pass.
        if ((dirtyFlags & 0x6002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mondayCheck, vmMondaySelected);
        }
        // Only 0x4000 is tested, so these calls run after invalidateAll but not when only the view
        // model changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            // one-time setup after invalidateAll()
            SkinBindingAdapters.setCheckBoxTag(this.mondayCheck, 2);
            SkinBindingAdapters.setCheckBoxTag(this.tuesdayCheck, 2);
            SkinBindingAdapters.setCheckBoxTag(this.wednesdayCheck, 2);
            SkinBindingAdapters.setCheckBoxTag(this.thursdayCheck, 2);
            SkinBindingAdapters.setCheckBoxTag(this.fridayCheck, 2);
            SkinBindingAdapters.setCheckBoxTag(this.noneCheck, 2);
            SkinBindingAdapters.setCheckBoxTag(this.saturdayCheck, 2);
            SkinBindingAdapters.setCheckBoxTag(this.sundayCheck, 2);
            SkinBindingAdapters.setCheckBoxTag(this.workingDayCheck, 2);
            SkinBindingAdapters.setCheckBoxTag(this.legalHolidaysCheck, 2);
            SkinBindingAdapters.setCheckBoxTag(this.everydayCheck, 2);
            SkinBindingAdapters.setCheckBoxTag(this.repeatCheckBox, 2);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.tuesdayCheck, vmTuesdaySelected);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.wednesdayCheck, vmWednesdaySelected);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.thursdayCheck, vmThursdaySelected);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.fridayCheck, vmFridaySelected);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.noneCheck, vmNoneSelected);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.saturdayCheck, vmSaturdaySelected);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.sundayCheck, vmSundaySelected);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.gapTextView, vmGapText);
        }
        // When intervalEnabled is false or null, the gap section is GONE and repeatCheckBox is
        // unchecked.
        if ((dirtyFlags & 0x6008L) != 0) {
            this.gapLayout.setVisibility(vmGapSelectedViewVISIBLEViewGONE);
            CompoundButtonBindingAdapter.setChecked(this.repeatCheckBox, vmGapSelected);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.workingDayCheck, vmWorkingDaySelected);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.legalHolidaysCheck, vmLegalHolidaysSelected);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.everydayCheck, vmEverydaySelected);
        }
        // Runs on a new view model or a full refresh. If vm is null, every command passed here is
        // null.
        if ((dirtyFlags & 0x6000L) != 0) {
            CommandBindingAdapter.onClickCommand(this.rowSunday, vmEverydayOnSelectedCommand, true);
            CommandBindingAdapter.onClickCommand(this.rowMonday, vmFridayOnSelectedCommand, false);
            CommandBindingAdapter.onClickCommand(this.rowTuesday, vmIntervalOnSelectedCommand, false);
            CommandBindingAdapter.onClickCommand(this.rowWednesday, vmHolidayOnSelectedCommand, true);
            CommandBindingAdapter.onClickCommand(this.rowThursday, vmWorkdayOnSelectedCommand, true);
            CommandBindingAdapter.onClickCommand(this.rowFriday, vmMondayOnSelectedCommand, true);
            CommandBindingAdapter.onClickCommand(this.rowSaturday, vmNoRepeatOnSelectedCommand, true);
            CommandBindingAdapter.onClickCommand(this.rowRepeatEnd, vmSaturdayOnSelectedCommand, false);
            CommandBindingAdapter.onClickCommand(this.rowReminder, vmSundayOnSelectedCommand, false);
            CommandBindingAdapter.onClickCommand(this.rowSound, vmThursdayOnSelectedCommand, false);
            CommandBindingAdapter.onClickCommand(this.rowVibrate, vmTuesdayOnSelectedCommand, true);
            CommandBindingAdapter.onClickCommand(this.rowExtra, vmWednesdayOnSelectedCommand, false);
        }
    }

    @Override
    public void setVm(@Nullable com.cyralin.starfish.ui.alarm.repeat.RepeatViewModel Vm) {
        // Bit 0x2000 makes the next executeBindings re-read all thirteen fields and all commands,
        // and move each listener onto the new view model's fields.
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding's vm property before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false and change nothing. A value of the wrong
        // type makes the cast throw.
        if (BR.vm == variableId) {
            setVm((com.cyralin.starfish.ui.alarm.repeat.RepeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    static {
        sIncludes = null;
        // Slots 27 to 41 are views found only by id. The constructor casts them at the same
        // indices; for example, R.id.btn_im is slot 28, an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_repeat, 27);
        sViewsWithIds.put(R.id.btn_im, 28);
        sViewsWithIds.put(R.id.sv_repeat, 29);
        sViewsWithIds.put(R.id.tv_description_sound, 30);
        sViewsWithIds.put(R.id.layout_sound, 31);
        sViewsWithIds.put(R.id.tv_description_reminder, 32);
        sViewsWithIds.put(R.id.layout_reminder, 33);
        sViewsWithIds.put(R.id.tv_description_repeat, 34);
        sViewsWithIds.put(R.id.layout_repeat_end, 35);
        sViewsWithIds.put(R.id.tv_description_repeat_end, 36);
        sViewsWithIds.put(R.id.layout_repeat_type, 37);
        sViewsWithIds.put(R.id.tv_description_repeat_type, 38);
        sViewsWithIds.put(R.id.layout_vibrate, 39);
        sViewsWithIds.put(R.id.tv_description_vibrate, 40);
        sViewsWithIds.put(R.id.layout_description, 41);
    }
}
