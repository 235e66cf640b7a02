package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.news.vm.SystemAboutViewModel;

/**
 * The binding the data-binding compiler generates for activity_systemabout. The layout tags its root
 * "layout/activity_systemabout_0" and the views the base class holds "binding_1" to "binding_6", in the order of
 * the base class constructor. binding_4 shows the version and checks for an update, binding_5 opens
 * the privacy policy, binding_6 the user agreement; binding_1 (the icon) swallows taps.
 */
public class ActivitySystemAboutBinding extends SystemAboutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    private final AppCompatImageView iconView;
    private final AppCompatTextView versionView;
    private final AppCompatTextView privacyView;
    private final AppCompatTextView agreementView;

    public long mDirtyFlags = -1L;

    public ActivitySystemAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivitySystemAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // one observed field: the version text
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (NormalTitleBarModule) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]);
        iconView = (AppCompatImageView) bindings[1];
        versionView = (AppCompatTextView) bindings[4];
        privacyView = (AppCompatTextView) bindings[5];
        agreementView = (AppCompatTextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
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
            setViewModel((SystemAboutViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SystemAboutViewModel viewModel) {
        this.viewModel = viewModel;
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
        SystemAboutViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        updateRegistration(0, viewModel.versionText);
        versionView.setText(viewModel.versionText.get());
        CommandBindingAdapter.onClickCommand(iconView, viewModel.emptyCommand, false);
        CommandBindingAdapter.onClickCommand(versionView, viewModel.showDialogCommand, false);
        CommandBindingAdapter.onClickCommand(privacyView, viewModel.privacyPolicyCommand, false);
        CommandBindingAdapter.onClickCommand(agreementView, viewModel.userAgreementCommand, false);
    }
}
