/*
 * Binds one selectable combo row to its view model. The observable combo entity fills the name and
 * price text views. The observable checked flag picks the row background and shows or hides the
 * check icon, and the click command is attached to the row. Setters and field callbacks only OR
 * bits into mDirtyFlags under the object's lock and then request a rebind. executeBindings later
 * takes and clears those bits and rewrites only the views whose inputs changed, re-registering
 * observable fields so listeners follow the current view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralin.starfish.entity.MemberComboBean;

public class ItemMemberComboBinding extends ItemBindingBase {

    /**
     * There are no included layouts and no id-only views, so mapBindings returns only the four
     * tagged views below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final ImageView checkView;

    // bits: 0x1 entity, 0x2 isCheck, 0x4 viewModel, 0x8 invalidate all
    public long mDirtyFlags = -1L;

    public ItemMemberComboBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the size of the bindings array; indices 0 to 3 are cast in the other
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemMemberComboBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable-field slots: slot 0 for the combo entity and slot 1 for
        // the checked flag, matching onFieldChange and updateRegistration.
        super(bindingComponent, root, 2);

        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);
        this.checkView = (ImageView) bindings[3];
        this.checkView.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first full rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x8 is in every mask tested in executeBindings and
            // alone refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is handled; any other id returns false so the caller knows it was not
        // taken.
        if (1 == variableId) {
            setViewModel((MemberComboItemViewModel) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable MemberComboItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new view model refreshes the text, the
            // check state and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the combo entity and 1 the
        // checked flag; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<MemberComboBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCheck((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<MemberComboBean> viewModelEntity, int fieldId) {
        // Only field id 0 marks the entity dirty; any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsCheck(ObservableField<Boolean> viewModelIsCheck, int fieldId) {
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
            // Copying and clearing under the lock means changes made while views are being written
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberComboItemViewModel viewModel = this.viewModel;
        int backgroundRes = 0;
        String viewModelEntityName;
        String viewModelEntityMoneyPrice;
        int checkViewVisibility;
        BindingCommand viewModelClickCommand;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<MemberComboBean> viewModelEntity = null;
                if (viewModel != null) {
                    viewModelEntity = viewModel.combo;
                }
                // Moves slot 0's listener to the current view model's combo field, or to nothing
                // when there is no view model.
                updateRegistration(0, viewModelEntity);

                MemberComboBean viewModelEntityGet = null;
                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }

                int viewModelEntityMoneyPrice1;
                if (viewModelEntityGet != null) {
                    viewModelEntityName = viewModelEntityGet.getName();
                    viewModelEntityMoneyPrice1 = viewModelEntityGet.getMoney_price();
                } else {
                    viewModelEntityName = null;
                    // With no view model or no combo, the name stays null and the price is
                    // formatted from zero.
                    viewModelEntityMoneyPrice1 = 0;
                }
                // money_price is an integer count of hundredths, so 1250 becomes 12.5 before
                // formatting, and the literal character is put in front.
                viewModelEntityMoneyPrice = "\uffe5" + com.blankj.utilcode.util.NumberUtils.format(viewModelEntityMoneyPrice1 / 100.0, 0, 2, true);
            } else {
                viewModelEntityMoneyPrice = null;
                viewModelEntityName = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> viewModelIsCheck = null;
                if (viewModel != null) {
                    viewModelIsCheck = viewModel.checked;
                }
                updateRegistration(1, viewModelIsCheck);

                boolean viewModelIsCheckGet = ViewDataBinding.safeUnbox(viewModelIsCheck != null ? viewModelIsCheck.get() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelIsCheckGet) {
                        dirtyFlags |= 0x20L | 0x80L;
                    } else {
                        dirtyFlags |= 0x10L | 0x40L;
                    }
                }

                // The checked flag chooses between two drawable ids; a null Boolean unboxes to
                // false, which gives the second id and hides the icon.
                backgroundRes = viewModelIsCheckGet ? 2131230856 : 2131230855;
                checkViewVisibility = viewModelIsCheckGet ? View.VISIBLE : View.GONE;
            } else {
                checkViewVisibility = 0;
            }
            viewModelClickCommand = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.clickCommand : null;
        } else {
            viewModelClickCommand = null;
            viewModelEntityMoneyPrice = null;
            viewModelEntityName = null;
            checkViewVisibility = 0;
        }
        // View writes use the same masks as the reads above, so defaults from skipped branches are
        // never applied to a view.
        if ((dirtyFlags & 0xeL) != 0) {
            CommandBindingAdapter.setBackground(this.root, backgroundRes);
            this.checkView.setVisibility(checkViewVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CommandBindingAdapter.onClickCommand(this.root, viewModelClickCommand, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelEntityName);
            TextViewBindingAdapter.setText(this.priceView, viewModelEntityMoneyPrice);
        }
    }
}
