package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that SleepFragmentBinding binds (the data-binding compiler's base class).
 */
public abstract class ViewDataBindingBase2 extends ViewDataBinding {
  @NonNull
  public final com.cyralin.starfish.widget.CubicBezierChart lineChart;

  @NonNull
  public final androidx.constraintlayout.widget.Group sleepDataGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sleepNewsList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView nextAlarmText;

  @NonNull
  public final android.widget.TextView beginOrLoginText;

  @NonNull
  public final android.widget.TextView nextAlarmLabel;

  @NonNull
  public final android.widget.TextView noSleepDataView;

  @Bindable
  protected com.cyralin.starfish.ui.tab_bar.viewmodel.SleepFragmentViewModel viewmodel;
  protected ViewDataBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      com.cyralin.starfish.widget.CubicBezierChart p0,
      androidx.constraintlayout.widget.Group p1,
      android.widget.LinearLayout p2,
      android.widget.LinearLayout p3,
      androidx.recyclerview.widget.RecyclerView p4,
      androidx.constraintlayout.widget.ConstraintLayout p5,
      com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule p6,
      android.widget.TextView p7,
      android.widget.TextView p8,
      android.widget.TextView p9,
      android.widget.TextView p10,
      android.widget.TextView p11,
      android.widget.TextView p12,
      android.view.View p13,
      android.view.View p14,
      android.view.View p15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = p0;
    this.sleepDataGroup = p1;
    this.sleepNewsList = p4;
    this.recyclerView = p4;
    this.nextAlarmText = p7;
    this.beginOrLoginText = p8;
    this.nextAlarmLabel = p10;
    this.noSleepDataView = p11;
  }

  public abstract void setViewmodel(@Nullable com.cyralin.starfish.ui.tab_bar.viewmodel.SleepFragmentViewModel Viewmodel);
}
