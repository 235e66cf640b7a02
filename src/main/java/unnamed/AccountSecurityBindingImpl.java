/*
 * Binds the account security screen's views to an AccountSecurityViewModel. A new view model, a
 * change in its observed wxNumber LiveData, or invalidateAll each sets a bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and, by mask, refreshes the
 * number text, the click commands, or both. The click commands are read only when the view model
 * is set or everything is invalidated, because they are not observed. Replacing a command field on
 * the same view model is therefore not picked up until one of those happens.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.cyralin.starfish.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.news.vm.AccountSecurityViewModel;

/**
 * Binding for the account security layout. It observes one LiveData field, viewModel.wxNumber,
 * in slot 0, and reads the click commands straight from the view model.
 */
public class AccountSecurityBindingImpl extends AccountSecurityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expression to their slots 8 to 13 in the
        // bindings array; mapBindings finds slots 0 to 7 through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.normal, 8);
        sViewsWithIds.put(R.id.iv_bind_phone, 9);
        sViewsWithIds.put(R.id.iv_replace_phone, 10);
        sViewsWithIds.put(R.id.iv_account_wx, 11);
        sViewsWithIds.put(R.id.iv_account_second, 12);
        sViewsWithIds.put(R.id.iv_account_third, 13);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;

    // dirty flags, see the flag mapping at the end of the class
    public long dirtyFlags = -1;

    /**
     * Called for LiveData slot 0. Field id 0 means the whole value changed, so it sets bit 0x1 and
     * returns true, which lets the base class schedule a rebind; any other field id is ignored.
     */
    private boolean onChangeViewModelUsWxNumber(androidx.lifecycle.MutableLiveData<String> ViewModelUsWxNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // registered listeners
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsWxNumber((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public AccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, one entry per view from index 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData slot 0 used
        // in executeBindings.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (NormalTitleBarModule) bindings[8]
                );
        // Clears the tags the layout used to mark bound views, now that each view is held in a
        // field.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.secondContainer.setTag(null);
        this.thirdContainer.setTag(null);
        this.fourthContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.valueText.setTag(null);
        this.actionText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone already falls inside both the 0x7 and 0x6
                // masks in executeBindings, so every binding runs on the next pass.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; any other id returns false so the
        // caller can tell it was not applied.
        if (1 == variableId) {
            setViewModel((AccountSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountSecurityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding about property id 1 before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelUsWxNumberGet = null;
        BindingCommand vmRelieveWxCommandJavaLangObjectObject = null;
        BindingCommand vmClickCommandJavaLangObjectObject = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUsWxNumber = null;
        BindingCommand vmCancelUserCommandJavaLangObjectObject = null;
        BindingCommand vmClickSecurityCommandJavaLangObjectObject = null;
        BindingCommand vmReplacePhoneCommandJavaLangObjectObject = null;
        BindingCommand vmVmBindWxCommandJavaLangObjectObject = null;
        AccountSecurityViewModel viewModel = this.viewModel;

        // Mask 0x7 covers a wxNumber change, a new view model and invalidateAll. Example: if only
        // wxNumber changed, the flags are 0x1, so this block runs and both 0x6 blocks below are
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.wxNumber
                    viewModelUsWxNumber = viewModel.wxNumber;
                }
                // Moves slot-0 observation to the current LiveData. With no view model a null is
                // passed, which drops any earlier registration.
                updateLiveDataRegistration(0, viewModelUsWxNumber);


                if (viewModelUsWxNumber != null) {
                    // read viewModel.wxNumber.getValue()
                    viewModelUsWxNumberGet = viewModelUsWxNumber.getValue();
                }
        }
        // Mask 0x6 covers only a new view model or invalidateAll, because the command fields are
        // plain references that nothing observes.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.bindPhoneCommand
                    vmClickCommandJavaLangObjectObject = viewModel.bindPhoneCommand;
                    // read viewModel.cancelUserCommand
                    vmCancelUserCommandJavaLangObjectObject = viewModel.cancelUserCommand;
                    // read viewModel.wxLayoutCommand
                    vmClickSecurityCommandJavaLangObjectObject = viewModel.wxLayoutCommand;
                    // read viewModel.replacePhoneCommand
                    vmReplacePhoneCommandJavaLangObjectObject = viewModel.replacePhoneCommand;
                    // read viewModel.bindWxCommand
                    vmVmBindWxCommandJavaLangObjectObject = viewModel.bindWxCommand;
                    // read viewModel.relieveWxCommand
                    vmRelieveWxCommandJavaLangObjectObject = viewModel.relieveWxCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Each adapter call gets false as its last argument. With no view model every command
            // here is null.
            CommandBindingAdapter.onClickCommand(this.firstText, vmClickCommandJavaLangObjectObject, false);
            CommandBindingAdapter.onClickCommand(this.secondText, vmClickSecurityCommandJavaLangObjectObject, false);
            CommandBindingAdapter.onClickCommand(this.secondContainer, vmReplacePhoneCommandJavaLangObjectObject, false);
            CommandBindingAdapter.onClickCommand(this.thirdContainer, vmVmBindWxCommandJavaLangObjectObject, false);
            CommandBindingAdapter.onClickCommand(this.fourthContainer, vmRelieveWxCommandJavaLangObjectObject, false);
            CommandBindingAdapter.onClickCommand(this.actionText, vmCancelUserCommandJavaLangObjectObject, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the 0x7 mask, so a missing view model, a null LiveData, or a null value
            // sets the text to null.
            TextViewBindingAdapter.setText(this.valueText, viewModelUsWxNumberGet);
        }
    }
    /*flag mapping
        flag 0 (0x1L): viewModel.wxNumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
