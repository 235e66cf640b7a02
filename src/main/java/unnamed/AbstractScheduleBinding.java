package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding class for the layout that ScheduleBinding binds (the data-binding compiler's base class).
 */
public abstract class AbstractScheduleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView hideImage;

  @NonNull
  public final android.widget.ImageView nextImage;

  @NonNull
  public final android.widget.ImageView lastImage;

  @NonNull
  public final com.cyralin.starfish.widget.ShRecycleView recyclerView;

  @NonNull
  public final android.widget.TextView monthText;

  @NonNull
  public final com.haibin.calendarview.CalendarLayout calendarLayout;

  @NonNull
  public final com.haibin.calendarview.CalendarView calendarView;

  @NonNull
  public final com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule titleBar;

  @Bindable
  protected com.cyralin.starfish.ui.schedule.ScheduleViewModel vm;

  @Bindable
  protected ScheduleAdapter adapter;
  protected AbstractScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView p0,
      com.haibin.calendarview.CalendarLayout p1,
      com.haibin.calendarview.CalendarView p2,
      android.widget.ImageView p3,
      android.widget.ImageView p4,
      com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule p5,
      com.cyralin.starfish.widget.ShRecycleView p6,
      android.widget.TextView p7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hideImage = p0;
    this.nextImage = p3;
    this.lastImage = p4;
    this.recyclerView = p6;
    this.monthText = p7;
    this.calendarLayout = p1;
    this.calendarView = p2;
    this.titleBar = p5;
  }

  public abstract void setVm(@Nullable com.cyralin.starfish.ui.schedule.ScheduleViewModel Vm);

  public abstract void setAdapter(@Nullable ScheduleAdapter Adapter);
}
