/*
 * Keeps a toolbar's title, right text, right icon visibility, right text visibility and three
 * click handlers in step with a ToolbarViewModel. Observable changes come through onFieldChange
 * and set bits 0x1 title, 0x2 right icon visibility, 0x4 right text visibility and 0x8 right text;
 * setToolbarViewModel sets 0x10 and invalidateAll 0x20. Each writer ORs its bit under the object
 * lock and requests a rebind, and executeBindings consumes the bits and refreshes only the views
 * whose masks they hit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public class ToolbarBinding extends ToolbarBindingBase  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public long mDirtyFlags;

    /**
     * Only id 12, the id setToolbarViewModel passes to notifyPropertyChanged, is accepted; other
     * ids return false.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        boolean acquired = true;
        switch(i) {
            case 12: {
                setToolbarViewModel((com.cyralin.starfish.ui.base.viewmodel.ToolbarViewModel) o);
                break;
            }
            default: {
                acquired = false;
            }
        }
        return acquired;
    }



//region Constructor
    public ToolbarBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings collects 5 bound views; the constructor below hands them to the base class
        // by index.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    public ToolbarBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
        // 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange.
        super(dataBindingComponent, root, 4
                , (android.widget.ImageView) views[1]
                , (android.widget.ImageView) views[4]
                , (androidx.appcompat.widget.Toolbar) views[0]
                , (android.widget.TextView) views[3]
                , (android.widget.TextView) views[2]
        );
        // Starts with every bit set; invalidateAll below narrows this to 0x20 and schedules the
        // first full bind.
        this.mDirtyFlags = -1L;
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.toolbar.setTag(null);
        this.rightText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
//endregion


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration indexes in executeBindings(): 0 titleText, 1
        // rightIconVisible, 2 rightTextVisible, 3 rightText.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelTitleText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightIconVisibleObservable((ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelRightTextVisibleObservable((ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelRightText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change ObservableField and ObservableInt report on set; any
     * other id returns false and adds no dirty bit, so no rebind follows.
     */
    private boolean onChangeToolbarViewModelTitleText(ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

//region Override Method
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings() includes 0x20, so this one bit forces every view to be
                // rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change during this pass sets
        // new bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep these defaults when their block is skipped or the vm or field is null:
        // strings stay null and both visibility ints stay 0, which is View.VISIBLE.
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        com.cyralin.starfish.ui.base.viewmodel.ToolbarViewModel toolbarViewModel = this.toolbarViewModel;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        BindingCommand toolbarViewModelLeftIconCommand = null;
        BindingCommand toolbarViewModelRightTextCommand = null;
        BindingCommand toolbarViewModelRightIconCommand = null;
        // 0x3f covers all six bits, so any dirty bit enters this read phase.
        if (((dirtyFlags & 0x3fL)) != 0) {



            // 0x30 means a new vm or full rebind; a null vm leaves all three commands null, and
            // those nulls are passed on to the click adapter.
            if (((dirtyFlags & 0x30L)) != 0 && toolbarViewModel != null) {

                    // read toolbarViewModel.leftIconCommand
                    toolbarViewModelLeftIconCommand = (toolbarViewModel.leftIconCommand);
                    // read toolbarViewModel.rightTextCommand
                    toolbarViewModelRightTextCommand = (toolbarViewModel.rightTextCommand);
                    // read toolbarViewModel.rightIconCommand
                    toolbarViewModelRightIconCommand = (toolbarViewModel.rightIconCommand);
            }
            // Example: a rightText set gives 0x8, which passes 0x38 but none of 0x30, 0x31, 0x32
            // or 0x34, so only the right text string is read and set.
            if (((dirtyFlags & 0x38L)) != 0) {


                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.rightText
                            toolbarViewModelRightText = toolbarViewModel.rightText;
                        }
                        // Moves slot 3's listener to the current rightText field, or drops it when
                        // there is none, so later sets on it route to onFieldChange case 3.
                        updateRegistration(3, toolbarViewModelRightText);


                        if (toolbarViewModelRightText != null) {
                            // read toolbarViewModel.rightText.get()
                            toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                        }
            }
            // 0x31 is a title change, new vm or full rebind; the title block registers slot 0 the
            // same way.
            if (((dirtyFlags & 0x31L)) != 0) {


                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.titleText
                            toolbarViewModelTitleText = toolbarViewModel.titleText;
                        }
                        updateRegistration(0, toolbarViewModelTitleText);


                        if (toolbarViewModelTitleText != null) {
                            // read toolbarViewModel.titleText.get()
                            toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                        }
            }
            if (((dirtyFlags & 0x32L)) != 0) {


                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.rightIconVisibleObservable
                            toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                        }
                        updateRegistration(1, toolbarViewModelRightIconVisibleObservable);


                        if (toolbarViewModelRightIconVisibleObservable != null) {
                            // read toolbarViewModel.rightIconVisibleObservable.get()
                            toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                        }
            }
            if (((dirtyFlags & 0x34L)) != 0) {


                        if (toolbarViewModel != null) {
                            // read toolbarViewModel.rightTextVisibleObservable
                            toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                        }
                        updateRegistration(2, toolbarViewModelRightTextVisibleObservable);


                        if (toolbarViewModelRightTextVisibleObservable != null) {
                            // read toolbarViewModel.rightTextVisibleObservable.get()
                            toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                        }
            }
        }
        // The three click adapters share mask 0x30, so a single field change never re-attaches
        // handlers; only a new vm or full rebind does.
        if ((dirtyFlags & 0x30L) != 0) {
            CommandBindingAdapter.onClickCommand(this.leftIcon, toolbarViewModelLeftIconCommand, false);
            CommandBindingAdapter.onClickCommand(this.rightIcon, toolbarViewModelRightIconCommand, false);
            CommandBindingAdapter.onClickCommand(this.rightText, toolbarViewModelRightTextCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The int is passed straight to setVisibility, so the view model must hold a View
            // visibility constant; with no vm it is 0, so the icon is shown.
            this.rightIcon.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Same rule as the icon: a missing vm or field leaves the right text visible.
            this.rightText.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, toolbarViewModelTitleTextGet);
        }
    }
    //endregion

    @Override
    public void setToolbarViewModel(@Nullable com.cyralin.starfish.ui.base.viewmodel.ToolbarViewModel ToolbarViewModel) {
        // Bit 0x10 makes the next pass re-read every value and re-register all four slots against
        // the new view model.
        this.toolbarViewModel = ToolbarViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
}
