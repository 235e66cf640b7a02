package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.ui.theme.wallpaper.WallPaperPreViewViewModel;

/**
 * The binding the data-binding compiler generates for activity_wallpaper_preview. The layout tags its root
 * "layout/activity_wallpaper_preview_0" and the views the base class holds "binding_1" to "binding_4", in the order of
 * the base class constructor. The use button (title) shows vm.buttonText and hands its clicks to
 * vm.useClickCommand.
 */
public class ActivityWallpaperPreviewBinding extends WallpaperPreviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ActivityWallpaperPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityWallpaperPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: buttonText.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (NormalTitleBarModule) bindings[3]
                , (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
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
        if (17 == variableId) {
            setVm((WallPaperPreViewViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable WallPaperPreViewViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        WallPaperPreViewViewModel vm = this.vm;
        if (vm == null) {
            return;
        }
        updateRegistration(0, vm.buttonText);
        title.setText(vm.buttonText.get());
        CommandBindingAdapter.onClickCommand(title, vm.useClickCommand, false);
    }
}
