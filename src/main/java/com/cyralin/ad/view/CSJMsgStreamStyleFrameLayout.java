/*
 * Shows one native feed ad from the ad SDK inside a FrameLayout and reports its show, inview and
 * click events through AppUnionReporter. Both constructors run initView, which sets up
 * expressContainer, adNative and the Glide loader before any load call. loadListAd and loadTimeAd
 * each request one ad and hand it to setData. setData picks a row layout by image mode, binds it
 * and sets the report fields that later click and dislike callbacks read. For list pages, inview
 * reports are deduplicated through the static AdCacheLoader.pendingPositions map, which all
 * instances share.
 */
package com.cyralin.ad.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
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
import com.bumptech.glide.RequestManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cyralin.ad.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager;
import unnamed.AdLoadCallback;
import unnamed.AdCacheLoader;
import unnamed.AppUnionReporter;

/**
 * The ad view must be created with an Activity context, because bindDislikeCustom casts
 * getContext() to Activity for every layout it binds.
 */
public class CSJMsgStreamStyleFrameLayout extends FrameLayout {

    public TTAdNative adNative;//广告接口
    public TTFeedAd feedAd;//广告
    /**
     * The child inside the inflated framelayout_ad that holds the current ad row; setData clears
     * it before adding a new row, so it holds at most one row at a time.
     */
    public FrameLayout expressContainer;
    /**
     * Glide request manager tied to this view's context; it loads every image, icon and picture
     * set by this class.
     */
    public RequestManager imageLoader;
    /**
     * Holds the callback from the most recent load or setData call; the dislike handler reads it
     * when the user picks a reason, not when it is bound.
     */
    public AdLoadCallback loadCallback;
    /**
     * Set by setData from showPage (1 my_show, 2 hotnews_show, 3 detail_news, 4 clock_Finish); it
     * is read by the click callbacks at click time.
     */
    public String reportEvent;
    /**
     * Either "banner" or "list<listPosition>_<index>", so listPosition 3 and index 1 give
     * "list3_1"; a showPage outside 1 to 4 leaves the previous value in place.
     */
    public String reportPosition;
    /**
     * Report label for the image mode; it starts empty and keeps its last value when setData gets
     * an image mode it does not map, such as 16.
     */
    public String imageStyle = "";
    /**
     * Ad unit id that the click reports use; setData copies it from its originId argument.
     */
    public String codeId;

    public CSJMsgStreamStyleFrameLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public CSJMsgStreamStyleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The layout is inflated with attachToRoot false and then added by hand, so expressContainer
     * is looked up before the view joins this FrameLayout.
     */
    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.framelayout_ad, this, false);
        expressContainer = view.findViewById(R.id.express_container);
        addView(view);
        // Reuses the shared TTAdNative held by AdManager when one exists, and only creates a new
        // instance for this context if it is null.
        adNative = AdManager.adNative;
        if (adNative == null) {
            adNative = AdManager.get().createAdNative(getContext());
        }
        imageLoader = Glide.with(getContext());
    }

    //负责初次加载广告
    public void loadListAd(String codeId, int showPage, AdLoadCallback loadCallback) {
        // Requests a single feed ad for codeId and renders it into this view, as position 0 with
        // listPosition 0, index 0 and an empty adBatchId, so on list pages every call shares the
        // "" batch key.
        this.loadCallback = loadCallback;
        // One ad per request, deep links allowed, with an accepted express size of 300 by 150 that
        // applies only to express ads.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(300, 150)
                .setAdCount(1)
                .build();

        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty result ends here without calling loadCallback, so the caller
                // hears nothing in that case.
                if (ads == null || ads.isEmpty()) return;
                feedAd = ads.get(0);
                loadCallback.loadAdSuccess(feedAd);
                // loadAdSuccess fires before setData, so the caller receives the ad before any
                // layout is built for it.
                setData(0, feedAd, showPage, 0, codeId, "", 0, loadCallback);

            }
        });
    }

    //负责其他广告加载
    public void loadTimeAd(int position, CSJMsgStreamStyleFrameLayout holder, String codeId, int showPage, int listPosition, String adBatchId, int index, AdLoadCallback loadCallback) {
        // Loads one ad through this view's adNative, reports a "show" event here, and then renders
        // the ad into holder, which may be a different instance than this one; position,
        // listPosition, adBatchId and index pass straight through to holder.setData.
        this.loadCallback = loadCallback;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(300, 150)
                .setAdCount(1)
                .build();

        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.isEmpty()) return;
                feedAd = ads.get(0);
                loadCallback.loadAdSuccess(feedAd);

                // This local shadows the reportEvent field, so the event name here only reaches
                // this show report; only reportPosition is written to this instance's field.
                String reportEvent = "";
                if (showPage == 1) {
                    reportPosition = "banner";
                    reportEvent = "my_show";
                } else if (showPage == 2) {
                    reportPosition = "list" + listPosition + "_" + index;
                    reportEvent = "hotnews_show";
                } else if (showPage == 3) {
                    reportPosition = "banner";
                    reportEvent = "detail_news";
                } else if (showPage == 4) {
                    reportPosition = "list" + listPosition + "_" + index;
                    reportEvent = "clock_Finish";
                }

                // Maps image mode to the report label: 2 small, 3 big, 4 three, 5 video; any other
                // mode keeps the earlier imageStyle.
                if (feedAd.getImageMode() == 2) {
                    imageStyle = "small";
                } else if (feedAd.getImageMode() == 3) {
                    imageStyle = "big";
                } else if (feedAd.getImageMode() == 4) {
                    imageStyle = "three";
                } else if (feedAd.getImageMode() == 5) {
                    imageStyle = "video";
                }

                // The show report carries the ad title; for showPage 1 or 3 holder.setData then
                // sends its own show and inview reports for the same ad.
                AppUnionReporter.getInstance().unionReport(reportEvent, "", "show",
                        reportPosition, "csj", codeId, feedAd.getTitle(), "", imageStyle, "", "");

                // The ad is rendered into holder, so the report fields and callbacks set by
                // setData belong to holder, not to this loader instance.
                holder.setData(position, feedAd, showPage, listPosition, codeId, adBatchId, index, loadCallback);
            }
        });
    }

    //加载广告
    public void setData(int position, TTFeedAd feedAd, int showPage, int listPosition, String originId, String adBatchId, int index, AdLoadCallback loadCallback) {
        // Every branch below ends with expressContainer.removeAllViews and addView, so a new call
        // replaces any earlier row. An image mode outside 2, 3, 4, 5 and 16 leaves the old row
        // showing.
        this.loadCallback = loadCallback;
        codeId = originId;
        // Sets the same event and position strings as loadTimeAd, but into the fields, so later
        // click reports on this view use them.
        if (showPage == 1) {
            reportEvent = "my_show";
            reportPosition = "banner";
        } else if (showPage == 2) {
            reportEvent = "hotnews_show";
            reportPosition = "list" + listPosition + "_" + index;
        } else if (showPage == 3) {
            reportEvent = "detail_news";
            reportPosition = "banner";
        } else if (showPage == 4) {
            reportEvent = "clock_Finish";
            reportPosition = "list" + listPosition + "_" + index;
        }
        // Each image-mode branch inflates its own row layout, registers the picture views as
        // clickable, binds the shared text and buttons, then loads the pictures.
        if (feedAd.getImageMode() == 2) {
            imageStyle = "small";
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View view = inflater.inflate(R.layout.listitem_ad_small_pic, this, false);

            // These views go to registerViewForInteraction as normal click areas, next to the
            // whole row (direct click) and the action button (creative click).
            ArrayList<View> clickViews = new ArrayList<>();  //所有可以让T计算能点击的控件
            clickViews.add(view.findViewById(R.id.iv_listitem_image));

            bindData(view, feedAd, clickViews);

            //设置小图
            if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                TTImage image = feedAd.getImageList().get(0);
                if (image != null && image.isValid()) {
                    imageLoader.load(image.getImageUrl()).into((ImageView) view.findViewById(R.id.iv_listitem_image));
                }
            }

            // The old row is removed before the new one is added, so recycling this view for
            // another ad does not stack rows.
            expressContainer.removeAllViews();
            expressContainer.addView(view);
        } else if (feedAd.getImageMode() == 3) {
            imageStyle = "big";
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View view = inflater.inflate(R.layout.listitem_ad_large_pic, this, false);

            ArrayList<View> clickViews = new ArrayList<>();
            clickViews.add(view.findViewById(R.id.iv_listitem_image));

            bindData(view, feedAd, clickViews);

            //大图
            if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                TTImage image = feedAd.getImageList().get(0);
                if (image != null && image.isValid()) {
                    imageLoader.load(image.getImageUrl()).into((ImageView) view.findViewById(R.id.iv_listitem_image));
                }
            }

            expressContainer.removeAllViews();
            expressContainer.addView(view);
        } else if (feedAd.getImageMode() == 4) {
            imageStyle = "three";
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View view = inflater.inflate(R.layout.listitem_ad_group_pic, this, false);

            ArrayList<View> clickViews = new ArrayList<>();
            ImageView iv1 = view.findViewById(R.id.iv_listitem_image1);
            ImageView iv2 = view.findViewById(R.id.iv_listitem_image2);
            ImageView iv3 = view.findViewById(R.id.iv_listitem_image3);
            clickViews.add(iv1);
            clickViews.add(iv2);
            clickViews.add(iv3);

            bindData(view, feedAd, clickViews);

            //多图
            if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                // The three pictures load only when the list holds at least three images; with
                // fewer, all three ImageViews stay blank.
                TTImage image1 = feedAd.getImageList().get(0);
                TTImage image2 = feedAd.getImageList().get(1);
                TTImage image3 = feedAd.getImageList().get(2);

                if (image1 != null && image1.isValid()) {
                    imageLoader.load(image1.getImageUrl()).into(iv1);
                }
                if (image2 != null && image2.isValid()) {
                    imageLoader.load(image2.getImageUrl()).into(iv2);
                }
                if (image3 != null && image3.isValid()) {
                    imageLoader.load(image3.getImageUrl()).into(iv3);
                }
            }

            expressContainer.removeAllViews();
            expressContainer.addView(view);
        } else if (feedAd.getImageMode() == 5) {
            imageStyle = "video";
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View view = inflater.inflate(R.layout.listitem_ad_large_video, this, false);
            ArrayList<View> clickViews = new ArrayList<>();
            FrameLayout video = view.findViewById(R.id.iv_listitem_video);
            clickViews.add(video);

            bindData(view, feedAd, clickViews);

            //视频
            if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                TTImage image = feedAd.getImageList().get(0);
                if (image != null) {
                    image.isValid();
                }
            }

            // These video callbacks only write debug logs; progress and completion events are
            // received but ignored.
            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                //视频加载成功
                @Override
                public void onVideoLoad(TTFeedAd ad) {
                    if (ad != null) {
                        Log.d("ad", "视频加载成功");
                    }
                }

                //视频开始播放
                @Override
                public void onVideoAdStartPlay(TTFeedAd ad) {
                    if (ad != null) {
                        Log.d("ad", "视频开始播放");
                    }
                }

                //视频暂停
                @Override
                public void onVideoAdPaused(TTFeedAd ad) {
                    if (ad != null) {
                        Log.d("ad", "视频暂停播放");
                    }
                }

                //视频继续播放
                @Override
                public void onVideoAdContinuePlay(TTFeedAd ad) {
                    if (ad != null) {
                        Log.d("ad", "视频继续播放");

                    }
                }

                //视频播放错误
                @Override
                public void onVideoError(int errorCode, int extraCode) {
                    Log.d("ad", "视频播放错误：errorCode=" + errorCode + ",extraCode=" + extraCode);

                }

                @Override
                public void onProgressUpdate(long current, long duration) {

                }

                //视频播放结束
                @Override
                public void onVideoAdComplete(TTFeedAd ad) {
                }
            });

            // The SDK's video view is attached only when it has no parent; if it is still attached
            // elsewhere, this row's video frame keeps its old contents.
            if (video != null) {
                View adView = feedAd.getAdView();
                if (adView != null && adView.getParent() == null) {
                    video.removeAllViews();
                    video.addView(adView);
                }
            }

            expressContainer.removeAllViews();
            expressContainer.addView(view);
        } else if (feedAd.getImageMode() == 16) {
            // Vertical-picture branch. It loads the first image like the small and large branches,
            // but sets no imageStyle, so reports keep the last style.
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View view = inflater.inflate(R.layout.listitem_ad_vertical_pic, this, false);
            ArrayList<View> clickViews = new ArrayList<>();
            ImageView iv = view.findViewById(R.id.iv_listitem_image);
            clickViews.add(iv);

            bindData(view, feedAd, clickViews);

            //竖图
            if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                TTImage image = feedAd.getImageList().get(0);
                if (image != null && image.isValid()) {
                    imageLoader.load(image.getImageUrl()).into((ImageView) view.findViewById(R.id.iv_listitem_image));
                }
            }

            expressContainer.removeAllViews();
            expressContainer.addView(view);
        }

        //设置上报相关事件
        if (showPage == 1 || showPage == 3) {
            AppUnionReporter.getInstance().unionReport(reportEvent, "", "show",
                    reportPosition, "csj", originId, "", "", imageStyle, "", "");
            AppUnionReporter.getInstance().unionReport(reportEvent, "", "inview",
                    reportPosition, "csj", originId, "", "", imageStyle, "", "");
        } else {
            // For list pages, pendingPositions maps an ad batch id to the positions that have
            // already sent inview. That way each position reports once per batch, even when a
            // recycled view binds it again.
            List<Integer> positions = AdCacheLoader.pendingPositions.get(adBatchId);
            // The first position of a new batch creates the list, stores it under adBatchId and
            // reports inview at once.
            if (positions == null) {
                positions = new ArrayList<>();
                positions.add(position);

                AdCacheLoader.pendingPositions.put(adBatchId, positions);

                AppUnionReporter.getInstance().unionReport(reportEvent, "", "inview",
                        reportPosition, "csj", originId, feedAd.getTitle(), "", imageStyle, "", "");
            } else {
                // A position already in the batch list is skipped, so showing row 4 of batch "b1"
                // twice reports inview only the first time.
                if (!positions.contains(position)) {
                    positions.add(position);
                    AdCacheLoader.pendingPositions.put(adBatchId, positions);
                    AppUnionReporter.getInstance().unionReport(reportEvent, "", "inview",
                            reportPosition, "csj", originId, feedAd.getTitle(), "", imageStyle, "", "");
                }
            }


        }

    }

    /**
     * Fills the shared views that every row layout has (title, source, description, icon, dislike
     * and the three download buttons), wires click reporting, and sets the buttons up by
     * interaction type. Any layout passed in must contain all of these ids.
     */
    private void bindData(View view, TTFeedAd feedAd, List<View> clickViews) {
        ImageView ivDislike = view.findViewById(R.id.iv_listitem_dislike);
        ImageView ivImage = view.findViewById(R.id.iv_listitem_image);
        TextView tvTitle = view.findViewById(R.id.tv_listitem_ad_title);
        TextView tvSource = view.findViewById(R.id.tv_listitem_ad_source);
        TextView tvDescription = view.findViewById(R.id.tv_listitem_ad_desc);
        ImageView ivIcon = view.findViewById(R.id.iv_listitem_icon);
        Button dlButton = view.findViewById(R.id.btn_listitem_creative);
        Button dlStop = view.findViewById(R.id.btn_listitem_stop);
        Button dlRemove = view.findViewById(R.id.btn_listitem_remove);

        //设置文案
        tvTitle.setText(feedAd.getTitle());
        tvDescription.setText(feedAd.getDescription());
        // A null source shows a fixed placeholder label instead of leaving the text empty.
        if (feedAd.getSource() == null) {
            tvSource.setText("广告来源");
        } else {
            tvSource.setText(feedAd.getSource());
        }

        // Bound before registerViewForInteraction, which also gets ivDislike, so the anchor
        // already has its click listener.
        bindDislikeCustom(ivDislike, feedAd);

        //整个条目可点击，按钮为创意点击
        List<View> directClickViews = new ArrayList<>();
        // The whole row is a direct click area and the action button is the creative view; each of
        // them reports a click through a different callback below.
        directClickViews.add(view);
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(dlButton);
        feedAd.registerViewForInteraction((ViewGroup) view, clickViews, directClickViews, creativeViews, ivDislike, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (ad != null) {
                    // The report reads the reportEvent, reportPosition, codeId and imageStyle
                    // fields at click time, so it reflects the latest setData on this view.
                    AppUnionReporter.getInstance().unionReport(reportEvent, "", "click", reportPosition, "csj", codeId, ad.getTitle(), "", imageStyle, "", "");
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (ad != null) {
                    AppUnionReporter.getInstance().unionReport(reportEvent, "", "click", reportPosition, "csj", codeId, ad.getTitle(), "", imageStyle, "", "");
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {

            }

        });

        //设置icon
        TTImage icon = feedAd.getIcon();
        if (icon != null && icon.isValid()) {
            imageLoader.load(icon.getImageUrl()).into(ivIcon);
        }

        //绑定下载相关事件
        int type = feedAd.getInteractionType();

        // Interaction types 2 and 3 show a view-details button and 5 shows a call-now button. Type
        // 4 shows all three download buttons. Any other type hides all three.
        if (type == 2 || type == 3) { //查看详情
            dlButton.setVisibility(VISIBLE);
            dlButton.setText("查看详情");
            dlStop.setVisibility(GONE);
            dlRemove.setVisibility(GONE);
        } else if (type == 5) { //立即拨打
            dlButton.setVisibility(VISIBLE);
            dlButton.setText("立即拨打");
            dlStop.setVisibility(GONE);
            dlRemove.setVisibility(GONE);
        } else if (type == 4) {
            //设置下载所用的activity
            if (getContext() instanceof Activity) {
                // The download Activity is set only when the context really is an Activity.
                feedAd.setActivityForDownloadApp((Activity) getContext());
            }

            // For downloads, dlButton shows progress and state through the listener, dlStop
            // toggles pause and resume, and dlRemove cancels.
            dlButton.setVisibility(VISIBLE);
            dlStop.setVisibility(VISIBLE);
            dlRemove.setVisibility(VISIBLE);

            //绑定下载状态监听
            bindDownloadListener(dlButton, dlStop, dlRemove, feedAd);

            //绑定下载状态控制器
            bindDownLoadStatusController(dlStop, dlRemove, feedAd);


        } else {
            dlButton.setVisibility(GONE);
            dlStop.setVisibility(GONE);
            dlRemove.setVisibility(GONE);
        }
    }

    /**
     * The dislike dialog comes from the SDK for the host Activity. Picking a reason tells
     * loadCallback and empties expressContainer, which removes the row from view.
     */
    private void bindDislikeCustom(View anchorView, TTFeedAd feedAd) {
        // If the SDK returns null, no callback is set, and clicking the anchor does nothing.
        TTAdDislike dislikeDialog = feedAd.getDislikeDialog((Activity) getContext());
        if (dislikeDialog != null) {
            feedAd.getDislikeDialog((Activity) getContext()).setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value) {
                    // Calls the loadCallback field as it stands when the user picks a reason,
                    // which may come from a later load than the one that bound this row.
                    loadCallback.disLike();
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
        // The listener is set even when no dialog exists; the null check inside then makes the
        // click a no-op.
        anchorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dislikeDialog != null) dislikeDialog.showDislikeDialog();
            }
        });
    }


    /**
     * Gets the stop button as its first argument, so that button toggles the download state while
     * the remove button cancels it; both do nothing if the SDK returns no controller.
     */
    private void bindDownLoadStatusController(Button downLoadButton, Button downLoadRemove, TTFeedAd feedAd) {
        DownloadStatusController downloadStatusController = feedAd.getDownloadStatusController();
        downLoadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downloadStatusController != null) {
                    downloadStatusController.changeDownloadStatus();
                    Log.d("ad", "改变下载状态");
                }
            }
        });
        downLoadRemove.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downloadStatusController != null) {
                    downloadStatusController.cancelDownload();
                    Log.d("ad", "取消下载");
                }
            }
        });
    }

    /**
     * Shows download progress on the main button and a state label on the stop button. The
     * listener belongs to the ad, so it keeps updating these buttons even after this row has been
     * replaced.
     */
    private void bindDownloadListener(Button downLoadButton, Button downLoadStop, Button downloadRemove, TTFeedAd feedAd) {
        feedAd.setDownloadListener(new TTAppDownloadListener() {
            //空闲的
            @Override
            public void onIdle() {
                if (!isValid()) return;
                downLoadButton.setText("开始下载");
                downLoadStop.setText("开始下载");
            }

            //下载中
            @SuppressLint("SetTextI18n")
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) return;
                // A total size of zero or less shows 0% and never divides by zero. Otherwise, 512
                // of 2048 bytes gives 512*100/2048 = 25, shown as "25%".
                if (totalBytes <= 0L) {
                    downLoadButton.setText("0%");
                } else {
                    downLoadButton.setText((currBytes * 100L / totalBytes) + "%");
                }

                downLoadStop.setText("下载中");
            }

            //下载暂停
            @SuppressLint("SetTextI18n")
            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                // Uses the same percent rule as active downloads, and the stop button shows a
                // paused label instead of a downloading label.
                if (!isValid()) return;
                if (totalBytes <= 0L) {
                    downLoadButton.setText("0%");
                } else {
                    downLoadButton.setText((currBytes * 100L / totalBytes) + "%");
                }

                downLoadStop.setText("下载暂停");
            }

            //下载失败
            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) return;
                // After a failure, both buttons show a retry label until the next status callback
                // comes in.
                downLoadButton.setText("重新下载");
                downLoadStop.setText("重新下载");
            }

            //下载完成、但是未安装
            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (!isValid()) return;
                // A finished download that is not yet installed shows an install prompt, and
                // onInstalled then swaps it for an open prompt.
                downLoadButton.setText("点击安装");
                downLoadStop.setText("点击安装");

            }

            //安装完成
            @Override
            public void onInstalled(String fileName, String appName) {
                if (!isValid()) return;
                downLoadButton.setText("点击打开");
                downLoadStop.setText("点击打开");
            }

            private boolean isValid() {
                return true;
            }
        });
    }
}
