/*
 * Declares an abstract data-binding class for one layout. It holds the layout's containers, texts
 * and title bar, a bindable view model, and static factories that either inflate the layout or
 * wrap a view already inflated from it. Each factory without a binding component fills in
 * DataBindingUtil's default component and delegates to the overload that takes one. That overload
 * hands the same layout id to ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.news.vm.AccountSecurityViewModel;

//xml = 2131492892

public abstract class AccountSecurityBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final NormalTitleBarModule titleBar;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final LinearLayout thirdContainer;
    @NonNull
    public final LinearLayout fourthContainer;
    /**
     * Public and not final, so getViewModel returns whatever was last assigned here, which is null
     * until something sets it.
     */
    @Bindable
    public AccountSecurityViewModel viewModel;

    /**
     * The arguments after the first three are views in a fixed order. Several of them share a
     * type, so a caller that swaps two of them compiles but binds the wrong views.
     */
    public AccountSecurityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , AppCompatTextView firstText, AppCompatTextView secondText, AppCompatImageView arrow0, AppCompatImageView arrow1,
                AppCompatTextView lastLoginTv, LinearLayout firstContainer, LinearLayout secondContainer,
                AppCompatTextView thirdText, LinearLayout thirdContainer, LinearLayout fourthContainer, NormalTitleBarModule titleBar) {
        // The base class keeps the component, the root view that getRoot later returns, and the
        // number of local fields it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;

        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdText = thirdText;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable AccountSecurityViewModel viewModel);

    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates the layout without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

 
    /**
     * attachToRoot only takes effect when root is not null; the binding is returned either way.
     */
    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout id and returns the binding created for it, cast here
        // to this abstract type.
        return (AccountSecurityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492892, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AccountSecurityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492892, null, false, bindingComponent);
    }
    public static AccountSecurityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccountSecurityBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build around the existing view.
        return (AccountSecurityBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, 2131492892);
    }
    @Nullable
    public AccountSecurityViewModel getViewModel() {
        return viewModel;
    }

}
