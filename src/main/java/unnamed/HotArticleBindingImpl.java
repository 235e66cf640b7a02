/*
 * Data-binding class for a hot-article layout. The constructor maps the inflated view tree into an
 * eight-slot array, passes slots 1 to 7 to the HotArticleBinding superclass as typed views, and
 * keeps slot 0 as the root RelativeLayout. A single dirtyFlags value tracks pending work:
 * invalidateAll marks it and requests a rebind, executeBindings clears it without binding any
 * view, and hasPendingBindings reports whether it is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.ui.article.HotArticleViewModel;
import com.cyralin.starfish.widget.MyScrollView;
import com.cyralin.starfish.widget.MyWebView;

public class HotArticleBindingImpl extends HotArticleBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        // Each entry maps a view id to its index in the bindings array that the constructor
        // unpacks; index 0 is left for the root view.
        viewsWithIds.put(2131297177, 1);
        viewsWithIds.put(2131297178, 2);
        viewsWithIds.put(2131296905, 3);
        viewsWithIds.put(2131297050, 4);
        viewsWithIds.put(2131297832, 5);
        viewsWithIds.put(2131296473, 6);
        viewsWithIds.put(R.id.normal, 7);
    }

    public HotArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at index 0 plus the seven ids registered in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    public HotArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[6], (LinearLayout) bindings[3], (NormalTitleBarModule) bindings[7], (View) bindings[4], (FrameLayout) bindings[1], (MyScrollView) bindings[2], (MyWebView) bindings[5]);
        // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with 2.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted and cast to HotArticleViewModel; any other id changes
        // nothing and returns false.
        if (1 == variableId) {
            this.setViewModel((HotArticleViewModel) variable);
        } else {
            variableSet = false;}
        return variableSet;
        }

    @Override
    public void setViewModel(@Nullable HotArticleViewModel ViewModel) {
        // Stores the view model without touching dirtyFlags or requesting a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }
}
