/*
 * Binds one swipeable list row to a SwipeItemViewModel: six observable fields on the view model
 * feed a festival icon's image and visibility, the row background, the name and date texts and
 * swipe enablement, and two plain command fields feed clicks on the row and the delete button. A
 * field change, a view-model swap or a full invalidation sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose masks
 * match. Bits 1 to 32 belong to the six fields (local ids 0 to 5), 64 to setVm and 128 to
 * invalidateAll, so those last two bits refresh every view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class AlarmRecordItemBinding extends ViewDataBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending updates, guarded by synchronized(this); the constructor's invalidateAll
     * replaces the initial -1 with 128.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final SwipeMenuLayout swipeLayout;
    @NonNull
    public final ConstraintLayout itemLayout;

    public AlarmRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into an array with indices 0 to 5, and the casts in the
        // next constructor rely on that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AlarmRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 5 go to the base constructor, and slots 0 and 1 go to the swipe and item
        // layout fields assigned below.
        super(bindingComponent, root, 6, (ImageView)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (ImageView)bindings[5]);
        // Each mapped view has its tag cleared, and then the root receives the binding's own tag.
        this.festivalIcon.setTag(null);
        this.swipeLayout = (SwipeMenuLayout)bindings[0];
        this.swipeLayout.setTag(null);
        this.itemLayout = (ConstraintLayout)bindings[1];
        this.itemLayout.setTag(null);
        this.anniversariesName.setTag(null);
        this.anniversariesDate.setTag(null);
        this.deleteButton.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // routes to the handler for the field registered under that id; unknown ids report no
        // change.
        switch(localFieldId) {
            case 0:
                return this.onChangeVmAnniversariesName((ObservableField)object, fieldId);
            case 1:
                return this.onChangeVmFestivalIcon((ObservableField)object, fieldId);
            case 2:
                return this.onChangeVmIsAuto((ObservableField)object, fieldId);
            case 3:
                return this.onChangeVmBg((ObservableField)object, fieldId);
            case 4:
                return this.onChangeVmFestivalIconVisibility((ObservableField)object, fieldId);
            case 5:
                return this.onChangeVmAnniversariesDate((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmAnniversariesName(ObservableField<String> VmAnniversariesName, int fieldId) {
        // ObservableField.set notifies with field id 0, the whole-object id, and only that id sets
        // the name bit 1; returning true tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVmFestivalIcon(ObservableField<Drawable> VmFestivalIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Same pattern as the name handler; bit 2 is matched only by the festival icon
                // image mask 194.
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVmIsAuto(ObservableField<Boolean> VmIsAuto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 4 is matched by mask 196, which refreshes swipe enablement.
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVmBg(ObservableField<Drawable> VmBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVmFestivalIconVisibility(ObservableField<Boolean> VmFestivalIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 16 is matched by mask 208, which refreshes the icon visibility.
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVmAnniversariesDate(ObservableField<String> VmAnniversariesDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long DIRTY;
        // Flags are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            DIRTY = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String vmAnniversariesName = null;
        Drawable vmBg = null;
        int vmFestivalIconVisibilityGetViewVisibility = 0;
        BindingCommand deleteOnClickCommand = null;
        String vmAnniversariesDate = null;
        ObservableField<String> vmAnniversariesName1 = null;
        Drawable vmFestivalIconGet = null;
        BindingCommand itemLeftOnClickCommand = null;
        ObservableField<Boolean> vmIsAuto = null;
        boolean vmIsAutoGet = false;
        ObservableField<Drawable> vmFestivalIcon1 = null;
        ObservableField<Drawable> vmBg1 = null;
        ObservableField<Boolean> vmFestivalIconVisibility = null;
        boolean vmFestivalIconVisibilityGet = false;
        ObservableField<String> vmAnniversariesDate1 = null;
        SwipeItemViewModel viewModel = this.viewModel;
        // 255 covers all eight dirty bits, and each inner mask is one field bit plus 64 and 128.
        // Example: only the date changed, so DIRTY is 32; 224 & 32 is nonzero while 193, 194, 196,
        // 200 and 208 give zero, so only the date is read and set.
        if ((255L & DIRTY) != 0L) {
            if ((193L & DIRTY) != 0L) {
                if (viewModel != null) {
                    // read viewModel.anniversariesName
                    vmAnniversariesName1 = viewModel.anniversariesName;
                }

                // Re-registers slot 0 on the current field object, so later changes to it come
                // back through onFieldChange with id 0, even after the view model has been
                // replaced.
                this.updateRegistration(0, vmAnniversariesName1);
                if (vmAnniversariesName1 != null) {
                    // read viewModel.anniversariesName.get()
                    vmAnniversariesName = vmAnniversariesName1.get();
                }
            }

            if ((194L & DIRTY) != 0L) {
                if (viewModel != null) {
                    // read viewModel.festivalIcon
                    vmFestivalIcon1 = viewModel.festivalIcon;
                }

                this.updateRegistration(1, vmFestivalIcon1);
                if (vmFestivalIcon1 != null) {
                    // read viewModel.festivalIcon.get()
                    vmFestivalIconGet = vmFestivalIcon1.get();
                }
            }

            // The commands are plain fields, not observables, so they are re-read only when the
            // view model is replaced or everything is invalidated (192 = 64 + 128).
            if ((192L & DIRTY) != 0L && viewModel != null) {
                // read viewModel.itemClickCommand
                itemLeftOnClickCommand = viewModel.itemClickCommand;
                // read viewModel.deleteClickCommand
                deleteOnClickCommand = viewModel.deleteClickCommand;
            }

            if ((196L & DIRTY) != 0L) {
                if (viewModel != null) {
                    // read viewModel.isAuto
                    vmIsAuto = viewModel.isAuto;
                }

                // safeUnbox turns a null field or a null value into false, which disables swiping
                // below.
                this.updateRegistration(2, vmIsAuto);
                // read viewModel.isAuto.get()
                vmIsAutoGet = ViewDataBinding.safeUnbox(vmIsAuto != null ? vmIsAuto.get() : null);
            }

            if ((200L & DIRTY) != 0L) {
                if (viewModel != null) {
                    // read viewModel.bg
                    vmBg1 = viewModel.bg;
                }

                this.updateRegistration(3, vmBg1);
                if (vmBg1 != null) {
                    // read viewModel.bg.get()
                    vmBg = vmBg1.get();
                }
            }

            if ((208L & DIRTY) != 0L) {
                if (viewModel != null) {
                    // read viewModel.festivalIconVisibility
                    vmFestivalIconVisibility = viewModel.festivalIconVisibility;
                }

                // A null field or a null value unboxes to false, which hides the icon.
                this.updateRegistration(4, vmFestivalIconVisibility);
                // read viewModel.festivalIconVisibility.get()
                vmFestivalIconVisibilityGet = ViewDataBinding.safeUnbox(vmFestivalIconVisibility != null ? vmFestivalIconVisibility.get() : null);
                if ((208L & DIRTY) != 0L) {
                    if (vmFestivalIconVisibilityGet) {
                        DIRTY |= 512L;
                    } else {
                        DIRTY |= 256L;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE, so a false flag removes the icon from
                // the layout instead of leaving a blank space.
                vmFestivalIconVisibilityGetViewVisibility = vmFestivalIconVisibilityGet ? 0 : 8;
            }

            if ((224L & DIRTY) != 0L) {
                if (viewModel != null) {
                    // read viewModel.anniversariesDate
                    vmAnniversariesDate1 = viewModel.anniversariesDate;
                }

                this.updateRegistration(5, vmAnniversariesDate1);
                if (vmAnniversariesDate1 != null) {
                    // read viewModel.anniversariesDate.get()
                    vmAnniversariesDate = vmAnniversariesDate1.get();
                }
            }
        }

        // Setters run after all reads and use the same masks, so a view is touched only when one
        // of its inputs changed.
        if ((208L & DIRTY) != 0L) {
            this.festivalIcon.setVisibility(vmFestivalIconVisibilityGetViewVisibility);
        }

        if ((194L & DIRTY) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.festivalIcon, vmFestivalIconGet);
        }

        if ((196L & DIRTY) != 0L) {
            // The adapter receives the field object itself, which may be null, while
            // setSwipeEnable receives its unboxed value.
            BindingAdapters.leftSwipe(this.swipeLayout, vmIsAuto);
            this.swipeLayout.setSwipeEnable(vmIsAutoGet);
        }

        if ((200L & DIRTY) != 0L) {
            ViewBindingAdapter.setBackground(this.itemLayout, vmBg);
        }

        if ((192L & DIRTY) != 0L) {
            CommandBindingAdapter.onClickCommand(this.itemLayout, itemLeftOnClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.deleteButton, deleteOnClickCommand, false);
        }

        if ((193L & DIRTY) != 0L) {
            TextViewBindingAdapter.setText(this.anniversariesName, vmAnniversariesName);
        }

        if ((224L & DIRTY) != 0L) {
            TextViewBindingAdapter.setText(this.anniversariesDate, vmAnniversariesDate);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction and after any change, until executeBindings clears the
            // bits.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough here, because 128 alone already matches every mask in
            // executeBindings.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17, the same id that setVm announces, is accepted; any other id returns
        // false, so callers can tell that it was not handled.
        if (17 == variableId) {
            this.setVm((SwipeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable SwipeItemViewModel Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            // Bit 64 makes every field be re-read and re-registered, since the new view model
            // holds different observables.
            this.mDirtyFlags |= 64L;
        }
        // Listeners learn of the change to variable 17 before the rebind is queued.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }
}
