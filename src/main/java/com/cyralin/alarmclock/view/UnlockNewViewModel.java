/*
 * Backs the unlock screen's feed by loading today's fortune and dream-interpretation cards, then
 * fetching a news channel and feeding it into a shared NewsAdapter with ad placeholders mixed in.
 * getNews splits the response into 16-item groups and hands each to onGetData, which either
 * prepends it as a refresh or appends it as load-more. Along the way it calls insertAd_up or
 * insertAd_down, and those call getAdBean. hasLoaded, upPageNum and downPageNum carry state
 * between calls, so the first refresh is handled differently from later ones. UI code listens to
 * the ItemAdapterHolder fields and to adParmsLiveData to learn when results or ad slots are ready.
 */
package com.cyralin.alarmclock.view;

import android.widget.Toast;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyralin.ad.model.AdCacheBean;
import com.cyralin.alarmclock.entity.DreamRecommendBean;
import com.cyralin.alarmclock.entity.TodayLuckBean;
import com.cyralin.comm.entity.ThisAD;
import com.cyralin.module.news.model.ADParms;
import com.cyralin.module.news.model.NewsRes;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AdSelector;
import unnamed.NewsAdapter;
import unnamed.DataRepository;
import unnamed.CcmsUrls;
import unnamed.AdCacheLoader;
import unnamed.NewsApi;
import unnamed.JsonUtils;
import unnamed.AdCacheUtils;
import unnamed.ItemAdapterHolder;
import unnamed.ApiClientFactory;
import unnamed.LogUtils;
import unnamed.BaseObserver;
import unnamed.RxTransformers;
import unnamed.ToastUtils2;

public class UnlockNewViewModel extends BaseViewModel<DataRepository> {
    public static final String logTag = "UnlockNewViewModel";

    /**
     * Running total of items passed to onGetData, before ads are inserted or sports items removed;
     * it is never reset here.
     */
    public int dataCount;//数据量
    /**
     * Group number stamped on ads added by insertAd_up: set to 0 on the first load, then
     * incremented by one on each later call.
     */
    public int upPageNum;//上拉数据组号
    /**
     * Group number for ads added by insertAd_down, decremented before each use, so pull-down
     * groups count downward from the starting value.
     */
    public int downPageNum;//下拉数据组号
    /**
     * Becomes true after the first refresh in onGetData, which switches later refreshes from
     * insertAd_up to insertAd_down.
     */
    public boolean hasLoaded;//是否加载过数据

    /**
     * Must be assigned before getNews delivers data, because onGetData and the tail branch of
     * getNews call it directly.
     */
    public NewsAdapter adapter;
    /**
     * Receives (page group, slot) each time getAdBean builds an ad item.
     */
    public MutableLiveData<ADParms> adParmsLiveData = new MutableLiveData<>();

    /**
     * 本次请求获取的全部新闻数据
     */
    public List<NewsRes.DataBean> allNews = new ArrayList<>();

    /**
     * Indexed in parallel with channelKeys by channelIndex; both arrays hold 11 entries, and the
     * name is the key used for AdCacheLoader.pendingPositions.
     */
    public final String[] channelNames = {"toutiao", "yule", "shehui", "jiankang", "guoji", "guonei", "junshi", "qiche", "keji", "caijing", "youxi"};
    /**
     * Entry i is the request argument for channel channelNames[i].
     */
    public final String[] channelKeys = {CcmsUrls.ccmsUrl720, CcmsUrls.ccmsUrl722, CcmsUrls.ccmsUrl721, CcmsUrls.ccmsUrl735, CcmsUrls.ccmsUrl729, CcmsUrls.ccmsUrl728, CcmsUrls.ccmsUrl724, CcmsUrls.ccmsUrl730, CcmsUrls.ccmsUrl727, CcmsUrls.ccmsUrl723, CcmsUrls.ccmsUrl726};
    public int channelIndex = 0;

    public ItemAdapterHolder<TodayLuckBean.ResultBean> luckLiveData = new ItemAdapterHolder<>();
    public ItemAdapterHolder<DreamRecommendBean> dreamLiveData = new ItemAdapterHolder<>();
    public ItemAdapterHolder<Boolean> loadingLiveData = new ItemAdapterHolder<>();

