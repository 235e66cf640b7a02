package unnamed;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyralin.alarmclock.entity.DreamRecommendBean;

/**
 * Hot dream keywords in the unlock screen's dream header; each item_hot_words row is one TextView.
 */
public class HotWordsAdapter extends BaseQuickAdapter<DreamRecommendBean.ResultBean, BaseViewHolder> {

    public HotWordsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DreamRecommendBean.ResultBean item) {
        ((TextView) helper.itemView).setText(item.getTitle());
    }
}
