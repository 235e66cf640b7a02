package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyralin.starfish.ui.anniversaries.period.ItemReminderPeriodViewModel;

/**
 * The binding the data-binding compiler generates for item_rv_remind_period, which the mapper names. The
 * root ("layout/item_rv_remind_period_0") runs the row's clickCommand and shows its selected state, the
 * label "binding_1" shows its text.
 */
public class ItemRvRemindPeriodBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    @Nullable
    public Object mVariable;

    @NonNull
    public final TextView nameText;

    public ItemRvRemindPeriodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemRvRemindPeriodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: text and selected.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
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
            invalidateAll();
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
        if (!(mVariable instanceof ItemReminderPeriodViewModel)) {
            return;
        }
        ItemReminderPeriodViewModel item = (ItemReminderPeriodViewModel) mVariable;
        updateRegistration(0, item.text);
        updateRegistration(1, item.selected);
        nameText.setText(item.text.get());
        getRoot().setSelected(ViewDataBinding.safeUnbox(item.selected.get()));
        CommandBindingAdapter.onClickCommand(getRoot(), item.clickCommand, false);
    }
}
