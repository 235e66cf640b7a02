package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.news.vm.SystemsettingsViewModel;

/**
 * The binding the data-binding compiler generates for activity_systemsettings. The layout tags its root
 * "layout/activity_systemsettings_0" and the views the base class holds "binding_1" to "binding_10", in the order of
 * the base class constructor. binding_1 opens account security, binding_4 shows the cache size and,
 * with its label binding_6, clears the cache, binding_7 opens about; the two rows binding_2 and
 * binding_3 (questions, feedback) are wired by the activity.
 */
public class ActivitySystemSettingsBinding extends SystemSettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    private final TextView accountSecurityText;
    private final TextView cacheSizeText;
    private final TextView clearCacheText;
    private final TextView aboutText;

    public long mDirtyFlags = -1L;

    public ActivitySystemSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivitySystemSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // one observed field: the cache size
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (NormalTitleBarModule) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]);
        accountSecurityText = (TextView) bindings[1];
        cacheSizeText = (TextView) bindings[4];
        clearCacheText = (TextView) bindings[6];
        aboutText = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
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
            setViewModel((SystemsettingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SystemsettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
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
        SystemsettingsViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        updateRegistration(0, viewModel.cacheSize);
        cacheSizeText.setText(viewModel.cacheSize.get());
        CommandBindingAdapter.onClickCommand(accountSecurityText, viewModel.accountSecurityCommand, false);
        CommandBindingAdapter.onClickCommand(cacheSizeText, viewModel.clearCacheCommand, false);
        CommandBindingAdapter.onClickCommand(clearCacheText, viewModel.clearCacheCommand, false);
        CommandBindingAdapter.onClickCommand(aboutText, viewModel.aboutCommand, false);
    }
}
