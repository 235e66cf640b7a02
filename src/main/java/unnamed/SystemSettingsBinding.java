/*
 * Data-binding class for the system settings screen. The static inflate and bind factories hand
 * the layout resource to ViewDataBinding, which creates the concrete subclass. This type keeps
 * references to the left and right RelativeLayouts, the title bar, and the bound
 * SystemsettingsViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.news.vm.SystemsettingsViewModel;

/**
 * Binding for R.layout.activity_systemsettings; every factory below casts the result, so the
 * layout must produce this type.
 */
public abstract class SystemSettingsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RelativeLayout rightLayout;
    @Bindable
    public SystemsettingsViewModel mViewModel;
    @NonNull
    public final NormalTitleBarModule titleBar;

    /**
     * Receives every view of the layout, but only leftLayout, rightLayout and titleBar are kept,
     * so the text and image views passed in are not reachable through fields of this class.
     */
    public SystemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView autoAdsText, RelativeLayout leftLayout, RelativeLayout rightLayout, TextView mobileText, ImageView nightImage, TextView nightModeText, TextView scanText, NormalTitleBarModule titleBar, TextView updateText, TextView wifiText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleBar = titleBar;
    }

    /**
     * Implemented by the generated subclass; the getter below only reads the field.
     */
    public abstract void setViewModel(@Nullable SystemsettingsViewModel viewModel);

    @Nullable
    public SystemsettingsViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static SystemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads delegate to the deprecated ones, passing DataBindingUtil's
        // default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SystemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params
        // and, when attachToRoot is true, also receives the new view.
        return (SystemSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_systemsettings, root, attachToRoot, component);
    }

    @NonNull
    public static SystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SystemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root view is detached and
        // must be added to a hierarchy by the caller.
        return (SystemSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_systemsettings, null, false, component);
    }

    public static SystemSettingsBinding bind(@NonNull View view) {
        // Uses the default binding component, like the non-deprecated inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SystemSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the
        // layout id tells ViewDataBinding which binding to create.
        return (SystemSettingsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_systemsettings);
    }
}
