/*
 * Gives typed access to the avatar and recyclerView views of the fragment_anniversaries layout,
 * plus two bindable variables, an adapter and a view model. Static bind overloads wrap a view that
 * is already inflated, and inflate overloads create a new view tree; both hand off to
 * ViewDataBinding with the layout id fixed. Overloads without a binding component supply
 * DataBindingUtil's default. The getters read the adapter and viewModel fields, while the setters
 * are abstract and left to a subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.starfish.ui.tab_bar.viewmodel.AnniversariesViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract binding for R.layout.fragment_anniversaries with two bindable variables: an adapter and
 * a view model.
 */
public abstract class AnniversariesBinding extends ViewDataBinding {
  @Bindable
  public AnniversaryAdapter adapter;
  @Bindable
  public AnniversariesViewModel viewModel;
  @NonNull
  public final CircleImageView avatar;
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Keeps avatar and recyclerView in final fields after the base constructor runs, and passes
   * _localFieldCount to the base unchanged.
   */
  public AnniversariesBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CircleImageView avatar, RelativeLayout relativeLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.recyclerView = recyclerView;
  }

  /**
   * Use this for a view already inflated from fragment_anniversaries, rather than inflating a new
   * one.
   */
  public static AnniversariesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}
  @Deprecated
  public static AnniversariesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that the binding the base class returns for this view and layout is an
    // AnniversariesBinding.
    return (AnniversariesBinding)bind(bindingComponent, view, R.layout.fragment_anniversaries);
  }
  @NonNull
  public static AnniversariesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
  @NonNull
  public static AnniversariesBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent and false for attachToRoot, so the new
    // root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
  @Deprecated
  @NonNull
  public static AnniversariesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
}
  @Deprecated
  @NonNull
  public static AnniversariesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here, with the layout fixed to fragment_anniversaries.
    return (AnniversariesBinding)
    inflateInternal(inflater, R.layout.fragment_anniversaries, root, attachToRoot, bindingComponent);}


  public abstract void setAdapter(@Nullable AnniversaryAdapter adapter);
  @Nullable
  public AnniversaryAdapter getAdapter() {
    return adapter;
  }

  /**
   * The getter pairs with the viewModel field, not a field named vm.
   */
  public abstract void setVm(@Nullable AnniversariesViewModel vm);
  @Nullable
  public AnniversariesViewModel getVm() {
    return viewModel;
  }
}
