/*
 * Binding adapters that give the city index bar its data and attach a sticky-header decoration to
 * a RecyclerView. As instance methods, they need a binding component that supplies an instance of
 * this class.
 */
package unnamed;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hanchao.citypicker.CityBean;
import com.hanchao.citypicker.SuspensionItemDecoration;
import com.hanchao.citypicker.view.IndexBar;

import java.util.List;

public class CityPickerBindingAdapters {
    @BindingAdapter("sourceData")
    public void setIndexData(IndexBar indexBar, List<CityBean> mBodys) {
        indexBar.setmSourceDatas(mBodys).invalidate();
    }

    @BindingAdapter("suspensionDecoration")
    public void setIndexData(RecyclerView recyclerView, SuspensionItemDecoration suspensionItemDecoration) {
        // Each run adds one more decoration, so repeated bindings stack decorations on the
        // RecyclerView.
        recyclerView.addItemDecoration(suspensionItemDecoration);
    }

}
