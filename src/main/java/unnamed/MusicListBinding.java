/*
 * Data binding for a list screen that fills a RecyclerView from a MusicListViewModel's items and
 * itemTemplate through an adapter variable. Setters and list-change callbacks OR bits into
 * dirtyFlags under the object's lock and then request a rebind. executeBindings takes and clears
 * those bits in one step and redoes only the work they select. Bit 4 comes from invalidateAll and
 * marks the full first pass, which also installs a linear layout manager.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.starfish.ui.viewpager.vm.ItemMusicListViewModel;
import com.cyralin.starfish.ui.viewpager.vm.MusicListViewModel;

public class MusicListBinding extends MusicListBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These view ids fill slots 2 and 3 of the bindings array; slot 0 holds the root and slot 1 the
   * RecyclerView, as the constructor casts them.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296911, 2);
    sViewsWithIds.put(2131296913, 3);
  }

  // bit 0: musicListViewModel.items, bit 1: adapter, bit 3: musicListViewModel, bit 4: full rebind
  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public MusicListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public MusicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of local observed fields; field 0 is the items list registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any unknown variable id returns false, so the caller can tell the variable does not belong
    // to this layout.
    if (2 == variableId) {
      setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
    }
    else if (14 == variableId) {
      setView((View) variable);
    }
    else if (6 == variableId) {
      setMusicListViewModel((MusicListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter) {
    this.adapter = adapter;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setMusicListViewModel(@Nullable MusicListViewModel musicListViewModel) {
    this.musicListViewModel = musicListViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setView(@Nullable View view) {
    // The view is only stored: no dirty bit is set, no rebind is requested, and executeBindings
    // never reads it.
    this.view = view;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMusicListViewModelObservableList((ObservableList<ItemMusicListViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMusicListViewModelObservableList(ObservableList<ItemMusicListViewModel> MusicListViewModelObservableList, int fieldId) {
    // Only field id 0 marks bit 0; returning true makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Copying and clearing the flags under the lock means a change that arrives during binding
      // sets fresh bits and causes another pass instead of being lost.
      this.dirtyFlags = 0;
    }
    me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter = adapter;
    MusicListViewModel MusicListViewModel = musicListViewModel;
    ObservableList<ItemMusicListViewModel> MusicListViewModelObservableList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding MusicListViewModelItemTemplate = null;

    // 0x1b covers bits 0, 1, 3 and 4. For example, setAdapter alone leaves 0x2. 0x2 & 0x1b is
    // nonzero, so the template, items and registration are refreshed and the adapter is reset. 0x2
    // & 0x10 is zero, so the layout manager is left alone.
    if ((dirtyFlags & 0x1bL) != 0) {

        if (MusicListViewModel != null) {
          // read MusicListViewModel.itemTemplate
          MusicListViewModelItemTemplate = MusicListViewModel.itemTemplate;
          // read MusicListViewModel.items
          MusicListViewModelObservableList = MusicListViewModel.items;
        }
        // Registering null when the view model is null removes the listener from any earlier items
        // list.
        updateRegistration(0, MusicListViewModelObservableList);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        RecyclerViewBindings.setLayoutManager(this.recyclerView, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x1bL) != 0) {
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, MusicListViewModelItemTemplate, MusicListViewModelObservableList, Adapter, null, null, null);
    }
  }
}
