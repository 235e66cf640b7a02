/*
 * Binds one schedule row: the view model's icon resource and click command go to an icon view and
 * the row layout, its time text goes to one text view, and its schedule entity's title goes to
 * another. Each source owns a bit in dirtyFlags. setViewModel, invalidateAll and the field-change
 * handlers set bits and request a rebind, and executeBindings later takes and clears the bits and
 * refreshes only the views whose masks match. While binding, it re-registers listeners on the time
 * field, the entity field and the entity, so later changes come back through onFieldChange under
 * ids 0 to 2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralin.comm.entity.ScheduleEntity;

public class ScheduleItemBinding extends BaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
public static final SparseIntArray sViewsWithIds = null;
// views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView titleView;

    public ScheduleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 4 gathers the layout's four views into an array indexed 0 to
        // 3, which the other constructor reads by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ScheduleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three local field ids 0 to 2 that onFieldChange handles, and
        // bindings[1] goes to the superclass, which is where iconView below comes from.
        super(bindingComponent, root, 3
            , (View) bindings[1]
        );
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        // invalidateAll runs last, so the first binding pass fills every view once all four
        // references are assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 alone matches each mask in executeBindings
                // (0x18, 0x19 and 0x1e), so every view is refreshed, and it also replaces the
                // all-ones start value of the field.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, because this binding has no child bindings
            // to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ScheduleItemViewModel) variable);
        }
        else {
            // Returning false for any other id tells the caller that this binding did not take the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScheduleItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new model, including null, refreshes every view on
            // the next pass.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: 0 is the time field, 1 is
        // the entity itself and 2 is the field holding it. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScheduleValue((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((ScheduleEntity) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((ObservableField<ScheduleEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScheduleValue(ObservableField<java.lang.String> ViewModelScheduleValue, int fieldId) {
        // Only a whole-object change sets the bit and returns true. Other field ids return false,
        // so they cause no rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(ScheduleEntity ViewModelEntityGet, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<ScheduleEntity> ViewModelEntity, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelDrawableImg = 0;
        BindingCommand viewModelItemClick = null;
        java.lang.String viewModelScheduleValueGet = null;
        java.lang.String viewModelEntityGetTitle = null;
        ScheduleItemViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelScheduleValue = null;
        ObservableField<ScheduleEntity> viewModelEntity = null;
        ScheduleEntity viewModelEntityGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // For example, a time text change alone gives 0x1: 0x1 & 0x18 is 0, so the icon is
            // skipped; 0x1 & 0x19 is nonzero, so the value text is read; 0x1 & 0x1e is 0, so the
            // title is left alone.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.drawableImg
                        viewModelDrawableImg = viewModel.getDrawableImg();
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeText
                    viewModelScheduleValue = viewModel.timeText;
                }
                // Registration happens even when the field is null, which moves the id-0 listener
                // to the current field or drops it.
                updateRegistration(0, viewModelScheduleValue);


                if (viewModelScheduleValue != null) {
                    // read viewModel.timeText.get()
                    viewModelScheduleValueGet = viewModelScheduleValue.get();
                }
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {


                if (viewModel != null) {
                    // read viewModel.scheduleEntity
                    viewModelEntity = viewModel.scheduleEntity;
                }
                // The holder field is registered before its content, so replacing the entity in
                // the field (id 2) and changing the entity itself (id 1) both rebind the title.
                updateRegistration(2, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.scheduleEntity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                updateRegistration(1, viewModelEntityGet);


                if (viewModelEntityGet != null) {
                    // read viewModel.scheduleEntity.get().title
                    viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model the resource stays 0, which clears the background, and the click
            // command stays null.
            this.iconView.setBackgroundResource(viewModelDrawableImg);
            CommandBindingAdapter.onClickCommand(this.rootLayout, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.valueView, viewModelScheduleValueGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The title text is null when the model, the field or the entity is null.
            TextViewBindingAdapter.setText(this.titleView, viewModelEntityGetTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.timeText
        flag 1 (0x2L): viewModel.scheduleEntity.get
        flag 2 (0x4L): viewModel.scheduleEntity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
