package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyralin.starfish.ui.schedule.ItemScheduleViewModel;

/**
 * The binding the data-binding compiler generates for item_rv_schedule, which the mapper names. The
 * root ("layout/item_rv_schedule_0") opens the row's schedule for editing; "binding_1" is its title
 * in the row's text colour, "binding_2" its date, "binding_3" its time, "binding_4" the done mark
 * (statusIcon; a tap ticks it done or undone on the server) and "binding_5" deletes it.
 */
public class ItemRvScheduleBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    @Nullable
    public Object mVariable;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView deleteText;

    public ItemRvScheduleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemRvScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: dateText, timeText, textColor and statusIcon.
        super(bindingComponent, root, 4);
        this.titleText = (TextView) bindings[1];
        this.dateText = (TextView) bindings[2];
        this.timeText = (TextView) bindings[3];
        this.statusImage = (ImageView) bindings[4];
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
     * Any change of an observed field rebinds the row.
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
        if (!(mVariable instanceof ItemScheduleViewModel)) {
            return;
        }
        ItemScheduleViewModel item = (ItemScheduleViewModel) mVariable;
        updateRegistration(0, item.dateText);
        updateRegistration(1, item.timeText);
        updateRegistration(2, item.textColor);
        updateRegistration(3, item.statusIcon);
        titleText.setText(item.schedule == null ? "" : item.schedule.getTitle());
        titleText.setTextColor(ViewDataBinding.safeUnbox(item.textColor.get()));
        dateText.setText(item.dateText.get());
        timeText.setText(item.timeText.get());
        statusImage.setImageDrawable(item.statusIcon.get());
        CommandBindingAdapter.onClickCommand(getRoot(), item.editCommand, false);
        CommandBindingAdapter.onClickCommand(statusImage, item.finishCommand, true);
        CommandBindingAdapter.onClickCommand(deleteText, item.deleteCommand, true);
    }
}
