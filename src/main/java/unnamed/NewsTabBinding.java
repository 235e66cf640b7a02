/*
 * Data-binding class for a layout holding a tab strip and a view pager. mapBindings locates the
 * views, the constructor hands them to the base class, and a view model can be attached through
 * setVariable with id 1. No observable fields are registered, so rebinds come only from
 * invalidateAll.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The layout has no binding expressions, so executeBindings() only clears the dirty flags.
 */
public class NewsTabBinding extends NewsTabBindingBase{
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Resource ids map to slots 1 and 2 of the three-element bindings array; slot 0 is the
        // root LinearLayout.
        sViewsWithIds.put(2131297314, 1);
        sViewsWithIds.put(2131297798, 2);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * -1 marks a binding as pending from construction. invalidateAll narrows it to 0x2, which executeBindings()
     * simply clears.
     */
    public long dirtyFlags = -1;

    public NewsTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public NewsTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, and slots 1 and 2 become
        // the SlidingTabLayout and ViewPager.
        super(bindingComponent, root, 0
                , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties the root view to this binding
        // object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (1 == variableId) {
            setViewModel((com.cyralin.module.news.view.NewsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyralin.module.news.view.NewsViewModel viewModel) {
        // The view model is only stored. No dirty bit is set, and executeBindings() never reads it.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field registrations exist, so no change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
