package unnamed;

import com.cyralin.starfish.ui.schedule.ItemScheduleViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The adapter of the schedule list: binds each ItemScheduleViewModel to its row layout.
 */
public class ScheduleAdapter extends BindingRecyclerViewAdapter<ItemScheduleViewModel> {
}
