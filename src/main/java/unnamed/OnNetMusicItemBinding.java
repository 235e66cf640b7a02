package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyralin.starfish.ui.anniversaries.onnet.OnNetMusicBean;

/**
 * The abstract binding class for item_onnet_music (the data-binding compiler's base class), with the
 * views OnNetMusicAdapter uses.
 */
public abstract class OnNetMusicItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView ringAnimationView;

  @NonNull
  public final ImageView skinAnimationView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView setRingButton;

  @Bindable
  protected OnNetMusicBean mOnNetMusicBean;

  protected OnNetMusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, ImageView ringAnimationView, ImageView skinAnimationView,
      ImageView playButton, TextView setRingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.ringAnimationView = ringAnimationView;
    this.skinAnimationView = skinAnimationView;
    this.playButton = playButton;
    this.setRingButton = setRingButton;
  }

  public abstract void setOnNetMusicBean(@Nullable OnNetMusicBean onNetMusicBean);
}
