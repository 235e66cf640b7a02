package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that NewsTabBinding binds (the data-binding compiler's base class).
 */
public abstract class NewsTabBindingBase extends ViewDataBinding {
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected com.cyralin.module.news.view.NewsViewModel viewModel;
  protected NewsTabBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.tablayout.SlidingTabLayout p0,
      androidx.viewpager.widget.ViewPager p1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = p0;
    this.viewPager = p1;
  }

  public abstract void setViewModel(@Nullable com.cyralin.module.news.view.NewsViewModel viewModel);
}
