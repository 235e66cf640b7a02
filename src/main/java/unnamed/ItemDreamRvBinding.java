package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyralin.starfish.ui.dream.ItemDreamViewModel;

/**
 * The binding the data-binding compiler generates for item_dream_rv, which the mapper names: one
 * dream found by the search. The root carries the tag "layout/item_dream_rv_0"; binding_1 shows
 * the row's title and a tap on the row opens its explanation. Variable 17 is the row's view model.
 */
public class ItemDreamRvBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    @Nullable
    public Object mVariable;

    private final View rowView;
    private final TextView titleText;

    public ItemDreamRvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemDreamRvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the title.
        super(bindingComponent, root, 1);
        rowView = (View) bindings[0];
        titleText = (TextView) bindings[1];
        rowView.setTag(null);
        titleText.setTag(null);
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
        if (17 == variableId) {
            mVariable = variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ItemDreamViewModel row = (ItemDreamViewModel) mVariable;
        if (row == null) {
            return;
        }
        updateRegistration(0, row.title);
        titleText.setText(row.title.get());
        CommandBindingAdapter.onClickCommand(rowView, row.clickCommand, false);
    }
}
