package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that ItemHistoryBinding binds (the data-binding compiler's base class).
 */
public abstract class HistoryItemBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView wordView;

  @Bindable
  protected com.cyralin.starfish.ui.dream.ItemHistoryViewModel vm;
  protected HistoryItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView p0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordView = p0;
  }

  public abstract void setVm(@Nullable com.cyralin.starfish.ui.dream.ItemHistoryViewModel Vm);
}
