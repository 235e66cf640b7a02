package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that MusicListBinding binds (the data-binding compiler's base class).
 */
public abstract class MusicListBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout loadingView;

  @NonNull
  public final android.widget.LinearLayout emptyView;

  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;

  @Bindable
  protected com.cyralin.starfish.ui.viewpager.vm.MusicListViewModel musicListViewModel;

  @Bindable
  protected android.view.View view;
  protected MusicListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout p0,
      android.widget.LinearLayout p1,
      androidx.recyclerview.widget.RecyclerView p2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = p0;
    this.emptyView = p1;
    this.recyclerView = p2;
  }

  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  public abstract void setMusicListViewModel(@Nullable com.cyralin.starfish.ui.viewpager.vm.MusicListViewModel musicListViewModel);

  public abstract void setView(@Nullable android.view.View view);
}