    public UnlockNewViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        new CopyOnWriteArrayList<>();
    }

    /**
     * Starts two independent requests, so either card can arrive first or fail alone. A failure
     * only logs and shows a toast; it does not clear the loading flag.
     */
    public void initOtherNews() {
        loadingLiveData.setValue(true);
        model.getFate()
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<TodayLuckBean>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("main", "今日运势数据获取失败:" + e.getMessage());
                        ToastUtils2.showToast(BaseApplication.getContext(), "今日运势数据获取失败", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(TodayLuckBean todayLuckBean) {
                        // A null item leaves the fortune card unchanged.
                        if (todayLuckBean != null) {
                            if (todayLuckBean != null) {
                                luckLiveData.setValue(todayLuckBean.getResult());
                            }
                        }
                    }
                });
        model.getDreamRecommend()
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<DreamRecommendBean>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("main", "周公解梦数据获取失败:" + e.getMessage());
                        ToastUtils2.showToast(BaseApplication.getContext(), "周公解梦数据获取失败", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(DreamRecommendBean dreamRecommendBean) {
                        LogUtils.i("main", "周公解梦数据:" + JsonUtils.toJson(dreamRecommendBean.getResult()));
                        if (dreamRecommendBean != null && dreamRecommendBean.getResult() != null) {
                            // Loading ends only when the dream recommendation arrives with a
                            // non-null result; the fortune request never turns the loading flag
                            // off.
                            loadingLiveData.setValue(false);
                            dreamLiveData.setValue(dreamRecommendBean);
                        }
                    }
                });
    }

    /**
     * pageSizeNew must be a decimal integer string, or Integer.parseInt throws before any request
     * is made. The channel is fixed when the call starts, so changing channelIndex afterwards does
     * not affect the ad positions stored for this response.
     */
    public void getNews(String pageSizeNew) {
        System.currentTimeMillis();
        String idStr = channelNames[channelIndex];
        int pageSize = Integer.parseInt(pageSizeNew);

        ApiClientFactory.getInstance().create(NewsApi.class)
                .getNews(channelKeys[channelIndex])
                .compose(RxTransformers.schedulersTransformer())    //线程调度
                .compose(RxTransformers.exceptionTransformer()) //异常转换
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<NewsRes>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("NewsViewModel", "抛出异常" + e.getMessage());
                        // Ends the refresh indicator on failure so the pull gesture does not stay
                        // stuck.
                        uiEvents.refreshFinished.call();

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(NewsRes newsRes) {
                        LogUtils.d("NewsViewModel", "信息流数据" + JsonUtils.toJson(newsRes));
                        List<NewsRes.DataBean> newsList = newsRes.getData();
                        if (newsList != null) {
                            // allNews keeps the complete response, even though only the first
                            // pageSize items are shown below.
                            allNews.clear();
                            for (NewsRes.DataBean dataBean : newsList) {
                                allNews.add(dataBean);
                            }
                            List<NewsRes.DataBean> list = new ArrayList<NewsRes.DataBean>();
                            // Example with pageSize 40 and 50 items: mlist holds 40. Group 1 is
                            // items 0-15 and is sent as a refresh. Group 2 is items 16-31 and is
                            // appended. Pass 3 finds 48 > 40, so items 32-39 go straight to the
                            // adapter with no ads. Pass 4 stops because 48 is not below 40.
                            if (newsList.size() > pageSize) {
                                List<NewsRes.DataBean> mlist = newsList.subList(0, pageSize);
                                LogUtils.d("NewsViewModel", "原始数据集数量:" + mlist.size());
                                //按每组16条截取此时需要展示的数据
                                for (int i = 1; (i - 1) * 16 < mlist.size(); i++) {
                                    LogUtils.d("NewsViewModel", "index:" + i);
                                    if (i * 16 <= mlist.size()) {
                                        list.clear();
                                        list.addAll(mlist.subList((i - 1) * 16, 16 * i));

                                        LogUtils.d("NewsViewModel", "信息流数据" + list.size());
                                        //第一组按刷新处理，其余组追加
                                        if (i == 1) {
                                            onGetData(list, false, true, idStr);
                                        } else {
                                            onGetData(list, true, true, idStr);
                                        }
                                    } else {
                                        if ((i - 1) * 16 <= mlist.size()) {
                                            LogUtils.d("NewsViewModel", "截取剩余数据");
                                            list.clear();
                                            list.addAll(mlist.subList((i - 1) * 16, mlist.size()));
                                            // This partial tail bypasses onGetData, so it gets no
                                            // ads, no three-image style and no change to
                                            // dataCount.
                                            adapter.addData(list);
                                        }
                                    }
                                    LogUtils.d("NewsViewModel", "信息流数据" + list.size());
                                }
                            } else {
                                //数据不足时全部追加
                                onGetData(newsList, true, true, idStr);
                            }
                            LogUtils.d("NewsViewModel", "信息流数据数量" + adapter.getData().size());
                        } else {
                            // A response with null data still ends the refresh.
                            uiEvents.refreshFinished.call();
                        }
                    }
                });
    }

    //去掉体育数据后在第4位及第10位（或末尾）插入广告位，获取不到广告时为null，最后删除掉
    private List<NewsRes.DataBean> insertAd_down(List<NewsRes.DataBean> datas, boolean isAdData) {
        // Decrements before the ads are built, so the first pull-down group uses one less than the
        // current value.
        downPageNum--;
        // The index advances only when nothing is removed, because a removal shifts the next item
        // into slot i.
        for (int i = 0; i < datas.size(); ) {
            if ("tiyu".equals(datas.get(i).getType())) {
                datas.remove(datas.get(i));
                continue;
            }
            i++;
        }

        // After the sports filter, a list of 3 gets its ad appended at index 3. Lists of 4-7 get
        // one ad at index 3. A list of 8 gets ads at 3 and at the end (index 9). Longer lists get
        // ads at 3 and 9. Lists under 3 get none.
        if (datas.size() == 3) {
            datas.add(getAdBean(downPageNum, 1, isAdData));
        } else {
            if (datas.size() > 3 && datas.size() < 8) {
                datas.add(3, getAdBean(downPageNum, 1, isAdData));
            } else if (datas.size() == 8) {
                datas.add(3, getAdBean(downPageNum, 1, isAdData));
                datas.add(getAdBean(downPageNum, 2, isAdData));
            } else if (datas.size() > 8) {
                datas.add(3, getAdBean(downPageNum, 1, isAdData));
                datas.add(9, getAdBean(downPageNum, 2, isAdData));
            }
        }
        // Drops the slots where getAdBean returned null, so only built ads stay in place.
        for (int i = 0; i < datas.size(); ) {
            if (datas.get(i) == null) {
                datas.remove(datas.get(i));
                continue;
            }
            i++;
        }
        return datas;
    }

    //去掉体育数据后在第2、5、12、17位（或末尾）插入广告位，获取不到广告时为null，最后删除掉
    private List<NewsRes.DataBean> insertAd_up(List<NewsRes.DataBean> datas, boolean isAdData) {
        LogUtils.d("main", "插入广告");
        // The first load always starts at group 0, whatever value was left in upPageNum.
        if (!hasLoaded) {
            upPageNum = 0;
        } else {
            upPageNum++;
        }
        for (int i = 0; i < datas.size(); ) {
            if ("tiyu".equals(datas.get(i).getType())) {
                datas.remove(datas.get(i));
                continue;
            }
            i++;
        }
        // Slot layout by filtered size. Size 1: ad appended. Size 2: index 1. Size 3: 1 and end
        // (4). Sizes 4-8: 1 and 4. Size 9: 1, 4 and end (11). Sizes 10-12: 1, 4, 11. Size 13: 1, 4
        // and end (15). Larger sizes: 1, 4, 11, 16.
        if (datas.size() == 1) {
            datas.add(getAdBean(upPageNum, 1, isAdData));
        } else {
            if (datas.size() > 1 && datas.size() < 3) {
                datas.add(1, getAdBean(upPageNum, 1, isAdData));
            } else if (datas.size() == 3) {
                datas.add(1, getAdBean(upPageNum, 1, isAdData));
                datas.add(getAdBean(upPageNum, 2, isAdData));
            } else if (datas.size() > 3 && datas.size() < 9) {
                datas.add(1, getAdBean(upPageNum, 1, isAdData));
                datas.add(4, getAdBean(upPageNum, 2, isAdData));
            } else if (datas.size() == 9) {
                datas.add(1, getAdBean(upPageNum, 1, isAdData));
                datas.add(4, getAdBean(upPageNum, 2, isAdData));
                datas.add(getAdBean(upPageNum, 3, isAdData));
            } else if (datas.size() > 9 && datas.size() < 13) {
                datas.add(1, getAdBean(upPageNum, 1, isAdData));
                datas.add(4, getAdBean(upPageNum, 2, isAdData));
                datas.add(11, getAdBean(upPageNum, 3, isAdData));
            } else if (datas.size() == 13) {
                datas.add(1, getAdBean(upPageNum, 1, isAdData));
                datas.add(4, getAdBean(upPageNum, 2, isAdData));
                datas.add(getAdBean(upPageNum, 3, isAdData));
            } else {
                datas.add(1, getAdBean(upPageNum, 1, isAdData));
                datas.add(4, getAdBean(upPageNum, 2, isAdData));
                datas.add(11, getAdBean(upPageNum, 3, isAdData));
                datas.add(16, getAdBean(upPageNum, 4, isAdData));
            }
        }
        for (int i = 0; i < datas.size(); ) {
            if (datas.get(i) == null) {
                datas.remove(datas.get(i));
                continue;
            }
            i++;
        }
        LogUtils.i(logTag, "第" + upPageNum + "组数据集");
        // Style codes 8-11 are the ones getAdBean assigns to the recognised ad subtypes, so this
        // logs where real ad slots ended up; code 12 slots are not logged.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getMiniimg_size() == 8 || datas.get(i).getMiniimg_size() == 9 || datas.get(i).getMiniimg_size() == 10 || datas.get(i).getMiniimg_size() == 11)
                LogUtils.i(logTag, "广告位置" + i);
        }
        return datas;
    }

    /**
     * Returns null when the cache is empty and the selector gives no ad or an empty id, so callers
     * must drop null slots afterwards.
     */
    private NewsRes.DataBean getAdBean(int pagenum, int adposition, boolean isAdData) {
        AdCacheBean adCacheBean = null;
        NewsRes.DataBean dataBean = new NewsRes.DataBean();
        ThisAD select;
        // Takes only the head of the shared cache; the entry is removed near the end of the
        // method, so each ad item uses up one cached entry.
        if (AdCacheLoader.cache.size() > 0) {
            adCacheBean = AdCacheLoader.cache.get(0);
        }
        if (adCacheBean != null && adCacheBean.getObject() != null) {
            select = adCacheBean.getThisAD();
            // An expired cache entry is marked overdue instead of having its object attached.
            if (System.currentTimeMillis() > adCacheBean.getOverDueTime()) {
                dataBean.setOverDue(true);
            } else {
                dataBean.setAdBean(adCacheBean.getObject());
            }
        } else {
            select = AdSelector.getFeedAd();
            // A selected ad with no cached object is also marked overdue.
            if (select != null && select.getAdid().length() != 0) {
                dataBean.setOverDue(true);
            } else
                return null;
        }
        // Style codes: the CSJ 101/102 subtypes give 8/9 and the GDT 201/202 subtypes give 10/11;
        // any other type or subtype gives 12. A CSJ 101 item is also marked overdue when isAdData
        // is true.
        if ("AD_CSJ".equals(select.getAdType())) {
            if (select.getAdsubtype() == 101) {
                dataBean.setMiniimg_size(8);
                if (isAdData)
                    dataBean.setOverDue(true);
            } else if (select.getAdsubtype() == 102) {
                dataBean.setMiniimg_size(9);
            } else {
                dataBean.setMiniimg_size(12);
            }
        } else if ("AD_GDT".equals(select.getAdType())) {
            if (select.getAdsubtype() == 201) {
                dataBean.setMiniimg_size(10);
            } else if (select.getAdsubtype() == 202) {
                dataBean.setMiniimg_size(11);
            } else {
                dataBean.setMiniimg_size(12);
            }
        } else {
            dataBean.setMiniimg_size(12);
        }
        dataBean.setPgnum(pagenum);
        dataBean.setAdposition(adposition);
        dataBean.setRowkey(select.getAdid());
        // When no cache entry was used, adCacheBean is null and this removes nothing.
        AdCacheLoader.cache.remove(adCacheBean);
        // Emits on every built ad. LiveData.setValue must run on the main thread, so callers have
        // to deliver data there.
        adParmsLiveData.setValue(new ADParms(pagenum, adposition));
        return dataBean;
    }

    /**
     * @param balance  false:刷新；true:追加数据
     * @param isAdData 是否插入广告
     */
    public void onGetData(List<NewsRes.DataBean> datas, boolean balance, boolean isAdData, String channelId) {
        // Counts the incoming size before the sports filter and ad insertion change the list.
        dataCount += datas.size();
        Log.d(logTag, "dataIndex=" + dataCount);
        for (NewsRes.DataBean data : datas) {
            //Pics43有三张图时设置样式为3
            if (data.getPics43() != null && data.getPics43().size() == 3) {
                data.setMiniimg_size(3);
            }
        }
        // Load-more always goes through insertAd_up, so appended groups use increasing upPageNum
        // values.
        if (balance) {
            if (datas != null && datas.size() > 0) {
                datas = insertAd_up(datas, isAdData);
            }
            adapter.addData(datas);
            uiEvents.loadMoreFinished.call();
        } else {
            // The first refresh places ads with the denser up layout. positionAdd12 then runs on
            // that list, which already contains the inserted ads.
            if (!hasLoaded && datas != null && datas.size() > 0) {
                datas = insertAd_up(datas, isAdData);
            }
            positionAdd12(channelId, datas);//将缓存的广告位置后移本次数据量
            // Later refreshes use the pull-down layout with downPageNum.
            if (hasLoaded && datas != null) {
                datas = insertAd_down(datas, isAdData);//下拉
            }
            List<NewsRes.DataBean> olds = adapter.getData();
            List<NewsRes.DataBean> newData = new ArrayList<>();
            // New items go above the existing ones, so pulled-down content sits at the top.
            newData.addAll(datas);
            newData.addAll(olds);
            // Clears the adapter's ad list and both shared ad-id lists before the list is
            // replaced, so the ad tracking starts fresh for the new data set.
            adapter.getAllADs().clear();
            AdCacheUtils.adIdListH.clear();
            AdCacheUtils.adIdListI.clear();

            adapter.setNewData(newData);
            uiEvents.refreshFinished.call();
            uiEvents.dataSetFinished.call();
            // Set last, so both insert branches above see the value from before this refresh.
            hasLoaded = true;
        }
    }

    /**
     * Removes sports items, then moves each stored ad position for the channel down by the
     * filtered size plus the expected ad count. Example: 9 items and stored positions [3, 9] give
     * shift 11, leaving [14, 20]. A channel with no entry gets an empty list stored.
     */
    private void positionAdd12(String channelId, List<NewsRes.DataBean> datas) {
        for (int i = 0; i < datas.size(); ) {
            if ("tiyu".equals(datas.get(i).getType())) {
                datas.remove(datas.get(i));
                continue;
            }
            i++;
        }
        // Matches insertAd_down, which adds a second ad only when 8 or more items remain.
        int adIndex = datas.size() < 8 ? 1 : 2;//小于8只有一个广告，大于等于8有两个广告
        List<Integer> incr = AdCacheLoader.pendingPositions.get(channelId);//该频道缓存的广告位置
        List<Integer> now = new ArrayList<>();
        if (incr != null) {
            for (Integer inc : incr) {
                now.add(inc + (datas.size() + adIndex));
            }
        }
        AdCacheLoader.pendingPositions.put(channelId, now);
    }

    /**
     * Signals for the view, triggered through call(), to end the refresh spinner, end load-more,
     * or react to a replaced data set.
     */
    public class UiEvents {
        public ItemAdapterHolder refreshFinished = new ItemAdapterHolder<>();
        public ItemAdapterHolder loadMoreFinished = new ItemAdapterHolder<>();
        public ItemAdapterHolder dataSetFinished = new ItemAdapterHolder<>();
    }

    public UiEvents uiEvents = new UiEvents();

}
