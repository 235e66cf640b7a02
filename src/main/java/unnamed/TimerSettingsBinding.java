/*
 * Binds a timer settings screen to a TimerViewModel: five observable fields drive the shake switch
 * and the template, ring tone, alarm name and duration texts, and five commands become click
 * handlers on the rows. Each field occupies a registration slot (0 shake, 1 template, 2 ring tone,
 * 3 name, 4 duration), and its change sets one dirty bit (1, 2, 4, 8, 0x10); setVm sets 0x20 and
 * invalidateAll 0x40. executeBindings snapshots and clears the bits under the lock, re-reads only
 * the fields whose mask overlaps, then pushes each value into its view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.contrarywind.view.WheelViewS;
import com.cyralin.comm.widget.SkinSwitch;
import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.ui.timer.TimerViewModel;
import com.cyralin.starfish.widget.SHNestedScrollView;

public class TimerSettingsBinding extends TimerActivityBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 11 to 25 of the mapped view array come from these ids; slots 0 to 10 come from binding
     * tags in the layout.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(androidx.core.R.id.normal, 11);
        viewIndexMap.put(2131297258, 12);
        viewIndexMap.put(2131297129, 13);
        viewIndexMap.put(2131296894, 14);
        viewIndexMap.put(2131297808, 15);
        viewIndexMap.put(2131296895, 16);
        viewIndexMap.put(2131297809, 17);
        viewIndexMap.put(2131297609, 18);
        viewIndexMap.put(2131297777, 19);
        viewIndexMap.put(2131297099, 20);
        viewIndexMap.put(2131297810, 21);
        viewIndexMap.put(2131297611, 22);
        viewIndexMap.put(2131296807, 23);
        viewIndexMap.put(2131296861, 24);
        viewIndexMap.put(2131297538, 25);
    }

    /**
     * Starts all-ones, but the constructor's invalidateAll immediately replaces it with 0x40.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final TextView durationText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ringToneText;
    @NonNull
    public final SkinSwitch shockSwitch;
    @NonNull
    public final TextView templateText;

    public TimerSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the view array that the three-argument constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includedLayouts, viewIndexMap));
    }

    public TimerSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 5 is the number of observable registration slots, one per ObservableField read in
        // executeBindings.
        super(bindingComponent, root, 5, (ImageView) objects[23], (ImageView) objects[24],
                (LinearLayout) objects[14], (LinearLayout) objects[16], (NormalTitleBarModule) objects[11],
                (RelativeLayout) objects[1], (RelativeLayout) objects[9], (RelativeLayout) objects[7], (LinearLayout) objects[20],
                (RelativeLayout) objects[5], (RelativeLayout) objects[3], (RelativeLayout) objects[13], (SHNestedScrollView) objects[12],
                (TextView) objects[25], (TextView) objects[18], (TextView) objects[22], (View) objects[19], (WheelViewS) objects[15],
                (WheelViewS) objects[17], (WheelViewS) objects[21]);

        this.container = (LinearLayout) objects[0];
        // Clears the tags mapBindings used to locate these views.
        this.container.setTag(null);
        this.ringToneText = (TextView) objects[10];
        this.ringToneText.setTag(null);
        this.nameText = (TextView) objects[2];
        this.nameText.setTag(null);
        this.templateText = (TextView) objects[4];
        this.templateText.setTag(null);
        this.shockSwitch = (SkinSwitch) objects[6];
        this.shockSwitch.setTag(null);
        this.durationText = (TextView) objects[8];
        this.durationText.setTag(null);
        this.renameView.setTag(null);
        this.ringDurationView.setTag(null);
        this.ringSettingView.setTag(null);
        this.shakeView.setTag(null);
        this.templateView.setTag(null);

        this.setRootTag(root);
        // Marks everything pending so the first executeBindings pass fills every view and handler.
        this.invalidateAll();
    }

    /**
     * Slot 2 callback; field id 0 means the field's value changed, and any other id marks nothing
     * and returns false.
     */
    private boolean onChangeVmRingTone(ObservableField<String> viewData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 0 callback; bit 1 re-runs only the shake switch step, since 0x61 is the only inner mask
     * containing it.
     */
    private boolean onChangeVmShock(ObservableField<Boolean> viewData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeVmTemplate(ObservableField<String> viewData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeVmName(ObservableField<String> viewData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeVmDuration(ObservableField<String> viewData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * viewId is the registration slot passed to updateRegistration in executeBindings, and each
     * case must agree with that slot or the wrong view would refresh.
     */
    @Override
    public boolean onFieldChange(int viewId, Object viewData, int fieldId) {
        switch (viewId) {
            case 0: {
                return onChangeVmShock((ObservableField<Boolean>) viewData, fieldId);
            }
            case 1: {
                return onChangeVmTemplate((ObservableField<String>) viewData, fieldId);
            }
            case 2: {
                return onChangeVmRingTone((ObservableField<String>) viewData, fieldId);
            }
            case 3: {
                return onChangeVmName((ObservableField<String>) viewData, fieldId);
            }
            case 4: {
                return onChangeVmDuration((ObservableField<String>) viewData, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        // Snapshot and clear under the lock the setters and field callbacks use, so changes
        // arriving mid-pass are kept for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        TimerViewModel viewModel = this.viewModel;
        BindingCommand renameCommand = null;
        BindingCommand shakeToggleCommand = null;
        BindingCommand ringDurationCommand = null;
        BindingCommand ringSettingCommand = null;
        BindingCommand templateCommand = null;
        boolean shockChecked = false;
        String templateString = null;
        String ringToneString = null;
        String alarmName = null;
        String durationString = null;
        // 0x7f covers bits 1 through 0x40. Example: only the alarm name changes, so flags is 0x8;
        // 0x8 & 0x7f is non-zero, and among the inner masks only 0x68 matches, so only name is
        // re-read and only nameText is set.
        if ((flags & 0x7fL) != 0) {
            // 0x60 is view model or full invalidation: the commands are plain fields, so they are
            // re-read only when the view model is replaced or everything is invalidated.
            if ((flags & 0x60L) != 0 && viewModel != null) {
                renameCommand = viewModel.renameCommand;
                shakeToggleCommand = viewModel.shakeToggleCommand;
                templateCommand = viewModel.templateCommand;
                ringSettingCommand = viewModel.ringSettingCommand;
                ringDurationCommand = viewModel.ringDurationCommand;
            }

            if ((flags & 0x61L) != 0) {
                ObservableField<Boolean> shock = null;
                if (viewModel != null) {
                    shock = viewModel.shakeEnabled;
                }
                // Register before reading so the listener tracks the current field; with no view
                // model, null is registered and the old listener is dropped.
                updateRegistration(0, shock);
                // safeUnbox turns a null Boolean into false, so a missing field or an unset value
                // leaves the switch off.
                shockChecked = ViewDataBinding.safeUnbox(shock != null ? shock.get() : null);
            }

            if ((flags & 0x62L) != 0) {
                ObservableField<String> template = null;
                if (viewModel != null) {
                    template = viewModel.templateName;
                }
                updateRegistration(1, template);
                // A missing field leaves the text null.
                if (template != null) {
                    templateString = template.get();
                }
            }
            if ((flags & 0x64L) != 0) {
                ObservableField<String> ringTone = null;
                if (viewModel != null) {
                    ringTone = viewModel.ringtoneName;
                }
                updateRegistration(2, ringTone);
                if (ringTone != null) {
                    ringToneString = ringTone.get();
                }
            }
            if ((flags & 0x68L) != 0) {
                ObservableField<String> name = null;
                if (viewModel != null) {
                    name = viewModel.alarmName;
                }
                updateRegistration(3, name);
                if (name != null) {
                    alarmName = name.get();
                }
            }
            if ((flags & 0x70L) != 0) {
                ObservableField<String> duration = null;
                if (viewModel != null) {
                    duration = viewModel.ringDuration;
                }
                updateRegistration(4, duration);
                if (duration != null) {
                    durationString = duration.get();
                }

            }

        }


        // Each view write uses the same mask as its read above, so a view is written only in a
        // pass where its value was re-read; otherwise the local would still be null.
        if ((flags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.ringToneText, ringToneString);
        }

        if ((flags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, alarmName);


        }

        if ((flags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.templateText, templateString);
        }

        if ((flags & 0x61L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.shockSwitch, shockChecked);

        }

        if ((flags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.durationText, durationString);
        }
        // All five click handlers are re-attached together; the shake row passes true where the
        // other four pass false.
        if ((flags & 0x60L) != 0) {
            CommandBindingAdapter.onClickCommand(this.renameView, renameCommand, false);
            CommandBindingAdapter.onClickCommand(this.ringDurationView, ringDurationCommand, false);
            CommandBindingAdapter.onClickCommand(this.ringSettingView, ringSettingCommand, false);
            CommandBindingAdapter.onClickCommand(this.shakeView, shakeToggleCommand, true);
            CommandBindingAdapter.onClickCommand(this.templateView, templateCommand, false);
        }

    }

    /**
     * True while any change has not yet been applied by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x40 lies inside every mask, so every step re-runs
            // anyway.
            this.dirtyFlags = 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object value) {
        boolean check1 = true;
        // Only id 17 is accepted; any other id returns false.
        if (17 == fieldId) {
            this.setVm((TimerViewModel) value);
        } else {
            check1 = false;
        }
        return check1;
    }

    @Override
    public void setVm(@Nullable TimerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 lies inside every inner mask, so a new view model re-reads all five fields
            // and all commands.
            this.dirtyFlags |= 0x20L;
        }
        super.notifyPropertyChanged(17);
        super.requestRebind();
    }

}
