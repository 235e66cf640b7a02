package unnamed;

import android.app.Activity;

import com.cyralin.starfish.ui.alarm.AddAlarmActivity;
import com.cyralin.starfish.ui.schedule.add.AddScheduleActivity;
import com.cyralin.starfish.ui.timer.TimerActivity;
import com.cyralin.starfish.widget.ReminderPop;

/**
 * Answer to the "save changes?" prompt of the edit screens: confirm saves through the screen's
 * view model, cancel drops the edits and closes the screen. Either way the prompt is dismissed.
 */
public class ReminderClickListener implements ReminderPop.OnReminderPopClickListener {
    public final Activity activity;
    public final ReminderPop dialog;
    public final Runnable save;

    public ReminderClickListener(AddAlarmActivity activity) {
        this(activity, activity.dialog, activity.viewModel::save);
    }

    public ReminderClickListener(TimerActivity activity) {
        this(activity, activity.dialog, activity.viewModel::save);
    }

    public ReminderClickListener(AddScheduleActivity activity) {
        this(activity, activity.dialog, activity.viewModel::save);
    }

    public ReminderClickListener(Activity activity, ReminderPop dialog, Runnable save) {
        this.activity = activity;
        this.dialog = dialog;
        this.save = save;
    }

    @Override
    public void onSureClick() {
        dialog.dismiss();
        save.run();
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
        activity.finish();
    }
}
