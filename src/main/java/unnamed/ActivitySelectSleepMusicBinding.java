package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding the data-binding compiler generates for activity_select_sleep_music. The layout tags its root
 * "layout/activity_select_sleep_music_0" and the views the base class holds "binding_1" to "binding_2", in the order of
 * the base class constructor; binding_3, the back button, closes the screen through its view model.
 */
public class ActivitySelectSleepMusicBinding extends SelectSleepMusicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    @NonNull
    public final View backView;

    public ActivitySelectSleepMusicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivitySelectSleepMusicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        backView = (View) bindings[3];
        backView.setTag(null);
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
        if (9 == variableId) {
            setSelectSleepMusicViewModel((com.cyralin.starfish.ui.viewpager.vm.SelectSleepMusicViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSelectSleepMusicViewModel(@Nullable com.cyralin.starfish.ui.viewpager.vm.SelectSleepMusicViewModel selectSleepMusicViewModel) {
        this.selectSleepMusicViewModel = selectSleepMusicViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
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
        com.cyralin.starfish.ui.viewpager.vm.SelectSleepMusicViewModel viewModel = this.selectSleepMusicViewModel;
        if (viewModel != null) {
            backView.setOnClickListener(v -> viewModel.finishActivity());
        }
    }
}
