/*
 * Loads a news channel's feed, pages through it and mixes ad entries into the list shown by
 * newsAdapter. getNews fetches a whole channel into serverData on first load or refresh, then
 * serves later pages from that cache using dataIndex. onGetData inserts ads with insertAd_up
 * (first load and load-more) or insertAd_down (refresh after loading), and getAdBean builds each
 * ad from AdCacheLoader's shared cache. Results go to the UI through the UiEvents signals and
 * adParmsLiveData. requestEncrypt fetches an encrypt value from the repository first and can then
 * start getNews.
 */
package com.cyralin.module.news.view;

import android.app.Application;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyralin.ad.model.AdCacheBean;
import com.cyralin.comm.entity.ThisAD;
import com.cyralin.module.news.model.ADParms;
import com.cyralin.module.news.model.EncryptBean;
import com.cyralin.module.news.model.NewsRes;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AdCacheLoader;
import unnamed.AdCacheUtils;
import unnamed.AdSelector;
import unnamed.ApiClientFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BaseObserver;
import unnamed.CcmsUrls;
import unnamed.CloudDataClient;
import unnamed.DeviceInfoUtils;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.NewsAdapter;
import unnamed.NewsApi;
import unnamed.NewsRepository;
import unnamed.ItemAdapterHolder;
import unnamed.RxTransformers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.SingleObserver;
import unnamed.StringUtils;
import io.reactivex.disposables.Disposable;
import unnamed.UserUtils;

public class NewsViewModel extends BaseViewModel<NewsRepository> {
    public static final String TAG = "NewsViewModel";
    /**
     * Offset in serverData of the next item not yet shown; it counts raw server items, before
     * sports items are dropped or ads added.
     */
    public int dataIndex;
    public long expireTime;
    /**
     * Selects both the channel name in channelTypes and the feed URL in typeUrls, so it must stay
     * within 0..10.
     */
    public int typeIndex = 0;
    public UiEvents events;
    /**
     * Page numbers stamped on ad entries: upPage restarts at 0 on first load and rises on each
     * load-more, while downPage falls by one on each refresh, starting from its default 0.
     */
    public int upPage;
    public int downPage;
    public boolean hasLoaded;
    public NewsAdapter newsAdapter;

    public List<NewsRes.DataBean> serverData = new ArrayList<>();

    /**
     * Signals the UI observes to stop its refresh or load-more indicator and to react to a full
     * list replacement; each is fired with call().
     */
    public class UiEvents {
        public ItemAdapterHolder refreshFinished = new ItemAdapterHolder<>();
        public ItemAdapterHolder loadMoreFinished = new ItemAdapterHolder<>();
        public ItemAdapterHolder dataUpdated = new ItemAdapterHolder<>();
    }

