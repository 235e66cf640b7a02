/*
 * Keeps a pool of up to four loaded native ads from two ad SDKs, and picks ad configurations by
 * weighted random choice. init must run first: it stores the application and creates the ByteDance
 * loader that loadCSJAD requires. loadDATA sends one asynchronous request per missing slot,
 * choosing a configuration from type9AdList; SDK callbacks append each loaded ad to adCache with a
 * 30-minute deadline. getADCache hands ads out first-in first-out and tops the pool up, and the
 * thread from startCheckAD drops expired entries every ten minutes. All state is static and shared
 * between threads in copy-on-write lists.
 */
package unnamed;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.cyralin.ad.model.ADControlResult;
import com.cyralin.ad.model.ADTypeBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Has only static members, so every caller shares one cache, one set of configuration lists and
 * one thread pool.
 */
public abstract class AdCacheUtils {
    /**
     * Set by init. GDT loads use it as their context, and the checker thread asks it whether the
     * app is in the foreground, so init must run before startCheckAD.
     */
    public static BaseApplication application;
    public static String logTag = "ADCacheUtils";
    /**
     * Pool of ready ads. Each entry records its SDK (type 1 or 2), its slot id and an absolute
     * expiry time in epoch milliseconds. Loaders append at the end and getADCache takes from index
     * 0, so it works as a first-in first-out queue. The refill target is four entries.
     */
    public static CopyOnWriteArrayList<ADTypeBean> adCache = new CopyOnWriteArrayList();
    /**
     * Weighted configurations for position 0. getRandomADControlBean maps position N to
     * typeNAdList, with 5 and 7 going to the two popup lists. getADBean can only pick from a list
     * after changeAdControlBean has set start, end and total weights on its entries.
     */
    public static CopyOnWriteArrayList<ADControlResult.ADBean> defaultAdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type3AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type4AdList = new CopyOnWriteArrayList<>();
    /**
     * Position 5. getADBean removes each entry it picks from this list, so every draw uses up one
     * configuration until initADCotrolBeanByType(5) reloads the list.
     */
    public static CopyOnWriteArrayList<ADControlResult.ADBean> stagePopupAdList = new CopyOnWriteArrayList<>();//阶段弹窗
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type6AdList = new CopyOnWriteArrayList<>();
    /**
     * Position 7. Picked entries are removed here too, and initADCotrolBeanByType(7) refills the
     * list.
     */
    public static CopyOnWriteArrayList<ADControlResult.ADBean> luckyPopupAdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type8AdList = new CopyOnWriteArrayList<>();
    /**
     * loadDATA draws from this list whenever it refills adCache.
     */
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type9AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type10AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type11AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type12AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type13AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type14AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type15AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type16AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type17AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type18AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type19AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type20AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type21AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type22AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type23AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type24AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type25AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type26AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type27AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type28AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<ADControlResult.ADBean> type29AdList = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<String> adIdListF = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<String> adIdListG = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<String> adIdListH = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<String> adIdListI = new CopyOnWriteArrayList<>();

    public static TTAdNative adNative;
    /**
     * startCheckAD sets this to true so that a second checker thread is not started. The checker
     * loop keeps running while the flag stays true.
     */
    public static boolean checking = false;//是否在检测线程
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * loadDATA runs its request loops here, off the caller's thread. At most four loops run at the
     * same time.
     */
    public static ExecutorService threadPool = Executors.newFixedThreadPool(4);
    /**
     * initADCotrolBeanByType reads this value. While it is null, that method leaves the popup
     * lists unchanged.
     */
    public static ADControlResult adControlResult = null;
    public static DspRewardCallback rewardCallback;

    /**
     * The pattern ends in a literal Z, so init sets the time zone to UTC to make printed times
     * match that suffix.
     */
    public static SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

    public static boolean isChecking() {
        return checking;
    }

    /**
     * Returns the list as a raw type, so callers must cast it themselves, as the checker loop
     * does.
     */
    public static CopyOnWriteArrayList getAdCache() {
        return adCache;
    }

    public static void refillCache() {
        loadDATA();
    }

    /**
     * Only one callback is held at a time; registering another one replaces it.
     */
    public static void setDSPCallRewardVideoListener(DspRewardCallback callback) {
        rewardCallback = callback;
    }

