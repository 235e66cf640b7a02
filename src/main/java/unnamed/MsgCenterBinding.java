/*
 * Declares an abstract data-binding class for a layout with a title bar, a RecyclerView and a
 * refresh layout, plus two bindable variables: a view model and a View. Inflate and bind overloads
 * without a component pass DataBindingUtil's default component on to the overload that takes one,
 * which hands the layout id to ViewDataBinding. The setters for both variables are abstract and
 * left to the concrete subclass. The getters return the public fields directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.news.vm.MsgCenterViewModel;

//xml=2131492910

public abstract class MsgCenterBinding extends ViewDataBinding {


    @NonNull
    public final NormalTitleBarModule titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    public MsgCenterViewModel viewmodel;
    /**
     * Public and not final, so getView returns whatever was last assigned here, which is null at
     * first.
     */
    @Bindable
    public View view;

    /**
     * The three views are stored once in final fields, in the order the caller passes them after
     * the base arguments.
     */
    public MsgCenterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, NormalTitleBarModule titleBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setView(@Nullable View view);

    public abstract void setViewmodel(@Nullable MsgCenterViewModel viewmodel);

    @NonNull
    public static MsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

 
    @NonNull
    public static MsgCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot only takes effect when root is not null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both overloads that take a component end in a ViewDataBinding call with the same layout
        // id. The cast relies on that layout producing a binding of this type.
        return (MsgCenterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492910, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MsgCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated without a parent and left unattached, so the caller must add it to
        // a hierarchy.
        return (MsgCenterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492910, null, false, bindingComponent);
    }
    public static MsgCenterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgCenterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view inflated elsewhere; the layout id tells ViewDataBinding which binding to
        // create for it.
        return (MsgCenterBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, 2131492910);
    }
    @Nullable
    public MsgCenterViewModel getViewmodel() {
        return viewmodel;
    }
    @Nullable
    public View getView() {
        return view;
    }

}
