/*
 * Two-way data binding for a phone number setup screen. The view model's newPhone value is written
 * into both phoneInput and phoneText, and its submitCommand is bound to submitButton.
 * phoneNumberListener writes edits in phoneInput back into newPhone. Setters and value changes OR
 * bits into dirtyFlags under the lock and request a rebind. executeBindings clears the flags and
 * reapplies only what they select. Bit 2 from invalidateAll covers the first pass, which also
 * installs the text watcher.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.comm.widget.module.verification.VerificationInputBox;
import com.cyralin.starfish.news.vm.UserPhoneSetUpViewModel;

public class UserPhoneSetUpBinding extends BaseUserPhoneSetUpBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These ids fill slots 4 to 7 of the bindings array; slots 0 to 3 are the root, phoneText,
   * phoneInput and submitButton, as the constructor casts them.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.normal, 4);
    sViewsWithIds.put(2131297125, 5);
    sViewsWithIds.put(2131296407, 6);
    sViewsWithIds.put(2131297759, 7);
  }

  // bit 0: viewModel.newPhone, bit 1: viewModel, bit 2: full rebind
  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public UserPhoneSetUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public UserPhoneSetUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of local observed fields; field 0 is newPhone, registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (AppCompatEditText) bindings[2]
        , (AppCompatImageView) bindings[6]
        , (AppCompatTextView) bindings[1]
        , (NormalTitleBarModule) bindings[4]
        , (RelativeLayout) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (VerificationInputBox) bindings[7]
        );
    this.phoneInput.setTag(null);
    this.phoneText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Variable id 1 is the only one accepted; any other id returns false.
    if (1 == variableId) {
      setViewModel((UserPhoneSetUpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UserPhoneSetUpViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhoneNumber((ItemAdapterHolder<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhoneNumber(ItemAdapterHolder<String> ViewModelPhoneNumber, int fieldId) {
    // Only field id 0 sets bit 0; returning true makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Taking and clearing the flags together means a change made during binding starts a new
      // pass instead of being lost.
      this.dirtyFlags = 0;
    }
    UserPhoneSetUpViewModel ViewModel = viewModel;
    BindingCommand ViewModelSubmitCommand = null;
    String viewModelPhoneNumberValue = null;
    ItemAdapterHolder<String> ViewModelPhoneNumber = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (ViewModel != null) {
          // read ViewModel.newPhone
          ViewModelPhoneNumber = ViewModel.newPhone;
        }
        // newPhone is observed as live data at local field 0; passing null when the view model is
        // null drops the old registration.
        updateLiveDataRegistration(0, ViewModelPhoneNumber);

        if (ViewModelPhoneNumber != null) {
          // read ViewModel.newPhone.value
          viewModelPhoneNumberValue = ViewModelPhoneNumber.getValue();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        if (ViewModel != null) {
          // read ViewModel.submitCommand
          ViewModelSubmitCommand = ViewModel.submitCommand;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Both views get the same value. When newPhone reports a change, bit 0 is set. 0x1 & 0x7 is
      // nonzero, so both texts are rewritten. 0x1 & 0x4 and 0x1 & 0x6 are zero, so the watcher and
      // the command are left as they are.
      TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneNumberValue);
      TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneNumberValue);
    }
    // Bit 2 is set only by invalidateAll, so the watcher is attached on the full pass and not on
    // every change. phoneNumberListener is a field initializer that runs right after super() in
    // the constructor, so it already exists at this point.
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneNumberListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      CommandBindingAdapter.onClickCommand(this.submitButton, ViewModelSubmitCommand, false);
    }
  }

  // writes the edited text back into ViewModel.newPhone
  public InverseBindingListener phoneNumberListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(phoneInput);
      UserPhoneSetUpViewModel ViewModel = viewModel;
      // ViewModel.newPhone
      ItemAdapterHolder<String> ViewModelPhoneNumber = null;
      // ViewModel != null
      boolean ViewModelJavaLangObjectNull = false;
      // ViewModel.newPhone != null
      boolean ViewModelPhoneNumberJavaLangObjectNull = false;

      ViewModelJavaLangObjectNull = (ViewModel) != (null);
      if (ViewModelJavaLangObjectNull) {

        ViewModelPhoneNumber = ViewModel.newPhone;

        ViewModelPhoneNumberJavaLangObjectNull = (ViewModelPhoneNumber) != (null);
        // Nothing is written when the view model or its newPhone is null, so edits made before a
        // view model is set stay only in the view.
        if (ViewModelPhoneNumberJavaLangObjectNull) {

          ViewModelPhoneNumber.setValue(text);
        }
      }
    }
  };
}
