/*
 * Data binding for a layout whose only bound view is a LinearLayout. It stores a HeadItem view
 * model and wires that item's onClickCommand to the container's click handling. Setting the view
 * model marks a dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the object lock and reapplies the command.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ContainerBinding extends ContainerLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    public final android.widget.LinearLayout container;
    /**
     * Bit 0x1 is the view model and 0x2 a full invalidate; the constructor's invalidateAll
     * replaces the initial -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public ContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, and it holds the container at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    public ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, and executeBindings registers none.
        super(bindingComponent, root, 0
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds the click command even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is taken; any other id returns false and leaves the state untouched.
        if (1 == variableId) {
            setViewModel((HeadItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HeadItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.onClickCommand
        BindingCommand onClick = null;
        HeadItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Either the view model bit or the full-invalidate bit triggers the work; with a null view
        // model the click command is bound as null.
        if ((dirtyFlags & 0x3L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                onClick = viewModel.onClickCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CommandBindingAdapter.onClickCommand(this.container, onClick, false);
        }
    }
}
