/*
 * Shows a template banner ad that the ad SDK renders itself, hosted in a FrameLayout. loadCSJAd
 * picks a size from the screen width and requests ads. It keeps the first one in expressAd, binds
 * the interaction, dislike and download listeners, and then starts rendering. A successful render
 * replaces this layout's children with the rendered view. A load error or a chosen dislike reason
 * empties the layout. Reports share reportPage, reportPosition and codeId between the load
 * callback and the click listener, and detaching destroys the ad.
 */
package com.cyralin.ad.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import unnamed.AdManager;
import unnamed.DensityUtils;
import unnamed.AdLoadCallback;
import unnamed.LogUtils;
import unnamed.DislikeDialog;
import unnamed.AppUnionReporter;

public class CSJBannerTemplateFramlayout extends FrameLayout {

  /**
   * Last loaded ad; destroyed in onDetachedFromWindow.
   */
  private TTNativeExpressAd expressAd;
  private TTAdNative adNative;
  /**
   * Stored so the dislike callback, which runs later, can notify the caller.
   */
  private AdLoadCallback adLoadCallback;

  /**
   * Set just before render(); both render callbacks log the elapsed milliseconds since then.
   */
  private long renderStartTime = 0;

  private String codeId;

  /**
   * 是否已开始下载
   */
  private boolean hasDownloadStarted=false;

  /**
   * 上报需要页面
   */
  private String reportPage;

  /**
   * Set to "banner" only for types 1 and 3; otherwise it keeps an earlier value or null.
   */
  private String reportPosition;

  public CSJBannerTemplateFramlayout(@NonNull Context context) {
    super(context);

    initView();
  }

