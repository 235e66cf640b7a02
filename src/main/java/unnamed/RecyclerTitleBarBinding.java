/*
 * Binds a layout with a title bar, a LinearLayout and a RecyclerView to a CommViewModel and an
 * optional adapter. Setters and the observable-list callback only set bits in dirtyFlags and
 * request a rebind; executeBindings later snapshots and clears those bits under the lock and
 * pushes the view model's item binding and items into the RecyclerView. Bit 1 marks a change in
 * the observed items list, 2 the adapter, 4 the view model and 8 a full invalidation, which alone
 * also installs the grid layout manager.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.ui.tab_bar.viewmodel.CommViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RecyclerTitleBarBinding extends ActivityCommBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 2 and 3 of the view array come from these ids; slots 0 and 1 are filled by mapBindings
     * from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(2131296902, 2);
        viewIndexMap.put(R.id.title, 3);
    }

    /**
     * Starts all-ones, but the constructor's invalidateAll immediately replaces it with 8.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public RecyclerTitleBarBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Collects 4 views into the array that the three-argument constructor below reads by
        // index.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, includedLayouts, viewIndexMap));
    }

    /**
     * Reached through onFieldChange for registration slot 0; field id 0 means the list itself
     * changed, which sets bit 1 so the next executeBindings re-reads and rebinds the items.
     */
    private boolean onChangeViewModelObservableList(ObservableList<MoreItemViewModel> rObservableList, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int viewId, Object rObservableList, int fieldId) {
        switch (viewId) {
            case 0: {
                return onChangeViewModelObservableList((ObservableList<MoreItemViewModel>) rObservableList, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        ItemBinding<MoreItemViewModel> moreViewPager2ItemBinding = null;
        long l2 = 0;
        // Snapshot and clear under the same lock the setters use, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            l2 = dirtyFlags;
            dirtyFlags = 0L;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = this.adapter;
        ObservableList<MoreItemViewModel> moreViewPager2ViewModelObservableList = null;
        CommViewModel viewModel = this.viewModel;
        // 15 covers bits 1, 2, 4 and 8, so any change re-reads the view model's item binding and
        // items.
        if ((l2 & 15L) != 0) {
            if (viewModel == null) {
                moreViewPager2ItemBinding = null;
            } else {
                moreViewPager2ItemBinding = viewModel.itemBinding;
                moreViewPager2ViewModelObservableList = viewModel.items;
            }
            // Moves list listening to the current list, or stops listening when the list is null
            // because there is no view model.
            updateRegistration(0, moreViewPager2ViewModelObservableList);
        }

        // Bit 8 is set only by invalidateAll, so the two-span grid layout manager is installed
        // once per full invalidation, not on every data change.
        if ((l2 & 8L) != 0) {
            RecyclerViewBindings.setLayoutManager(recyclerView, LayoutManagers.grid(2));
        }

        if ((l2 & 15L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerView, moreViewPager2ItemBinding, moreViewPager2ViewModelObservableList, adapter, null, null, null);
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites rather than ORs the flags; 8 still falls inside every mask checked in
     * executeBindings, so every step re-runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }


    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Id 2 routes to setAdapter and id 1 to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int fieldId, @Nullable Object value) {
        boolean check1 = true;
        if (2 == fieldId) {
            this.setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) value);
        } else  if (1 == fieldId) {
            this.setViewModel((CommViewModel) value);
        } else {
            check1 = false;
        }
        return check1;
    }


    @Override
    public void setViewModel(@Nullable CommViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        super.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public RecyclerTitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 1 is the count of observable registration slots; array index 1 is the RecyclerView,
        // while 2 and 3 are the views found through viewIndexMap.
        super(bindingComponent, root, 1, (LinearLayout) objects[2], (RecyclerView) objects[1], (NormalTitleBarModule) objects[3]);
        this.rootLayout = (RelativeLayout) objects[0];
        // Clears the tags mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }
}