    /**
     * Builds one ad list entry, preferring the first entry of AdCacheLoader.cache. With no cached
     * entry it falls back to AdSelector.getFeedAd, and returns null when that ad's id is empty.
     * The entry is marked overdue when it has no loaded ad object or its cached object has passed
     * its expiry time; otherwise the loaded object is attached. miniimg_size then picks a layout
     * from the ad type and subtype. Callers strip null results afterwards.
     */
    private NewsRes.DataBean getAdBean(int page, int position, boolean isMember) {
        NewsRes.DataBean bean = new NewsRes.DataBean();
        AdCacheBean adBean = null;
        if (AdCacheLoader.cache.size() > 0) {
            adBean = AdCacheLoader.cache.get(0);
        }
        ThisAD thisAD;
        if (adBean == null) {
            thisAD = AdSelector.getFeedAd();
            if (thisAD.getAdid().length() > 0) {
                bean.setOverDue(true);
            } else {
                return null;
            }
        } else {
            if (adBean.getObject() == null) {
                thisAD = adBean.getThisAD();
                bean.setOverDue(true);
            } else {
                thisAD = adBean.getThisAD();
                // Example: an entry whose expiry time is 1000 ms in the past is marked overdue, so
                // its stale object is never attached.
                if (System.currentTimeMillis() > adBean.getOverDueTime()) {
                    bean.setOverDue(true);
                } else {
                    bean.setAdBean(adBean.getObject());
                }
            }
        }

        // Layout codes: AD_CSJ subtype 101 gives 8 (also overdue when isMember is true), 102 gives
        // 9; AD_GDT subtype 201 gives 10, 202 gives 11; every other case gives 12.
        if ("AD_CSJ".equals(thisAD.getAdType())) {
            if (thisAD.getAdsubtype() == 101) {
                bean.setMiniimg_size(8);
                if (isMember) {
                    bean.setOverDue(true);
                }
            } else if (thisAD.getAdsubtype() == 102) {
                bean.setMiniimg_size(9);
            } else {
                bean.setMiniimg_size(12);
            }
        } else if ("AD_GDT".equals(thisAD.getAdType())) {
            if (thisAD.getAdsubtype() == 201) {
                bean.setMiniimg_size(10);
            } else if (thisAD.getAdsubtype() == 202) {
                bean.setMiniimg_size(11);
            } else {
                bean.setMiniimg_size(12);
            }
        } else {
            bean.setMiniimg_size(12);
        }
        bean.setPgnum(page);
        bean.setAdposition(position);
        bean.setRowkey(thisAD.getAdid());
        // Only when isMember is false is the cache entry consumed and adParmsLiveData told which
        // page and position needs a new ad.
        if (!isMember) {
            AdCacheLoader.cache.remove(adBean);
            adParmsLiveData.setValue(new ADParms(page, position));
        }
        return bean;
    }

    public MutableLiveData<ADParms> adParmsLiveData = new MutableLiveData<>();

    /**
     * 插入广告 下拉刷新
     */
    private List<NewsRes.DataBean> insertAd_down(List<NewsRes.DataBean> serverDataBeans, boolean isHome) {
        // 插入位置 3-9，每次刷新页数 downPage-1
        downPage--;
        // 移除体育类新闻
        for (int i = 0; i < serverDataBeans.size(); ) {
            if ("tiyu".equals(serverDataBeans.get(i).getType())) {
                serverDataBeans.remove(serverDataBeans.get(i));
                continue;
            }
            i++;
        }

        // Members get the filtered list with no ads.
        if (UserUtils.isMember()) return serverDataBeans;

        // Ads go at index 3 and 9. Example with 10 items: an ad at index 3 makes 11 items, then a
        // second at index 9. With 8 items the second ad is appended, which is the same index 9;
        // with 3 items one ad is appended; with fewer than 3 none is added.
        if (serverDataBeans.size() == 3) {
            serverDataBeans.add(getAdBean(downPage, 1, isHome));
        } else if (serverDataBeans.size() > 3 && serverDataBeans.size() < 8) {
            serverDataBeans.add(3, getAdBean(downPage, 1, isHome));
        } else if (serverDataBeans.size() == 8) {
            serverDataBeans.add(3, getAdBean(downPage, 1, isHome));
            serverDataBeans.add(getAdBean(downPage, 2, isHome));
        } else if (serverDataBeans.size() > 8) {
            serverDataBeans.add(3, getAdBean(downPage, 1, isHome));
            serverDataBeans.add(9, getAdBean(downPage, 2, isHome));
        }
        // Removes entries getAdBean returned as null; the index advances only when nothing was
        // removed, so the next element is not skipped.
        for (int i = 0; i < serverDataBeans.size(); ) {
            if (serverDataBeans.get(i) == null) {
                serverDataBeans.remove(serverDataBeans.get(i));
                continue;
            }
            i++;
        }
        return serverDataBeans;
    }

