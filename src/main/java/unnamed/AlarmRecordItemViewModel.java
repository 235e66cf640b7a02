/*
 * Wraps one alarm log entry as a list item. The constructor stores the log, chooses an icon
 * drawable by alarm type and precomputes the next-time text. The getters derive a date label and
 * ask the parent view model for the item's current index. The log passed in must be non-null,
 * because its type is read at once.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.cyralin.alarmclock.entity.AlarmLogEntity;
import com.cyralin.starfish.ui.alarm.record.AlarmRecordViewModel;

public class AlarmRecordItemViewModel extends BaseItemViewModel<AlarmRecordViewModel> {
    public ObservableField<AlarmLogEntity.SubAlarmLog> alarmLog = new ObservableField<>();
    public Drawable icon;
    public ObservableInt visibility = new ObservableInt(View.GONE);
    public ObservableField<String> amPmText = new ObservableField<>("上午");
    public ObservableField<String> nextTimeText = new ObservableField<>("");

    public AlarmRecordItemViewModel(@NonNull AlarmRecordViewModel model, AlarmLogEntity.SubAlarmLog alarmLog, int position) {
        super(model);
        this.alarmLog.set(alarmLog);
        // Types 2 and 3 get their own icons; type 1 and every other value share the morning icon.
        if (alarmLog.getAlarmType() == 2) {
            icon = ContextCompat.getDrawable(model.getApplication(), R.drawable.menstrual_reminder_icon);
        } else if (alarmLog.getAlarmType() == 3) {
            icon = ContextCompat.getDrawable(model.getApplication(), R.drawable.pill_reminder_icon);
        } else if (alarmLog.getAlarmType() == 1) {
            icon = ContextCompat.getDrawable(model.getApplication(), R.drawable.morning_reminder_icon);
        } else {
            icon = ContextCompat.getDrawable(model.getApplication(), R.drawable.morning_reminder_icon);
        }
        visibility.set(position);
        // With no next time the text stays empty; otherwise the time is formatted with the
        // amPmText field passed along to the formatter.
        if (alarmLog.getNextTime() == null) {
            nextTimeText.set("");
        } else {
            nextTimeText.set(DateUtil.getAlarmTimes(alarmLog.getNextTime(), amPmText));
        }

    }

    //获取日期
    public String getAlarmRecordLogTime() {
        // Returns an empty string when there is no next time; otherwise it returns the
        // relative-day text, three spaces, 星期 and the weekday.
        if (alarmLog.get().getNextTime() == null) {
            return "";
        }
        return DateUtil.getCompareToday(alarmLog.get().getNextTime()) +
                "   星期" + DateUtils.getWeek(alarmLog.get().getNextTime());
    }

    public int getPosition() {
        // Looked up on each call, so it reflects the parent's current list rather than the
        // position given to the constructor.
        return viewModel.getItemPosition(this);
    }
}