    /**
     * true calls error() and false calls videoClose() on the registered callback. With no callback
     * registered, neither call does anything.
     */
    public static void callDSPRewardVideo(boolean hasCallAd) {
        if (hasCallAd) {
            if (rewardCallback != null) {
                rewardCallback.error();
            }
        } else {
            if (rewardCallback != null) {
                rewardCallback.videoClose();
            }
        }
    }

    /**
     * 计算
     *
     * @param adBeans
     */
    public static void changeAdControlBean(List<ADControlResult.ADBean> adBeans) {
        LogUtils.d(logTag, "计算权重");
        //计算每个广告权重信息
        int baseWeight = 0;
        for (int i = 0; i < adBeans.size(); i++) {
            ADControlResult.ADBean adcontrol = adBeans.get(i);
            if (adcontrol != null && StringUtils.checkNum(adcontrol.getWeights())) {
                int weight = Integer.parseInt(adcontrol.getWeights());
                baseWeight += weight;
                // The check is on the list index, not on the first valid entry. Index 0 spans
                // 0..weight, so its range holds weight+1 values. Every later entry starts one past
                // the running total before it, so a valid first entry after a skipped index 0
                // starts at 1.
                if (i == 0) {
                    adcontrol.setStartWeight(0);
                    adcontrol.setEndWeight(0 + weight);
                } else {
                    adcontrol.setStartWeight(baseWeight - weight + 1);
                    adcontrol.setEndWeight(baseWeight);
                }
            }
        }
        // A second pass is needed because the total is only known once the first loop has
        // finished. Entries skipped above still receive the total here, as long as they are not
        // null.
        for (ADControlResult.ADBean adcontrol : adBeans) {
            if (adcontrol != null) {
                adcontrol.setAllWeight(baseWeight);
            }
        }
    }

    /**
     * Recomputes the ranges over what the popup list for 5 or 7 currently holds, for example after
     * getADBean has removed an entry. Any other type is ignored.
     */
    public static void changeAdControlBeanByType(int adtype) {
        LogUtils.d("重新分配权重广告类型：" + adtype);
        switch (adtype) {
            case 5:
                changeAdControlBean(stagePopupAdList);
                break;
            case 7:
                changeAdControlBean(luckyPopupAdList);
                break;
        }
    }

    public static String getLogTag() {
        return logTag;
    }

    public static void loadFallbackAd() {
        loadLocalAD();
    }

