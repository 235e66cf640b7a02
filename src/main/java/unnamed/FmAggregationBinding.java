/*
 * Data binding for the fm_aggregation layout, exposing a bindable BaseViewModel. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads inflate or bind the layout through ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralin.alarmclock.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FmAggregationBinding extends ViewDataBinding {
    
    @Bindable
    public BaseViewModel mViewModel;
    
    /**
     * The FrameLayout argument is not stored.
     */
    public FmAggregationBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout vg) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    /**
     * Left to a subclass, which also keeps mViewModel in step so that getViewModel returns what
     * was set.
     */
    public abstract void setViewModel( @Nullable BaseViewModel viewModel);
    
    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }
    
    @NonNull
    public static FmAggregationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FmAggregationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static FmAggregationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static FmAggregationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmAggregationBinding>inflateInternal(inflater, R.layout.fm_aggregation, root, attachToRoot, component);
    }
    @Deprecated @NonNull
    public static FmAggregationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<FmAggregationBinding>inflateInternal(inflater, R.layout.fm_aggregation, null, false, component);
    }
    @Deprecated
    public static FmAggregationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fm_aggregation and binds to this type.
        return (FmAggregationBinding)ViewDataBinding.bind(component, view, R.layout.fm_aggregation);
    }
}
