package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyralin.starfish.entity.CommJumpType;

/**
 * The binding the data-binding compiler generates for item_comm, which the mapper names: one entry
 * of the more page. The root carries the tag "layout/item_comm_0"; binding_1 shows the entry's
 * title, binding_2 its description, and a tap on the entry runs its command. Variable 1 is the
 * entry's view model (MoreItemViewModel).
 */
public class ItemCommBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    @Nullable
    public Object mVariable;

    private final View entryView;
    private final TextView titleText;
    private final TextView describeText;

    public ItemCommBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemCommBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        entryView = (View) bindings[0];
        titleText = (TextView) bindings[1];
        describeText = (TextView) bindings[2];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            mVariable = variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        MoreItemViewModel entry = (MoreItemViewModel) mVariable;
        CommJumpType type = entry == null ? null : entry.jumpType.get();
        if (type == null) {
            return;
        }
        titleText.setText(type.title);
        describeText.setText(type.describe);
        CommandBindingAdapter.onClickCommand(entryView, entry.command, false);
    }
}
