package unnamed;

import com.cyralin.starfish.ui.anniversaries.NewAnniversariesActivity;

/**
 * The "save changes?" answer of the anniversary editor (see ReminderClickListener).
 */
public class SaveChangesListener extends ReminderClickListener {
    public SaveChangesListener(NewAnniversariesActivity activity) {
        super(activity, activity.dialog, activity.viewModel::save);
    }
}
