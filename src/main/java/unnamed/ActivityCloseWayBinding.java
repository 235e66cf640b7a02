package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cyralin.starfish.ui.alarm.close.CloseWayViewModel;

/**
 * The binding the data-binding compiler generates for activity_close_way. The root is tagged
 * "layout/activity_close_way_0"; binding_1 is the confirm button, binding_2 to binding_4 the three
 * close ways, binding_5 to binding_7 the three maths levels (each shown selected while its flag is
 * set, a tap runs its command), binding_8 and binding_10 take one shake off or add one, and
 * binding_9 shows the shake count; a tap on it opens the count editor.
 */
public class ActivityCloseWayBinding extends CloseWayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The close ways, then the maths levels, in the order of the view model's flags.
     */
    private final View[] choiceViews = new View[6];
    private final View reduceView;
    private final TextView shakingTimesText;
    private final View addView;

    public long mDirtyFlags = -1L;

    public ActivityCloseWayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityCloseWayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed fields: the six selection flags and the shake count.
        super(bindingComponent, root, 7
                , (android.widget.TextView) bindings[1]);
        for (int i = 0; i < choiceViews.length; i++) {
            choiceViews[i] = (View) bindings[i + 2];
        }
        reduceView = (View) bindings[8];
        shakingTimesText = (TextView) bindings[9];
        addView = (View) bindings[10];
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
            setVm((CloseWayViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable CloseWayViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Any change of an observed field rebinds the whole screen.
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
        CloseWayViewModel vm = this.vm;
        if (vm == null) {
            return;
        }
        ObservableField<?>[] flags = {vm.upSelected, vm.shakingUpSelected, vm.countUpSelected,
                vm.option0Selected, vm.option1Selected, vm.option2Selected};
        BindingCommand[] commands = {vm.upCommand, vm.shakingUpCommand, vm.countUpCommand,
                vm.option0Command, vm.option1Command, vm.option2Command};
        for (int i = 0; i < flags.length; i++) {
            updateRegistration(i, flags[i]);
            choiceViews[i].setSelected(Boolean.TRUE.equals(flags[i].get()));
            CommandBindingAdapter.onClickCommand(choiceViews[i], commands[i], false);
        }
        updateRegistration(6, vm.shakingTimes);
        shakingTimesText.setText(String.valueOf(vm.shakingTimes.get()));
        CommandBindingAdapter.onClickCommand(shakingTimesText, vm.showPopCommand, false);
        CommandBindingAdapter.onClickCommand(reduceView, vm.reduceCommand, false);
        CommandBindingAdapter.onClickCommand(addView, vm.addCommand, false);
    }
}
