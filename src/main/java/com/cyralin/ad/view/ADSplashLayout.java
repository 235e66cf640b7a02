/*
 * Shows a full-screen opening ad inside this layout, choosing between two ad SDKs and sending the
 * caller on to the main screen when the ad ends, is skipped or cannot be shown. loadSplashAD asks
 * AdCacheUtils for a weighted control bean and routes by its ad type and IDs to loadCSJSplashAD or
 * loadGDTSplashAD, or else to loadLocalAD, which picks one of the two at random with built-in IDs.
 * Each load gets a fresh UUID as its ad ID, and the click and show callbacks add it once to the
 * shared lists AdCacheUtils.adIdListG and adIdListF. Both loaders place the ad view into this
 * layout itself.
 */
package com.cyralin.ad.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.cyralin.ad.model.ADControlResult;
import com.cyralin.ad.model.AdDotBean;

import java.util.Random;
import java.util.UUID;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.AdCacheUtils;
import unnamed.SplashListener;
import unnamed.StringUtils;
import unnamed.LogUtils;
import unnamed.ToastUtils2;

/**
 * 开屏
 */
public class ADSplashLayout extends FrameLayout {

    /**
     * Log tag shared by every log call in this class.
     */
    private static final String TAG = "ADSplashLayout";

    public ADSplashLayout(@NonNull Context context) {
        this(context, null);
    }

