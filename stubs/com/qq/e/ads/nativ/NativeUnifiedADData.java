// Stand-in for the GDT ad SDK's native ad data (com.qq.e.ads.nativ.NativeUnifiedADData); the stand-in loader never hands one out.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface NativeUnifiedADData {
    Map<String, Object> ext = new HashMap<>();

    String getTitle();

    String getDesc();

    String getImgUrl();

    List<String> getImgList();

    String getCTAText();

    int getAdPatternType();

    int getPictureWidth();

    int getPictureHeight();

    int getECPMLevel();

    int getAppStatus();

    int getProgress();

    int getVideoDuration();

    boolean isAppAd();

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews);

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews, List<View> customClickViews);

    void bindCTAViews(List<View> views);

    void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener);

    void setNativeAdEventListener(NativeADEventListener listener);

    void setDownloadConfirmListener(DownloadConfirmListener listener);

    void preloadVideo(VideoPreloadListener listener);

    void startVideo();

    void pauseVideo();

    void stopVideo();

    void setVideoMute(boolean mute);

    void resume();

    void destroy();
}
