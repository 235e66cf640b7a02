/*
 * Holds references to the image, title, title bar and divider views of one layout, plus a bindable
 * vm field, and creates instances through ViewDataBinding. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil's default component to their deprecated counterparts. Those
 * counterparts call inflateInternal or ViewDataBinding.bind with the same layout id. setVm is
 * abstract, so a concrete subclass decides how a new vm is stored and applied.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.cyralin.starfish.ui.theme.wallpaper.WallPaperPreViewViewModel;

public abstract class WallpaperPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final NormalTitleBarModule titleBar;

  @NonNull
  public final View divider;

  @Bindable
  public WallPaperPreViewViewModel vm;

  /**
   * The base constructor receives only the component, root view and local field count; the
   * remaining arguments are the already resolved child views kept in the final fields.
   */
  public WallpaperPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, AppCompatTextView title, NormalTitleBarModule titleBar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.titleBar = titleBar;
    this.divider = divider;
  }

  public abstract void setVm(@Nullable WallPaperPreViewViewModel vm);

  @Nullable
  public WallPaperPreViewViewModel getVm() {
    return vm;
  }

  @NonNull
  public static WallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WallpaperPreviewBinding) ViewDataBinding.inflateInternal(inflater, 2131492940, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and gets
    // no layout parameters from a parent.
    return (WallpaperPreviewBinding) ViewDataBinding.inflateInternal(inflater, 2131492940, null, false, component);
  }

  public static WallpaperPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this binding's layout id.
    return (WallpaperPreviewBinding) ViewDataBinding.bind(component, view, 2131492940);
  }
}
