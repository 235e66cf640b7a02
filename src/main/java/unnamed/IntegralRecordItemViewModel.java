/*
 * Builds one row of the points record list: it keeps the log entry and turns its creation time
 * into a "yyyy-MM-dd" string that the layout can bind to.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.starfish.entity.PointLogBean;
import com.cyralin.starfish.ui.member.IntegralRecordViewModel;

public class IntegralRecordItemViewModel extends BaseItemViewModel<IntegralRecordViewModel> {
    public ObservableField<PointLogBean.ResultBean> bean = new ObservableField<>();

    public ObservableField<String> date = new ObservableField<String>("");


    /**
     * The date is computed once here, so changing bean later does not refresh date.
     */
    public IntegralRecordItemViewModel(@NonNull IntegralRecordViewModel viewModel, PointLogBean.ResultBean article) {
        super(viewModel);
        bean.set(article);
        // create_time is in seconds
        date.set(DateUtils.timeStamp2Date(bean.get().getCreate_time() *1000,"yyyy-MM-dd"));
    }
}