    public ADSplashLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ADSplashLayout(@NonNull Context context,
                          @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Entry point; timeoutMillis is handed unchanged to whichever SDK loader runs. Throws
     * RuntimeException when activity or listener is null, so callers must check first; after that,
     * listener.onGotoMainActivity is the only signal the caller gets back, fired from the SDK
     * callbacks on error, timeout, skip, end or dismissal.
     */
    public void loadSplashAD(Activity activity, final SplashListener listener, int timeoutMillis) {

        new AdDotBean("app", "open_screen", "", "1", "kaiping_x");
        if (activity == null || listener == null) {
            throw new RuntimeException("Activity和splashListener不能为null");
        }

        // The bean decides which SDK and IDs to use; a null bean, an unknown ad type or missing
        // IDs all lead to loadLocalAD, so every branch ends in some ad request.
        ADControlResult.ADBean bean = AdCacheUtils.getRandomADControlBean(0);
        LogUtils.d(TAG, "权重" + bean);
        if (bean == null) {
            loadLocalAD(activity, listener, timeoutMillis);
        } else if ("D0".equals(bean.getAdtype())) {
            if ("YOUR_CSJ_APP_ID".equals(bean.getAppid()) && !StringUtils.isBlank(bean.getAdvid())) {
                loadCSJSplashAD(activity, listener, timeoutMillis, bean.getAdvid(), UUID.randomUUID().toString());
            } else {
                loadLocalAD(activity, listener, timeoutMillis);
            }
        } else if ("C0".equals(bean.getAdtype())) {
            if (StringUtils.isBlank(bean.getAppid()) || StringUtils.isBlank(bean.getAdvid())) {
                loadLocalAD(activity, listener, timeoutMillis);
            } else {
                loadGDTSplashAD(activity, listener, timeoutMillis, bean.getAppid(), bean.getAdvid(), UUID.randomUUID().toString());
            }
        } else {
            loadLocalAD(activity, listener, timeoutMillis);
        }

    }


    /**
     * Fallback with built-in IDs: nextInt(2) returns 0 or 1, so each SDK is chosen with about even
     * odds (0 goes to SplashAD, 1 to TTAdSdk).
     */
    private void loadLocalAD(Activity activity, final SplashListener listener, int timeoutMillis) {
        boolean isGDT = new Random().nextInt(2) == 0;
        if (isGDT) {
            loadGDTSplashAD(activity, listener, timeoutMillis, "YOUR_GDT_APP_ID", "YOUR_GDT_SPLASH_POS_ID", UUID.randomUUID().toString());
        } else {
            loadCSJSplashAD(activity, listener, timeoutMillis, "YOUR_CSJ_SPLASH_CODE_ID", UUID.randomUUID().toString());
        }
    }


    /**
     * Requests one splash ad from TTAdSdk for codeId, asking for 1080x1920 images and deep-link
     * support, with timeoutMillis as the load timeout; adId only keys the click and show records.
     */
    private void loadCSJSplashAD(Activity activity, final SplashListener listener, int timeoutMillis, final String codeId, final String adId) {
        TTAdSdk.getAdManager()
                .createAdNative(activity)
                .loadSplashAd(new AdSlot.Builder()
                        .setCodeId(codeId)
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(1080, 1920)
                        .build(), new TTAdNative.SplashAdListener() {
                    @MainThread
                    @Override
                    public void onError(int code, String message) {
                        // Load failure or timeout skips the ad and sends the caller straight on.
                        LogUtils.d(TAG, "CSJ loadSplashAd onError" + message + "  " + code);
                        if (listener != null) {
                            listener.onGotoMainActivity();
                        }
                    }

                    @MainThread
                    @Override
                    public void onTimeout() {
                        LogUtils.d(TAG, "CSJ loadSplashAd onTimeout");
                        if (listener != null) {
                            listener.onGotoMainActivity();
                        }
                    }

                    @MainThread
                    @Override
                    public void onSplashAdLoad(TTSplashAd ad) {
                        LogUtils.d(TAG, "CSJ loadSplashAd 开屏广告请求成功");

                        // On success the SDK's view replaces any existing child, so only one
                        // splash view is shown at a time; a null view means nothing to show and
                        // the caller moves on.
                        View view = ad.getSplashView();
                        if (view != null) {
                            removeAllViews();
                            addView(view);
                        } else {
                            if (listener != null) {
                                listener.onGotoMainActivity();
                            }
                        }

                        // Click and show record adId at most once per list, while skip and
                        // countdown end both forward to the main screen.
                        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                                // The contains check keeps repeated click callbacks for the same
                                // ad from adding a duplicate ID.
                                if (!AdCacheUtils.adIdListG.contains(adId)) {
                                    AdCacheUtils.adIdListG.add(adId);
                                    LogUtils.d(TAG, " CSJ SPLASH onAdClicked");
                                }

                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                if (!AdCacheUtils.adIdListF.contains(adId)) {
                                    AdCacheUtils.adIdListF.add(adId);
                                    LogUtils.d(TAG, "CSJ SPLASH onAdShow");
                                }

                            }

                            @Override
                            public void onAdSkip() {
                                LogUtils.d(TAG, "CSJ SPLASH onAdSkip");
                                if (listener != null) {
                                    listener.onGotoMainActivity();
                                }
                            }

                            @Override
                            public void onAdTimeOver() {
                                LogUtils.d(TAG, "CSJ SPLASH onAdTimeOver");
                                if (listener != null) {
                                    listener.onGotoMainActivity();
                                }
                            }
                        });
                        // 4: download-type ad
                        if (ad.getInteractionType() == 4) {
                            ad.setDownloadListener(new TTAppDownloadListener() {
                                // hasShow lives in this listener instance, so "下载中..." is toasted
                                // only once per ad even though active-progress callbacks repeat;
                                // pause and failure toast on every call.
                                boolean hasShow = false;

                                @Override
                                public void onIdle() {
                                }

                                @Override
                                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                    if (!hasShow) {
                                        ToastUtils2.showToast(BaseApplication.getInstance(), "下载中...");
                                        hasShow = true;
                                    }
                                }

                                @Override
                                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                                    ToastUtils2.showToast(BaseApplication.getInstance(), "下载暂停...");
                                }

                                @Override
                                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                    ToastUtils2.showToast(BaseApplication.getInstance(), "下载失败...");
                                }

                                @Override
                                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                }

                                @Override
                                public void onInstalled(String fileName, String appName) {
                                }
                            });
                        }
                    }
                }, timeoutMillis);
    }

    /**
     * Creates SplashAD for appId and posId with timeoutMillis as the fetch timeout and renders it
     * into this layout through fetchAndShowIn; the listener handles navigation and click and
     * exposure records.
     */
    private void loadGDTSplashAD(Activity activity, final SplashListener listener, int timeoutMillis, String appId, String posId, final String adId) {

        SplashAD splashAD = new SplashAD(activity, appId, posId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                // Dismissal is the normal exit to the main screen.
                LogUtils.i(TAG, "GDT Splash onADDismissed");
                if (listener != null) {
                    listener.onGotoMainActivity();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // No ad available: log the message and code, then move on without showing
                // anything.
                LogUtils.i(TAG, "GDT Splash onNoAD" + adError.getErrorMsg() + "  " + adError.getErrorCode());
                if (listener != null) {
                    listener.onGotoMainActivity();
                }

            }

            @Override
            public void onADPresent() {
                LogUtils.i(TAG, "GDT SplashADPresent");
            }

            @Override
            public void onADClicked() {
                // Same once-per-ad guard as the TTAdSdk click handler, keyed by this load's UUID.
                if (!AdCacheUtils.adIdListG.contains(adId)) {
                    AdCacheUtils.adIdListG.add(adId);
                    LogUtils.i(TAG, "GDT Splash onADClicked");
                }
            }

            // Countdown ticks and the load timestamp are not used; fetchAndShowIn fetches and
            // displays without further calls from here.
            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onADExposure() {
                // Exposure is recorded once per ad ID, matching onAdShow in the TTAdSdk path.
                if (!AdCacheUtils.adIdListF.contains(adId)) {
                    AdCacheUtils.adIdListF.add(adId);
                    LogUtils.i(TAG, "GDT Splash onADExposure");
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
            }
        }, timeoutMillis);
        splashAD.fetchAndShowIn(this);
    }

}
