/*
 * Binds the views of an add-alarm screen to an AddAlarmViewModel held in mVm. It uses one long
 * bitmask of dirty flags so that only the parts that changed get redrawn. Bits 0 through 15 stand
 * for the sixteen observable fields it reads from the view model, bit 16 for a view model passed
 * to setVm, and bit 17 for invalidateAll. onFieldChange sets one bit when an observable changes;
 * executeBindings then takes and clears the mask, re-reads only the flagged fields, re-registers
 * listeners on them and writes text, colours, backgrounds, visibility, the switch state and click
 * commands onto the views. The constructor ends with invalidateAll, so the first pass reads
 * everything.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyralin.comm.widget.SkinSwitch;
import com.cyralin.starfish.ui.alarm.AddAlarmViewModel;

/**
 * Keeps the views that carry binding expressions in final fields taken from fixed slots of the
 * bindings array, where each mboundView suffix is its slot number; the other rows and views go to
 * the superclass constructor.
 */
public class AddAlarmDataBindingImpl extends AbstractAddAlarmBinding {

    /**
     * Null because the layout has no included layouts whose bindings must be mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array, covering slots 24 through 37;
     * mapBindings finds these views by id rather than by a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final SkinSwitch mboundView15;
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final TextView mboundView19;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView21;
    @NonNull
    public final TextView mboundView23;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final View mboundView7;
    @NonNull
    public final TextView mboundView9;

    /**
     * Written under synchronized(this) by the change handlers, setVm, invalidateAll and
     * executeBindings. Bit n below 16 matches local field id n in onFieldChange, 0x10000 marks a
     * new view model and 0x20000 a full invalidate.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297111, 24);
        sViewsWithIds.put(androidx.core.R.id.normal, 25);
        sViewsWithIds.put(2131297257, 26);
        sViewsWithIds.put(2131297084, 27);
        sViewsWithIds.put(2131297770, 28);
        sViewsWithIds.put(2131297771, 29);
        sViewsWithIds.put(2131297830, 30);
        sViewsWithIds.put(2131297831, 31);
        sViewsWithIds.put(2131296807, 32);
        sViewsWithIds.put(2131296861, 33);
        sViewsWithIds.put(2131297526, 34);
        sViewsWithIds.put(2131297524, 35);
        sViewsWithIds.put(2131297525, 36);
        sViewsWithIds.put(2131297523, 37);
    }

    public AddAlarmDataBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 38 is the length of the bindings array, slots 0 to 37. The lower slots hold views with
        // binding expressions and 24 to 37 hold the views listed in sViewsWithIds; mapBindings
        // fills the array from the inflated root before the main constructor runs.
        this(component, root, mapBindings(component, root, 38, sIncludes, sViewsWithIds));
    }

    public AddAlarmDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the count of local observable field ids, matching cases 0 to 15 in onFieldChange.
        // The other arguments hand the superclass its views by fixed slot, so each index must
        // match the slot mapBindings filled for that view.
        super(bindingComponent, root, 16
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[33]
                , (com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule) bindings[25]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[24]
                , (com.cyralin.starfish.widget.SHNestedScrollView) bindings[26]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[34]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[29]
                , (com.cyralin.starfish.widget.DirectionWheelView) bindings[30]
                , (com.contrarywind.view.WheelViewS) bindings[31]
        );
        // Every bit set makes hasPendingBindings true from the start; invalidateAll at the end
        // then overwrites the value with 0x20000 alone.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the view. The same is
        // done for every bound view below and for the superclass rows that take click commands or
        // visibility.
        this.mboundView0.setTag((java.lang.Object) null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag((java.lang.Object) null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag((java.lang.Object) null);
        this.mboundView15 = (com.cyralin.comm.widget.SkinSwitch) bindings[15];
        this.mboundView15.setTag((java.lang.Object) null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag((java.lang.Object) null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag((java.lang.Object) null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag((java.lang.Object) null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag((java.lang.Object) null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag((java.lang.Object) null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag((java.lang.Object) null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag((java.lang.Object) null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag((java.lang.Object) null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag((java.lang.Object) null);
        this.closeWayLayout.setTag((java.lang.Object) null);
        this.intelligentReminderLayout.setTag((java.lang.Object) null);
        this.nameLayout.setTag((java.lang.Object) null);
        this.repeatLayout.setTag((java.lang.Object) null);
        this.ringToneLayout.setTag((java.lang.Object) null);
        this.durationLayout.setTag((java.lang.Object) null);
        this.ringGapLayout.setTag((java.lang.Object) null);
        this.shockLayout.setTag((java.lang.Object) null);
        this.beginDateLayout.setTag((java.lang.Object) null);
        this.allLayout.setTag((java.lang.Object) null);
        this.ringIntervalText.setTag((java.lang.Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 17 and schedules a rebind, so the first executeBindings reads every field and
        // attaches every click command.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final java.lang.Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmMorningColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeVmShock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeVmAfternoonBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3:
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmRingInterval((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmCloseWay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeVmIntelligentReminder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeVmMorningBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8:
                return onChangeVmBeginDateVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeVmAfterNoonColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10:
                return onChangeVmAllBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 11:
                return onChangeVmRepeat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeVmRingTone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeVmBeginDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14:
                return onChangeVmRingGap((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15:
                return onChangeVmDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // Field id 0 stands for "all properties" of an observable.
    private boolean onChangeVmMorningColor(androidx.databinding.ObservableField<java.lang.Integer> VmMorningColor, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true; any other property id is
        // ignored, so no rebind follows.
        if (fieldId == 0) {
            // The lock keeps this OR from interleaving with the read-and-clear in executeBindings,
            // which would drop the bit.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 leads the next pass to re-read shake and set only the checked state of mboundView15.
     */
    private boolean onChangeVmShock(androidx.databinding.ObservableField<java.lang.Boolean> VmShock, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAfternoonBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmAfternoonBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: alarmName.set("Wake") arrives here as localFieldId 3 and sets 0x8. The next pass
     * passes the 0x30008 test, reads the new name and updates only mboundView9's text.
     */
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRingInterval(androidx.databinding.ObservableField<java.lang.String> VmRingInterval, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCloseWay(androidx.databinding.ObservableField<java.lang.String> VmCloseWay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIntelligentReminder(androidx.databinding.ObservableField<java.lang.String> VmIntelligentReminder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMorningBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmMorningBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 controls both mboundView7 and beginDateLayout, which share one visibility value.
     */
    private boolean onChangeVmBeginDateVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmBeginDateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAfterNoonColor(androidx.databinding.ObservableField<java.lang.Integer> VmAfterNoonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAllBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmAllBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRepeat(androidx.databinding.ObservableField<java.lang.String> VmRepeat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRingTone(androidx.databinding.ObservableField<java.lang.String> VmRingTone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmBeginDate(androidx.databinding.ObservableField<java.lang.String> VmBeginDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRingGap(androidx.databinding.ObservableField<java.lang.String> VmRingGap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x8000 is the highest field bit; the next bit up, 0x10000, belongs to setVm.
     */
    private boolean onChangeVmDuration(androidx.databinding.ObservableField<java.lang.String> VmDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads the flagged view-model fields, keeps listener registrations current and writes the
        // results to the views. Every read happens before any view write, and each write uses the
        // same mask as its read.
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the mask and zeroing it in one locked step means a change that lands during
            // this pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once into a local, so the whole pass uses one model. A setVm call made
        // meanwhile sets 0x10000 and triggers another pass.
        AddAlarmViewModel vm = mVm;
        // These defaults stay whenever vm or a field is null, giving colour 0, an unchecked
        // switch, and null text and drawables.
        int vmMorningColor = 0;
        boolean vmShock = false;
        Drawable vmAfternoonBg = null;
        String vmName = null;
        String vmRingInterval = null;
        String vmCloseWay = null;
        String vmIntelligentReminder = null;
        Drawable vmMorningBg = null;
        int vmBeginDateVisibility = 0;
        int vmAfterNoonColor = 0;
        Drawable vmAllBg = null;
        String vmRepeat = null;
        String vmRingTone = null;
        String vmBeginDate = null;
        String vmRingGap = null;
        String vmDuration = null;
        BindingCommand vmNameClickCommand = null;
        BindingCommand vmShockClickCommand = null;
        BindingCommand vmCloseWayClickCommand = null;
        BindingCommand vmBeginDateClickCommand = null;
        BindingCommand vmMorningClickCommand = null;
        BindingCommand vmDurationClickCommand = null;
        BindingCommand vmIntelligentReminderClickCommand = null;
        BindingCommand vmAfternoonClickCommand = null;
        BindingCommand vmRepeatClickCommand = null;
        BindingCommand vmRingGapClickCommand = null;
        BindingCommand vmRingToneClickCommand = null;

        // 0x3ffff covers bits 0 to 17. When none is set, this block and every view write below are
        // skipped, because each of their masks falls inside it.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Commands are plain fields, not observables, so they are read only when the view
            // model is replaced or everything is invalidated.
            // Each row takes the view-model command whose GetEvent number AddAlarmActivity handles
            // for that row (11 begin date, 12 name, 13 repeat, 14 reminder, 16 duration, 17 ring
            // gap, 18 ringtone, 19 close way); the command names do not follow the rows.
            if ((dirtyFlags & 0x30000L) != 0 && vm != null) {
                vmNameClickCommand = vm.ringtoneCommand;
                vmShockClickCommand = vm.shakeCommand;
                vmCloseWayClickCommand = vm.mathWayCommand;
                vmBeginDateClickCommand = vm.repeatCommand;
                vmMorningClickCommand = vm.morningCommand;
                vmDurationClickCommand = vm.ringSpacingCommand;
                vmIntelligentReminderClickCommand = vm.ringDurationCommand;
                vmAfternoonClickCommand = vm.afternoonCommand;
                vmRepeatClickCommand = vm.ringSchemeCommand;
                vmRingGapClickCommand = vm.closeWayCommand;
                vmRingToneClickCommand = vm.shakeCountCommand;
            }
            // Each read runs for its own bit or for 0x30000 (a new view model or full invalidate).
            // updateRegistration(0, ...) moves the listener for local id 0 onto the current field,
            // or drops it when the field is null, so later changes come back as onFieldChange(0,
            // ...). safeUnbox turns a null Integer into 0.
            if ((dirtyFlags & 0x30001L) != 0) {
                ObservableField<Integer> morningColorField = vm != null ? vm.leftTextColor : null;
                updateRegistration(0, morningColorField);
                vmMorningColor = ViewDataBinding.safeUnbox(morningColorField != null ? morningColorField.get() : null);
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                // A null Boolean unboxes to false, so a missing shake field leaves the switch
                // unchecked.
                ObservableField<Boolean> shockField = vm != null ? vm.shake : null;
                updateRegistration(1, shockField);
                vmShock = ViewDataBinding.safeUnbox(shockField != null ? shockField.get() : null);
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                ObservableField<Drawable> afternoonBgField = vm != null ? vm.afternoonBackground : null;
                updateRegistration(2, afternoonBgField);
                vmAfternoonBg = afternoonBgField != null ? afternoonBgField.get() : null;
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableField<String> nameField = vm != null ? vm.alarmName : null;
                updateRegistration(3, nameField);
                vmName = nameField != null ? nameField.get() : null;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                ObservableField<String> ringIntervalField = vm != null ? vm.countdownText : null;
                updateRegistration(4, ringIntervalField);
                vmRingInterval = ringIntervalField != null ? ringIntervalField.get() : null;
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableField<String> closeWayField = vm != null ? vm.closeWayText : null;
                updateRegistration(5, closeWayField);
                vmCloseWay = closeWayField != null ? closeWayField.get() : null;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableField<String> intelligentReminderField = vm != null ? vm.reminderText : null;
                updateRegistration(6, intelligentReminderField);
                vmIntelligentReminder = intelligentReminderField != null ? intelligentReminderField.get() : null;
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                ObservableField<Drawable> morningBgField = vm != null ? vm.morningBackground : null;
                updateRegistration(7, morningBgField);
                vmMorningBg = morningBgField != null ? morningBgField.get() : null;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                // singleRepeat, not a begin-date field, decides the begin-date row's visibility.
                ObservableField<Boolean> beginDateVisibilityField = vm != null ? vm.singleRepeat : null;
                updateRegistration(8, beginDateVisibilityField);
                // True gives View.VISIBLE, while false or null gives View.GONE, so the row is
                // hidden and also takes no space in the layout.
                boolean beginDateVisible = ViewDataBinding.safeUnbox(beginDateVisibilityField != null ? beginDateVisibilityField.get() : null);
                if ((dirtyFlags & 0x30100L) != 0) {
                    if (beginDateVisible) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                vmBeginDateVisibility = beginDateVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableField<Integer> afterNoonColorField = vm != null ? vm.rightTextColor : null;
                updateRegistration(9, afterNoonColorField);
                vmAfterNoonColor = ViewDataBinding.safeUnbox(afterNoonColorField != null ? afterNoonColorField.get() : null);
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                ObservableField<Drawable> allBgField = vm != null ? vm.wideBackground : null;
                updateRegistration(10, allBgField);
                vmAllBg = allBgField != null ? allBgField.get() : null;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                // Each remaining read follows the same rule: the local id passed to
                // updateRegistration equals the bit tested, for example id 11 with 0x800.
                ObservableField<String> repeatField = vm != null ? vm.repeat : null;
                updateRegistration(11, repeatField);
                vmRepeat = repeatField != null ? repeatField.get() : null;
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                ObservableField<String> ringToneField = vm != null ? vm.ringtoneName : null;
                updateRegistration(12, ringToneField);
                vmRingTone = ringToneField != null ? ringToneField.get() : null;
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                ObservableField<String> beginDateField = vm != null ? vm.beginDate : null;
                updateRegistration(13, beginDateField);
                vmBeginDate = beginDateField != null ? beginDateField.get() : null;
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableField<String> ringGapField = vm != null ? vm.ringSpacingText : null;
                updateRegistration(14, ringGapField);
                vmRingGap = ringGapField != null ? ringGapField.get() : null;
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                ObservableField<String> durationField = vm != null ? vm.ringDurationText : null;
                updateRegistration(15, durationField);
                vmDuration = durationField != null ? durationField.get() : null;
            }
        }
        // Example: a change to repeat alone sets 0x800, so of all the writes only this one runs,
        // and only mboundView11 changes.
        if ((dirtyFlags & 0x30800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, vmRepeat);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, vmIntelligentReminder);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView15, vmShock);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, vmDuration);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, vmRingGap);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // mboundView2 and mboundView3 form a pair that gets separate backgrounds, text colours
            // and click commands from the morning and afternoon fields.
            ViewBindingAdapter.setBackground(this.mboundView2, vmMorningBg);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // The colour int is written directly; a null field gives 0, which as an ARGB colour is
            // fully transparent.
            this.mboundView2.setTextColor(vmMorningColor);
        }
        // Click commands are attached only on a new view model or full invalidate, since they are
        // not observed; a later command swap inside the same view model is not picked up. With vm
        // null every command passed here is null. shockLayout is the only view given true as the
        // third argument.
        if ((dirtyFlags & 0x30000L) != 0) {
            CommandBindingAdapter.onClickCommand(this.mboundView2, vmMorningClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView3, vmAfternoonClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.closeWayLayout, vmCloseWayClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.intelligentReminderLayout, vmIntelligentReminderClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.nameLayout, vmNameClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.repeatLayout, vmRepeatClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.ringToneLayout, vmRingToneClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.durationLayout, vmDurationClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.ringGapLayout, vmRingGapClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.shockLayout, vmShockClickCommand, true);
            CommandBindingAdapter.onClickCommand(this.beginDateLayout, vmBeginDateClickCommand, false);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, vmRingTone);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, vmCloseWay);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView3, vmAfternoonBg);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.mboundView3.setTextColor(vmAfterNoonColor);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, vmBeginDate);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // One value drives both views, so the begin-date row and mboundView7 always show or
            // hide together.
            this.mboundView7.setVisibility(vmBeginDateVisibility);
            this.beginDateLayout.setVisibility(vmBeginDateVisibility);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, vmName);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // allLayout's background comes from wideBackground, the third drawable field next to
            // the morning and afternoon ones.
            ViewBindingAdapter.setBackground(this.allLayout, vmAllBg);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // ringIntervalText, a superclass view, shows countdownText.
            TextViewBindingAdapter.setText(this.ringIntervalText, vmRingInterval);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because every mask in executeBindings includes 0x20000, so
            // other pending bits add nothing.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setVm((AddAlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable AddAlarmViewModel Vm) {
        // Passing null makes the next pass find every field null, which drops all sixteen
        // registrations and writes the defaults.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        // notifyPropertyChanged(17) tells listeners on this binding that vm changed, and
        // requestRebind schedules the executeBindings pass that bit 0x10000 asks for.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
}