    /**
     * 插入广告 上拉加载及首次加载
     */
    private List<NewsRes.DataBean> insertAd_up(List<NewsRes.DataBean> serverDataBeans, boolean isHome) {
        /*
        插入位置 1-4-11-16
        已加载过时页数 upPage+1，否则从 0 开始
         */
        if (!hasLoaded) {
            upPage = 0;
        } else {
            upPage++;
        }
        // 移除体育类新闻
        for (int i = 0; i < serverDataBeans.size(); ) {
            if ("tiyu".equals(serverDataBeans.get(i).getType())) {
                serverDataBeans.remove(serverDataBeans.get(i));
                continue;
            }
            i++;
        }

        if (UserUtils.isMember()) return serverDataBeans;

        // Example with 14 items: an ad at 1 gives 15, at 4 gives 16, at 11 gives 17 and at 16
        // gives 18. Where the target index equals the current size (3, 9 or 13 items), that ad is
        // appended instead.
        if (serverDataBeans.size() == 1) {
            serverDataBeans.add(getAdBean(upPage, 1, isHome));
        } else if (serverDataBeans.size() > 1 && serverDataBeans.size() < 3) {
            serverDataBeans.add(1, getAdBean(upPage, 1, isHome));
        } else if (serverDataBeans.size() == 3) {
            serverDataBeans.add(1, getAdBean(upPage, 1, isHome));
            serverDataBeans.add(getAdBean(upPage, 2, isHome));
        } else if (serverDataBeans.size() > 3 && serverDataBeans.size() < 9) {
            serverDataBeans.add(1, getAdBean(upPage, 1, isHome));
            serverDataBeans.add(4, getAdBean(upPage, 2, isHome));
        } else if (serverDataBeans.size() == 9) {
            serverDataBeans.add(1, getAdBean(upPage, 1, isHome));
            serverDataBeans.add(4, getAdBean(upPage, 2, isHome));
            serverDataBeans.add(getAdBean(upPage, 3, isHome));
        } else if (serverDataBeans.size() > 9 && serverDataBeans.size() < 13) {
            serverDataBeans.add(1, getAdBean(upPage, 1, isHome));
            serverDataBeans.add(4, getAdBean(upPage, 2, isHome));
            serverDataBeans.add(11, getAdBean(upPage, 3, isHome));
        } else if (serverDataBeans.size() == 13) {
            serverDataBeans.add(1, getAdBean(upPage, 1, isHome));
            serverDataBeans.add(4, getAdBean(upPage, 2, isHome));
            serverDataBeans.add(getAdBean(upPage, 3, isHome));
        } else if (serverDataBeans.size() > 13) {
            serverDataBeans.add(1, getAdBean(upPage, 1, isHome));
            serverDataBeans.add(4, getAdBean(upPage, 2, isHome));
            serverDataBeans.add(11, getAdBean(upPage, 3, isHome));
            serverDataBeans.add(16, getAdBean(upPage, 4, isHome));
        }
        for (int i = 0; i < serverDataBeans.size(); ) {
            if (serverDataBeans.get(i) == null) {
                serverDataBeans.remove(serverDataBeans.get(i));
                continue;
            }
            i++;
        }
        return serverDataBeans;
    }

    /**
     * 计算胶片数据一次性加载过程中插入广告的移动累计位移
     */
    private void positionAdd12(String channel, List<NewsRes.DataBean> serverDataBeans) {
        int size;
        // 移除体育类新闻
        for (int i = 0; i < serverDataBeans.size(); ) {
            if ("tiyu".equals(serverDataBeans.get(i).getType())) {
                serverDataBeans.remove(serverDataBeans.get(i));
                continue;
            }
            i++;
        }
        if (serverDataBeans.size() < 8) {
            size = 1;
        } else {
            size = 2;
        }
        List<Integer> tempList = AdCacheLoader.pendingPositions.get(channel);
        List<Integer> list = new ArrayList<>();
        if (tempList != null) {
            for (Integer integer : tempList) {
                // Example: 10 remaining items and a pending position of 3 give 3 + 10 + 2 = 15.
                list.add(integer + serverDataBeans.size() + size);
            }
        }
        // The channel's entry is always replaced, with an empty list when no positions were
        // pending.
        AdCacheLoader.pendingPositions.put(channel, list);

    }

    public NewsViewModel(@NonNull Application application, NewsRepository repository) {
        super(application, repository);
        new CopyOnWriteArrayList<>();
        // Created here so the UI can observe the signals before any load starts.
        events = new UiEvents();
    }

