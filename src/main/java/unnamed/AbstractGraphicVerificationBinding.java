package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that GraphicVerificationBinding binds (the data-binding compiler's base class).
 */
public abstract class AbstractGraphicVerificationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sendCodeText;

  @NonNull
  public final com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule titleBar;

  @NonNull
  public final com.cyralin.comm.widget.module.verification.VerificationInputBox captchaInput;

  @Bindable
  protected com.cyralin.starfish.news.vm.GraphicVerificationViewModel viewModel;
  protected AbstractGraphicVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView p0,
      com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule p1,
      com.cyralin.comm.widget.module.verification.VerificationInputBox p2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendCodeText = p0;
    this.titleBar = p1;
    this.captchaInput = p2;
  }

  public abstract void setViewModel(@Nullable com.cyralin.starfish.news.vm.GraphicVerificationViewModel ViewModel);
}
