package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding the data-binding compiler generates for rv_anniversaries_heads, which the mapper names. The head card of
 * the upcoming anniversary: "binding_1" the name line (spannableDays), "binding_2" the days until it,
 * "binding_3" its date with the lunar date, "binding_4" the weather; a tap edits it, "binding_5" deletes it.
 */
public class RvAnniversariesHeadsBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    @Nullable
    public Object mVariable;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView deleteText;

    public RvAnniversariesHeadsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RvAnniversariesHeadsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        this.text1 = (TextView) bindings[1];
        this.text2 = (TextView) bindings[2];
        this.text3 = (TextView) bindings[3];
        this.text4 = (TextView) bindings[4];
        this.deleteText = (TextView) bindings[5];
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
        if (17 == variableId) {
            mVariable = variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    /**
     * Any change of an observed field rebinds the card.
     */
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
        if (!(mVariable instanceof AnniversaryDetailViewModel)) {
            return;
        }
        AnniversaryDetailViewModel item = (AnniversaryDetailViewModel) mVariable;
        updateRegistration(0, item.spannableDays);
        text1.setText(item.spannableDays.get());
        updateRegistration(1, item.dayCountText);
        text2.setText(item.dayCountText.get());
        updateRegistration(2, item.dateText);
        text3.setText(item.dateText.get());
        updateRegistration(3, item.weatherText);
        text4.setText(item.weatherText.get());
        CommandBindingAdapter.onClickCommand(getRoot(), item.editCommand, false);
        CommandBindingAdapter.onClickCommand(deleteText, item.deleteCommand, true);
    }
}
