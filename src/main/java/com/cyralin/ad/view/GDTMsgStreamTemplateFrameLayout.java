/*
 * Hosts one NativeExpressAD template ad inside a FrameLayout and reports its lifecycle through
 * AppUnionReporter. initNativeExpressAD rebuilds the shared NativeExpressAD, and can also derive
 * the report event and position from posType and request one ad. loadGDTRecycleTempAD instead
 * takes an already loaded NativeExpressADView and passes it through onADLoaded itself. onADLoaded
 * attaches and renders the view; only for fresh loads does it record the position in
 * AdCacheLoader.pendingPositions and report show and inview. These paths and onADClicked share
 * recycled, reportEvent, reportPosition and styleTag, so those fields must be set before the view
 * is attached.
 */
package com.cyralin.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdCacheLoader;
import unnamed.AdDownloadConfirm;
import unnamed.AdLoadCallback;
import unnamed.AppUnionReporter;

public class GDTMsgStreamTemplateFrameLayout extends FrameLayout implements NativeExpressAD.NativeExpressADListener {

    public int position;
    public String posId;
    /**
     * Set from the ad's pattern type in onADLoaded or loadGDTRecycleTempAD. It stays empty until
     * then, and a pattern type outside 0 to 4 leaves the previous value in place.
     */
    public String styleTag ="";
    public String cacheKey="";
    /**
     * True when the shown view came from loadGDTRecycleTempAD. onADLoaded then skips the
     * pending-position bookkeeping and the show/inview reports, because the recycle path handles
     * them itself.
     */
    public boolean recycled=false;
    /**
     * reportEvent and reportPosition are set from posType. Both stay null until a load or recycle
     * call with posType 1 to 4, and any other posType keeps the previous values.
     */
    public String reportEvent;
    public String reportPosition;
    /**
     * Static, so each initNativeExpressAD call replaces the single instance shared by every layout
     * of this class. Callbacks go to the layout passed as listener when that instance was built.
     */
    public static NativeExpressAD expressAD;

    public String logTag = "gdtTemp";

    public AdLoadCallback adListener;

    /**
     * This constructor calls initView, so adSize starts with the default size unless it is
     * reassigned before an ad loads.
     */
    public GDTMsgStreamTemplateFrameLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public GDTMsgStreamTemplateFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Read when initNativeExpressAD builds the NativeExpressAD and again in onADLoaded. A new size
     * must be assigned before either call to take effect there.
     */
    public ADSize adSize;

