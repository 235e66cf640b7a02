package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that ActivitySelectSleepMusicBinding binds (the data-binding compiler's base class).
 */
public abstract class SelectSleepMusicBinding extends ViewDataBinding {
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected com.cyralin.starfish.ui.viewpager.vm.SelectSleepMusicViewModel selectSleepMusicViewModel;
  protected SelectSleepMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.tablayout.SlidingTabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setSelectSleepMusicViewModel(@Nullable com.cyralin.starfish.ui.viewpager.vm.SelectSleepMusicViewModel selectSleepMusicViewModel);
}
