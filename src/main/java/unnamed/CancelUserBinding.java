/*
 * Binds a layout made of a root RelativeLayout, a text view and a title-bar module to a
 * CancelUserViewModel, so that tapping the text runs the view model's cancelAccountCommand. The
 * constructor pulls the views out of the mapped array, clears their tags and calls invalidateAll.
 * Both invalidateAll and setViewModel set a dirty bit and request a rebind. executeBindings takes
 * a snapshot of the bits and clears them under the lock, then reads the command and attaches it as
 * the click handler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.news.vm.CancelUserViewModel;

public class CancelUserBinding extends CancelUserBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps this id to slot 2 of the bindings array, which the second constructor casts to
        // NormalTitleBarModule.
        sViewsWithIds.put(R.id.normal, 2);
    }

    @NonNull
    public final RelativeLayout root;
    /**
     * Starting at -1 sets every bit, so pending bindings are reported even before invalidateAll
     * runs; afterwards bit 0x1 means the view model was replaced and 0x2 means full invalidation.
     */
    public long mDirtyFlags = -1;

    public CancelUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views: slot 0 is the root, slot 1 the text view and slot
        // 2 the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CancelUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (NormalTitleBarModule) bindings[2]);
        this.cancelAccountText.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; any other id returns false so the caller knows this
        // binding does not use it.
        if (1 == variableId) {
            setViewModel((CancelUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CancelUserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here (the constructor passes 0 as the local field
        // count), so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand cancelAccountCommand = null;
        CancelUserViewModel viewModel = this.viewModel;

        // Mask 0x3 covers both bits: after setViewModel the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the command is read again; with a null view model the command stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.cancelAccountCommand
                cancelAccountCommand = viewModel.cancelAccountCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CommandBindingAdapter.onClickCommand(this.cancelAccountText, cancelAccountCommand, false);
        }
    }

}