    /**
     * Parallel to typeUrls: the same typeIndex picks the channel name and its feed URL.
     */
    public final String[] channelTypes = {"toutiao", "yule", "shehui", "jiankang", "guoji",
            "guonei", "junshi", "qiche", "keji", "caijing", "youxi"};
    public final String[] typeUrls = {CcmsUrls.ccmsUrl720, CcmsUrls.ccmsUrl722, CcmsUrls.ccmsUrl721,
            CcmsUrls.ccmsUrl735, CcmsUrls.ccmsUrl729, CcmsUrls.ccmsUrl728,
            CcmsUrls.ccmsUrl724, CcmsUrls.ccmsUrl730, CcmsUrls.ccmsUrl727,
            CcmsUrls.ccmsUrl723, CcmsUrls.ccmsUrl726};

    /**
     * Loads one batch for the channel chosen by typeIndex; the channel argument is replaced by
     * channelTypes[typeIndex]. num must parse as an integer, or Integer.parseInt throws. isRefresh
     * clears hasLoaded and dataIndex, so the next load goes to the network again.
     */
    public void getNews(String channel, final String num, boolean isRefresh, final boolean isAdd, final boolean isHome) {
        // Records a time 30 minutes (1800 s) from now.
        expireTime = System.currentTimeMillis() + (1800 * 1000);
        channel = channelTypes[typeIndex];
        if (isRefresh) {
            hasLoaded = false;
            dataIndex = 0;
        }
        if (hasLoaded) {
            List<NewsRes.DataBean> tempDataBeans = new ArrayList<>();
            Log.d(TAG, "serverDataBeans=" + serverData.size());
            // Serves the next slice of at most num items from the cached feed. Example: 30 cached
            // items, dataIndex 16 and num 10 give items 16 to 25; with dataIndex 26 the slice is
            // cut at 30, giving 26 to 29.
            if (dataIndex < serverData.size()) {
                if (dataIndex + Integer.parseInt(num) < serverData.size()) {
                    tempDataBeans.addAll(serverData.subList(dataIndex, dataIndex + Integer.parseInt(num)));
                } else {
                    tempDataBeans.addAll(serverData.subList(dataIndex, serverData.size()));
                }
            }
            // When the cache is used up, only the matching finished signal fires, so the UI can
            // stop its indicator.
            if (tempDataBeans.size() > 0) {
                onGetData(tempDataBeans, isAdd, isHome, channel);
            } else {
                if (isAdd) {
                    events.loadMoreFinished.call();
                } else {
                    events.refreshFinished.call();
                }
                return;
            }

        } else {
            final String finalChannel = channel;
            NewsApi newsApi = ApiClientFactory.getInstance().create(NewsApi.class);
            Log.d(NewsViewModel.TAG, "types_URL[type]=" + typeUrls[typeIndex]);
            newsApi.getNews(typeUrls[typeIndex])
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .subscribe(new BaseObserver<NewsRes>() {
                        @Override
                        public void onError(Throwable t) {
                            LogUtils.d(NewsViewModel.TAG, "抛出异常");
                            if (isAdd) {
                                events.loadMoreFinished.call();
                            } else {
                                events.refreshFinished.call();
                            }
                        }

                        @Override
                        public void onNext(NewsRes datasRes) {
                            LogUtils.d(NewsViewModel.TAG, "信息流数据" + JsonUtils.toJson(datasRes));

                            List<NewsRes.DataBean> bean = datasRes.getData();

                            if (bean != null) {
                                // The cache is replaced by the full response, but only the first
                                // 16 items are shown now; later load-mores page through the rest.
                                serverData.clear();
                                for (NewsRes.DataBean datas : bean) {
                                    serverData.add(datas);
                                }
                                List<NewsRes.DataBean> dataAddBeans = new ArrayList<>();
                                if (bean.size() > 16) {
                                    dataAddBeans = bean.subList(0, 16);
                                } else {
                                    dataAddBeans = bean;
                                }
                                onGetData(dataAddBeans, isAdd, isHome, finalChannel);
                            } else {
                                if (isAdd) {
                                    events.loadMoreFinished.call();
                                } else {
                                    events.refreshFinished.call();
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Counts the batch into dataIndex first, because ad insertion and sports filtering below
     * change the list's size. Load-more appends the batch with ads. Otherwise the batch gets
     * first-load ads or, once loaded, refresh ads, is placed ahead of the adapter's current items,
     * and replaces the adapter data.
     */
    public void onGetData(List<NewsRes.DataBean> dataAddBeans, boolean isAdd, boolean isHome, String channel) {
        dataIndex = dataIndex + dataAddBeans.size();
        Log.d(TAG, "dataIndex=" + dataIndex);

        for (NewsRes.DataBean bean : dataAddBeans) {
            // Items with exactly three pics43 images get layout code 3.
            if (bean.getPics43() != null && bean.getPics43().size() == 3) {
                bean.setMiniimg_size(3);
            }
        }

        if (isAdd) {
            if (dataAddBeans != null && dataAddBeans.size() > 0) {
                dataAddBeans = insertAd_up(dataAddBeans, isHome);
            }
            newsAdapter.addData(dataAddBeans);
            events.loadMoreFinished.call();
        } else {

            if (!hasLoaded && dataAddBeans != null && dataAddBeans.size() > 0) {
                dataAddBeans = insertAd_up(dataAddBeans, isHome);//首次初始化基于所有数据的广告预加载位置
            }

            // Runs for every refresh, before the refresh ads are added, so the shift counts only
            // news items plus the assumed ad count.
            positionAdd12(channel, dataAddBeans);

            if (hasLoaded && dataAddBeans != null) {//子页面内刷新
                dataAddBeans = insertAd_down(dataAddBeans, isHome);//追加刷新的少量广告位置
            }
            List<NewsRes.DataBean> dataBeans = newsAdapter.getData();
            List<NewsRes.DataBean> tempList = new ArrayList<>();
            tempList.addAll(dataAddBeans);
            tempList.addAll(dataBeans);
            // Ad lists in the adapter and AdCacheUtils are cleared before the new data is set, so
            // ads are tracked again for the rebuilt list.
            newsAdapter.getAllADs().clear();
            AdCacheUtils.adIdListH.clear();
            AdCacheUtils.adIdListI.clear();
            newsAdapter.setNewData(tempList);
            events.refreshFinished.call();
            events.dataUpdated.call();
            // Set last, so a refresh that calls onGetData again takes the insertAd_down branch.
            hasLoaded = true;
        }
    }

    /**
     * Reads the IMEI, or a fixed fallback text when none is available, Base64-encodes it and sends
     * it to the repository's encrypt request. The result is stored in CloudDataClient; when
     * fetchNews is true the news load then starts without a refresh, and if the request fails only
     * the matching finished signal fires.
     */
    public void requestEncrypt(final boolean fetchNews, final String channel,
                               final String num, final boolean isAdd, final boolean isHome) {
        String imeiTemp = DeviceInfoUtils.getIMEI(getApplication());
        final String imei;
        if (StringUtils.isNull(imeiTemp)) {
            imei = "not get imei";
        } else {
            imei = imeiTemp;
        }
        final String idfa = android.util.Base64.encodeToString(imei.getBytes(), Base64.DEFAULT);
        final String url = "https://api.example/appidfa_encryption/appidfa";
        final String appqid = "YOUR_APP_QID";
        LogUtils.d("requestEncrypt", "url:" + url);
        LogUtils.d("requestEncrypt", "appqid:" + appqid);
        model.getEncrypt(url, appqid, idfa)
                .doOnSubscribe(NewsViewModel.this)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .singleOrError()
                .subscribe(new SingleObserver<EncryptBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(EncryptBean value) {
                        CloudDataClient.getInstance().setEncrypt(value.getEncrypt());
                        if (fetchNews) {
                            getNews(channel, num, false, isAdd, isHome);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (fetchNews) {
                            if (isAdd) {
                                events.loadMoreFinished.call();
                            } else {
                                events.refreshFinished.call();
                            }
                        }
                    }
                });
    }

    /**
     * Requests only the encrypt value, with no news load afterwards.
     */
    public void requestEncrypt(final boolean isHome) {
        requestEncrypt(false, "", "", false, isHome);
    }
}
