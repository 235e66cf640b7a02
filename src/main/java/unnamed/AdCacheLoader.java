/*
 * Loads ads from the CSJ and GDT SDKs on request, keeps each loaded feed ad in the shared cache
 * list with a 30-minute expiry timestamp, and reports every successful load through uploadPoint.
 * loadOneAd asks AdSelector for one ad config and picks a loader by its type and subtype. The
 * loaders return at once and fill the cache later, from SDK callbacks. The getRecycler methods are
 * the display side: they hide the ad area when no ad object is passed, and otherwise hand the ad
 * to a container view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.cyralin.ad.model.AdCacheBean;
import com.cyralin.ad.view.CSJMsgStreamStyleFrameLayout;
import com.cyralin.ad.view.CSJMsgStreamTemplateFrameLayout;
import com.cyralin.comm.entity.ThisAD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdCacheLoader {

    /**
     * Shared between SDK callback threads, which add entries, and code that reads the list; the
     * copy-on-write list lets those reads iterate while adds happen. Each AdCacheBean pairs the
     * SDK ad object with its ThisAD config and an expiry time in epoch milliseconds. This class
     * only ever adds to the list.
     */
    public static volatile CopyOnWriteArrayList<AdCacheBean> cache = new CopyOnWriteArrayList<>();
    public static Map<String, List<Integer>> pendingPositions = new HashMap<>();

    /**
     * A null ad sets adBigImage to GONE and leaves the container untouched. A non-null ad must be
     * a TTFeedAd, or the cast throws ClassCastException; the list position, card and holder types,
     * tag, hot-tab values and callback are passed along to the container unchanged.
     */
    public static void getRecyclerCSJStyleAD(int position, CSJMsgStreamStyleFrameLayout container, Context context, String tag, int cardType,
                                             int viewHolderType, String hotTab, int hotId, LinearLayout adBigImage, Object ad, AdLoadCallback adLoadCallback) {

        if (ad == null) {
            adBigImage.setVisibility(View.GONE);
        } else {
            adBigImage.setVisibility(View.VISIBLE);
            container.setData(position, (TTFeedAd) ad, cardType, viewHolderType, tag, hotTab, hotId, adLoadCallback);
        }
    }

    /**
     * Same show-or-hide rule as the style variant, but the ad must be a TTNativeExpressAd, and the
     * container also receives adBigImage itself.
     */
    public static void getRecyclerCSJTempAD(int position, CSJMsgStreamTemplateFrameLayout container, Context context, String tag, int cardType,
                                            int viewHolderType, String hotTab, int hotId, LinearLayout adBigImage, Object ad, AdLoadCallback adLoadCallback) {
        if (ad == null) {
            adBigImage.setVisibility(View.GONE);
        } else {
            adBigImage.setVisibility(View.VISIBLE);
            container.setAdData(position, (TTNativeExpressAd) ad, cardType, viewHolderType, tag, hotTab, hotId, adBigImage, adLoadCallback);

        }
    }

    /**
     * Reuses AdManager.adNative when it is set and creates one only when it is null. The request
     * asks for count feed ads for the config's ad id at an accepted size of 300 by 150. Only the
     * first returned ad is cached and reported, even when count is above one. Load errors are
     * ignored, so a failed request leaves the cache unchanged.
     */
    public static void loadCacheCSJAD(Context context, final ThisAD ad, int count, final int cardType, final int viewHolderType) {

        TTAdNative tTAdNative = AdManager.adNative;
        if (tTAdNative == null) {
            tTAdNative = AdManager.get().createAdNative(context);
        }
        tTAdNative.loadFeedAd(new AdSlot.Builder()
                .setCodeId(ad.getAdid())
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(300, 150)
                .setAdCount(count)
                .build(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list != null && !list.isEmpty()) {
                    TTFeedAd ttFeedAd = list.get(0);
                    // Cached ads expire after 30 minutes.
                    cache.add(new AdCacheBean(ttFeedAd, ad, System.currentTimeMillis() + 1800000L));
                    LogUtils.d(ttFeedAd.getTitle());
                    // The image mode picks the style label sent to uploadPoint: 2 sends "small", 3
                    // "big", 4 "three" and 5 "video". An ad in any other mode is still cached but
                    // is not reported.
                    if (ttFeedAd.getImageMode() == 2) {
                        uploadPoint("csj", ad.getAdid(), ttFeedAd.getTitle(), "small", cardType, viewHolderType);

                    } else if (ttFeedAd.getImageMode() == 3) {
                        uploadPoint("csj", ad.getAdid(), ttFeedAd.getTitle(), "big", cardType, viewHolderType);

                    } else if (ttFeedAd.getImageMode() == 4) {
                        uploadPoint("csj", ad.getAdid(), ttFeedAd.getTitle(), "three", cardType, viewHolderType);

                    } else if (ttFeedAd.getImageMode() == 5) {
                        uploadPoint("csj", ad.getAdid(), ttFeedAd.getTitle(), "video", cardType, viewHolderType);
                    }
                }
            }
        });
    }

    /**
     * Always creates a new TTAdNative, with an accepted image size of 600 by 257. The first ad is
     * cached with a 30-minute expiry and reported as "banner" with card and holder types 0, so
     * uploadPoint sends an empty list-position label.
     */
    public static void loadCacheCSJBannerAD(Context context, final ThisAD cscsjBannerAD, int count) {

        TTAdNative tTAdNative = AdManager.get().createAdNative(context);
        tTAdNative.loadNativeAd(new AdSlot.Builder()
                .setCodeId(cscsjBannerAD.getAdid())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(count)
                .build(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                // A null first element ends the callback before anything is cached or reported.
                if (list.get(0) == null) {
                    return;
                }
                TTNativeAd ttAd = list.get(0);
                cache.add(new AdCacheBean(ttAd, cscsjBannerAD, System.currentTimeMillis() + 1800000L));
                uploadPoint("csj", cscsjBannerAD.getAdid(), "", "banner", 0, 0);
            }
        });


    }

    /**
     * Takes a raw code id rather than a ThisAD config. On success it sets a 30-second slide
     * interval on the first banner and reports it. The ad is neither added to the cache nor
     * returned to the caller.
     */
    public static void loadCacheCSJBannerTempAD(Context context, final String codeId, int count) {

        TTAdNative tTAdNative = AdManager.get().createAdNative(context);
        tTAdNative.loadBannerExpressAd(new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(count)
                .setExpressViewAcceptedSize(300, 150)
                .build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    return;
                }
                final TTNativeExpressAd ttAd = list.get(0);
                ttAd.setSlideIntervalTime(30 * 1000);
                uploadPoint("csj", codeId, "", "banner", 0, 0);
            }
        });


    }

    public static void loadCacheCSJTempAD(Context context, final ThisAD thisAd, int count, final int cardType, final int viewHolderType) {

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Requests express ads as wide as the screen in dp minus 30 dp. For example, if px2dp2
        // gives 360 for the screen, the requested width is 330. The height is passed as 0.
        float screenWidth2 = DensityUtils.px2dp2(dm.widthPixels, dm.density) - 30f;

        TTAdNative tTAdNative = AdManager.adNative;
        if (tTAdNative == null) {
            tTAdNative = AdManager.get().createAdNative(context);
        }

        tTAdNative.loadNativeExpressAd(new AdSlot.Builder()
                .setCodeId(thisAd.getAdid())
                .setSupportDeepLink(true)
                .setAdCount(count)
                .setExpressViewAcceptedSize(screenWidth2, 0)
                .build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // Errors are only logged, and nothing is cached.
                LogUtils.d(s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    return;
                }
                TTNativeExpressAd ttAd = list.get(0);
                AdCacheBean cacheBean = new AdCacheBean(ttAd, thisAd, System.currentTimeMillis() + 1800000L);
                cache.add(cacheBean);
                // Uses the same mode-to-label mapping as the feed loader, but reports an empty
                // title.
                if (ttAd.getImageMode() == 2) {
                    uploadPoint("csj", thisAd.getAdid(), "", "small", cardType, viewHolderType);
                } else if (ttAd.getImageMode() == 3) {
                    uploadPoint("csj", thisAd.getAdid(), "", "big", cardType, viewHolderType);
                } else if (ttAd.getImageMode() == 4) {
                    uploadPoint("csj", thisAd.getAdid(), "", "three", cardType, viewHolderType);
                } else if (ttAd.getImageMode() == 5) {
                    uploadPoint("csj", thisAd.getAdid(), "", "video", cardType, viewHolderType);
                }
            }
        });
    }

    /**
     * The listener attaches the shared download-confirm listener to the first returned item before
     * caching it. Pattern type then picks the label: 1 sends "single", 3 "three", 4 "big" and 2
     * "video". When the SDK reports no ad, nothing happens.
     */
    public static void loadCacheGDTAD(Context context, final ThisAD ad, int count, final int cardType, final int viewHolderType) {

        NativeUnifiedAD adManager = new NativeUnifiedAD(context, ad.getAdid(), new NativeADUnifiedListener() {

            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                NativeUnifiedADData nativeUnifiedADData = list.get(0);
                nativeUnifiedADData.setDownloadConfirmListener(AdDownloadConfirm.DOWNLOAD_CONFIRM_LISTENER);
                AdCacheBean cacheBean = new AdCacheBean(nativeUnifiedADData, ad, System.currentTimeMillis() + 1800000L);
                cache.add(cacheBean);
                int adPatternType = nativeUnifiedADData.getAdPatternType();
                if (adPatternType == 1) {
                    uploadPoint("gdt", ad.getAdid(), nativeUnifiedADData.getTitle(), "single", cardType, viewHolderType);
                } else if (adPatternType == 3) {
                    uploadPoint("gdt", ad.getAdid(), nativeUnifiedADData.getTitle(), "three", cardType, viewHolderType);
                } else if (adPatternType == 4) {
                    uploadPoint("gdt", ad.getAdid(), nativeUnifiedADData.getTitle(), "big", cardType, viewHolderType);
                } else if (adPatternType == 2) {
                    uploadPoint("gdt", ad.getAdid(), nativeUnifiedADData.getTitle(), "video", cardType, viewHolderType);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
            }
        });
        // These request options are set before loadData(count), which starts the request the
        // listener answers.
        adManager.setMinVideoDuration(0);
        adManager.setMaxVideoDuration(0);
        adManager.setVideoADContainerRender(1);
        adManager.loadData(count);
    }

    /**
     * The context is cast to Activity, so any other Context throws ClassCastException. The banner
     * view asks for refresh 30 and starts loading. Only onADReceive does anything, reporting
     * "banner"; the view is not stored or attached anywhere in this method.
     */
    public static void loadCacheGDTBannerTempAD(Context context, final String codeId, int count) {

        UnifiedBannerView bannerView = new UnifiedBannerView((Activity) context, codeId, new UnifiedBannerADListener() {

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADClosed() {
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADOpenOverlay() {
            }

            @Override
            public void onADReceive() {
                uploadPoint("gdt", codeId, "", "banner", 0, 0);
            }

            @Override
            public void onADCloseOverlay() {
            }

            @Override
            public void onNoAD(AdError arg0) {
            }
        });
        bannerView.setRefresh(30);
        bannerView.loadAD();
    }

    public static void loadCacheGDTTempAD(Context context, final ThisAD thisAd, int count, final int cardType, final int viewHolderType) {
        // Makes no SDK request. It adds an entry with a null ad object whose expiry time is the
        // current moment.
        AdCacheBean cacheBean = new AdCacheBean(null, thisAd, System.currentTimeMillis());
        cache.add(cacheBean);
    }

    /**
     * Always loads a single ad. AD_CSJ with subtype 101 goes to the express template loader and
     * 102 to the feed loader. AD_GDT with subtype 201 goes to loadCacheGDTTempAD and 202 to the
     * native unified loader. Any other type or subtype loads nothing.
     */
    public static void loadOneAd(Context context, final int cardType, final int viewHolderType) {

        ThisAD ad = AdSelector.getFeedAd();
        if ("AD_CSJ".equals(ad.getAdType())) {
            if (ad.getAdsubtype() == 101) {
                loadCacheCSJTempAD(context, ad, 1, cardType, viewHolderType);
            } else if (ad.getAdsubtype() == 102) {
                loadCacheCSJAD(context, ad, 1, cardType, viewHolderType);
            }
        } else if ("AD_GDT".equals(ad.getAdType())) {
            if (ad.getAdsubtype() == 201) {
                loadCacheGDTTempAD(context, ad, 1, cardType, viewHolderType);
            } else if (ad.getAdsubtype() == 202) {
                loadCacheGDTAD(context, ad, 1, cardType, viewHolderType);
            }
        }
    }

    /**
     * Sends a "hotnews_show" event with action "show". The list-position label is "list" +
     * cardType + "_" + viewHolderType, so card type 2 with holder type 5 gives "list2_5". A holder
     * type of 0 gives an empty label, which is what the banner loaders send.
     */
    public static void uploadPoint(String adPlatform, String adid, String adTitle, String adStyle, int cardType, int viewHolderType) {
        AppUnionReporter.getInstance().unionReport("hotnews_show",
                "",
                "show",
                viewHolderType == 0 ? "" : ("list" + cardType + "_" + viewHolderType),
                adPlatform,
                adid,
                adTitle,
                "",
                adStyle,
                "",
                "");
    }
}
