package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding the data-binding compiler generates for fragment_integral_record. The layout tags its root
 * "layout/fragment_integral_record_0" and the views the base class holds "binding_1" to "binding_2", in the order of
 * the base class constructor. The list inside the refresh layout ("binding_3") shows the view
 * model's items with its itemBinding; the empty view ("binding_4") follows emptyViewVisibility.
 */
public class FragmentIntegralRecordBinding extends IntegralRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View emptyView;

    public long mDirtyFlags = -1L;

    public FragmentIntegralRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentIntegralRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: emptyViewVisibility.
        super(bindingComponent, root, 1
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
                , (com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.emptyView = (View) bindings[4];
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((com.cyralin.starfish.ui.member.IntegralRecordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.cyralin.starfish.ui.member.IntegralRecordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyralin.starfish.ui.member.IntegralRecordViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // 0x1 is invalidateAll, 0x2 a new view model. The adapter observes the list itself.
        if ((dirtyFlags & 0x3L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel.itemBinding, viewModel.items, null, null, null, null);
        }
        updateRegistration(0, viewModel.emptyViewVisibility);
        this.emptyView.setVisibility(viewModel.emptyViewVisibility.get());
    }
}
