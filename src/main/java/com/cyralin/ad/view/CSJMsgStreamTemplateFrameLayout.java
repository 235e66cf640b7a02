/*
 * Requests one native express ad from the shared ad SDK handle, renders it and, once rendering
 * succeeds, makes the rendered view this layout's only child. Each of the three load methods
 * builds an AdSlot with its own accepted width. Each success callback calls the caller's
 * AdLoadCallback and then setAdData, either on this layout or on a passed-in one. setAdData
 * registers the interaction, dislike and download listeners before calling render, then fills the
 * reporting fields that the click handler reads later. Show, inview and click events go to
 * AppUnionReporter, and list inview events are deduplicated per item position through
 * AdCacheLoader.pendingPositions.
 */
package com.cyralin.ad.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdCacheLoader;
import unnamed.AdLoadCallback;
import unnamed.AdManager;
import unnamed.AppUnionReporter;
import unnamed.DensityUtils;
import unnamed.DislikeDialog;

public class CSJMsgStreamTemplateFrameLayout extends FrameLayout {
    /**
     * Set by initView in both constructors, so every load method can call it directly.
     */
    public TTAdNative adNative;
    /**
     * Holds the ad from the latest successful load or setAdData call; each one overwrites it.
     */
    public TTNativeExpressAd expressAd;

    //数据搜集
    public double loadStartTime = 0;//头条模板渲染开始时间
    public String eventName;//事件id
    public String position;//广告位置
    public String imageModeName = "";//广告素材类型
    public boolean downloadStarted;//是否开始下载
    public String slotId;//广告slot_id
    /**
     * The row that is hidden with GONE when the user dislikes the ad; the loadListAd path leaves
     * it null, so only the callback is told.
     */
    public LinearLayout container;

    /**
     * Told about dislikes by the dislike handlers; the time-ad loaders and setAdData set it.
     */
    public AdLoadCallback callback;


    /**
     * The accepted width is the DensityUtils result minus 60 (40 + 20). On success the first ad
     * goes to setAdData on this layout with item position 0, list id 0, timeline 0, an empty key
     * and a null container.
     */
    public void loadListAd(String codeId, int type, final AdLoadCallback callback) {
        //步骤三：创建AdSlot对象
        final AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)//请求广告数量去1至3条
                .setExpressViewAcceptedSize(DensityUtils.getWidthwidthPixels(getContext()) - 40 - 20, 0)//期望模板广告view的size,单位dp
                .build();
        //步骤四：请求广告，调用加载广告异步结果的回调
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Clearing the children drops any earlier rendered ad, so a failed reload leaves
                // the slot empty; the callback is not told about the failure.
                removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result returns silently, keeping the existing children and
                // skipping the callback.
                if (null == ads || ads.size() == 0) return;

