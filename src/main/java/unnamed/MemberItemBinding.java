/*
 * Binds one member row: the view model's module field supplies the name text and icon URL, and its
 * click command is attached to the row layout. Setters and field-change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings then takes and clears those bits and updates
 * just the views whose inputs changed. Bit 0x1 marks a module change, 0x2 a new view model and 0x4
 * a full invalidation.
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

import com.cyralin.comm.entity.MemberModuleBean;

public class MemberItemBinding extends BaseMemberItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView nameView;

    public MemberItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into the array by index: 0 is the row layout and 2 the
        // name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, for viewModel.module. bindings[1] becomes iconView in the
        // base class.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            );
        // Clears the tags of the bound views once mapBindings has located them.
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone already passes
                // every mask checked in executeBindings, so nothing is lost.
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<MemberModuleBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<MemberModuleBean> ViewModelEntity, int fieldId) {
        // Only the BR._all field id marks the module dirty; any other id returns false and leaves
        // the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; other ids return false so the caller knows the
        // variable does not belong to this binding.
        if (1 == variableId) {
            setViewModel((MyDataItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyDataItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read both the module and the click
            // command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving while views
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyDataItemViewModel ViewModel = mViewModel;
        String iconUrl = null;
        String entityName = null;
        BindingCommand ViewModelClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a module change alone gives flags 0x1; 0x1 & 0x7 is nonzero so name and
            // icon are re-read, but 0x1 & 0x6 is zero so the click command is neither read nor
            // rebound.
            if ((dirtyFlags & 0x6L) != 0 && ViewModel != null) {
                // read viewModel.clickCommand
                ViewModelClickCommand = ViewModel.clickCommand;
            }
            // read viewModel.module
            ObservableField<MemberModuleBean> ViewModelEntity = (ViewModel != null) ? ViewModel.module : null;
            // Points observable slot 0 at the current module field, the field whose changes set
            // bit 0x1.
            updateRegistration(0, ViewModelEntity);

            MemberModuleBean entity = (ViewModelEntity != null) ? ViewModelEntity.get() : null;
            MemberModuleBean.MemberModuleIconBean icon = null;
            if (entity != null) {
                // read viewModel.module.get().getName() and getIcon()
                entityName = entity.getName();
                icon = entity.getIcon();
            }
            // A null module or a module without an icon leaves iconUrl null, and that null is
            // still passed on to setImageUri with 0.
            if (icon != null) {
                iconUrl = icon.getUrl();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapters.setImageUri(this.iconView, iconUrl, 0);
            TextViewBindingAdapter.setText(this.nameView, entityName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                CommandBindingAdapter.onClickCommand(this.rootLayout, ViewModelClickCommand, false);
        }
    }
}
