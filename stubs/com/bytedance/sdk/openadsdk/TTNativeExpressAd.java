// Stand-in for the CSJ/Pangle ad SDK's express ad (com.bytedance.sdk.openadsdk.TTNativeExpressAd); the stand-in loader never hands one out.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import java.util.List;

public interface TTNativeExpressAd {
    void render();

    void destroy();

    int getImageMode();

    int getInteractionType();

    List<FilterWord> getFilterWords();

    void setSlideIntervalTime(int intervalTime);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void setDislikeDialog(TTDislikeDialogAbstract dialog);

    void setDownloadListener(TTAppDownloadListener listener);

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
