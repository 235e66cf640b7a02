package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyralin.alarmclock.view.NumberViewModel;

/**
 * The binding for fm_number_unlock, which the mapper creates directly. The layout tags its root
 * "layout/fm_number_unlock_0", the result icon "binding_1", the sum "binding_2" (first number,
 * operator, second number), the label "binding_3" (inputText) and the answer field "binding_4",
 * whose every change goes to inputCommand.
 */
public class FmNumberUnlockBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView resultIcon;

    @NonNull
    public final TextView sumText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final EditText answerEdit;

    @Bindable
    protected NumberViewModel viewModel;

    public long mDirtyFlags = -1L;

    public FmNumberUnlockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FmNumberUnlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: firstNumber, operatorSymbol, secondNumber and inputText.
        super(bindingComponent, root, 4);
        this.resultIcon = (ImageView) bindings[1];
        this.sumText = (TextView) bindings[2];
        this.labelText = (TextView) bindings[3];
        this.answerEdit = (EditText) bindings[4];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        answerEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel != null) {
                    viewModel.inputCommand.execute(s.toString());
                }
            }
        });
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
        if (BindingIds.viewModel == variableId) {
            setViewModel((NumberViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable NumberViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Any change of an observed field rebinds the sum and the label.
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
        NumberViewModel vm = this.viewModel;
        if (vm == null) {
            return;
        }
        updateRegistration(0, vm.firstNumber);
        updateRegistration(1, vm.operatorSymbol);
        updateRegistration(2, vm.secondNumber);
        updateRegistration(3, vm.inputText);
        sumText.setText(vm.firstNumber.get() + " " + vm.operatorSymbol.get() + " " + vm.secondNumber.get() + " =");
        labelText.setText(vm.inputText.get());
    }
}
