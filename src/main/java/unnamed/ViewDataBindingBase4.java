package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that NewsItemBinding binds (the data-binding compiler's base class).
 */
public abstract class ViewDataBindingBase4 extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView newsImage;

  @NonNull
  public final android.widget.TextView sourceText;

  @NonNull
  public final android.widget.TextView pushdateText;

  @NonNull
  public final android.widget.TextView titleText;

  @Bindable
  protected com.cyralin.starfish.ui.tab_bar.fragment.SleepAnalysisFragment saf;

  @Bindable
  protected com.cyralin.starfish.entity.SleepNewsBean bean;
  protected ViewDataBindingBase4(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView p0,
      android.widget.TextView p1,
      android.widget.TextView p2,
      android.widget.TextView p3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsImage = p0;
    this.sourceText = p1;
    this.pushdateText = p2;
    this.titleText = p3;
  }

  public abstract void setSaf(@Nullable com.cyralin.starfish.ui.tab_bar.fragment.SleepAnalysisFragment Saf);

  public abstract void setBean(@Nullable com.cyralin.starfish.entity.SleepNewsBean Bean);
}