    /**
     * 启动子线程
     */
    public static void startCheckAD() {
        // While checking is true, later calls return at once and start nothing.
        if (checking) {
            return;
        }
        checking = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (AdCacheUtils.isChecking()) {
                    // Iteration goes over a snapshot of the copy-on-write list, so removing
                    // entries inside the loop cannot throw ConcurrentModificationException. An
                    // entry counts as expired once its deadline is at or before the current time.
                    for (ADTypeBean adTypeBean : (CopyOnWriteArrayList<ADTypeBean>) getAdCache()) {
                        if (adTypeBean != null && adTypeBean.getUtilLive() <= System.currentTimeMillis()) {
                            getAdCache().remove(adTypeBean);
                        }
                    }
                    // Refills only when fewer than four ads are left and only while the app is in
                    // the foreground, so no ad requests are sent from the background.
                    if (getAdCache().size() < 4) {
                        if (application.isForeground()) {
                            refillCache();
                        }
                    }
                    try {
                        // Waits 10*60*1000 = 600000 ms between passes. An interrupt is only
                        // printed, and the loop carries on.
                        Thread.sleep(10 * 60 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Returns the oldest cached ad, or null when the pool is empty, by way of getADCache.
     */
    public static ADTypeBean getADBean() {
        ADTypeBean adTypeBean = getADCache();
        return adTypeBean;
    }

    public static ADTypeBean getADCache() {
        ADTypeBean adTypeBean = null;
        try {
            // The size check and the removal are separate steps. If another thread empties the
            // list in between, remove(0) throws, and the catch below returns null as if the pool
            // were empty.
            if (adCache.size() > 0) {
                LogUtils.d(logTag, "getADCache remove start:" + adCache.size());
                adTypeBean = adCache.remove(0);
                LogUtils.d(logTag, "getADCache remove end:" + adCache.size());
            }
        } catch (Exception e) {
            // 缓存取出失败时按无缓存处理
        }
        // Runs whether or not an ad was taken, so every fetch tops the pool back up toward four.
        // The refill is asynchronous, so it does not change the value returned now.
        if (adCache.size() < 4) {
            loadDATA();
        }
        return adTypeBean;
    }

    /**
     * 加载穿山甲广告
     *
     * @param codeID
     */
    public static void loadCSJAD(final String codeID) {
        // init must have created adNative before this point.
        if (adNative == null) {
            throw new RuntimeException("请先初始化ADCacheUtils init（）方法");
        }
        // Asks for a single native ad with an accepted image size of 600x300 and deep links
        // allowed. The native ad type 1 is passed to the SDK unchanged.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 300)
                .setNativeAdType(1)
                .setAdCount(1)
                .build();
        adNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                // Every non-null ad in one response gets the same deadline, now plus 30*60*1000 =
                // 1800000 ms. It is tagged type 1 with the requested code and appended to the
                // pool. onError adds nothing, so the pool stays short until the next refill.
                if (ads != null && ads.size() > 0) {
                    long utilLive = System.currentTimeMillis() + 30 * 60 * 1000;
                    for (TTNativeAd ad : ads) {
                        if (ad != null) {
                            LogUtils.d(getLogTag(), "CSJAD:" + ad.getTitle());
                            ADTypeBean adTypeBean = new ADTypeBean();
                            adTypeBean.setAdvid(codeID);
                            adTypeBean.setNativeAd(ad);
                            adTypeBean.setType(1);
                            adTypeBean.setUtilLive(utilLive);
                            getAdCache().add(adTypeBean);
                        }
                    }
                }
            }
        });
    }

    /**
     * 加载广点通广告
     *
     * @param gdtID
     * @param codeID
     */
    public static void loadGDTAD(final String gdtID, final String codeID) {
        // Builds a GDT unified native loader for the given app id and slot id, using application
        // as its context. Its listener appends the ads it receives, tagged type 2.
        new NativeUnifiedAD(application, gdtID, codeID, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {
                if (ads != null && ads.size() > 0) {
                    // Uses the same 30-minute deadline as the CSJ path; every ad in one response
                    // shares it.
                    long utilLive = System.currentTimeMillis() + 30 * 60 * 1000;
                    for (NativeUnifiedADData ad : ads) {
                        if (ad != null) {
                            LogUtils.d(getLogTag(), "GDTAD:" + ad.getTitle());
                            ADTypeBean adTypeBean = new ADTypeBean();
                            adTypeBean.setAdvid(codeID);
                            adTypeBean.setNativeADData(ad);
                            adTypeBean.setType(2);
                            adTypeBean.setUtilLive(utilLive);
                            getAdCache().add(adTypeBean);
                        }
                    }
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // When no ad is returned, the error code and message are only logged and the pool
                // stays the same.
                if (adError != null) {
                    String msg = "code:%s  msg:%s";
                    LogUtils.d(getLogTag(), "GDT onNoAD:" + String.format(msg, adError.getErrorCode(), adError.getErrorMsg()));
                }
            }
        });
    }

    /**
     * 随机加载广点通或穿山甲的本地广告
     */
    public static void loadLocalAD() {
        // nextInt(2) returns 0 or 1 with equal chance, choosing between the fixed GDT slot and the
        // fixed CSJ slot.
        if (new Random().nextInt(2) == 0) {
            loadGDTAD("GDT_APP_ID_PLACEHOLDER", "5020986528367238");
        } else {
            loadCSJAD("930556268");
        }
    }

    /**
     * synchronized covers only the submission; the loop itself runs on threadPool. The loop reads
     * the pool size once and sends 4 minus that size requests, so a pool of 1 leads to three
     * requests. Loads finish later through callbacks, which is why the loop counts with index
     * instead of checking the size again.
     */
    public static synchronized void loadDATA() {
        threadPool.submit(new Runnable() {
            @Override
            public void run() {
                int index = getAdCache().size();
                while (index < 4) {

                    // Draws from type9AdList without removing the entry. A null result (empty
                    // list, null first entry, or a draw that hits no range) leads to the random
                    // fallback load.
                    ADControlResult.ADBean adControlBean = getRandomADControlBean(9);//获取权重
                    LogUtils.d(getLogTag(), "权重adcache" + adControlBean);
                    LogUtils.d(getLogTag(), "权重adcache" + index + " adCache.size():" + getAdCache().size());
                    if (adControlBean != null) {
                        // D0 with the matching CSJ app id and a non-blank advid loads that CSJ
                        // code. C0 with a non-blank app id and advid loads from GDT. Every other
                        // combination loads a fallback ad.
                        if ("D0".equals(adControlBean.getAdtype())) {
                            if ("CSJ_APP_ID_PLACEHOLDER".equals(adControlBean.getAppid())) {
                                if (!StringUtils.isBlank(adControlBean.getAdvid())) {
                                    loadCsjAdByCode(adControlBean.getAdvid());
                                } else {
                                    loadFallbackAd();
                                }
                            } else {
                                loadFallbackAd();
                            }
                        } else if ("C0".equals(adControlBean.getAdtype())) {
                            if (!StringUtils.isBlank(adControlBean.getAppid()) && !StringUtils.isBlank(adControlBean.getAdvid())) {
                                loadGdtAdByIds(adControlBean.getAppid(), adControlBean.getAdvid());
                            } else {
                                loadFallbackAd();
                            }
                        } else {
                            loadFallbackAd();
                        }
                    } else {
                        loadFallbackAd();
                    }
                    index++;
                }
            }
        });
    }

    /**
     * Weighted pick. It draws a number from 0 to allWeight inclusive, reading allWeight from the
     * first entry, and returns the first entry whose range holds that number. With ranges 0..3 and
     * 4..8, a draw of 6 returns the second entry. It returns null for a null or empty list, a null
     * first entry, or a draw that hits no range. Because the method is static synchronized,
     * removals made through it never overlap.
     */
    public static synchronized ADControlResult.ADBean getADBean(List<ADControlResult.ADBean> adList, boolean remove) {
        LogUtils.d(getLogTag(), "获取权重" + "getADBean:");
        ADControlResult.ADBean adControlBean = null;//随机产生的广告
        if (adList != null && adList.size() != 0) {
            if (adList.get(0) != null) {
                Random random = new Random();
                // nextInt(n) never returns n itself, so the +1 lets the draw reach allWeight.
                int randomInt = random.nextInt(adList.get(0).getAllWeight() + 1);
                int index = 0;
                for (ADControlResult.ADBean adBean : adList) {
                    LogUtils.d(getLogTag(), "获取权重" + "randomInt:" + randomInt);
                    if (adBean != null && adBean.getStartWeight() <= randomInt && randomInt <= adBean.getEndWeight()) {
                        adControlBean = adBean;
                        if (remove) {
                            // index counts every entry, nulls included, in the same order as the
                            // loop. The ranges of the entries that remain are not changed until
                            // changeAdControlBean runs again.
                            adControlBean = adList.remove(index);
                        }
                        break;
                    }
                    index++;
                }
            }
        }
        return adControlBean;
    }

    /**
     * Maps a position number to its list. Positions 5 and 7 remove the entry they pick; the other
     * positions leave it in place. Positions 1 and 2, and any number outside 0..29, match no case
     * and return null.
     */
    public static ADControlResult.ADBean getRandomADControlBean(int abandomPosition) {
        ADControlResult.ADBean adControlBean = null;
        switch (abandomPosition) {
            case 0:
                adControlBean = getADBean(defaultAdList, false);
                break;
            case 3:
                adControlBean = getADBean(type3AdList, false);
                break;
            case 4:
                adControlBean = getADBean(type4AdList, false);
                break;
            case 5://阶段弹窗
                adControlBean = getADBean(stagePopupAdList, true);//直接拿到一个广告
                break;
            case 6:
                adControlBean = getADBean(type6AdList, false);
                break;
            case 7:
                adControlBean = getADBean(luckyPopupAdList, true);
                break;
            case 8:
                adControlBean = getADBean(type8AdList, false);
                break;
            case 9:
                adControlBean = getADBean(type9AdList, false);
                break;
            case 10:
                adControlBean = getADBean(type10AdList, false);
                break;
            case 11:
                adControlBean = getADBean(type11AdList, false);
                break;
            case 12:
                adControlBean = getADBean(type12AdList, false);
                break;
            case 13:
                adControlBean = getADBean(type13AdList, false);
                break;
            case 14:
                adControlBean = getADBean(type14AdList, false);
                break;
            case 15:
                adControlBean = getADBean(type15AdList, false);
                break;
            case 16:
                adControlBean = getADBean(type16AdList, false);
                break;
            case 17:
                adControlBean = getADBean(type17AdList, false);
                break;
            case 18:
                adControlBean = getADBean(type18AdList, false);
                break;
            case 19:
                adControlBean = getADBean(type19AdList, false);
                break;
            case 20:
                adControlBean = getADBean(type20AdList, false);
                break;
            case 21:
                adControlBean = getADBean(type21AdList, false);
                break;
            case 22:
                adControlBean = getADBean(type22AdList, false);
                break;
            case 23:
                adControlBean = getADBean(type23AdList, false);
                break;
            case 24:
                adControlBean = getADBean(type24AdList, false);
                break;
            case 25:
                adControlBean = getADBean(type25AdList, false);
                break;
            case 26:
                adControlBean = getADBean(type26AdList, false);
                break;
            case 27:
                adControlBean = getADBean(type27AdList, false);
                break;
            case 28:
                adControlBean = getADBean(type28AdList, false);
                break;
            case 29:
                adControlBean = getADBean(type29AdList, false);
                break;
        }
        return adControlBean;
    }

    /**
     * Points to a DSPDOWNLOAD folder at the root of external storage. mkdirs also returns false
     * when the folder already exists, so the log line alone does not mean creation failed. The
     * File is returned in either case.
     */
    public static File getPrivateAlbumStorageDir() {
        File file = new File(Environment.getExternalStorageDirectory(), "DSPDOWNLOAD");
        if (!file.mkdirs()) {
            LogUtils.e(getLogTag(), "Directory not created");
        }
        return file;
    }

    /**
     * Call this once before any other method: loadCSJAD throws without adNative, and both GDT
     * loads and the checker thread use application.
     */
    public static void init(BaseApplication app) {
        application = app;
        adNative = TTAdSdk.getAdManager().createAdNative(app);
        isoDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * 初始化阶段弹窗或幸运弹窗的adControlBean
     */
    public static void initADCotrolBeanByType(int adType) {
        LogUtils.d(getLogTag(), "初始化权重，type：" + adType);
        switch (adType) {
            case 5://阶段弹窗
                if (adControlResult != null && adControlResult.getAdv_position().getZz_stage_popups() != null
                        && adControlResult.getAdv_position().getZz_stage_popups().getArray() != null) {
                    stagePopupAdList.clear();
                    changeAdControlBean(adControlResult.getAdv_position().getZz_stage_popups().getArray());//重新计算权重，放到队列
                    stagePopupAdList.addAll(adControlResult.getAdv_position().getZz_stage_popups().getArray());
                }
                break;
            case 7:
                if (adControlResult != null && adControlResult.getAdv_position().getZz_lucky_popups() != null
                        && adControlResult.getAdv_position().getZz_lucky_popups().getArray() != null) {
                    luckyPopupAdList.clear();
                    changeAdControlBean(adControlResult.getAdv_position().getZz_lucky_popups().getArray());//重新计算权重，放到队列
                    luckyPopupAdList.addAll(adControlResult.getAdv_position().getZz_lucky_popups().getArray());
                }
                break;
        }
    }

    /**
     * 指定穿山甲Code请求广告
     *
     * @param codeID
     */
    public static void loadCsjAdByCode(String codeID) {
        // Passes the code straight through to loadCSJAD, with no check for a blank code; loadDATA
        // checks for blanks before calling this.
        loadCSJAD(codeID);
    }

    /**
     * 指定Gdt请求广告
     *
     * @param appId
     * @param adId
     */
    public static void loadGdtAdByIds(String appId, String adId) {
        // Passes both ids straight through to loadGDTAD; loadDATA makes sure both are non-blank
        // first.
        loadGDTAD(appId, adId);
    }

    /**
     * Each position has a fixed pair of ids. randomInt 1 returns the first id in its case and 2
     * returns the second. Any other randomInt, position 9, and any position not listed return
     * null.
     */
    public static String getBottomAdvId(int type, int randomInt) {
        String advId = null;
        switch (type) {
            case 5:
                if (randomInt == 1) {
                    advId = "930556057";
                } else if (randomInt == 2) {
                    advId = "1090487549489271";
                }
                break;
            case 6:
                if (randomInt == 1) {
                    advId = "930556666";
                } else if (randomInt == 2) {
                    advId = "6090686569980275";
                }
                break;
            case 7:
                if (randomInt == 1) {
                    advId = "930556377";
                } else if (randomInt == 2) {
                    advId = "9090983509889292";
                }
                break;
            case 8:
                if (randomInt == 1) {
                    advId = "930556112";
                } else if (randomInt == 2) {
                    advId = "1060288656596071";
                }
                break;
            case 10:
                if (randomInt == 1) {
                    advId = "930556790";
                } else if (randomInt == 2) {
                    advId = "1070681569784273";
                }
                break;
            case 11:
                if (randomInt == 1) {
                    advId = "930556448";
                } else if (randomInt == 2) {
                    advId = "9040380598878283";
                }
                break;
            case 12:
                if (randomInt == 1) {
                    advId = "930556184";
                } else if (randomInt == 2) {
                    advId = "8010486519585258";
                }
                break;
            case 13:
                if (randomInt == 1) {
                    advId = "930556298";
                } else if (randomInt == 2) {
                    advId = "7080085549188139";
                }
                break;
            case 14:
                if (randomInt == 1) {
                    advId = "930556218";
                } else if (randomInt == 2) {
                    advId = "5020883579281380";
                }
                break;
            case 15:
                if (randomInt == 1) {
                    advId = "930556596";
                } else if (randomInt == 2) {
                    advId = "9040189665173395";
                }
                break;
            case 16:
                if (randomInt == 1) {
                    advId = "930556065";
                } else if (randomInt == 2) {
                    advId = "3040589518065300";
                }
                break;
            case 17:
                if (randomInt == 1) {
                    advId = "930556188";
                } else if (randomInt == 2) {
                    advId = "4050980599785303";
                }
                break;
            case 18:
                if (randomInt == 1) {
                    advId = "930556781";
                } else if (randomInt == 2) {
                    advId = "1010891107335175";
                }
                break;
            case 19:
                if (randomInt == 1) {
                    advId = "930556636";
                } else if (randomInt == 2) {
                    advId = "3030592107630198";
                }
                break;
            case 20:
                if (randomInt == 1) {
                    advId = "930556569";
                } else if (randomInt == 2) {
                    advId = "3090497137934280";
                }
                break;
            case 21:
                if (randomInt == 1) {
                    advId = "930556158";
                } else if (randomInt == 2) {
                    advId = "5090793177637271";
                }
                break;
            case 22:
                if (randomInt == 1) {
                    advId = "930556379";
                } else if (randomInt == 2) {
                    advId = "7080198187135232";
                }
                break;
            case 23:
                if (randomInt == 1) {
                    advId = "930556040";
                } else if (randomInt == 2) {
                    advId = "7030799197636273";
                }
                break;
            case 24:
                if (randomInt == 1) {
                    advId = "930556007";
                } else if (randomInt == 2) {
                    advId = "4040598250541554";
                }
                break;
            case 25:
                if (randomInt == 1) {
                    advId = "930556953";
                } else if (randomInt == 2) {
                    advId = "9060194230644555";
                }
                break;
            case 26:
                if (randomInt == 1) {
                    advId = "930556993";
                } else if (randomInt == 2) {
                    advId = "8080392220248557";
                }
                break;
            case 27:
                if (randomInt == 1) {
                    advId = "930556776";
                } else if (randomInt == 2) {
                    advId = "1020095270944600";
                }
                break;
            case 28:
                if (randomInt == 1) {
                    advId = "930556799";
                } else if (randomInt == 2) {
                    advId = "5050598200845651";
                }
                break;
            case 29:
                if (randomInt == 1) {
                    advId = "930556564";
                } else if (randomInt == 2) {
                    advId = "2010291240342682";
                }
                break;
            default:
                advId = null;
                break;
        }
        return advId;
    }
}
