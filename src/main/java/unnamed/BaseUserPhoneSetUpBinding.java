package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that UserPhoneSetUpBinding binds (the data-binding compiler's base class).
 */
public abstract class BaseUserPhoneSetUpBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText phoneInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText secondaryView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView verifyHintView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView phoneText;

  @NonNull
  public final com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule toolbar;

  @NonNull
  public final android.widget.RelativeLayout clearPhoneButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView submitButton;

  @NonNull
  public final com.cyralin.comm.widget.module.verification.VerificationInputBox smsInputView;

  @Bindable
  protected com.cyralin.starfish.news.vm.UserPhoneSetUpViewModel viewModel;
  protected BaseUserPhoneSetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText p0,
      androidx.appcompat.widget.AppCompatImageView p1,
      androidx.appcompat.widget.AppCompatTextView p2,
      com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule p3,
      android.widget.RelativeLayout p4,
      androidx.appcompat.widget.AppCompatTextView p5,
      com.cyralin.comm.widget.module.verification.VerificationInputBox p6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = p0;
    this.secondaryView = p0;
    this.verifyHintView = p1;
    this.phoneText = p2;
    this.toolbar = p3;
    this.clearPhoneButton = p4;
    this.submitButton = p5;
    this.smsInputView = p6;
  }

  public abstract void setViewModel(@Nullable com.cyralin.starfish.news.vm.UserPhoneSetUpViewModel viewModel);
}
