/*
 * Wraps one schedule entity for a list item: it stores the entity, works out a short time label
 * for today and exposes a click command and a priority background. Entity times are epoch seconds;
 * they are compared against today's bounds and multiplied by 1000 for formatting.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.view.ScheduleTableViewModel;
import com.cyralin.comm.entity.ScheduleEntity;

import java.text.ParseException;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScheduleItemViewModel extends AnniversaryItem<ScheduleTableViewModel> {
    public ObservableField<ScheduleEntity> scheduleEntity = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();
    public BindingCommand itemClick;
    public ScheduleItemViewModel(@NonNull ScheduleTableViewModel viewModel, ScheduleEntity entity) {
        super(viewModel);
        //事件数据跳转
        itemClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                AppUnionReporter.getInstance().ClickReport("zmrc","zmrc","click_zmrc","rc_show","rc_show","");
                ARouter.getInstance()
                        .build("/app/activity/schedule")
                        .navigation();
            }
        });
        scheduleEntity.set(entity);
        try {
            long start_time = Long.valueOf(scheduleEntity.get().getBegin_time());
            long end_time = Long.valueOf(scheduleEntity.get().getEnd_time());
            String startDay = DateUtils.timeStamp2Date(System.currentTimeMillis(),"yyyy-MM-dd");
            // Today's first and last moments, converted from milliseconds to seconds so they match
            // the entity times.
            long startDayStamp = DateUtils.getStartOfDayInMillis(startDay)/1000;
            long endDayStamp = DateUtils.getEndOfDayInMillis(startDay)/1000;
            // An event from 09:00 to 10:30 today shows "09:00-10:30"; one that starts yesterday
            // and ends at 15:00 today shows "-15:00"; one that runs past both bounds shows the
            // all-day text. A start exactly at the first second counts as before today, and events
            // that end by then or start after today leave timeText unset.
            if(start_time > startDayStamp){
                if(start_time <= endDayStamp){
                    if(end_time > endDayStamp){
                        timeText.set("全天");
                        timeText.set(DateUtils.timeStamp2Date(start_time * 1000,"HH:mm") + "-");
                    }else{
                        timeText.set(DateUtils.timeStamp2Date(start_time * 1000,"HH:mm") + "-" + DateUtils.timeStamp2Date(end_time * 1000,"HH:mm"));
                    }
                }
            }else{
                if(end_time > endDayStamp){
                    timeText.set("全天");
                }else if (end_time > startDayStamp) {
                    timeText.set("-" + DateUtils.timeStamp2Date(end_time * 1000, "HH:mm"));
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public int getDrawableImg() {
        // Priority is compared as a string, so a null or unlisted value falls through to the blue
        // background.
        if("1".equals(scheduleEntity.get().getPriority())){//不重要
            return R.drawable.basis_points_blue_bg;
        }else if("5".equals(scheduleEntity.get().getPriority())){//重要
            return R.drawable.basis_points_yellow_bg;
        }else if("9".equals(scheduleEntity.get().getPriority())){//紧急
            return R.drawable.basis_points_red_bg;
        }else{
            return R.drawable.basis_points_blue_bg;
        }
    }
}
