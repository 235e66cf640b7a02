package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that SettingsPanelBinding binds (the data-binding compiler's base class).
 */
public abstract class MyDataFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView avatarImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView volumeText;

  @NonNull
  public final android.widget.FrameLayout sleepTargetLayout;

  @NonNull
  public final android.widget.ImageView vipTitle;

  @NonNull
  public final android.widget.ImageView noVipTitle;

  @NonNull
  public final android.widget.ImageView memberIcon;

  @NonNull
  public final android.widget.ImageView msgCenterView;

  @NonNull
  public final android.widget.RelativeLayout alarmScheduleView;

  @NonNull
  public final android.widget.TextView noVipDesc;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView loginHintText;

  @NonNull
  public final android.widget.TextView nicknameText;

  @NonNull
  public final com.cyralin.comm.widget.SkinSwitch accountSwitch;

  @NonNull
  public final com.cyralin.comm.widget.SkinSwitch sleepTargetSwitch;

  @NonNull
  public final com.cyralin.comm.widget.SkinSwitch cloudSyncSwitch;

  @NonNull
  public final com.cyralin.comm.widget.SkinSwitch lockScreenSwitch;

  @NonNull
  public final android.widget.TextView memberText;

  @NonNull
  public final com.cyralin.comm.widget.SkinSwitch holidaySwitch;

  @NonNull
  public final android.widget.LinearLayout adContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView addressText;

  @NonNull
  public final com.cyralin.comm.widget.SkinSwitch sleepTimeSwitch;

  @NonNull
  public final com.cyralin.comm.widget.SkinSwitch syncSwitch;

  @NonNull
  public final android.widget.ImageView systemSettingsView;

  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected android.widget.Switch mProgress;

  @Bindable
  protected com.cyralin.starfish.news.vm.MyDataViewModel mViewModel;
  protected MyDataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView p0,
      androidx.appcompat.widget.AppCompatTextView p1,
      android.widget.FrameLayout p2,
      android.widget.ImageView p3,
      android.widget.ImageView p4,
      android.widget.ImageView p5,
      android.widget.ImageView p6,
      android.widget.ImageView p7,
      androidx.appcompat.widget.AppCompatImageView p8,
      android.widget.ImageView p9,
      android.widget.ImageView p10,
      android.widget.ImageView p11,
      android.widget.ImageView p12,
      android.widget.ImageView p13,
      android.widget.RelativeLayout p14,
      android.widget.TextView p15,
      androidx.recyclerview.widget.RecyclerView p16,
      android.widget.TextView p17,
      android.widget.TextView p18,
      com.cyralin.comm.widget.SkinSwitch p19,
      android.widget.TextView p20,
      android.widget.TextView p21,
      android.widget.TextView p22,
      android.widget.TextView p23,
      android.widget.TextView p24,
      android.view.View p25,
      android.widget.TextView p26,
      com.cyralin.comm.widget.SkinSwitch p27,
      android.view.View p28,
      android.widget.LinearLayout p29,
      androidx.appcompat.widget.AppCompatTextView p30,
      android.widget.RelativeLayout p31,
      com.cyralin.comm.widget.SkinSwitch p32,
      com.cyralin.comm.widget.SkinSwitch p33,
      android.widget.TextView p34,
      android.widget.ImageView p35,
      android.widget.ImageView p36,
      android.widget.TextView p37) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = p0;
    this.volumeText = p1;
    this.sleepTargetLayout = p2;
    this.vipTitle = p3;
    this.noVipTitle = p4;
    this.memberIcon = p5;
    this.msgCenterView = p13;
    this.alarmScheduleView = p14;
    this.noVipDesc = p15;
    this.recyclerView = p16;
    this.loginHintText = p17;
    this.nicknameText = p18;
    this.accountSwitch = p19;
    this.sleepTargetSwitch = p32;
    this.cloudSyncSwitch = p33;
    this.lockScreenSwitch = p19;
    this.memberText = p20;
    this.holidaySwitch = p27;
    this.adContainer = p29;
    this.addressText = p30;
    this.sleepTimeSwitch = p32;
    this.syncSwitch = p33;
    this.systemSettingsView = p35;
  }

  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter);

  public abstract void setProgress(@Nullable android.widget.Switch Progress);

  public abstract void setViewModel(@Nullable com.cyralin.starfish.news.vm.MyDataViewModel ViewModel);
}
