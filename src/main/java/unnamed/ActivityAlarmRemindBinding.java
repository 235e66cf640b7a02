/*
 * Binds the alarm-remind screen's views to an AlarmRemindViewModel. Setting the view model, or a
 * change in one of its three observable string fields, sets a bit in dirtyFlags and asks for a
 * rebind. executeBindings then takes those bits and refreshes only the views that depend on them.
 * Bit 0x1 is the remind-tip field, 0x2 the remind text, 0x4 the lunar date, 0x8 the view model
 * itself, and 0x10 a full refresh. Each view's mask includes 0x8 and 0x10, so replacing the model
 * or invalidating everything redraws every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.view.AlarmRemindViewModel;

public class ActivityAlarmRemindBinding extends FmAlarmClockOntimeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to their slots in the bindings array. Slots 4 to 8 hold views found by id,
        // while slots 0 to 3 hold the root and the three tagged text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_sliding_view, 4);
        sViewsWithIds.put(R.id.alarm_unlock_header, 5);
        sViewsWithIds.put(R.id.textclock_hhmm, 6);
        sViewsWithIds.put(R.id.textclock_date, 7);
        sViewsWithIds.put(R.id.fragment_containers, 8);
    }

    @NonNull
    public final FrameLayout rootFrame;

    public ActivityAlarmRemindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array: the root, three tagged views, and the five
        // id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityAlarmRemindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots; it matches the local field ids 0 to 2 handled
        // in onFieldChange.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[5]
                , (FrameLayout) bindings[8]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextClock) bindings[7]
                , (TextView) bindings[2]
                , (TextClock) bindings[6]
                , (TextView) bindings[1]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clearing the binding tags after mapping leaves the views with no leftover tag values.
        this.rootFrame.setTag(null);
        this.remindTipView.setTag(null);
        this.lunarDateView.setTag(null);
        this.remindTextView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x10 is in every mask in executeBindings, so any
            // dropped bits are redone anyway.
            dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view-model variable is accepted; any other id returns false so the caller knows
        // it was not applied.
        if (BindingIds.viewModel == variableId) {
            setViewModel((AlarmRemindViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlarmRemindViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in all four view masks, so a new model causes every field to be re-read
            // and re-registered.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration. Slot 0 sets 0x1, slot 1 sets
        // 0x2, and slot 2 sets 0x4.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNapTimes((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelAlarmName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelIniLunarDay((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNapTimes(ObservableField<String> NapTimes, int fieldId) {
        // Only a whole-object change (BindingIds.all) marks the view dirty; other property ids are
        // ignored and return false.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlarmName(ObservableField<String> AlarmName, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIniLunarDay(ObservableField<String> IniLunarDay, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String remindTip = null;
        String remindText = null;
        BindingCommand closeCommand = null;
        synchronized (this) {
            // The bits are read and cleared under the lock, so changes that arrive during the
            // binding are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlarmRemindViewModel viewModel = this.viewModel;
        String lunarDate = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is 0x10, 0x8 and 0x1. For example, if only the remind text changed (dirty
            // 0x2), this block is skipped and the tip view is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.remindTip
                    ObservableField<String> remindTipField = null;
                    if (viewModel != null) {
                        remindTipField = viewModel.remindTip;
                    }
                    // Re-registering slot 0 on the current field means later changes to it come
                    // back through onFieldChange with id 0. A null field leaves the slot with
                    // nothing to observe.
                    updateRegistration(0, remindTipField);


                    if (remindTipField != null) {
                        // read viewModel.remindTip.get()
                        remindTip = remindTipField.get();
                    }
                    // A fixed prefix is always placed before the tip value.
                    remindTip = "稍后提醒"+remindTip;

            }


            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.remindText
                    ObservableField<String> remindTextField = null;
                    if (viewModel != null) {
                        remindTextField = viewModel.remindText;
                    }
                    updateRegistration(1, remindTextField);


                    if (remindTextField != null) {
                        // read viewModel.remindText.get()
                    remindText = remindTextField.get();
                    }
            }

            // closeCommand is a plain field with no registration, so it is re-read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.closeCommand
                    closeCommand = viewModel.closeCommand;
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.lunarDate
                    ObservableField<String> lunarDateField = null;
                    if (viewModel != null) {
                        lunarDateField = viewModel.lunarDate;
                    }
                    updateRegistration(2, lunarDateField);


                    if (lunarDateField != null) {
                        // read viewModel.lunarDate.get()
                    lunarDate = lunarDateField.get();
                    }
            }
        }
        // Second phase: with the same masks as above, write the collected values into the views.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.remindTipView, remindTip);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The close command is attached to the tip view, so tapping the tip runs it.
            CommandBindingAdapter.onClickCommand(this.remindTipView, closeCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.lunarDateView, lunarDate);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.remindTextView, remindText);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remindTip
        flag 1 (0x2L): viewModel.remindText
        flag 2 (0x4L): viewModel.lunarDate
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
