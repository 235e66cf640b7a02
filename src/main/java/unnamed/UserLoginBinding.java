/*
 * Binds the login screen to its view model both ways: the privacy checkbox and phone field show
 * privacyAgreed and mobileInput, and user edits are written back to those LiveData values by
 * checkboxListener and phoneTextListener. agreementText fills the service-and-privacy text, and
 * the two login buttons get the view model's commands. Observed sources and setters only set bits
 * in mDirtyFlags and request a rebind; executeBindings takes and clears the bits and touches only
 * views whose inputs changed. Bits: 0x1 checkbox state, 0x2 agreement text, 0x4 phone, 0x8 new
 * view model, 0x10 full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.comm.widget.module.verification.VerificationInputBox;
import com.cyralin.starfish.news.vm.UserLoginViewModel;

public class UserLoginBinding extends BaseUserLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each listed key to a slot in the 19-entry bindings array, filling slots 6 to 18;
        // slots 0 to 5 are not listed here and are the ones whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_title_bar, 6);
        sViewsWithIds.put(R.id.login_title_save, 7);
        sViewsWithIds.put(R.id.login_tv_forget_password, 8);
        sViewsWithIds.put(R.id.tvRegister, 9);
        sViewsWithIds.put(R.id.tvForgetPassword, 10);
        sViewsWithIds.put(R.id.ll_third_part, 11);
        sViewsWithIds.put(R.id.ll_wechat_version_error, 12);
        sViewsWithIds.put(R.id.iv_weixin_tip, 13);
        sViewsWithIds.put(R.id.tv_weixin_tip, 14);
        sViewsWithIds.put(R.id.title_layout, 15);
        sViewsWithIds.put(R.id.btn_title_back, 16);
        sViewsWithIds.put(R.id.tv_register_title, 17);
        sViewsWithIds.put(R.id.btn_title_skip, 18);
    }
    // views
    @NonNull
    public final AppCompatCheckBox checkbox;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;

    public UserLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public UserLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: 0 for privacyAgreed, 1 for agreementText and 2 for
        // mobileInput, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[13]
            , (LinearLayout) bindings[8]
            , (NormalTitleBarModule) bindings[6]
            , (LinearLayout) bindings[7]
            , (AppCompatImageView) bindings[16]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[17]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (LinearLayout) bindings[18]
            , (AppCompatTextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (AppCompatEditText) bindings[2]
            , (VerificationInputBox) bindings[14]
            , (RelativeLayout) bindings[1]
            );
        this.checkbox = (AppCompatCheckBox) bindings[4];
        // Clears the tags of the six views this class binds or listens to, after mapBindings has
        // located them.
        this.checkbox.setTag(null);
        this.loginButton.setTag(null);
        this.serviceAndPrivacyText.setTag(null);
        this.rootLayout.setTag(null);
        this.phoneEditText.setTag(null);
        this.wechatLoginButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than OR-ing; 0x10 passes every mask in executeBindings and
                // is the only bit that installs the checkbox and text listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries a Boolean LiveData and slots 1 and 2 string sources; each handler
                // sets its own bit only for BR._all.
                return onChangeViewModelUserloginCheckboxState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelServiceAndPrivace((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPhone((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserloginCheckboxState(androidx.lifecycle.MutableLiveData<Boolean> ViewModelUserloginCheckboxState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceAndPrivace(ObservableField<String> ViewModelServiceAndPrivace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhone(androidx.lifecycle.MutableLiveData<String> ViewModelUserPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the view model, is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((UserLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 re-reads every source and rebinds the commands but does not reinstall the
            // listeners, which need 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock lets a change made while views update, such as a listener
            // writing back, set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userloginCheckboxStateGet = false;
        ObservableField<String> ViewModelServiceAndPrivace = null;
        androidx.lifecycle.MutableLiveData<String> ViewModelUserPhone = null;
        UserLoginViewModel ViewModel = mViewModel;
        String userPhoneGet = null;
        BindingCommand ViewModelLoginOnClickCommand = null;
        BindingCommand ViewModelWechatLoginCommand = null;
        String ServiceAndPrivaceGet = null;
        androidx.lifecycle.MutableLiveData<Boolean> ViewModelUserloginCheckboxState = null;

        // Mask 0x18: commands are read only for a new view model or a full invalidation; changes
        // in the three observed sources leave them alone.
        if ((dirtyFlags & 0x18L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.loginOnClickCommand
                    ViewModelLoginOnClickCommand = ViewModel.loginCommand;
                    // read viewModel.wechatLoginCommand
                    ViewModelWechatLoginCommand = ViewModel.wechatLoginCommand;
                }
        }

        // Mask 0x19 adds the checkbox bit to 0x18; the same pattern gives 0x1a for agreement text
        // and 0x1c for the phone.
        if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.userloginCheckboxState
                ViewModelUserloginCheckboxState = ((ViewModel != null) ? ViewModel.privacyAgreed : null);
                // Points slot 0 at the current privacyAgreed LiveData, the source whose changes
                // set bit 0x1.
                updateLiveDataRegistration(0, ViewModelUserloginCheckboxState);

                // read viewModel.userloginCheckboxState(), null reads as false
                userloginCheckboxStateGet = ViewDataBinding.safeUnbox(ViewModelUserloginCheckboxState != null ? ViewModelUserloginCheckboxState.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.serviceAndPrivace
                ViewModelServiceAndPrivace = ((ViewModel != null) ? ViewModel.agreementText : null);
                updateRegistration(1, ViewModelServiceAndPrivace);


                // A null agreementText or view model leaves the text null, and setText below still
                // runs with that null.
                if (ViewModelServiceAndPrivace != null) {
                    // read viewModel.serviceAndPrivace()
                    ServiceAndPrivaceGet = ViewModelServiceAndPrivace.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.userPhone
                ViewModelUserPhone = ((ViewModel != null) ? ViewModel.mobileInput : null);
                updateLiveDataRegistration(2, ViewModelUserPhone);


                if (ViewModelUserPhone != null) {
                    // read viewModel.userPhone()
                    userPhoneGet = ViewModelUserPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: the user ticks the box and checkboxListener writes true to privacyAgreed;
            // if that change reaches slot 0 the flags become 0x1, and 0x1 & 0x19 reapplies the
            // checked state while 0x1 & 0x18 is zero, so the button commands stay as they were.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, userloginCheckboxStateGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full invalidation, so they are installed once and
            // read mViewModel at the time of each change.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);

        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read viewModel.loginOnClickCommand
                CommandBindingAdapter.onClickCommand(this.loginButton, ViewModelLoginOnClickCommand, false);
                // read viewModel.wechatLoginCommand
                CommandBindingAdapter.onClickCommand(this.wechatLoginButton, ViewModelWechatLoginCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.serviceAndPrivacyText, ServiceAndPrivaceGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs only for masks matching 0x1c, so ticking the checkbox alone never rewrites the
            // phone field.
            TextViewBindingAdapter.setText(this.phoneEditText, userPhoneGet);
        }
    }
    /**
     * Writes the phone field's current text into mobileInput on each change reported by the
     * watcher installed in executeBindings; with no view model or a null mobileInput the edit
     * stays only in the view.
     */
    public InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userPhone()
            //         is viewModel.userPhone.setValue(text)
            String text = TextViewBindingAdapter.getTextString(phoneEditText);
            UserLoginViewModel ViewModel = mViewModel;
            // viewModel.userPhone
            androidx.lifecycle.MutableLiveData<String> ViewModelUserPhone = null;
            if (ViewModel != null) {
                // viewModel.userPhone
                ViewModelUserPhone = ViewModel.mobileInput;


                // read viewModel.userPhone.setValue(text)
                if (ViewModelUserPhone != null) {
                    ViewModelUserPhone.setValue(text);
                }
            }
        }
    };
    /**
     * Mirrors the checkbox into privacyAgreed when its checked state changes; it reads mViewModel
     * at call time, so it follows whichever view model was set last.
     */
    public InverseBindingListener checkboxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userloginCheckboxState()
            //         is viewModel.userloginCheckboxState.setValue(checked)
            boolean checked = checkbox.isChecked();
            UserLoginViewModel ViewModel = mViewModel;
            // viewModel.userloginCheckboxState
            androidx.lifecycle.MutableLiveData<Boolean> ViewModelUserloginCheckboxState = null;
            if (ViewModel != null) {
                ViewModelUserloginCheckboxState = ViewModel.privacyAgreed;

                if (ViewModelUserloginCheckboxState != null) {
                    ViewModelUserloginCheckboxState.setValue(checked);
                }
            }
        }
    };
}
