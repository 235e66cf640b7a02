/*
 * Abstract data-binding class for a member screen layout: it holds final references to the
 * layout's views and two bindable variables, an item adapter and a MemberViewModel, whose setters
 * a subclass must implement. The ViewDataBinding base receives the binding component, the root
 * view and the count of observed local fields, and it must get them before any view field is
 * assigned.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that MemberLayoutBindingImpl binds (the data-binding compiler's base class).
 */
public abstract class MemberLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contentView;

  @NonNull
  public final android.widget.LinearLayout vipHintView;

  @NonNull
  public final android.widget.RelativeLayout entryLayout;

  @NonNull
  public final com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule titleBar;

  @NonNull
  public final android.widget.TextView nicknameView;

  @NonNull
  public final android.widget.LinearLayout actionLayout;

  @NonNull
  public final android.widget.ImageView avatarView;

  @NonNull
  public final android.widget.TextView statusView;

  @NonNull
  public final android.widget.ImageView vipBadge;

  @NonNull
  public final android.widget.TextView cardView;

  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected com.cyralin.starfish.ui.tab_bar.viewmodel.MemberViewModel mViewModel;
  /**
   * Views arrive as positional arguments p0 to p9, and their order differs from the field order
   * (p6 goes to vipHintView, p1 to avatarView), so reordering the parameters means changing every
   * caller that builds this binding.
   */
  protected MemberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView p0,
      android.widget.ImageView p1,
      android.widget.RelativeLayout p2,
      com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule p3,
      android.widget.TextView p4,
      android.widget.LinearLayout p5,
      android.widget.LinearLayout p6,
      android.widget.TextView p7,
      android.widget.ImageView p8,
      android.widget.TextView p9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = p0;
    this.contentView = p0;
    this.vipHintView = p6;
    this.entryLayout = p2;
    this.titleBar = p3;
    this.nicknameView = p4;
    this.actionLayout = p5;
    this.avatarView = p1;
    this.statusView = p7;
    this.vipBadge = p8;
    this.cardView = p9;
  }

  /**
   * Both setters accept null, so an implementation has to handle an unset adapter or view model.
   */
  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter paramAdapter);

  public abstract void setViewModel(@Nullable com.cyralin.starfish.ui.tab_bar.viewmodel.MemberViewModel paramMemberViewModel);
}
