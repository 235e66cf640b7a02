package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that AlarmWeatherBindingImpl binds (the data-binding compiler's base class).
 */
public abstract class BaseAlarmWeatherBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout locationIconView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout alarmCountView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout weatherDescView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout headerContainer;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout clockTipsLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnSort;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnWeather;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnWeatherExpand;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWeatherNow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rccAlarm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView alarmRecyclerView;

  @NonNull
  public final android.widget.TextView dateTextView;

  @NonNull
  public final android.widget.TextView timeTextView;

  @NonNull
  public final android.widget.TextView recordNumText;

  @NonNull
  public final android.widget.TextView temperatureUnitView;

  @NonNull
  public final android.widget.TextView temperatureRangeView;

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout locationTextView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sectorView1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAlarmAction;

  @NonNull
  public final android.widget.ImageView ivWeatherAddress;

  @NonNull
  public final android.widget.ImageView loadingImageView;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView centerImageView;

  @NonNull
  public final android.widget.ImageView btnSynchronization;

  @NonNull
  public final android.widget.LinearLayout sectorView2;

  @NonNull
  public final android.widget.TextClock sectorView3;

  @NonNull
  public final android.widget.TextView lunarTextView;

  @NonNull
  public final android.widget.TextClock weatherIconView;

  @NonNull
  public final android.widget.TextView tvWeatherAddress;

  @NonNull
  public final android.widget.TextView txtSynchronizationTime;

  @NonNull
  public final android.widget.TextView weatherNowTemp;

  @NonNull
  public final android.widget.TextView weatherNowTempDes;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final android.widget.TextView temperatureView;

  @Bindable
  protected AlarmAdapter mAdapter;

  @Bindable
  protected com.cyralin.starfish.ui.tab_bar.viewmodel.AlarmViewModel mViewModel;
  protected BaseAlarmWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout p0,
      androidx.appcompat.widget.AppCompatImageView p1,
      androidx.appcompat.widget.AppCompatImageView p2,
      androidx.appcompat.widget.AppCompatImageView p3,
      de.hdodenhof.circleimageview.CircleImageView p4,
      androidx.appcompat.widget.AppCompatImageView p5,
      androidx.recyclerview.widget.RecyclerView p6,
      android.widget.TextView p7,
      android.widget.TextView p8,
      androidx.coordinatorlayout.widget.CoordinatorLayout p9,
      androidx.constraintlayout.widget.ConstraintLayout p10,
      androidx.appcompat.widget.AppCompatImageView p11,
      de.hdodenhof.circleimageview.CircleImageView p12,
      android.widget.ImageView p13,
      android.widget.LinearLayout p14,
      android.widget.TextClock p15,
      android.widget.TextView p16,
      android.widget.TextClock p17,
      android.widget.TextView p18,
      android.widget.TextView p19,
      android.widget.TextView p20,
      android.widget.TextView p21,
      com.google.android.material.appbar.CollapsingToolbarLayout p22,
      android.widget.TextView p23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = p0;
    this.locationIconView = p0;
    this.alarmCountView = p0;
    this.weatherDescView = p0;
    this.headerContainer = p0;
    this.clockTipsLayout = p0;
    this.btnSort = p1;
    this.btnWeather = p2;
    this.btnWeatherExpand = p3;
    this.ivAvatar = p4;
    this.ivWeatherNow = p5;
    this.rccAlarm = p6;
    this.alarmRecyclerView = p6;
    this.dateTextView = p17;
    this.timeTextView = p17;
    this.recordNumText = p7;
    this.temperatureUnitView = p7;
    this.temperatureRangeView = p7;
    this.text = p8;
    this.locationTextView = p9;
    this.sectorView1 = p10;
    this.ivAlarmAction = p11;
    this.ivWeatherAddress = p12;
    this.loadingImageView = p12;
    this.centerImageView = p12;
    this.btnSynchronization = p13;
    this.sectorView2 = p14;
    this.sectorView3 = p15;
    this.lunarTextView = p16;
    this.weatherIconView = p17;
    this.tvWeatherAddress = p18;
    this.txtSynchronizationTime = p19;
    this.weatherNowTemp = p20;
    this.weatherNowTempDes = p21;
    this.collapsingToolbar = p22;
    this.temperatureView = p23;
  }

  public abstract void setAdapter(@Nullable AlarmAdapter Adapter);

  public abstract void setViewModel(@Nullable com.cyralin.starfish.ui.tab_bar.viewmodel.AlarmViewModel ViewModel);
}
