package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that ActivityUserGuidanceViewpagerBinding binds (the data-binding compiler's base class).
 */
public abstract class UserGuidanceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView enterButton;

  @NonNull
  public final android.widget.LinearLayout indicatorLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected com.cyralin.starfish.news.vm.UserGuidanceViewModel viewModel;
  protected UserGuidanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView enterButton,
      android.widget.LinearLayout indicatorLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterButton = enterButton;
    this.indicatorLayout = indicatorLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable com.cyralin.starfish.news.vm.UserGuidanceViewModel viewModel);
}
