/*
 * Declares an abstract data-binding class for a layout. Its only stored view is the title bar, and
 * it has one bindable view model. Inflate and bind overloads without a binding component pass
 * DataBindingUtil's default on to the overloads that take one. Those overloads give
 * ViewDataBinding the layout id and cast the binding it returns to this type. setViewModel is left
 * to the concrete subclass, and getViewModel reads the public field.
 */
package unnamed;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.news.vm.SystemAboutViewModel;

//xml=2131492925 viewmodel=com.cyralin.starfish.news.vm.SystemAboutViewModel

public abstract class SystemAboutBinding extends ViewDataBinding {



    @NonNull
    public final NormalTitleBarModule titleBar;
    @Bindable
    public SystemAboutViewModel viewModel;

    /**
     * Of the views passed in, only titleBar is stored in a field.
     */
    public SystemAboutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, AppCompatImageView appCompatImageView, AppCompatImageView imageView, NormalTitleBarModule titleBar, AppCompatTextView textView, AppCompatTextView textView1, AppCompatTextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable SystemAboutViewModel viewModel);

    @NonNull
    public static SystemAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

 
    /**
     * attachToRoot only takes effect when root is not null; the binding is returned either way.
     */
    @NonNull
    public static SystemAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SystemAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SystemAboutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492925, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SystemAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated without a parent and not attached, so the caller must add it to a
        // hierarchy.
        return (SystemAboutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492925, null, false, bindingComponent);
    }
    public static SystemAboutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SystemAboutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to create around the existing view.
        return (SystemAboutBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, 2131492925);
    }
    /**
     * Returns null until a view model has been assigned.
     */
    @Nullable
    public SystemAboutViewModel getViewModel() {
        return viewModel;
    }

}
