package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that PopupMusicTimingBinding binds (the data-binding compiler's base class).
 */
public abstract class ActivitySelectTimingBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View closeView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.cyralin.starfish.ui.tab_bar.viewmodel.SelectTimingViewModel viewmodel;
  protected ActivitySelectTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View closeView,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewmodel(@Nullable com.cyralin.starfish.ui.tab_bar.viewmodel.SelectTimingViewModel viewmodel);
}
