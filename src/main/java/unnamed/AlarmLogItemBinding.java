/*
 * Binds one alarm-log list row to an AlarmRecordItemViewModel. The view model exposes four
 * observables: the log entry, the am/pm text, the time text and an int visibility. They are
 * registered under slots 0–3, and each change sets its own bit in dirtyFlags; setting the view
 * model sets 0x10 and invalidateAll sets 0x20. executeBindings takes and clears those bits under
 * the lock, reads only the view-model values whose bits are set, then writes each view whose mask
 * matches. In between it ORs in derived bits (0x40 to 0x800) that record which status branch was
 * taken.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralin.alarmclock.entity.AlarmLogEntity;

public class AlarmLogItemBinding extends ItemBindingBase2 {

    /**
     * Both are null, so mapBindings receives no included layouts and no views that are mapped by
     * id only.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds =
            null;
    @NonNull
    public final LinearLayout alarmTimeLayout;
    @NonNull
    public final TextView alarmTimeText;
    @NonNull
    public final TextView alarmTimeNoonText;
    @NonNull
    public final TextView alarmNameText;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView statusTimeText;
    @NonNull
    public final ImageView statusIcon;
    /**
     * One bit per source of change. It starts at -1 (all bits set), so the binding counts as
     * pending until the constructor's invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1L;

    public AlarmLogItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Nine is the number of views mapped from the layout, matching bindings[0] through
        // bindings[8] in the other constructor.
        this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 marks the time text dirty (0x4); any other id returns false and leaves the
     * flags unchanged. The three handlers below follow the same rule for their own bits.
     */
    private boolean onChangeViewModelAlarmTime(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x00000004L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAlarmTimeNoon(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x00000002L;
                return true;
            }
        }
        return false;
    }

    /**
     * The log entry owns bit 0x1, which feeds the name, the result text and the result row's
     * visibility.
     */
    private boolean onChangeViewModelEntity(ObservableField<AlarmLogEntity.SubAlarmLog> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x00000001L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelHeaderVisible(ObservableInt observableInt, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x00000008L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 entry, 1
        // am/pm, 2 time, 3 visibility. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<AlarmLogEntity.SubAlarmLog>) object, fieldId);
            case 1:
                return onChangeViewModelAlarmTimeNoon((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelAlarmTime((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelHeaderVisible((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // written sets its bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelAlarmLogAlarmName = null;
        Drawable viewModelIcon = null;
        int viewModelHeaderVisible = 0;
        int viewModelEntityStatus = 0;
        boolean viewModelAlarmLogStatusEqualsNeg1 = false;
        String viewModelAlarmTimeNoon = null;
        String viewModelAlarmTime = null;
        String viewModelResultText = null;
        String viewModelTimeText = null;
        AlarmRecordItemViewModel viewModel = this.mViewModel;
        // 0x3f covers the four observable bits plus the view-model and invalidate-all bits. Every
        // mask below includes 0x10 and 0x20, so a new view model or invalidateAll rereads every
        // value.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<AlarmLogEntity.SubAlarmLog> viewModelEntity = null;
                AlarmLogEntity.SubAlarmLog viewModelEntityGet = null;
                if (viewModel != null) {
                    viewModelEntity = viewModel.alarmLog;
                }
                // Registering the current field, or null when there is no view model, moves the
                // listener onto whichever field the present view model holds.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }

                // With no view model or no entry, the name stays null and the status stays 0, so
                // the row shows no name and takes the not -1 branch.
                if (viewModelEntityGet != null) {
                    viewModelAlarmLogAlarmName = viewModelEntityGet.getAlarmName();
                    viewModelEntityStatus = viewModelEntityGet.getStatus();
                }

                viewModelAlarmLogStatusEqualsNeg1 = viewModelEntityStatus == -1;
                // 0x80/0x800 mark status -1 and 0x40/0x400 any other status; of these, only 0x40
                // is read later, in the resultVisible test.
                if (viewModelAlarmLogStatusEqualsNeg1) {
                    dirtyFlags |= 0x80L | 0x800L;
                } else {
                    dirtyFlags |= 0x40L | 0x400L;
                }

                viewModelResultText = ((viewModelAlarmLogStatusEqualsNeg1) ? "异常" : "错过");
            }

            // Icon and log time are plain members with no registration, so they refresh only when
            // the view model is set or everything is invalidated (mask 0x30).
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelIcon = viewModel.icon;
                viewModelTimeText = viewModel.getAlarmRecordLogTime();
            }

            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelAlarmTimeNoonField = null;
                if (viewModel != null) {
                    viewModelAlarmTimeNoonField = viewModel.amPmText;
                }
                updateRegistration(1, viewModelAlarmTimeNoonField);
                if (viewModelAlarmTimeNoonField != null) {
                    viewModelAlarmTimeNoon = viewModelAlarmTimeNoonField.get();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelAlarmTimeField = null;
                if (viewModel != null) {
                    viewModelAlarmTimeField = viewModel.nextTimeText;
                }
                updateRegistration(2, viewModelAlarmTimeField);
                if (viewModelAlarmTimeField != null) {
                    viewModelAlarmTime = viewModelAlarmTimeField.get();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                ObservableInt viewModelHeaderVisibleField = null;
                if (viewModel != null) {
                    viewModelHeaderVisibleField = viewModel.visibility;
                }
                updateRegistration(3, viewModelHeaderVisibleField);
                if (viewModelHeaderVisibleField != null) {
                    viewModelHeaderVisible = viewModelHeaderVisibleField.get();
                }
            }
        }

        // The result row is shown for status -1 and -2
        boolean resultVisible = (dirtyFlags & 0x40L) != 0 && viewModelEntityStatus == -2;
        int valAndroidViewViewVISIBLEViewGONE = 0;
        // Example: status -2 sets 0x40 and passes the -2 test, so the result row is VISIBLE.
        // Status 0 also sets 0x40 but fails the test, so it is GONE. Status -1 never sets 0x40 and
        // is forced to true below.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModelAlarmLogStatusEqualsNeg1) {
                resultVisible = true;
            }
            // 0x200/0x100 only record the chosen visibility; nothing later in this method reads
            // them.
            dirtyFlags |= resultVisible ? 0x200L : 0x100L;
            valAndroidViewViewVISIBLEViewGONE = resultVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The int goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
            // GONE. Without a view model it stays 0, which is View.VISIBLE.
            this.alarmTimeLayout.setVisibility(viewModelHeaderVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.statusTimeText, viewModelTimeText);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, viewModelIcon);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.alarmNameText, viewModelAlarmLogAlarmName);
            this.resultLayout.setVisibility(valAndroidViewViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.resultText, viewModelResultText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.alarmTimeNoonText, viewModelAlarmTimeNoon);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.alarmTimeText, viewModelAlarmTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the initial -1 and the branch bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone is enough: every view mask includes it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the view model; setViewModel passes the same id to
        // notifyPropertyChanged.
        if (1 == variableId) {
            setViewModel((AlarmRecordItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlarmRecordItemViewModel ViewModel) {
        // The reference is stored before the flag is set, so the rebind requested below reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AlarmLogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        // Each mapped view has its tag cleared. setRootTag then associates the root with this
        // binding, and invalidateAll schedules the first full bind.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.alarmTimeLayout = (LinearLayout) bindings[1];
        this.alarmTimeLayout.setTag(null);
        this.statusTimeText = (TextView) bindings[2];
        this.statusTimeText.setTag(null);
        this.statusIcon = (ImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.alarmNameText = (TextView) bindings[4];
        this.alarmNameText.setTag(null);
        this.alarmTimeNoonText = (TextView) bindings[5];
        this.alarmTimeNoonText.setTag(null);
        this.alarmTimeText = (TextView) bindings[6];
        this.alarmTimeText.setTag(null);
        this.resultLayout = (LinearLayout) bindings[7];
        this.resultLayout.setTag(null);
        this.resultText = (TextView) bindings[8];
        this.resultText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
