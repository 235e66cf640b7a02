package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that AlarmRecordBindingImpl binds (the data-binding compiler's base class).
 */
public abstract class AlarmRecordBinding extends ViewDataBinding {
  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;

  @Bindable
  protected com.cyralin.starfish.ui.alarm.record.AlarmRecordViewModel viewModel;
  protected AlarmRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter);

  public abstract void setViewModel(@Nullable com.cyralin.starfish.ui.alarm.record.AlarmRecordViewModel ViewModel);
}
