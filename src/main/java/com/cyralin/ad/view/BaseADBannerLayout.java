/*
 * Abstract base for native feed ad layouts that loads one ad from either TTAdSdk or
 * NativeUnifiedAD and hands it to subclass show methods. The constructor stores the context, sets
 * tagName to the concrete class name, creates a TTAdNative and only then calls initViews, so
 * subclass views exist before any load call. TTAdSdk results go straight to showCSJNativeAd inside
 * the SDK callback, while NativeUnifiedAD results are posted through MessageHandler before
 * showGDTNativeAd runs. Each shown ad gets a fresh UUID as its ad ID.
 */
package com.cyralin.ad.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.cyralin.ad.model.AdDotBean;

import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import unnamed.LogUtils;

/**
 * 信息流广告的基类，封装了两种广告初始化方法
 */
public abstract class BaseADBannerLayout extends FrameLayout {

    public Context context;
    /**
     * Tracking bean from the most recent load call; both loaders overwrite it before requesting.
     */
    public AdDotBean adDot;

    /**
     * Created once in init and reused for every TTAdSdk load.
     */
    public TTAdNative ttAdNative;
    public String tagName = "BaseADBannerLayout";
    /**
     * Built with the no-argument Handler constructor during construction, so it is bound to the
     * Looper of the thread that creates the view; messages posted from the SDK callback run
     * showGDTNativeAd on that thread.
     */
    public MessageHandler handler = new MessageHandler();

    public BaseADBannerLayout(@NonNull Context context) {
        this(context, null);
    }

    public BaseADBannerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseADBannerLayout(@NonNull Context context,
                              @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // initViews runs from the base constructor, before the subclass's own field initializers
        // have run, so subclass code there cannot rely on its initialized fields.
        init();
        initViews();
    }

    private void init() {
        // getSimpleName gives the concrete subclass name, so logs from each subclass carry their
        // own tag.
        tagName = getClass().getSimpleName();
        ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
    }


    private void loadLocalAD(String gdtPosId, String csjCodeId) {
        boolean isGDT = new Random().nextInt(2) == 0;
        if (isGDT) {
            loadGDTNativeAd("YOUR_GDT_APP_ID", gdtPosId, adDot);
        } else {
            loadCSJNativeAd(csjCodeId, adDot);
        }
    }

    /***
     * 加载穿山甲
     * @param code 广告ID
     * @param adDot 埋点信息
     */
    public void loadCSJNativeAd(String code, AdDotBean adDot) {
        this.adDot = adDot;

        // Asks for one native ad (setAdCount(1)) of native type 1 with 600x300 images.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(code)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 300)
                .setNativeAdType(1)
                .setAdCount(1)
                .build();

        ttAdNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String msg) {
                // Errors are only logged; the layout stays as initViews left it.
                LogUtils.d(tagName, "mTTAdNative load error :" + i + ", " + msg);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                // Only the first ad is used; a null first entry means nothing is shown and nothing
                // else is signalled.
                if (ads.get(0) == null) {
                    return;
                }
                TTNativeAd mTTAd = ads.get(0);
                showCSJNativeAd(mTTAd, UUID.randomUUID().toString());
            }
        });
    }

    /**
     * 加载广点通信息流
     *
     * @param appId  application ID
     * @param posId  广告位id
     * @param adDot 埋点信息
     */
    public void loadGDTNativeAd(String appId, String posId, AdDotBean adDot) {
        this.adDot = adDot;

        NativeUnifiedAD mAdManager = new NativeUnifiedAD(context, appId, posId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A null or empty list is ignored; otherwise what = 0 tells MessageHandler to show
                // element 0.
                if (list != null && list.size() > 0) {
                    Message msg = Message.obtain();
                    msg.what = 0;
                    msg.obj = list.get(0);
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                if (adError == null) {
                    return;
                }
                LogUtils.d(tagName, "GDT onNoAD " + adError.getErrorCode() + adError.getErrorMsg());
            }
        });

        // Requests a single ad; results arrive in the listener above.
        mAdManager.loadData(1);
    }

    /**
     * 显示穿山甲广告
     *
     * @param nativeAd 穿山甲广告数据实体
     * @param adID     广告ID
     */
    public abstract void showCSJNativeAd(TTNativeAd nativeAd, String adID);

    /**
     * 显示广点通的信息流
     *
     * @param nativeAd 广点通的信息流广告
     * @param adID     当前广告的ID
     */
    public abstract void showGDTNativeAd(NativeUnifiedADData nativeAd, String adID);

    /**
     * 子类初始化views
     */
    public abstract void initViews();

    /**
     * An inner, non-static class so it can call the enclosing layout's showGDTNativeAd and read
     * tagName.
     */
    public class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 0 is handled; other message codes are ignored.
            if (msg.what == 0) {
                NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) msg.obj;

                Log.d(tagName, String.format(Locale.getDefault(),
                        "(pic_width,pic_height) = (%d , %d)",
                        nativeUnifiedADData.getPictureWidth(),
                        nativeUnifiedADData.getPictureHeight()));
                showGDTNativeAd(nativeUnifiedADData, UUID.randomUUID().toString());
            }
        }
    }
}
