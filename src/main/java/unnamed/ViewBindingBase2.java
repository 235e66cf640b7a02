package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that UserFeedbackBinding binds (the data-binding compiler's base class).
 */
public abstract class ViewBindingBase2 extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView pickImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView countText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText contactInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText feedbackEdit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText contactEdit;

  @NonNull
  public final android.widget.RelativeLayout inputArea;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView deleteImage;

  @NonNull
  public final com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText descriptionInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView submitButton;

  @Bindable
  protected com.cyralin.starfish.news.vm.UserFeedbackViewModel viewModel;
  protected ViewBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView p0,
      androidx.appcompat.widget.AppCompatTextView p1,
      androidx.appcompat.widget.AppCompatEditText p2,
      android.widget.RelativeLayout p3,
      androidx.appcompat.widget.AppCompatImageView p4,
      com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule p5,
      android.widget.RelativeLayout p6,
      androidx.appcompat.widget.AppCompatEditText p7,
      android.widget.LinearLayout p8,
      androidx.appcompat.widget.AppCompatTextView p9,
      androidx.appcompat.widget.AppCompatImageView p10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickImage = p0;
    this.countText = p1;
    this.contactInput = p2;
    this.feedbackEdit = p7;
    this.contactEdit = p2;
    this.inputArea = p3;
    this.deleteImage = p4;
    this.titleBar = p5;
    this.descriptionInput = p7;
    this.submitButton = p9;
  }

  public abstract void setViewModel(@Nullable com.cyralin.starfish.news.vm.UserFeedbackViewModel viewModel);
}
