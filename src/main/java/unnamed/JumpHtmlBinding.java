/*
 * Concrete data binding for a web layout made of a container and a title bar module. The
 * constructor maps the root's views into a two-slot array, hands them to WebBinding, then marks
 * the binding dirty and schedules a rebind. It tracks one dirty-flag word, but executeBindings
 * writes no view properties, so a rebind only clears the flags.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyralin.web.R;

public class JumpHtmlBinding extends WebBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Index 1 of the array built by mapBindings gets the view with id normal, which the
        // constructor casts to the title bar module.
        sViewsWithIds.put(R.id.normal, 1);
    }

    public JumpHtmlBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public JumpHtmlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule) bindings[1]
        );
        // Clears the container's tag, then tags the root so a later bind on this view can find
        // this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones value set by the field initializer, which runs before the
            // constructor body; 0x2 is the flag mapped to null below.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (WebBR.viewModel == variableId) {
            setViewModel((com.cyralin.web.JumpHtmlViewModel) variable);
        } else {
            // Returning false tells the caller that any id other than viewModel is not a variable
            // of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyralin.web.JumpHtmlViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