  /**
   * Both constructors resolve adNative, so loadCSJAd has a client either way.
   */
  public CSJBannerTemplateFramlayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    initView();
  }

  private void initView() {
    // Reuse the shared client when present, else create one through the manager.
    TTAdNative cachedAdNative = AdManager.adNative;
    if (cachedAdNative == null) {
      adNative = AdManager.get().createAdNative(getContext());
    } else {
      adNative = cachedAdNative;
    }
    AdManager.get().requestPermissionIfNecessary(getContext());
  }

  /**
   * 模板模式下广告view
   * @param codeId 广告位id
   * @param type 上报页面类型
   * @param callback 加载回调
   */
  public void loadCSJAd(final String codeId,final int type, final AdLoadCallback callback){
    this.codeId=codeId;
    adLoadCallback = callback;
    float expressViewWidth;
    float expressViewHeight;
    // Above 360 the slot asks for 345x194 dp; otherwise for 300x150 dp.
    if (DensityUtils.px2dp(getContext(), DensityUtils.getScreenWidth()) > 360) {
      expressViewWidth = 345;
      expressViewHeight = 194;
    } else {
      expressViewWidth = 300;
      expressViewHeight = 150;
    }
    // Up to three ads are requested, but only the first is shown.
    AdSlot adSlot = new AdSlot.Builder()
        .setCodeId(codeId)
        //模板广告期望的大小,单位dp
        .setAdCount(3)
        .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
        .build();
    adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
      @Override
      public void onError(int i, String s) {
        // An error removes any earlier ad so no stale banner stays on screen.
        removeAllViews();
      }

      @Override
      public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {

        // A null or empty result returns early and leaves the view and callback untouched.
        if (list == null || list.size() == 0) {
          return;
        }
        expressAd=list.get(0);
        callback.loadAdSuccess(expressAd);
        TTNativeExpressAd ad = expressAd;
        // 轮播间隔为 30s
        ad.setSlideIntervalTime(30 * 1000);
        // Listeners are bound before render() so the render result reaches the listener that adds
        // the view.
        bindAdListener(ad); //绑定广告事件
        renderStartTime= System.currentTimeMillis();
        ad.render(); //调用render 开始渲染广告

        // Maps type to the report page; other values keep the previous reportPage.
        if (type == 1) {
          //积分墙
          reportPage = "my_show";
          reportPosition = "banner";
        } else if (type == 2) {
          //热点资讯
          reportPage = "hotnews_show";
        } else if (type == 3) {
          // 曝光资讯
          reportPage = "detail_news";
          reportPosition = "banner";
        }else if(type == 4){
          // 时钟
          reportPage = "clock_Finish";
        }

        // Reported as soon as rendering starts, before its success is known; the title field is
        // left empty.
        AppUnionReporter.getInstance()
            .unionReport(reportPage, "", "show", reportPosition,
                "csj", codeId, "", "",
                "banner", "", "");

        AppUnionReporter.getInstance()
            .unionReport(reportPage, "", "inview", reportPosition,
                "csj", codeId, "", "",
                "banner", "", "");
      }
    });
  }

  private void bindAdListener(final TTNativeExpressAd ad) {
    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

      @Override
      public void onAdClicked(View view, int type) {

        // Each click sends a "click" report with the page, position and slot id set at load time.
        AppUnionReporter.getInstance()
            .unionReport(reportPage, "", "click", reportPosition,
                "csj", codeId, "", "",
                "banner", "", "");
      }

      @Override
      public void onAdShow(View view, int type) {
      }

      @Override
      public void onRenderFail(View view, String msg, int code) {
        // A failed render only logs; the layout keeps its current children.
        Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - renderStartTime));
      }

      @Override
      public void onRenderSuccess(View view, float width, float height) {
        Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - renderStartTime));
        //返回view的宽高 单位 dp
        removeAllViews();
        addView(view);
      }
    });
    // Always the default SDK dialog here, so the custom-style branch is not taken from this call.
    bindDislike(ad, false);
    // 仅下载类广告需要下载监听
    if (ad.getInteractionType() != 4) {
      return;
    }
    ad.setDownloadListener(new TTAppDownloadListener() {
      @Override
      public void onIdle() {
      }

      @Override
      public void onDownloadActive(long l, long l1, String s, String s1) {
        //记录已开始下载
        if (!hasDownloadStarted) {
          // Set once on the first progress callback and never reset here.
          hasDownloadStarted = true;
        }
      }

      @Override
      public void onDownloadPaused(long l, long l1, String s, String s1) {
      }

      @Override
      public void onDownloadFailed(long l, long l1, String s, String s1) {
      }

      @Override
      public void onDownloadFinished(long l, String s, String s1) {
      }

      @Override
      public void onInstalled(String s, String s1) {
      }
    });
  }

  /**
   * 模板模式下设置dislike弹窗
   */
  private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
    if (customStyle) {
      //使用自定义样式
      List<FilterWord> words = ad.getFilterWords();
      // Without filter words no dialog is attached at all.
      if (words == null || words.isEmpty()) {
        return;
      }

      // Picking an item only removes the views; the caller's disLike is not called on this path.
      final DislikeDialog dislikeDialog = new DislikeDialog(getContext(), words);
      dislikeDialog.setOnDislikeItemClick(new DislikeDialog.DislikeItemListener() {
        @Override
        public void onItemClick(FilterWord filterWord) {
          //点击移除布局
          removeAllViews();
        }
      });
      ad.setDislikeDialog(dislikeDialog);
      return;
    }
    //使用默认模板中默认dislike弹出样式
    ad.setDislikeCallback((Activity) getContext(),
        new TTAdDislike.DislikeInteractionCallback() {
          @Override
          public void onSelected(int position, String value) {
            // Null before any load has run; after a load it holds that load's callback.
            if (adLoadCallback != null) {
              adLoadCallback.disLike();
            }
            //用户选择不喜欢原因后，移除广告展示
            removeAllViews();
          }

          @Override
          public void onCancel() {
          }

          @Override
          public void onRefuse() {
          }
        });
  }


  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (expressAd != null) {
      try {
        // Teardown errors are caught and logged so detaching the view does not throw.
        expressAd.destroy();
      }catch (Exception e){
        LogUtils.e("main","广告销毁错误");
      }
    }
  }
}