    private NativeExpressMediaListener listener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
        }
    };

    private void initView() {
        adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    /**
     * Stores the ids and callback, rebuilds the shared NativeExpressAD with this layout as
     * listener and applies the video settings. Only when isLoad is true does it reset recycled,
     * derive the report fields and request an ad. Example: posType 2, page 3, indexOfAll 5 gives
     * event "hotnews_show" and position "list3_5".
     */
    public void initNativeExpressAD(String posId, boolean isLoad, int posType, int page, int indexOfAll, String feedId, int positionMap, AdLoadCallback adLoadCallback) {
        this.posId = posId;
        // feedId becomes the key under which onADLoaded records positionMap. A null or empty
        // feedId skips that bookkeeping.
        this.cacheKey = feedId;
        this.position = positionMap;
        this.adListener = adLoadCallback;
        expressAD = new NativeExpressAD(getContext(), adSize, posId,
                this);
        VideoOption videoOption = getVideoOption();
        if (videoOption != null) {
            expressAD.setVideoOption(videoOption);
        }
        expressAD.setMinVideoDuration(0);
        expressAD.setMaxVideoDuration(0);
        expressAD.setVideoPlayPolicy(1);

        if (isLoad) {
            // Cleared so the result arriving in onADLoaded is treated as a fresh load and
            // reported.
            recycled = false;
            if (posType == 1) {
                reportEvent = "my_show";
                reportPosition = "banner";
            } else if (posType == 2) {
                reportEvent = "hotnews_show";
                reportPosition = "list" + page + "_" + indexOfAll;
            } else if (posType == 3) {
                reportEvent = "detail_news";
                reportPosition = "banner";
            } else if (posType == 4) {
                reportEvent = "clock_Finish";
                reportPosition = "list" + page + "_" + indexOfAll;
            }
            // Requests one ad. Success arrives in onADLoaded, while onNoAD only logs a failure.
            expressAD.loadAD(1);
        }
    }

    /**
     * Builds a "title:...,desc:...,patternType:..." summary and, for pattern type 2, appends video
     * state, duration and position. Returns null when the view has no bound data.
     */
    private String getAdInfo(NativeExpressADView nativeExpressADView) {
        AdData adData = nativeExpressADView.getBoundData();
        if (null != adData) {
            StringBuilder info = new StringBuilder();
            info.append("title:").append(adData.getTitle()).append(",");
            info.append("desc:").append(adData.getDesc()).append(",");
            info.append("patternType:").append(adData.getAdPatternType());
            if (adData.getAdPatternType() == 2) {
                info.append(", video info: ").append(getVideoInfo(adData.getProperty(AdData.VideoPlayer.class)));
            }
            return info.toString();
        }
        return null;
    }

    /**
     * Returns null when the ad has no video player property.
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (null != videoPlayer) {
            StringBuilder videoInfo = new StringBuilder();
            videoInfo.append("state:").append(videoPlayer.getVideoState()).append(",");
            videoInfo.append("duration:").append(videoPlayer.getDuration()).append(",");
            videoInfo.append("position:").append(videoPlayer.getCurrentPosition());
            return videoInfo.toString();
        }
        return null;
    }

    /**
     * A new option is built on every call, with autoplay policy 1 and muted playback both in the
     * feed and on the detail page.
     */
    public static VideoOption getVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(1);
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(true);
        return builder.build();
    }

    /**
     * Uses only the first view of the list, so the list must not be empty; an empty list throws
     * IndexOutOfBoundsException. The success callback fires before the view is attached and
     * rendered.
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        NativeExpressADView nativeExpressADView = adList.get(0);
        nativeExpressADView.setDownloadConfirmListener(AdDownloadConfirm.DOWNLOAD_CONFIRM_LISTENER);
        if (adListener != null) adListener.loadAdSuccess(nativeExpressADView);
        // A view can have only one parent, so a view still attached elsewhere is detached first.
        // Without this, addView would throw IllegalStateException.
        if (nativeExpressADView.getParent() != null) {
            ((ViewGroup) nativeExpressADView.getParent()).removeView(nativeExpressADView);
        }
        nativeExpressADView.setAdSize(adSize);
        addView(nativeExpressADView);
        nativeExpressADView.render();
        if (!recycled) {
            // Positions are kept per cacheKey without duplicates. A first load at position 4 under
            // key "a" creates [4]; another load at 4 leaves it unchanged, and one at 7 gives [4,
            // 7].
            if (cacheKey != null && cacheKey.length() > 0) {
                List<Integer> pendingPositionList = AdCacheLoader.pendingPositions.get(cacheKey);
                if (pendingPositionList == null) {
                    pendingPositionList = new ArrayList<>();
                    pendingPositionList.add(position);
                    AdCacheLoader.pendingPositions.put(cacheKey, pendingPositionList);
                } else if (!pendingPositionList.contains(position)) {
                    pendingPositionList.add(position);
                    AdCacheLoader.pendingPositions.put(cacheKey, pendingPositionList);
                }
            }
            // Pattern types 0, 1 and 4 map to "big", 2 to "video" and 3 to "three"; any other type
            // keeps the previous styleTag.
            int type = nativeExpressADView.getBoundData().getAdPatternType();
            if (type == 1 || type == 4 || type == 0) {
                styleTag = "big";
            } else if (type == 2) {
                styleTag = "video";
            } else if (type == 3) {
                styleTag = "three";
            }
            // A fresh load reports "show" and "inview" together, both carrying the ad title and
            // styleTag.
            AppUnionReporter.getInstance().unionReport(reportEvent, "", "show", reportPosition, "gdt", posId, nativeExpressADView.getBoundData().getTitle(), "", styleTag, "", "");
            AppUnionReporter.getInstance().unionReport(reportEvent, "", "inview", reportPosition, "gdt", posId, nativeExpressADView.getBoundData().getTitle(), "", styleTag, "", "");
        }
    }

    /**
     * 复用已加载的模板广告，记录展示位置并上报曝光
     */
    public void loadGDTRecycleTempAD(int type, String gdtPid, int page, int posType, String cacheKey, int indexOayOfAll, LinearLayout latoutContent, Object adView, AdLoadCallback adLoadCallback) {
        // adView must be a NativeExpressADView, otherwise the cast throws ClassCastException. The
        // type argument serves as the position, and latoutContent is made visible before the view
        // is attached.
        this.adListener = adLoadCallback;
        NativeExpressADView newExpressAd = (NativeExpressADView) adView;
        // Set before onADLoaded runs at the end, so that call only attaches and renders without
        // sending the fresh-load reports.
        recycled = true;
        if (posType == 1) {
            reportEvent = "my_show";
            reportPosition = "banner";
        } else if (posType == 2) {
            reportEvent = "hotnews_show";
            reportPosition = "list" + page + "_" + indexOayOfAll;
        } else if (posType == 3) {
            reportEvent = "detail_news";
            reportPosition = "banner";
        } else if (posType == 4) {
            reportEvent = "clock_Finish";
            reportPosition = "list" + page + "_" + indexOayOfAll;
        }
        int originType = newExpressAd.getBoundData().getAdPatternType();
        if (originType == 1 || originType == 4 || originType == 0) {
            styleTag = "big";
        } else if (originType == 2) {
            styleTag = "video";
        } else if (originType == 3) {
            styleTag = "three";
        }
        // position now equals type, so the lookup below records and tests the same value.
        this.position = type;
        latoutContent.setVisibility(VISIBLE);

        List<NativeExpressADView> adResult = new ArrayList<>();
        adResult.add(newExpressAd);

        // Reports "inview" only when this position is new for cacheKey, so recycling into the same
        // position again sends no second report. Example: with key "a" holding [2], type 2 reports
        // nothing, while type 5 is added and reported.
        List<Integer> pendingPositionList = AdCacheLoader.pendingPositions.get(cacheKey);
        if (pendingPositionList == null) {
            pendingPositionList = new ArrayList<>();
            pendingPositionList.add(position);
            AdCacheLoader.pendingPositions.put(cacheKey, pendingPositionList);
            AppUnionReporter.getInstance().unionReport(reportEvent, "", "inview", reportPosition, "gdt", gdtPid, newExpressAd.getBoundData().getTitle(), "", styleTag, "", "");
        } else if (!pendingPositionList.contains(type)) {
            pendingPositionList.add(type);
            AdCacheLoader.pendingPositions.put(cacheKey, pendingPositionList);
            AppUnionReporter.getInstance().unionReport(reportEvent, "", "inview", reportPosition, "gdt", gdtPid, newExpressAd.getBoundData().getTitle(), "", styleTag, "", "");
        }
        // Attaches and renders through the normal load path. Because recycled is true, that path
        // skips its bookkeeping and reports.
        onADLoaded(adResult);
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        // Reports "click" with the same event, position and styleTag as the show reports.
        AppUnionReporter.getInstance().unionReport(reportEvent, "", "click", reportPosition, "gdt", posId, nativeExpressADView.getBoundData().getTitle(), "", styleTag, "", "");
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        // Removes the ad view, and any other child, before calling disLike on the callback.
        removeAllViews();
        if (adListener != null) adListener.disLike();
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onNoAD(AdError adError) {
        // A failure is only logged with the SDK error code and message; adListener is not
        // notified.
        String log = String.format("onNoAD, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg());
        Log.i(logTag, log);
    }
}