                expressAd = ads.get(0);
                callback.loadAdSuccess(expressAd);
                setAdData(0, expressAd, type, 0, codeId, "", 0, null, callback);
            }
        });
    }

    /**
     * Same request pattern, but with deep links enabled and an accepted width of the DensityUtils
     * result minus 30. This method reports the "show" event itself and then hands the ad to
     * outer.setAdData, so outer renders and hosts the ad and handles the inview dedup; outer may
     * be this same layout.
     */
    public void loadTimeAd(int itemPosition, CSJMsgStreamTemplateFrameLayout outer,String codeid, int type, int listId,
                   @Nullable String key, int timelineNum, final LinearLayout container, final AdLoadCallback callback) {
        this.container = container;
        this.callback = callback;
        //步骤三：创建AdSlot对象
        final AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeid)
                .setSupportDeepLink(true)
                .setAdCount(1)//请求广告数量去1至3条
                .setExpressViewAcceptedSize(DensityUtils.getWidthwidthPixels(getContext()) -30, 0)//期望模板广告view的size,单位dp
                .build();
        //步骤四：请求广告，调用加载广告异步结果的回调
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (null == ads || ads.size() == 0) return;
                expressAd = ads.get(0);
                callback.loadAdSuccess(expressAd);
                // the event name is only used for this report, the field is left to setAdData
                String showEvent;
                // Type picks event and position: 1 gives my_show/banner, 2 hotnews_show, 3
                // detail_news/banner, 4 clock_Finish. Types 2 and 4 build the position from list
                // id and timeline number, so listId 3 and timelineNum 5 give "list3_5". Any other
                // type reports an empty event and keeps the previous position.
                if (type == 1) {
                    position = "banner";
                    showEvent = "my_show";
                } else if (type == 2) {
                    position = "list" + listId + "_" + timelineNum;
                    showEvent = "hotnews_show";
                } else if (type == 3) {
                    position = "banner";
                    showEvent = "detail_news";
                } else if (type == 4) {
                    position = "list" + listId + "_" + timelineNum;
                    showEvent = "clock_Finish";
                } else {
                    showEvent = "";
                }
                // Image modes 2 to 5 map to small, big, three and video; any other mode keeps the
                // previous imageModeName, which starts empty.
                if (expressAd.getImageMode() == 2) {
                    imageModeName = "small";
                } else if (expressAd.getImageMode() == 3) {
                    imageModeName = "big";
                } else if (expressAd.getImageMode() == 4) {
                    imageModeName = "three";
                } else if (expressAd.getImageMode() == 5) {
                    imageModeName = "video";
                }
                AppUnionReporter.getInstance().unionReport(showEvent, "", "show", position, "csj", codeid, "", "", imageModeName, "", "");
                // The position and imageModeName written above belong to this instance; outer
                // works out its own in setAdData.
                outer.setAdData(itemPosition, expressAd, type, listId, codeid, key, timelineNum, container, callback);
            }
        });
    }

    public CSJMsgStreamTemplateFrameLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public CSJMsgStreamTemplateFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Both constructors call this, so adNative is set before an ad loads.
     */
    private void initView() {
        // Reuses AdManager's static handle when one exists so that layouts share it; otherwise
        // AdManager creates one for this context.
        TTAdNative adNative = AdManager.adNative;
        if (adNative != null) {
            this.adNative = adNative;
        } else {
            this.adNative = AdManager.get().createAdNative(getContext());
        }
    }

    /**
     * Works like loadTimeAd, but converts the screen's pixel width to dp through
     * DensityUtils.px2dp2 with the display density and requests 70 less. If that conversion gives
     * 360, the accepted width is 290.
     */
    public void finishPageLoadTimeAd(int itemPosition, CSJMsgStreamTemplateFrameLayout outer,String codeid, int type, int listId,
                   @Nullable String key, int timelineNum, final LinearLayout container, final AdLoadCallback callback) {
        int widthPixels = getContext().getResources().getDisplayMetrics().widthPixels;
        float density = getContext().getResources().getDisplayMetrics().density;
        int dp = DensityUtils.px2dp2(widthPixels,density);
        float expressWidth = ((float) dp) - 70;
        this.container = container;
        this.callback = callback;
        //步骤三：创建AdSlot对象
        final AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeid)
                .setSupportDeepLink(true)
                .setAdCount(1)//请求广告数量去1至3条
                .setExpressViewAcceptedSize(expressWidth, 0)//期望模板广告view的size,单位dp
                .build();
        //步骤四：请求广告，调用加载广告异步结果的回调
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (null == ads || ads.size() == 0) return;
                expressAd = ads.get(0);
                callback.loadAdSuccess(expressAd);
                // the event name is only used for this report, the field is left to setAdData
                String showEvent;
                if (type == 1) {
                    position = "banner";
                    showEvent = "my_show";
                } else if (type == 2) {
                    position = "list" + listId + "_" + timelineNum;
                    showEvent = "hotnews_show";
                } else if (type == 3) {
                    position = "banner";
                    showEvent = "detail_news";
                } else if (type == 4) {
                    position = "list" + listId + "_" + timelineNum;
                    showEvent = "clock_Finish";
                } else {
                    showEvent = "";
                }
                if (expressAd.getImageMode() == 2) {
                    imageModeName = "small";
                } else if (expressAd.getImageMode() == 3) {
                    imageModeName = "big";
                } else if (expressAd.getImageMode() == 4) {
                    imageModeName = "three";
                } else if (expressAd.getImageMode() == 5) {
                    imageModeName = "video";
                }
                AppUnionReporter.getInstance().unionReport(showEvent, "", "show", position, "csj", codeid, "", "", imageModeName, "", "");
                outer.setAdData(itemPosition, expressAd, type, listId, codeid, key, timelineNum, container, callback);
            }
        });
    }

    /**
     * Listeners are bound before render() so that onRenderSuccess is already registered when
     * rendering ends. eventName and position change only for types 1 to 4. The click handler reads
     * them at click time, so clicks report what the last setAdData call set. Banner types 1 and 3
     * report show and inview on every call; the other types report only inview, and only once per
     * item position for a key.
     */
    public void setAdData(int itemPosition, TTNativeExpressAd ad, int type, int listId, String codeId, String key, int timelineNum, final LinearLayout container, final AdLoadCallback callback) {
        this.container = container;
        this.expressAd = ad;
        this.callback = callback;
        bindAdListener(ad);
        ad.render();
        this.slotId = codeId;
        if (type == 1) {
            eventName = "my_show";
            position = "banner";
        } else if (type == 2) {
            eventName = "hotnews_show";
            position = "list" + listId + "_" + timelineNum;
        } else if (type == 3) {
            eventName = "detail_news";
            position = "banner";
        } else if (type == 4) {
            eventName = "clock_Finish";
            position = "list" + listId + "_" + timelineNum;
        }

        if (ad.getImageMode() == 2) {
            imageModeName = "small";
        } else if (ad.getImageMode() == 3) {
            imageModeName = "big";
        } else if (ad.getImageMode() == 4) {
            imageModeName = "three";
        } else if (ad.getImageMode() == 5) {
            imageModeName = "video";
        }
        if (type == 1 || type == 3){
            AppUnionReporter.getInstance().unionReport(eventName, "", "show", position, "csj", slotId, "", "", imageModeName, "", "");
            AppUnionReporter.getInstance().unionReport(eventName, "", "inview", position, "csj", slotId, "", "", imageModeName, "", "");
        }else {
            // list ads report "inview" only once per item position for each key
            List<Integer> positions = AdCacheLoader.pendingPositions.get(key);
            // Example: the first call for key k at position 3 stores [3] and reports. A repeat at
            // 3 reports nothing, and a call at 5 extends the list to [3, 5] and reports. The map
            // is reached through the class, so every layout shares it.
            if (positions == null){
                positions = new ArrayList<>();
                positions.add(itemPosition);
                AdCacheLoader.pendingPositions.put(key,positions);
                AppUnionReporter.getInstance().unionReport(eventName, "", "inview", position, "csj", slotId, "", "", imageModeName, "", "");
            }else {
                if (!positions.contains(itemPosition)){
                    positions.add(itemPosition);
                    AdCacheLoader.pendingPositions.put(key,positions);
                    AppUnionReporter.getInstance().unionReport(eventName, "", "inview", position, "csj", slotId, "", "", imageModeName, "", "");
                }
            }
        }
    }

    /**
     * Hooks render, click and dislike handling onto ad; only download-type ads also get a download
     * listener.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                AppUnionReporter.getInstance().unionReport(eventName, "", "click", position, "csj", slotId, "", "", imageModeName, "", "");
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - loadStartTime));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Removing the old children first means a re-render replaces the previous ad view
                // instead of stacking beside it.
                removeAllViews();
                addView(view);
            }
        });
        // This always uses the SDK's default dislike popup, which casts the context to Activity,
        // so the layout must be built with an Activity context or a ClassCastException is thrown.
        bindDislike(ad, false);
        // 4: download interaction type
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Turns true on the first progress update and is never reset here.
                if (!downloadStarted) {
                    downloadStarted = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }

    /**
     * With customStyle, a dialog built from the ad's filter words is attached; otherwise the SDK's
     * default callback is used. In both paths a chosen reason hides container and calls
     * callback.disLike, each step skipped when its target is null.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            // With no filter words this returns before any dislike handling is attached, so the ad
            // gets no dislike response at all.
            if (words == null || words.isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(getContext(), words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.DislikeItemListener() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    if (container != null){
                        container.setVisibility(GONE);
                    }
                    if (callback != null){
                        callback.disLike();
                    }
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback((Activity) getContext(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                //用户选择不喜欢原因后，移除广告展示
                if (container != null){
                    container.setVisibility(GONE);
                }
                if (callback != null){
                    callback.disLike();
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onRefuse() {
            }
        });
    }

}
