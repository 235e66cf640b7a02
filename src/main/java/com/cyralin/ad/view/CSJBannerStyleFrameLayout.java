/*
 * Shows a self-rendered native banner ad inside a custom FrameLayout. Construction inflates a
 * wrapper layout and obtains an ad client, reusing a shared static one when present. loadBannerAd
 * requests native ads and inflates the first one into the inner container. setAdData then fills
 * that view's text and images and registers its views with the SDK for clicks and dislike. The
 * fields reportPage, reportPosition and codeId are shared between the load callback, which sends
 * "show" and "inview" reports, and the interaction listener, which sends "click" reports. Download
 * callbacks write their progress onto creativeButton, which detaching clears.
 */
package com.cyralin.ad.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cyralin.ad.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager;
import unnamed.AdLoadCallback;
import unnamed.AppUnionReporter;

/**
 * 自渲染样式的穿山甲横幅广告
 */

public class CSJBannerStyleFrameLayout extends FrameLayout {

  /**
   * Holds the inflated ad view; it is emptied before each new ad is added and when the user picks
   * a dislike reason.
   */
  private FrameLayout expressContainer;
  /**
   * Cast to Activity in setAdData and bindDislikeAction, so it must be an Activity by the time an
   * ad loads or the cast throws ClassCastException.
   */
  private Context context;
  private TTAdNative adNative;

  /**
   * Call-to-action button of the current ad; download callbacks update its text only while it is
   * non-null.
   */
  private Button creativeButton;

  private String codeId;

  /**
   * 上报需要页面
   */
  private String reportPage;

  /**
   * Set to "banner" only for types 1 and 3; for other types it keeps the value from an earlier
   * load, or null.
   */
  private String reportPosition;

  /**
   * Both constructors run initView, so expressContainer and adNative are set before loadBannerAd.
   */
  public CSJBannerStyleFrameLayout(@NonNull Context context) {
    super(context);
    this.context = context;
    initView();
  }

  public CSJBannerStyleFrameLayout(@NonNull Context context, @Nullable
      AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initView();
  }

  private void initView() {

    LayoutInflater layoutInflater = LayoutInflater.from(context);
    // Inflated with attachToRoot false so the parent's layout params apply, then attached
    // explicitly by addView below.
    View view = layoutInflater.inflate(R.layout.framelayout_ad, this, false);
    expressContainer = (FrameLayout) view.findViewById(R.id.express_container);
    addView(view);

    // Reuse the shared client when one exists; otherwise ask the manager to create one.
    TTAdNative cachedAdNative = AdManager.adNative;
    if (cachedAdNative == null) {
      adNative = AdManager.get().createAdNative(context);
    } else {
      adNative = cachedAdNative;
    }

    AdManager.get().requestPermissionIfNecessary(context);
  }

