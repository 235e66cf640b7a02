package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that MemberPayBinding binds (the data-binding compiler's base class).
 */
public abstract class MemberPayBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView agreementText;

  @NonNull
  public final android.widget.TextView statusView;

  @NonNull
  public final android.widget.Button payButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView avatarView;

  @NonNull
  public final android.widget.RelativeLayout headerLayout;

  @NonNull
  public final com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule titleBar;

  @NonNull
  public final android.widget.TextView expirationTimeText;

  @NonNull
  public final android.widget.LinearLayout renewalHintView;

  @NonNull
  public final android.widget.TextView agreementTextView;

  @NonNull
  public final android.widget.TextView nicknameView;

  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected com.cyralin.starfish.ui.tab_bar.viewmodel.MemberPayViewModel mViewModel;
  protected MemberPayBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView p0,
      android.widget.Button p1,
      androidx.recyclerview.widget.RecyclerView p2,
      android.widget.ImageView p3,
      android.widget.RelativeLayout p4,
      com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule p5,
      android.widget.TextView p6,
      android.widget.LinearLayout p7,
      android.widget.TextView p8,
      android.widget.ImageView p9,
      android.widget.TextView p10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = p0;
    this.statusView = p8;
    this.payButton = p1;
    this.recyclerView = p2;
    this.avatarView = p3;
    this.headerLayout = p4;
    this.titleBar = p5;
    this.expirationTimeText = p6;
    this.renewalHintView = p7;
    this.agreementTextView = p0;
    this.nicknameView = p10;
  }

  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable com.cyralin.starfish.ui.tab_bar.viewmodel.MemberPayViewModel viewModel);
}
