/*
 * Builds the dream-interpretation header by inflating a layout, adding it to itself, and wiring a
 * wrapping flex list of hot words and a search entry. Tapping a word logs a click report, then
 * opens an article screen whose URL carries the word's title and an ad flag. Tapping search logs
 * its own report and routes to the dream screen. Callers fill the list with setData and change the
 * title and footer afterwards, which works because every constructor runs initView first.
 */
package com.cyralin.alarmclock.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.entity.DreamRecommendBean;
import com.cyralin.comm.entity.AdWeightBean;
import com.cyralin.comm.entity.GetupDisplayEnum;

import java.util.List;

import unnamed.AppUnionReporter;
import unnamed.CacheManager;
import unnamed.HotWordsAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserUtils;

/**
 * @description 解梦大全
 */
public class CrazyDreamHeader extends LinearLayout {
    public TextView titleView;
    public RecyclerView hotWordsRecyclerView;
    /**
     * Holds the words that are shown, and the click handler reads the tapped word from it by
     * position, so setData must go through this adapter.
     */
    public HotWordsAdapter hotWordsAdapter;
    public View footerView;

    public CrazyDreamHeader(Context context) {
        super(context);
        initView();
    }

    public CrazyDreamHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CrazyDreamHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this, so all the fields below are set before any setter runs;
     * calling it again would inflate and add a second copy of the layout.
     */
    public void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_crazy_dream, null);
        hotWordsRecyclerView = (RecyclerView) view.findViewById(R.id.hot_word_re_view);
        titleView = (TextView) view.findViewById(R.id.title);
        footerView = view.findViewById(R.id.footer);
        // A row direction with wrapping places words left to right and moves the ones that do not
        // fit onto new lines, packed toward the start.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        hotWordsAdapter = new HotWordsAdapter(R.layout.item_hot_words);
        hotWordsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click is reported before navigating, so the report is sent even if the route
                // then fails.
                AppUnionReporter.getInstance().ClickReport(
                        "clock_Finish",
                        "clock_Finish", "naozhong_Finish_zgjmbq",
                        "zgjm", "zgjm", "");
                Uri.Builder builder = Uri.parse("http://app.example/explainDreams.html").buildUpon();
                // The title comes from the adapter item at the tapped position, so the adapter
                // data must still match what is on screen.
                builder.appendQueryParameter("title", hotWordsAdapter.getItem(position).getTitle());
                AdWeightBean adWeightBean = CacheManager.getInstance().getObject("CLOUD_CONFIG", AdWeightBean.class);
                // The flag is true only for a non-member whose cached cloud config holds a feed
                // entry with at least one news-detail item; for example, a member always gets "0",
                // and a non-member with an empty list also gets "0".
                boolean isShowAd = !UserUtils.isMember() && adWeightBean != null && adWeightBean.getFeed1_newsdetail1_usercenter1() != null
                        && adWeightBean.getFeed1_newsdetail1_usercenter1().getDetail().getNewsdetail1().size() > 0;
                builder.appendQueryParameter("has_ad", isShowAd ? "1" : "0");
                // Opens the article route with the built URL, the module's display name as the
                // screen title, and isBlack set to true, starting it from this view's context.
                ARouter.getInstance().build("/app/activity/hotArticle")
                        .withString("url", builder.build().toString())
                        .withString("title", GetupDisplayEnum.CRAZY_DREAM.getValue())
                        .withBoolean("isBlack", true).navigation(getContext());
            }
        });
        hotWordsRecyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the word list moves with the container that holds it
        // rather than scrolling on its own.
        hotWordsRecyclerView.setNestedScrollingEnabled(false);
        hotWordsRecyclerView.setAdapter(hotWordsAdapter);

        view.findViewById(R.id.dream_search).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUnionReporter.getInstance().ClickReport(
                        "clock_Finish",
                        "clock_Finish", "naozhong_Finish_zgjmss",
                        "search", "search", "");
                ARouter.getInstance().build("/app/activity/dream").navigation();
            }
        });
        addView(view);
    }

    public void setData(List<DreamRecommendBean.ResultBean> hotWords) {
        // Logs the whole incoming list as JSON before it replaces the adapter contents.
        LogUtils.i("main", "载入热词：" + JsonUtils.toJson(hotWords));
        hotWordsAdapter.replaceData(hotWords);
    }

    public void setFooter(boolean isShow) {
        // GONE takes the footer out of the layout, so it frees its space instead of leaving a
        // blank gap.
        footerView.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
