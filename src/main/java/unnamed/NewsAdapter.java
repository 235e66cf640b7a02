/*
 * Binds a mixed list of news rows and ad rows into a RecyclerView through
 * BaseMultiItemQuickAdapter, inflating one layout per item type registered in the constructor.
 * Each bind tags the row view with its bean and attaches a click handler that rewrites the article
 * URL and opens the article screen through ARouter. Ad rows decide visibility from the bean's
 * rowkey and cached ad object. They then either reuse that cached ad or request a fresh one when
 * the bean is marked overdue, and load callbacks write the new ad back into the bean. The
 * clockMode and newsType fields feed every ad request and the URL builder.
 */
package unnamed;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.cyralin.ad.model.ADTypeBean;
import com.cyralin.ad.view.CSJMsgStreamStyleFrameLayout;
import com.cyralin.ad.view.CSJMsgStreamTemplateFrameLayout;
import com.cyralin.ad.view.GDTMsgStreamStyleFrameLayout;
import com.cyralin.ad.view.GDTMsgStreamTemplateFrameLayout;
import com.cyralin.comm.entity.AdWeightBean;
import com.cyralin.module.news.R;
import com.cyralin.module.news.model.NewsRes;

import java.util.List;
import java.util.Random;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;


public class NewsAdapter extends BaseMultiItemQuickAdapter<NewsRes.DataBean, BaseViewHolder> {
    /**
     * One generator shared by all binds; read counts are drawn anew each time a row is bound, so a
     * row's count changes when it scrolls back into view.
     */
    public Random random;
    /**
     * Returns the adBeans instance itself, so callers share and can change the same int-keyed map.
     */
    public SparseArray<ADTypeBean> getAllADs(){
        return adBeans;
    }
    public SparseArray<ADTypeBean> adBeans=new SparseArray<>();

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);

    }

    /**
     * Set once in the constructor; it switches every ad request's int argument from 2 to 4,
     * relaxes the ad visibility gate, and adds a click report.
     */
    public boolean clockMode;

    /**
     * newsType is read at bind and click time, so a change only affects rows bound or clicked
     * afterwards; until set it is null.
     */
    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public String newsType;

    public void setPageNum(int pageNum) {
    }

    /**
     * Registers the item-type-to-layout mapping the base adapter uses to inflate each row from the
     * bean's getItemType(); type 6 maps to an empty layout and has no case in convert, so such
     * rows only get the click handler.
     */
    public NewsAdapter(List<NewsRes.DataBean> data, boolean clockMode) {
        super(data);
        this.clockMode = clockMode;
        random = new Random();
        addItemType(6, R.layout.item_none_view);
        addItemType(0, R.layout.item_news_single_pic);
        addItemType(1, R.layout.item_news_three_pic);
        addItemType(2, R.layout.item_news_csj_temp_msg);
        addItemType(3, R.layout.item_news_csj);
        addItemType(4, R.layout.item_news_gdt_temp_msg);
        addItemType(5, R.layout.item_news_ad);

    }

    /**
     * Parses the push time through DateUtils and reformats it as yyyy-MM-dd; any exception during
     * parsing or formatting yields an empty string, so the time label is blanked instead of
     * failing the bind.
     */
    public String subStringDate(String timeStr) {

        try {
            timeStr = DateUtils.timeStamp2Date(DateUtils.formatTime(timeStr, ""), "yyyy-MM-dd");

        } catch (Exception e) {
            timeStr = "";
        }
        return timeStr;
    }


    @Override
    public void convert(BaseViewHolder holder, NewsRes.DataBean dataBean) {
        // The click handler reads the bean back from the view tag, so it always acts on the bean
        // of the latest bind for this recycled view.
        holder.itemView.setTag(dataBean);
        holder.itemView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                NewsRes.DataBean data = (NewsRes.DataBean) v.getTag();
                // Rows without a URL ignore clicks.
                if (data.getUrl() == null) return;
                String url = "";
                // Only the first marker found, checked in this order, is replaced with hx; a URL
                // containing none of the three leaves url empty when it reaches UrlUtils.
                if (data.getUrl().contains("mobile")) {
                    url = data.getUrl().replaceFirst("mobile", "hx");
                } else if (data.getUrl().contains("pcn")) {
                    url = data.getUrl().replaceFirst("pcn", "hx");
                } else if (data.getUrl().contains("nsa")) {
                    url = data.getUrl().replaceFirst("nsa", "hx");
                }
                String title = "";
                // Titles longer than 10 characters are cut to the first 10 plus an ellipsis, so a
                // 14-character title becomes 11 characters.
                if (data.getTitle().length() > 10) {
                    title = data.getTitle().substring(0, 10) + "…";
                } else {
                    title = data.getTitle();
                }
                AdWeightBean adWeightBean = CacheManager.getInstance().getObject("CLOUD_CONFIG", AdWeightBean.class);
                // Detail-page ad flag passed into the URL: true only for non-members when the
                // cached CLOUD_CONFIG object has a non-null feed1_newsdetail1_usercenter1 whose
                // newsdetail1 list is non-empty.
                boolean isOpen = !UserUtils.isMember()
                        && adWeightBean != null
                        && adWeightBean.getFeed1_newsdetail1_usercenter1() != null &&
                        adWeightBean.getFeed1_newsdetail1_usercenter1().getDetail().getNewsdetail1().size() > 0;
                ARouter.getInstance().build("/app/activity/hotArticle").
                        withString("url", UrlUtils.parseUrlParameter(url, newsType, clockMode, context, isOpen)).
                        withInt("category", 2).navigation(v.getContext());
                // In clock mode every click also sends a click report.
                if (clockMode) {
                    AppUnionReporter.getInstance().ClickReport("clock_Finish", "clock_Finish", "naozhong_Finish_news", "detail", "detail", "");

                }
            }
        });

        // Dispatch on the bean's item type, matching the layouts registered in the constructor.
        switch (dataBean.getItemType()) {
            case 0: // news with a single picture
                holder.setText(R.id.tv_title, dataBean.getTitle());
                holder.setText(R.id.tv_source, dataBean.getSource());
                // Read count falls in 1000..2999: nextInt(2000) gives 0..1999 and 1000 is added,
                // so a draw of 537 shows as 1537.
                holder.setText(R.id.tv_read_count, random.nextInt(2000) + 1000 + "阅读");
                holder.setText(R.id.tv_time, subStringDate(dataBean.getPushdate()));
                // Stored picture URLs carry no scheme, so https: is prefixed; with no pictures no
                // image load is started.
                if (dataBean.getPics43() != null && dataBean.getPics43().size() > 0) {
                    Log.d("NewsAdapter", "imgae=" + dataBean.getPics43().get(0));
                    ImageLoader.loadImage(context, "https:" + dataBean.getPics43().get(0), holder.getView(R.id.iv), R.mipmap.news_place, R.mipmap.news_place);

                }
                break;
            case 1: // news with three pictures
                holder.setText(R.id.tv_read_count, random.nextInt(2000) + 1000 + "阅读");
                holder.setText(R.id.tv_title, dataBean.getTitle());
                holder.setText(R.id.tv_source, dataBean.getSource());
                holder.setText(R.id.tv_time, subStringDate(dataBean.getPushdate()));
                // The three images load only when at least three pictures exist; with fewer, none
                // of the three views gets a new load.
                if (dataBean.getPics43() != null && dataBean.getPics43().size() > 2) {
                    ImageLoader.loadImage(context, "https:" + dataBean.getPics43().get(0), holder.getView(R.id.iv_pic1), R.mipmap.news_place, R.mipmap.news_place);
                    ImageLoader.loadImage(context, "https:" + dataBean.getPics43().get(1), holder.getView(R.id.iv_pic2), R.mipmap.news_place, R.mipmap.news_place);
                    ImageLoader.loadImage(context, "https:" + dataBean.getPics43().get(2), holder.getView(R.id.iv_pic3), R.mipmap.news_place, R.mipmap.news_place);
                }
                break;
            case 3: // CSJ self-rendered ad
                CSJMsgStreamStyleFrameLayout style_pangolin_ad = holder.getView(R.id.csj_msg_style);
                // Hidden when the rowkey is absent or cleared, or when no ad object is cached
                // outside clock mode; visibility is set in both branches because recycled holders
                // carry the previous row's state.
                if (dataBean.getRowkey() == null || (dataBean.getAdBean() == null && !clockMode)) {
                    holder.getView(R.id.ll_ad).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.ll_ad).setVisibility(View.VISIBLE);
                    // A non-overdue bean reuses its cached ad through AdCacheLoader; an overdue
                    // one requests a new ad, whose success stores it and clears the overdue flag
                    // for the next bind.
                    if (!dataBean.isOverDue()) {
                        AdCacheLoader.getRecyclerCSJStyleAD(holder.getPosition(), style_pangolin_ad, context, dataBean.getRowkey(), clockMode ? 4 : 2, dataBean.getPgnum(), newsType, dataBean.getAdposition(), holder.getView(R.id.ll_ad), dataBean.getAdBean(), new AdLoadCallback() {
                            @Override
                            public void loadAdSuccess(Object bean) {
                                dataBean.setOverDue(false);
                                dataBean.setAdBean(bean);
                            }

                            @Override
                            public void disLike() {
                                holder.getView(R.id.ll_ad).setVisibility(View.GONE);
                                dataBean.setRowkey(null);
                            }

                            @Override
                            public void loadAdFail() {

                            }
                        });
                    } else {
                        style_pangolin_ad.loadTimeAd(holder.getPosition(), style_pangolin_ad, dataBean.getRowkey(), clockMode ? 4 : 2, dataBean.getPgnum()
                                , newsType, dataBean.getAdposition(), new AdLoadCallback() {
                                    @Override
                                    public void loadAdSuccess(Object bean) {
                                        dataBean.setOverDue(false);
                                        dataBean.setAdBean(bean);
                                    }

                                    @Override
                                    public void disLike() {
                                        holder.getView(R.id.ll_ad).setVisibility(View.GONE);
                                        dataBean.setRowkey(null);

                                    }

                                    @Override
                                    public void loadAdFail() {

                                    }
                                });

                    }
                }
                break;
            case 2: // CSJ template ad
                CSJMsgStreamTemplateFrameLayout template_pangolin_ad = holder.getView(R.id.csj_msg_temp);
                // Same visibility gate as the self-rendered case.
                if (dataBean.getRowkey() == null || (dataBean.getAdBean() == null && !clockMode)) {
                    holder.getView(R.id.ll_ad).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.ll_ad).setVisibility(View.VISIBLE);
                    // On the toutiao_finish feed the template always loads through
                    // finishPageLoadTimeAd, skipping the overdue check.
                    if ("toutiao_finish".equals(newsType)) {
                        template_pangolin_ad.finishPageLoadTimeAd(holder.getPosition(), template_pangolin_ad, dataBean.getRowkey(), clockMode ? 4 : 2, dataBean.getPgnum()
                                , newsType, dataBean.getAdposition(), holder.getView(R.id.ll_ad), new AdLoadCallback() {
                                    @Override
                                    public void loadAdSuccess(Object bean) {
                                        dataBean.setOverDue(false);
                                        dataBean.setAdBean(bean);
                                    }

                                    @Override
                                    public void disLike() {
                                        // Only clears the rowkey; the container is hidden when
                                        // this row is next bound.
                                        dataBean.setRowkey(null);
                                    }

                                    @Override
                                    public void loadAdFail() {

                                    }
                                });
                    } else {
                        if (!dataBean.isOverDue()) {
                            AdCacheLoader.getRecyclerCSJTempAD(holder.getPosition(), template_pangolin_ad, context, dataBean.getRowkey(), clockMode ? 4 : 2, dataBean.getPgnum(), newsType, dataBean.getAdposition(), holder.getView(R.id.ll_ad), dataBean.getAdBean(), new AdLoadCallback() {
                                @Override
                                public void loadAdSuccess(Object bean) {

                                }

                                @Override
                                public void disLike() {
                                    dataBean.setRowkey(null);
                                }

                                @Override
                                public void loadAdFail() {

                                }
                            });
                        } else {
                            template_pangolin_ad.loadTimeAd(holder.getPosition(), template_pangolin_ad, dataBean.getRowkey(), clockMode ? 4 : 2, dataBean.getPgnum()
                                    , newsType, dataBean.getAdposition(), holder.getView(R.id.ll_ad), new AdLoadCallback() {
                                        @Override
                                        public void loadAdSuccess(Object bean) {
                                            dataBean.setOverDue(false);
                                            dataBean.setAdBean(bean);
                                        }

                                        @Override
                                        public void disLike() {
                                            dataBean.setRowkey(null);
                                        }

                                        @Override
                                        public void loadAdFail() {

                                        }
                                    });
                        }
                    }

                }
                break;
            case 5: // GDT self-rendered ad
                GDTMsgStreamStyleFrameLayout gdt_ad = holder.getView(R.id.gdt_msg);
                // The dismiss listener is reattached on every bind, replacing the previous row's;
                // it hides the container and clears the rowkey.
                holder.getView(R.id.iv_listitem_dislike).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.getView(R.id.ll_gdt_ad).setVisibility(View.GONE);
                        dataBean.setRowkey(null);
                    }
                });
                // Same gate as the other ad cases, written in positive form.
                if (dataBean.getRowkey() != null && (dataBean.getAdBean() != null || clockMode)) {
                    holder.getView(R.id.ll_gdt_ad).setVisibility(View.VISIBLE);
                    if (!dataBean.isOverDue()) {
                        holder.getView(R.id.ll_gdt_ad).setVisibility(View.VISIBLE);
                        // Not overdue: the cached ad is rendered without a callback, so the bean
                        // is not updated here.
                        gdt_ad.loadGDTRecycleStyleAD(holder.getPosition(), dataBean.getRowkey(), dataBean.getPgnum(), clockMode ? 4 : 2, newsType, dataBean.getAdposition(), holder.getView(R.id.ll_gdt_ad), dataBean.getAdBean());

                    } else {
                        // Overdue: a fresh ad is loaded and stored back into the bean on success.
                        gdt_ad.loadGDTAD(dataBean.getRowkey(), dataBean.getPgnum(), clockMode ? 4 : 2, dataBean.getAdposition(), newsType, holder.getPosition(), new AdLoadCallback() {
                            @Override
                            public void loadAdSuccess(Object bean) {
                                dataBean.setOverDue(false);
                                dataBean.setAdBean(bean);

                            }

                            @Override
                            public void disLike() {
                                dataBean.setRowkey(null);
                            }

                            @Override
                            public void loadAdFail() {

                            }
                        });
                    }
                } else {
                    holder.getView(R.id.ll_gdt_ad).setVisibility(View.GONE);
                }
                break;
            case 4: // GDT template ad
                GDTMsgStreamTemplateFrameLayout template_gdt_ad = holder.getView(R.id.gdt_temp_msg);
                // A recycled holder may still hold another row's template view, so old children
                // are removed before this row decides what to show.
                if(template_gdt_ad.getChildCount()>0){
                    template_gdt_ad.removeAllViews();
                }
                if (dataBean.getRowkey() == null || (dataBean.getAdBean() == null && !clockMode)) {
                    holder.getView(R.id.ll_gdt_ad).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.ll_gdt_ad).setVisibility(View.VISIBLE);
                    if (!dataBean.isOverDue()) {
                        template_gdt_ad.loadGDTRecycleTempAD(holder.getPosition(), dataBean.getRowkey(), dataBean.getPgnum(), clockMode ? 4 : 2, newsType, dataBean.getAdposition(), holder.getView(R.id.ll_gdt_ad), dataBean.getAdBean(), new AdLoadCallback() {
                            @Override
                            public void loadAdSuccess(Object bean) {
                                dataBean.setOverDue(false);
                                dataBean.setAdBean(bean);
                            }

                            @Override
                            public void disLike() {
                                holder.getView(R.id.ll_gdt_ad).setVisibility(View.GONE);
                                dataBean.setRowkey(null);

                            }

                            @Override
                            public void loadAdFail() {

                            }
                        });
                    } else {
                        // Overdue template ads are requested anew through initNativeExpressAD,
                        // which receives getAdapterPosition() where the other loaders get
                        // getPosition().
                        template_gdt_ad.initNativeExpressAD(dataBean.getRowkey(), true, clockMode ? 4 : 2, dataBean.getPgnum(), dataBean.getAdposition(), newsType, holder.getAdapterPosition(), new AdLoadCallback() {
                            @Override
                            public void loadAdSuccess(Object bean) {
                                dataBean.setOverDue(false);
                                dataBean.setAdBean(bean);
                            }

                            @Override
                            public void disLike() {
                                holder.getView(R.id.ll_gdt_ad).setVisibility(View.GONE);
                                dataBean.setRowkey(null);
                            }

                            @Override
                            public void loadAdFail() {

                            }
                        });
                    }

                }
                break;


        }

    }
}
