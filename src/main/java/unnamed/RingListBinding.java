/*
 * Binds a layout with two RecyclerViews, a clickable bottom layout and several id-mapped views to
 * a RingViewModel. The view model's downloadItems feed downloadRecyclerView and its items feed
 * recyclerView, both using the shared itemBinding, and clickCommand is attached to bottomLayout.
 * Change sources only set dirtyFlags bits and request a rebind: 1 for the download list, 2 for the
 * items list, 4 for a new view model and 0x10 for a full invalidation. executeBindings then redoes
 * just the steps whose mask overlaps the snapshot.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.starfish.ui.anniversaries.ring.ItemRingViewModel;
import com.cyralin.starfish.ui.anniversaries.ring.RingViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RingListBinding extends RingBindingBase {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Slots 4 to 7 of the view array come from these ids; slots 0 to 3 come from binding tags
        // in the layout.
        viewIndexMap.put(2131297111, 4);
        viewIndexMap.put(2131296833, 5);
        viewIndexMap.put(2131297707, 6);
        viewIndexMap.put(2131297537, 7);
    }

    /**
     * Starts all-ones, but the constructor's invalidateAll immediately replaces it with 0x10.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout topLayout;


    public RingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIndexMap));
    }


    public RingListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 2 is the number of observable registration slots used by updateRegistration; array
        // indices 2 and 3 are the RecyclerViews, and 4 to 7 are the id-mapped views.
        super(bindingComponent, root, 2, (ImageView) objects[5],
                (RelativeLayout) objects[4], (RecyclerView) objects[3], (RecyclerView) objects[2], (TextView) objects[7], (View) objects[6]);

        this.topLayout = (LinearLayout) objects[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (LinearLayout) objects[1];
        this.bottomLayout.setTag(null);
        this.downloadRecyclerView.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Registration slot 0 holds downloadItems; field id 0 sets bit 1, so only the download list's
     * adapter step re-runs.
     */
    private boolean onChangeVmDownLoadObservableList(ObservableList<ItemRingViewModel> rObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    /**
     * Registration slot 1 holds items; field id 0 sets bit 2, so only the items list's adapter
     * step re-runs.
     */
    private boolean onChangeVmSystemObservableList(ObservableList<ItemRingViewModel> rObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int viewId, Object viewData, int fieldId) {
        switch (viewId) {
            case 0: {
                return onChangeVmDownLoadObservableList((ObservableList<ItemRingViewModel>) viewData, fieldId);
            }
            case 1: {
                return onChangeVmSystemObservableList((ObservableList<ItemRingViewModel>) viewData, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        // Snapshot and clear under the lock the setters and list callbacks use, so changes made
        // during this pass are kept for the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        RingViewModel ringViewModel = this.viewModel;
        ItemBinding<ItemRingViewModel> itemBinding = null;
        BindingCommand addCommand = null;
        ObservableList<ItemRingViewModel> vmDownLoadObservableList = null;
        ObservableList<ItemRingViewModel> vmSystemObservableList = null;
        // 0x17 is the union of every bit in use, so this block runs whenever anything is dirty.
        // Example: flags 0x2 (items changed) matches only 0x16 among the inner masks, so the items
        // list is re-registered and rebound while the click command and the download adapter are
        // skipped.
        if ((flags & 0x17L) != 0) {
            if (ringViewModel != null) {
                itemBinding = ringViewModel.itemBinding;
            }
            // 0x14 is view model or full invalidation: the click command is re-read only when the
            // view model is replaced or everything is invalidated.
            if ((flags & 0x14L) != 0 && ringViewModel != null) {
                addCommand = ringViewModel.clickCommand;
            }
            if ((flags & 0x15L) != 0) {
                if (ringViewModel != null) {
                    vmDownLoadObservableList = ringViewModel.downloadItems;
                }
                // Registering null when there is no view model drops the old list's listener.
                updateRegistration(0, vmDownLoadObservableList);
            }
            if ((flags & 0x16L) != 0) {
                if (ringViewModel != null) {
                    vmSystemObservableList = ringViewModel.items;
                }
                updateRegistration(1, vmSystemObservableList);
            }
        }

        if ((flags & 0x14L) != 0) {
            CommandBindingAdapter.onClickCommand(this.bottomLayout, addCommand, false);
        }
        // Layout managers and the divider are view-only setup tied to bit 0x10 alone, which only
        // invalidateAll sets.
        if ((flags & 0x10L) != 0) {
            RecyclerViewBindings.setLayoutManager(this.downloadRecyclerView, LayoutManagers.linear());
            RecyclerViewBindings.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            RecyclerViewBindings.setLineManager(this.recyclerView, DividerDecorations.vertical());
        }

        if ((flags & 0x15L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.downloadRecyclerView, itemBinding, vmDownLoadObservableList, null, null, null, null);
        }

        if ((flags & 0x16L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, vmSystemObservableList, null, null, null, null);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x10 lies inside every mask in executeBindings, so a
            // full invalidation re-runs every step.
            this.dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setLm(@Nullable DividerDecorations layoutManager) {
        this.layoutManager = layoutManager;

    }

    /**
     * Id 17 sets the view model and id 5 goes to setLm; any other id returns false.
     */
    @Override
    public boolean setVariable(int fieldId, @Nullable Object value) {
        boolean check1 = true;
        if (17 == fieldId) {
            this.setVm((RingViewModel) value);
        } else if (5 == fieldId) {
            this.setLm((DividerDecorations) value);
        } else {
            check1 = false;
        }
        return check1;
    }

    @Override
    public void setVm(@Nullable RingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        super.notifyPropertyChanged(17);
        super.requestRebind();
    }
}