  /**
   * 加载原生广告
   *
   * @param codeId csj广告byte后台的广告位id
   */
  public void loadBannerAd(final String codeId,final int type,final AdLoadCallback callback) {

    // Kept in a field so the click reports in setAdData's listener use the same slot id as the
    // show reports.
    this.codeId=codeId;

    // Requests up to three native ads with a 600x257 image size; only the first result is ever
    // displayed.
    AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
        .setImageAcceptedSize(600, 257)
        .setNativeAdType(1)
        .setAdCount(3).build();

    adNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
      // Load errors are ignored, so the container keeps whatever ad it already shows.
      @Override
      public void onError(int i, String s) {

      }

      @Override
      public void onNativeAdLoad(List<TTNativeAd> list) {

        // Only the first ad is used; a null first entry aborts before the callback or any view
        // change.
        final TTNativeAd ttNativeAd = list.get(0);
        if (ttNativeAd == null) {
          return;
        }
        // The caller is notified before the ad view is inflated and filled.
        callback.loadAdSuccess(ttNativeAd);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View nativeAdContainer = layoutInflater.inflate(R.layout.native_ad,expressContainer, false);

        if (nativeAdContainer == null) {
          return;
        }

        // Drops the previous ad's button reference; setAdData assigns the new one.
        if (creativeButton != null) {
          creativeButton = null;
        }

        // Clearing first keeps exactly one ad view in the container.
        expressContainer.removeAllViews();
        expressContainer.addView(nativeAdContainer);

        setAdData(nativeAdContainer, ttNativeAd);
        // Maps type to the report page; a type outside 1 to 4 leaves reportPage from the previous
        // load.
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

        // "show" and "inview" are both sent as soon as the view is filled, tagged with this ad's
        // title and slot id.
        AppUnionReporter.getInstance()
            .unionReport(reportPage, "", "show", reportPosition,
                "csj", codeId, ttNativeAd.getTitle(), "",
                "banner", "", "");

        AppUnionReporter.getInstance()
            .unionReport(reportPage, "", "inview", reportPosition,
                "csj", codeId, ttNativeAd.getTitle(), "",
                "banner", "", "");
      }
    });
  }

  /**
   * 根据TTNativeAd填充控件
   */
  private void setAdData(View containerView, final TTNativeAd ad) {

    ((TextView) containerView.findViewById(R.id.tv_native_ad_title)).setText(ad.getTitle());//主标题
    ((TextView) containerView.findViewById(R.id.tv_native_ad_desc)).setText(ad.getDescription());//描述
    ImageView dislike = containerView.findViewById(R.id.img_native_dislike);
    // A dislike dialog is built per ad; choosing a reason empties expressContainer.
    bindDislikeAction(ad, dislike);
    // Stays empty unless the first image is valid, so the SDK then receives no image views.
    List<View> imageViewList = new ArrayList<>();

    //配图
    if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
      TTImage image = ad.getImageList().get(0);
      if (image != null && image.isValid()) {
        ImageView adImage = containerView.findViewById(R.id.iv_native_image);
        imageViewList.add(adImage);
        // Glide.with(this) binds the image request to this view's lifecycle.
        Glide.with(this).load(image.getImageUrl()).into(adImage); //替换网络图片
      }
    }

    //设置广告图标
    TTImage icon = ad.getIcon();
    if (icon != null && icon.isValid()) {
      ImageView adLogoView = containerView.findViewById(R.id.iv_native_icon);
      Glide.with(this).load(icon.getImageUrl())
          .into(adLogoView); //替换网络图片
    }

    creativeButton = containerView.findViewById(R.id.btn_native_creative);
    // 可根据广告的交互类型来设置文字
    switch (ad.getInteractionType()) {
      // Interaction type 4 registers the Activity and the shared downloadListener so download
      // progress is written to the button text.
      case 4:
        // 下载类广告
        ad.setActivityForDownloadApp((Activity) context);
        // The button is hidden in every branch; only its text differs.
        creativeButton.setVisibility(View.GONE);
        ad.setDownloadListener(downloadListener); // 注册下载监听器
        creativeButton.setText("开始下载");
        break;
      case 5:
        // 拨打电话类广告
        creativeButton.setVisibility(View.GONE);
        creativeButton.setText("立即拨打");
        break;
      case 3:
      case 2:
        // 落地页或浏览器类广告
        creativeButton.setVisibility(View.GONE);
        creativeButton.setText("查看详情");
        break;
      default:
        creativeButton.setVisibility(View.GONE);
    }

    //整个容器作为点击区域
    List<View> clickViewList = new ArrayList<>();
    // The whole ad view is the normal click area, while the button is the creative area.
    clickViewList.add(containerView);
    //触发创意广告的view（点击下载或拨打电话）
    List<View> creativeViewList = new ArrayList<>();
    creativeViewList.add(creativeButton);
    // Passing the dislike view here lets the SDK also treat it as part of the ad's interaction.
    ad.registerViewForInteraction((ViewGroup) containerView, imageViewList, clickViewList, creativeViewList, dislike,
        new TTNativeAd.AdInteractionListener() {
          @Override
          public void onAdShow(TTNativeAd ad) {
          }

          @Override
          public void onAdClicked(View view, TTNativeAd ad) {
            // 广告点击上报
            if (ad != null) {
              // Plain clicks and creative clicks send the same "click" report with the current
              // page, position and slot id.
              AppUnionReporter.getInstance()
                  .unionReport(reportPage, "", "click", reportPosition,
                      "csj", codeId, ad.getTitle(), "",
                      "banner", "", "");
            }
          }

          @Override
          public void onAdCreativeClick(View view, TTNativeAd ad) {
            if (ad != null) {
              AppUnionReporter.getInstance()
                  .unionReport(reportPage, "", "click", reportPosition,
                      "csj", codeId, ad.getTitle(), "",
                      "banner", "", "");
            }
          }
        });
  }

  /**
   * One listener shared across loads; it always writes to whatever button creativeButton refers to
   * at callback time.
   */
  private final TTAppDownloadListener downloadListener = new TTAppDownloadListener() {
    @SuppressLint("SetTextI18n")
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
      if (creativeButton != null) {
        // Guards the division; e.g. 3,000,000 of 12,000,000 bytes gives 3,000,000*100/12,000,000 =
        // 25.
        if (totalBytes <= 0L) {
          creativeButton.setText("下载中 percent: 0");
        } else {
          creativeButton.setText("下载中 percent: " + (currBytes * 100) / totalBytes);
        }
      }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
      if (creativeButton != null) {
        if (totalBytes <= 0L) {
          creativeButton.setText("下载暂停 percent: 0");
        } else {
          // Same integer percentage as the active state, rounded down.
          creativeButton.setText("下载暂停 percent: " + (currBytes * 100) / totalBytes);
        }
      }
    }

    @Override
    public void onDownloadFailed(long l, long l1, String s, String s1) {
      if (creativeButton != null) {
        creativeButton.setText("重新下载");
      }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
      if (creativeButton != null) {
        creativeButton.setText("点击安装");
      }
    }

    @Override
    public void onIdle() {
      if (creativeButton != null) {
        creativeButton.setText("开始下载");
      }
    }

    @Override
    public void onInstalled(String s, String s1) {
      if (creativeButton != null) {
        creativeButton.setText("点击打开");
      }
    }
  };

  /**
   * 设置广告的不喜欢
   */
  private void bindDislikeAction(TTNativeAd ad, View dislikeView) {
    // The dialog can be null; the click listener below then does nothing.
    final TTAdDislike dislike = ad.getDislikeDialog((Activity) context);
    if (dislike != null) {
      dislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
        @Override
        public void onSelected(int position, String value) {
          //用户选择不喜欢原因后，移除广告展示
          expressContainer.removeAllViews();
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onRefuse() {
        }
      });
    }

    dislikeView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (dislike != null) {
          dislike.showDislikeDialog();
        }
      }
    });
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    // Clearing the reference makes any later download callbacks skip their text updates.
    if (creativeButton != null) {
      creativeButton = null;
    }
  }
}
