/*
 * Renders each TodayBean as one banner page showing four fortune scores, an optional foldable
 * summary and the constellation icon and label. A tap, a touch release or an expand on the summary
 * runs gotoLuck. gotoLuck works out an ad flag from membership and the cached cloud config,
 * reports a click event, then opens the fortune page through ARouter with the constellation as the
 * URL fragment.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.entity.TodayBean;
import com.cyralin.comm.entity.AdWeightBean;
import com.cyralin.comm.entity.GetupDisplayEnum;
import com.cyralin.comm.widget.expandable.FoldableTextView;
import com.youth.banner.adapter.BannerAdapter;
import com.alibaba.android.arouter.launcher.ARouter;

public class TodayLuckAdapter extends BannerAdapter<TodayBean, TodayLuckAdapter.TodayLuckViewHolder> {

    public Context context;

    public TodayLuckAdapter(Context context) {
        super(null);
        this.context = context;
    }

    @Override
    public TodayLuckViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches holder views itself; the parent
        // is passed only so the layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_today_luck, parent, false);
        return new TodayLuckViewHolder(view);
    }

    public class TodayLuckViewHolder extends RecyclerView.ViewHolder {
        public TextView exponentText;//综合运势指标
        public TextView healthText;//健康指标
        public TextView loveText;//恋爱指标
        public TextView fortuneText;//财运指标
        public ImageView constellationIcon;//星座Icon
        public TextView constellationText;//星座文本
        public RelativeLayout describeView;//描述文本

        public TodayLuckViewHolder(@NonNull View itemView) {
            super(itemView);
            exponentText = itemView.findViewById(R.id.exponent);
            healthText = itemView.findViewById(R.id.health);
            loveText = itemView.findViewById(R.id.love);
            fortuneText = itemView.findViewById(R.id.fortune);
            FoldableTextView foldableTextView = itemView.findViewById(R.id.expanded_text);
            constellationIcon = itemView.findViewById(R.id.constellation_icon);
            constellationText = itemView.findViewById(R.id.constellation_tex);
            describeView = itemView.findViewById(R.id.describe_view);

        }
    }

    @Override
    public void onBindView(TodayLuckViewHolder holder, TodayBean data, int position, int size) {

        holder.exponentText.setText("综合运势:  " + data.getAll());
        holder.healthText.setText("健康:  " + data.getHealth());
        holder.loveText.setText("恋爱:  " + data.getLove());
        holder.fortuneText.setText("财运:  " + data.getMoney());
        // Holders are reused across pages, so the previous summary must be removed first;
        // otherwise each bind would stack another summary inside describeView.
        holder.describeView.removeAllViews();
        // With an empty summary nothing is added, and describeView stays empty.
        if (!StringUtils.isEmpty(data.getSummary())) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_foldable_tex, null);
            FoldableTextView foldableTextView = view.findViewById(R.id.expanded_text);
            foldableTextView.setText(data.getSummary());
            foldableTextView.setOnClickListener(v -> gotoLuck(data));
            // Returning true on ACTION_UP consumes the release before the view's own touch
            // handling runs, so its click handling does not also fire for that tap; other actions
            // return false and pass through.
            foldableTextView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        gotoLuck(data);
                        return true;
                    }
                    return false;
                }
            });
            //设置展开状态回调
            foldableTextView.setmOpenCallback(new FoldableTextView.OpenCallback() {
                @Override
                public void onOpen() {
                    // Expanding the text also opens the fortune page instead of only unfolding it.
                    gotoLuck(data);
                }
            });
            holder.describeView.addView(view);
        }
        // Without a constellation the icon is cleared and placeholder text is shown, so a reused
        // holder never keeps the previous page's constellation.
        if (data.getConstellation() != null) {
            holder.constellationIcon.setImageResource(data.getConstellation().getUrlResource());
            // The label reads as the name followed by its time frame in parentheses.
            holder.constellationText.setText(String.format("%s (%s)", data.getConstellation().getName(), data.getConstellation().getTimeFrame()));
        } else {
            holder.constellationIcon.setImageDrawable(null);
            holder.constellationText.setText("暂无数据");
        }
    }

    private void gotoLuck(TodayBean data) {
        Uri.Builder builder = Uri.parse("http://luck.example/fortune.html").buildUpon();
        AdWeightBean adWeightBean = CacheManager.getInstance().getObject("CLOUD_CONFIG", AdWeightBean.class);
        // True only for non-members whose cached CLOUD_CONFIG has a feed entry with at least one
        // newsdetail1 item; a missing config or feed entry gives false.
        boolean showAd = !UserUtils.isMember() && null != adWeightBean && null != adWeightBean.getFeed1_newsdetail1_usercenter1()
                && adWeightBean.getFeed1_newsdetail1_usercenter1().getDetail().getNewsdetail1().size() > 0;
        builder.appendQueryParameter("has_ad", showAd ? "1" : "0");
        // The click report is sent before navigating, each time gotoLuck runs.
        AppUnionReporter.getInstance().ClickReport(
                "clock_Finish",
                "clock_Finish",
                "naozhong_Finish_xingzuo",
                "xingzuo",
                "xingzuo",
                "");
        // The URL fragment is the pinyin of the bean's constellation, or of the one DateUtil
        // returns when the bean has none.
        ARouter.getInstance().build("/app/activity/hotArticle")
                .withString("url", builder.build().toString() + "#" + (data.getConstellation() != null ? data.getConstellation() : DateUtil.getConstellation()).getPingying())
                .withString("title", GetupDisplayEnum.TODAY_LUCK.getValue())
                .withInt("category", 1)
                .withBoolean("isBlack", true)
                .navigation(context);
    }
}
