package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that UserLoginBinding binds (the data-binding compiler's base class).
 */
public abstract class BaseUserLoginBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mobileLoginLayout;

  @NonNull
  public final android.widget.LinearLayout wechatLayout;

  @NonNull
  public final com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule toolbar;

  @NonNull
  public final android.widget.LinearLayout switchLoginButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView clearPhoneButton;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView switchLabel;

  @NonNull
  public final android.widget.TextView phoneInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView loginButton;

  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView serviceAndPrivacyText;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText phoneEditText;

  @NonNull
  public final com.cyralin.comm.widget.module.verification.VerificationInputBox smsInputView;

  @NonNull
  public final android.widget.RelativeLayout wechatLoginButton;

  @Bindable
  protected com.cyralin.starfish.news.vm.UserLoginViewModel mViewModel;
  protected BaseUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView p0,
      android.widget.LinearLayout p1,
      com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule p2,
      android.widget.LinearLayout p3,
      androidx.appcompat.widget.AppCompatImageView p4,
      android.widget.LinearLayout p5,
      android.widget.TextView p6,
      androidx.appcompat.widget.AppCompatTextView p7,
      android.widget.LinearLayout p8,
      android.widget.RelativeLayout p9,
      android.widget.ImageView p10,
      androidx.appcompat.widget.AppCompatTextView p11,
      android.widget.LinearLayout p12,
      androidx.appcompat.widget.AppCompatTextView p13,
      android.widget.LinearLayout p14,
      androidx.appcompat.widget.AppCompatEditText p15,
      com.cyralin.comm.widget.module.verification.VerificationInputBox p16,
      android.widget.RelativeLayout p17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileLoginLayout = p0;
    this.wechatLayout = p1;
    this.toolbar = p2;
    this.switchLoginButton = p3;
    this.clearPhoneButton = p4;
    this.tvAgreement = p13;
    this.titleText = p6;
    this.switchLabel = p11;
    this.phoneInput = p15;
    this.loginButton = p7;
    this.avatarImage = p10;
    this.iconImage = p10;
    this.serviceAndPrivacyText = p13;
    this.rootLayout = p14;
    this.phoneEditText = p15;
    this.smsInputView = p16;
    this.wechatLoginButton = p17;
  }

  public abstract void setViewModel(@Nullable com.cyralin.starfish.news.vm.UserLoginViewModel ViewModel);
}
