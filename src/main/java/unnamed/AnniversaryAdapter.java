/*
 * A RecyclerView binding adapter whose stable item ids come from its own items list. getItemId
 * reads the id field of whichever known view model type sits at the position. setData must supply
 * that list before getItemId runs.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class AnniversaryAdapter extends BindingRecyclerViewAdapter {

	public ObservableList<AnniversaryItem> items;

	public ObservableList<AnniversaryItem> getData() {
		return items;
	}

	public void setData(ObservableList<AnniversaryItem> dataList) {
		this.items = dataList;
	}

	@Override
	public long getItemId(int position) {
		final long id;

		// Reads from the list set by setData, so a null list or an out-of-range position throws
		// here.
		final AnniversaryItem data = items.get(position);

		if (data instanceof AnniversaryTodayHeadViewModel) {
			id = ((AnniversaryTodayHeadViewModel) data).id;
		} else if (data instanceof AnniversaryViewModel) {
			id = ((AnniversaryViewModel) data).id;
		} else if (data instanceof SwipeItemViewModel) {
			id = ((SwipeItemViewModel) data).id;
		} else if (data instanceof AnniversaryDetailViewModel) {
			// The detail view model contributes its anniversaryId rather than a field named id.
			id = ((AnniversaryDetailViewModel) data).anniversaryId;
		} else {
			// Any other item type, and a null item, gets id 0.
			id = 0;
		}

		// Both log lines run on every lookup, once for the position and once for the resolved id.
		Log.d("AnniversariesViewModel", "position=" + position);
		Log.d("AnniversariesViewModel", "id=" + id);
		return id;
	}

	@Override
	public void onBindBinding(@NonNull final ViewDataBinding binding, int bindingVariable,
	                          int layoutId, int postion, final Object obj) {
		super.onBindBinding(binding, bindingVariable, layoutId, postion, obj);
	}
}
