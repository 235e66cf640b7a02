package unnamed;

import androidx.databinding.ObservableList;

import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.AnniversariesEntity;
import com.cyralin.comm.entity.BaseAlarmEntity;
import com.cyralin.starfish.ui.tab_bar.viewmodel.ItemAlarmViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Adapter of the alarm tab's list; the alarm's id is the item id, so the list can use stable ids.
 */
public class AlarmAdapter extends BindingRecyclerViewAdapter<ItemAlarmViewModel> {

    public ObservableList<ItemAlarmViewModel> items;

    public AlarmAdapter() {
    }

    public void setData(ObservableList<ItemAlarmViewModel> dataList) {
        this.items = dataList;
    }

    /**
     * items must have been set through setData first.
     */
    @Override
    public long getItemId(int position) {
        BaseAlarmEntity entity = items.get(position).alarmEntity;
        if (entity instanceof AlarmClockEntity) {
            return ((AlarmClockEntity) entity).getId();
        } else if (entity instanceof AnniversariesEntity) {
            return ((AnniversariesEntity) entity).getId();
        }
        return 0;
    }
}
