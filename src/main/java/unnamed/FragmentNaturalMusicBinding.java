package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.cyralin.starfish.ui.viewpager.vm.NaturalFragmentViewModel;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * The binding the data-binding compiler generates for fragment_natural_music. The layout tags its root
 * "layout/fragment_natural_music_0" and the views the base class holds "binding_1" to "binding_3", in the order of
 * the base class constructor. No expression is bound.
 */
public class FragmentNaturalMusicBinding extends NaturalFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public FragmentNaturalMusicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentNaturalMusicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SlidingTabLayout) bindings[1]
                , (View) bindings[2]
                , (ViewPager) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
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
        if (11 == variableId) {
            setNaturalFragmentViewModel((NaturalFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNaturalFragmentViewModel(@Nullable NaturalFragmentViewModel naturalFragmentViewModel) {
        this.viewModel = naturalFragmentViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
