// Stand-in for the CSJ/Pangle ad SDK's native ad (com.bytedance.sdk.openadsdk.TTNativeAd); the stand-in loader never hands one out.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface TTNativeAd {
    String getTitle();

    String getDescription();

    String getButtonText();

    TTImage getIcon();

    List<TTImage> getImageList();

    int getInteractionType();

    int getImageMode();

    TTAdDislike getDislikeDialog(Activity activity);

    void setActivityForDownloadApp(Activity activity);

    void setDownloadListener(TTAppDownloadListener listener);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    void registerViewForInteraction(ViewGroup container, List<View> imageViews, List<View> clickViews, List<View> creativeViews, View dislikeView, AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
