/*
 * Data-binding base for the hot-article layout. It holds five view references and a @Bindable view
 * model, and subclasses must implement setViewModel. Every static bind and inflate overload
 * resolves to ViewDataBinding with the integer 2131492907 as the layout id and casts the result.
 * The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() for the component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.ui.article.HotArticleViewModel;
import com.cyralin.starfish.widget.MyScrollView;
import com.cyralin.starfish.widget.MyWebView;

/**
 * 类的介绍：界面绑定viewModel
 */
public abstract class HotArticleBinding extends ViewDataBinding{
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final NormalTitleBarModule titleBar;

    @NonNull
    public final View normalModeView;

    @NonNull
    public final MyScrollView scrollView;

    @NonNull
    public final MyWebView webView;

    /**
     * It stays null until setViewModel assigns it, so getViewModel can return null.
     */
    @Bindable
    public HotArticleViewModel viewModel;

    /**
     * The argument order has to match the caller's. frameLayout is kept as adContainer and
     * placeholderView as normalModeView; titleBar, scrollView and webView keep their own names.
     */
    public HotArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout, LinearLayout myScrollView, NormalTitleBarModule titleBar, View placeholderView
            , FrameLayout saTitlebarFl, MyScrollView scrollView, MyWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = frameLayout;
        this.titleBar = titleBar;
        this.normalModeView = placeholderView;
        this.scrollView = scrollView;
        this.webView = webView;
    }

    /**
     * Binds an already inflated view by going through the deprecated overload with the default
     * component.
     */
    public static HotArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public HotArticleViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable HotArticleViewModel viewModel);

    @Deprecated
    public static HotArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic binding that ViewDataBinding.bind returns is cast to this type.
        return (HotArticleBinding)ViewDataBinding.bind(component, view, 2131492907);
    }

    @Deprecated
    @NonNull
    public static HotArticleBinding inflate(@NonNull LayoutInflater layoutInflater,
                                           @Nullable ViewGroup viewGroup,
                                           boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot are passed straight through, as LayoutInflater.inflate
        // treats them.
        return (HotArticleBinding)ViewDataBinding.inflateInternal(layoutInflater, 2131492907,
                viewGroup, attachToRoot, component);
    }

    @NonNull
    public static HotArticleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the parentless overload with the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HotArticleBinding inflate(@NonNull LayoutInflater layoutInflater,
                                           @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached, and no parent
        // layout params are applied to it.
        return (HotArticleBinding)ViewDataBinding.inflateInternal(layoutInflater,
                2131492907, null, false, component);
    }

    @NonNull
    public static HotArticleBinding inflate(@NonNull LayoutInflater layoutInflater,
                                           @Nullable ViewGroup viewGroup,
                                           boolean attachToRoot) {
        // Adds the default component and calls the four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

}
