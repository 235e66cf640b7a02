/*
 * Shows one native feed ad inside a FrameLayout. It inflates a fixed item layout, either asks the
 * ad SDK for a single ad or takes one already loaded, fills in title, description and images by
 * the ad's pattern type, and binds click, download and call-to-action views, adding playback
 * controls when the pattern is handled as video. Data flows from loadGDTAD or
 * loadGDTRecycleStyleAD into onADLoaded, which posts the ad to AdMessageHandler; the handler calls
 * initAd, which optionally preloads video and then calls showAd and renderAdUi. Report fields live
 * in static fields shared by every instance, so each load copies them into per-instance fields
 * that click reports read. Impression reports are deduplicated per cache key and item position
 * through AdCacheLoader.pendingPositions.
 */
package com.cyralin.ad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.VideoPreloadListener;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.cyralin.ad.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.AdCacheLoader;
import unnamed.AdDownloadConfirm;
import unnamed.AdLoadCallback;
import unnamed.AppUnionReporter;
import unnamed.ImageLoadCallback;
import unnamed.ImageLoadStatus;
import unnamed.PopupBuilder;

public class GDTMsgStreamStyleFrameLayout extends FrameLayout implements NativeADUnifiedListener {
    /**
     * Loader created per load call with this view as its listener, so onADLoaded and onNoAD on
     * this instance receive its results.
     */
    public NativeUnifiedAD nativeAd;
    /**
     * Static, so it is shared by every instance; the last load on any instance overwrites it,
     * which is why loadPosId keeps this instance's copy.
     */
    public static String posId;
    public View videoBtnsContainer;
    public ImageView posterImage;
    public Button btnDownload;
    public Button btnCta;
    public MediaView mediaView;
    public Button btnPlay;
    public Button btnPause;
    public Button btnStop;
    public CheckBox btnMute;
    public NativeAdContainer adContainer;
    /**
     * Helper over the inflated root that the view-filling steps use to pick a child by id and set
     * its text or image, clear it or hide it.
     */
    public PopupBuilder adViewQuery;
    /**
     * Guard against overlapping requests: set in loadAd and cleared only in onADLoaded or onNoAD,
     * so a second loadAd before either callback does nothing.
     */
    public boolean isLoading = false;
    /**
     * The ad now bound to this view; resetAdViews reads its pattern type, and loadAd destroys it
     * before requesting a new one.
     */
    public NativeUnifiedADData currentAd;
    /**
     * Created during field initialization, so it posts to the looper of the thread that builds the
     * view; this moves rendering out of the SDK callback and onto that thread.
     */
    public AdMessageHandler messageHandler = new AdMessageHandler();
    public boolean preloadEnabled = false;//默认不支持预加载
    public String logTag = "gdtad";
    /**
     * Static style label ("big", "video" or "three") overwritten by renderAdUi and by both load
     * paths from the pattern type of the latest ad on any instance.
     */
    public static String adStyle;
    public static String reportAction;
    /**
     * Starts empty so that a report made before any load sends an empty position rather than null.
     */
    public static String adPosition = "";
    public AdLoadCallback adLoadListener;
    /**
     * Item position recorded for impression deduplication; both load paths store the adpageType
     * argument here.
     */
    public int itemPosition;
    /**
     * Key into AdCacheLoader.pendingPositions; when it is null or empty, onADLoaded skips
     * deduplication but still reports.
     */
    public String cacheKey;
    /**
     * When true the download button is registered as a download view, otherwise as an ordinary
     * clickable view; initView sets it to false.
     */
    public boolean downloadClickable;
    /**
     * Per-instance copies of reportAction, adPosition and posId taken at load time, so click
     * reports keep this ad's values even after another instance changes the statics.
     */
    private String loadAction;
    private String loadPosition;
    private String loadPosId;

    /**
     * Builds the video options used both when binding the media view and for choosing the play
     * policy: autoplay policy 1, muted autoplay and detail page, cover image and progress bar
     * shown, detail page on, user control off.
     */
    public static VideoOption getVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(1);
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(true);
        builder.setNeedCoverImage(true);
        builder.setNeedProgressBar(true);
        builder.setEnableDetailPage(true);
        builder.setEnableUserControl(false);
        return builder.build();
    }

    /**
     * Maps the autoplay policy of getVideoOption to a play policy: 1 stays 1, 0 becomes 1 on a
     * connected Wi-Fi network and 2 otherwise, 2 depends on the hour, and any other value returns
     * the initial 0.
     */
    public static int getVideoPlayPolicy(Context context) {
        VideoOption videoOption = getVideoOption();

        if (videoOption == null) {
            return 1;
        }

        int videoPlayPolicy = 0;
        int autoPlayPolicy = videoOption.getAutoPlayPolicy();
        if (autoPlayPolicy == 1) {
            videoPlayPolicy = 1;
        } else if (autoPlayPolicy == 0) {
            // Only the Wi-Fi network is checked, so a device on mobile data alone gets policy 2.
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            videoPlayPolicy = (network != null && network.isConnected()) ? 1 : 2;
        }
        else if(autoPlayPolicy == 2){
            // 22点之前手动播放，之后自动播放
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // For example, at 21:59 HOUR_OF_DAY is 21, which gives 2; at 22:00 it is 22, which
            // gives 1.
            videoPlayPolicy = calendar.get(Calendar.HOUR_OF_DAY) < 22 ? 2 : 1;
        }
        return videoPlayPolicy;
    }

    /**
     * Pattern type 2 is treated as video. With preloadEnabled it waits for onVideoCached before
     * showing, and a cache failure is only logged, so that ad is never shown; every other case
     * shows at once.
     */
    private void initAd(NativeUnifiedADData ad) {
        if (ad.getAdPatternType() == 2) {
            if (preloadEnabled) {
                ad.preloadVideo(new VideoPreloadListener() {
                    @Override
                    public void onVideoCached() {
                        Log.d("gdtad", "onVideoCached");
                        showAd(ad);
                    }

                    @Override
                    public void onVideoCacheFailed(int errorCode, String msg) {
                        Log.d("gdtad", "onVideoCacheFailed : " + msg);
                    }
                });
            } else {
                showAd(ad);
            }

        } else {
            showAd(ad);
        }
    }

    /**
     * Message 0 carries the loaded ad in obj and starts rendering; message 1, sent from showAd for
     * video ads, hides the poster image and shows the media view.
     */
    public class AdMessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                //加载成功并且展示广告
                final NativeUnifiedADData ad = (NativeUnifiedADData) msg.obj;
                Log.d("gdtad", String.format(Locale.getDefault(), "(pic_width,pic_height) = (%d , %d)", ad.getPictureWidth(), ad.getPictureHeight()));
                initAd(ad);
                Log.d("gdtad", "eCPMLevel = " + ad.getECPMLevel() + " , videoDuration = " + ad.getVideoDuration());
            } else if (msg.what == 1) { // 视频广告：隐藏封面图，显示视频
                posterImage.setVisibility(View.GONE);
                mediaView.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Renders the view data, then registers clickable, download and CTA views with the SDK and,
     * for video, binds the media view and control buttons. The report values are captured into
     * final locals here, so later callbacks report what was current when the ad was shown.
     */
    private void showAd(NativeUnifiedADData ad) {
        renderAdUi(ad);
        // Falls back to the statics when this instance was never loaded, for example when showAdOn
        // is called directly.
        final String clickAction = loadAction != null ? loadAction : reportAction;
        final String clickPosition = loadPosition != null ? loadPosition : adPosition;
        final String clickPosId = loadPosId != null ? loadPosId : posId;
        final String clickStyle = adStyle;

        List<View> clickableViews = new ArrayList<>();
        List<View> downloadViews = new ArrayList<>();
        if (downloadClickable) {
            downloadViews.add(btnDownload);
        } else {
            clickableViews.add(btnDownload);
        }
        // Types 1 and 4 are image layouts: the video buttons and media view are hidden and the
        // poster and title become clickable.
        if (ad.getAdPatternType() == 1 || ad.getAdPatternType() == 4) {
            videoBtnsContainer.setVisibility(View.GONE);
            clickableViews.add(posterImage);
            clickableViews.add(findViewById(R.id.text_title));
            adViewQuery.id(R.id.gdt_media_view).gone();

        } else if (ad.getAdPatternType() != 2) {
            videoBtnsContainer.setVisibility(View.GONE);
            clickableViews.add(findViewById(R.id.text_title));
            clickableViews.add(findViewById(R.id.native_3img_ad_container));
        }
        // The clickable and download lists must be complete before this call; views added to them
        // afterwards are not part of this binding.
        ad.bindAdToView(getContext(), adContainer, null, clickableViews, downloadViews);
        if (ad.getAdPatternType() == 2) {
            // Sent through the handler, so the poster-hide step runs on a later loop pass, after
            // the media view below is already visible.
            messageHandler.sendEmptyMessage(1);
            mediaView.setVisibility(View.VISIBLE);
            VideoOption videoOption = getVideoOption();
            ad.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                    Log.d(logTag, "onVideoInit: ");

                }

                @Override
                public void onVideoLoading() {
                    Log.d(logTag, "onVideoLoading: ");

                }

                @Override
                public void onVideoReady() {
                    Log.d(logTag, "onVideoReady");

                }

                @Override
                public void onVideoLoaded(int videoDuration) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoResume() {

                }

                // Starts the video again when it completes, so playback loops.
                @Override
                public void onVideoCompleted() {
                    ad.startVideo();
                }

                @Override
                public void onVideoClicked() {
                    AppUnionReporter.getInstance().unionReport(clickAction, "", "click", clickPosition, "gdt", clickPosId, ad.getTitle(), "", clickStyle, "", "");

                }

                @Override
                public void onVideoError(AdError error) {
                    Log.d(logTag, "onVideoError: ");

                }

                @Override
                public void onVideoStop() {

                }
            });
            // One shared listener dispatches by view identity to start, pause or stop the bound
            // ad's video.
            OnClickListener onClickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v == btnPlay) {
                        ad.startVideo();
                    } else if (v == btnPause) {
                        ad.pauseVideo();
                    } else if (v == btnStop) {
                        ad.stopVideo();
                    }
                }
            };
            btnPlay.setOnClickListener(onClickListener);
            btnPause.setOnClickListener(onClickListener);
            btnStop.setOnClickListener(onClickListener);
            // 静音播放状态
            btnMute.setChecked(initialMute);
            btnMute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ad.setVideoMute(isChecked);
                }
            });
        } else if (ad.getAdPatternType() != 1 && ad.getAdPatternType() != 4) {
            clickableViews.add(findViewById(R.id.native_3img_ad_container));
        } else {
            clickableViews.add(posterImage);
        }

        // A status change re-runs updateAdAction so the download button text follows download
        // progress and install state.
        ad.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                Log.d(logTag, "onADExposed: ");
            }

            @Override
            public void onADClicked() {
                Log.d(logTag, "onADClicked: " + " clickUrl: " + NativeUnifiedADData.ext.get("clickUrl"));
                AppUnionReporter.getInstance().unionReport(clickAction, "", "click", clickPosition, "gdt", clickPosId, ad.getTitle(), "", clickStyle, "", "");

            }

            @Override
            public void onADError(AdError error) {
                Log.d(logTag, "onADError error code :" + error.getErrorCode() + "  error msg: " + error.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
                Log.d(logTag, "onADStatusChanged: ");
                updateAdAction(btnDownload, ad);
            }
        });

        // Sets the initial button text at once rather than waiting for the first status change.
        updateAdAction(btnDownload, ad);

        List<View> ctaViews = new ArrayList<>();
        ctaViews.add(btnCta);
        ad.bindCTAViews(ctaViews);

        // When the SDK gives CTA text, the CTA button replaces the download button; INVISIBLE
        // keeps the download button's layout space, unlike GONE.
        String text = ad.getCTAText();
        if (!TextUtils.isEmpty(text)) {
            btnCta.setText(text);
            btnDownload.setVisibility(View.INVISIBLE);
            btnCta.setVisibility(View.VISIBLE);
        }
    }

    public boolean initialMute = true;

    /**
     * Non-app ads always read "浏览". App ads map their status to a label: 0 download, 1 launch, 2
     * update, 4 progress (a progress of 42 shows "42%"), 8 install, 16 failed and retry; any other
     * status falls back to "浏览".
     */
    public static void updateAdAction(Button button, NativeUnifiedADData ad) {
        if (!ad.isAppAd()) {
            button.setText("浏览");
            return;
        }
        switch (ad.getAppStatus()) {
            case 0:
                button.setText("下载");
                break;
            case 1:
                button.setText("启动");
                break;
            case 2:
                button.setText("更新");
                break;
            case 4:
                button.setText(ad.getProgress() + "%");
                break;
            case 8:
                button.setText("安装");
                break;
            case 16:
                button.setText("下载失败，重新下载");
                break;
            default:
                button.setText("浏览");
        }
    }

    /**
     * Clears the views used by the previous ad's pattern so a new ad is not shown on top of old
     * text or images; with no current ad it returns early and leaves the video buttons as they
     * are.
     */
    private void resetAdViews() {
        if (currentAd == null) return;
        switch (currentAd.getAdPatternType()) {
            case 1:
            case 2:
                adViewQuery.id(R.id.img_logo).clear();
                adViewQuery.id(R.id.img_poster).clear();
                adViewQuery.id(R.id.text_title).clear();
                adViewQuery.id(R.id.text_desc).clear();
                adViewQuery.id(R.id.gdt_media_view).clear();
                break;
            case 3:
                adViewQuery.id(R.id.img_1).clear();
                adViewQuery.id(R.id.img_2).clear();
                adViewQuery.id(R.id.img_3).clear();
                adViewQuery.id(R.id.native_3img_title).clear();
                adViewQuery.id(R.id.native_3img_desc).clear();
                adViewQuery.id(R.id.gdt_media_view).clear();
                break;
            case 4:
                adViewQuery.id(R.id.img_logo).clear();
                adViewQuery.id(R.id.img_poster).clear();
                adViewQuery.id(R.id.text_title).clear();
                adViewQuery.id(R.id.text_title).clear();
                adViewQuery.id(R.id.gdt_media_view).clear();
                break;
        }
        videoBtnsContainer.setVisibility(View.GONE);
    }

    /**
     * Fills the views for the ad's pattern and sets the static adStyle. Types 1 and 2 use the
     * poster, title and description, type 3 uses three images, and type 4 keeps only the title,
     * clearing the poster.
     */
    private void renderAdUi(NativeUnifiedADData ad) {
        int adPatternType = ad.getAdPatternType();
        switch (adPatternType) {
            case 1:
            case 2:
                if (adPatternType == 2) {
                    adStyle = "video";
                } else {
                    adStyle = "big";
                }
                posterImage.setVisibility(View.VISIBLE);
                adViewQuery.id(R.id.img_logo).gone();
                // The callback only sets the bitmap while the image view is still visible, so a
                // late load does not show on a hidden poster.
                adViewQuery.id(R.id.img_poster).image(ad.getImgUrl(), false, true, 0, 0, new ImageLoadCallback() {

                    @Override
                    public void onImageLoaded(String url, ImageView imageView, Bitmap bitmap,
                                              ImageLoadStatus status) {
                        if (imageView.getVisibility() == View.VISIBLE) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
                adViewQuery.id(R.id.text_title).text(ad.getTitle());
                adViewQuery.id(R.id.text_desc).text(ad.getDesc());
                break;
            case 3:
                adStyle = "three";
                // Needs at least three image URLs; a shorter list makes get throw
                // IndexOutOfBoundsException.
                adViewQuery.id(R.id.img_1).image(ad.getImgList().get(0), false, true);
                adViewQuery.id(R.id.img_2).image(ad.getImgList().get(1), false, true);
                adViewQuery.id(R.id.img_3).image(ad.getImgList().get(2), false, true);
                adViewQuery.id(R.id.native_3img_title).text(ad.getTitle());
                adViewQuery.id(R.id.native_3img_desc).text(ad.getDesc());
                adViewQuery.id(R.id.gdt_media_view).gone();
                break;
            case 4:
                adStyle = "big";
                adViewQuery.id(R.id.img_poster).clear();
                adViewQuery.id(R.id.text_title).text(ad.getTitle());
                adViewQuery.id(R.id.img_logo).gone();
                adViewQuery.id(R.id.text_desc).gone();
                adViewQuery.id(R.id.gdt_media_view).gone();
                break;
        }
    }

    /**
     * Both constructors inflate and look up the child views, so all view fields are set before any
     * load method runs.
     */
    public GDTMsgStreamStyleFrameLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public GDTMsgStreamStyleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Loads a fresh ad for this view. pos picks the report action and position: 1 and 3 use
     * "banner", while 2 and 4 build a list position, so refreshtimes 3 with adpositionstyle 5
     * gives "list3_5". Any other pos leaves the previous static values in place.
     */
    public void loadGDTAD(String posidentity, int refreshtimes, int pos, int adpositionstyle, String uniqueidentity, int adpageType, AdLoadCallback adListener) {
        posId = posidentity;
        cacheKey = uniqueidentity;
        itemPosition = adpageType;
        adLoadListener = adListener;
        if (pos == 1) {
            reportAction = "my_show";
            adPosition = "banner";
        } else if (pos == 2) {
            reportAction = "hotnews_show";
            adPosition = "list" + refreshtimes + "_" + adpositionstyle;
        } else if (pos == 3) {
            reportAction = "detail_news";
            adPosition = "banner";
        } else if (pos == 4) {
            reportAction = "clock_Finish";
            adPosition = "list" + refreshtimes + "_" + adpositionstyle;
        }
        // Snapshot taken after the statics are set, so this instance's reports keep these values.
        loadAction = reportAction;
        loadPosition = adPosition;
        loadPosId = posId;
        // Clearing recycle mode makes onADLoaded send the show and inview reports for this load.
        this.recycleMode = false;
        nativeAd = new NativeUnifiedAD(getContext(), posidentity, this);
        // 设置视频最小时长（可选）
        nativeAd.setMinVideoDuration(0);
        // 设置视频最大时长（可选）
        nativeAd.setMaxVideoDuration(0);
        nativeAd.setVideoPlayPolicy(getVideoPlayPolicy(getContext()));
        nativeAd.setVideoADContainerRender(1);
        loadAd(false);
    }

    /**
     * Requests one ad unless a request is already in flight. The parameter becomes preloadEnabled,
     * which initAd reads; loadGDTAD passes false.
     */
    private void loadAd(boolean choosePlayer) {
        if (isLoading) {
            return;
        }
        isLoading = true;

        resetAdViews(); // 将此前获取的广告中的视图数据清除，避免不完整的绑定
        // The previous ad is destroyed and dropped only after resetAdViews has used its pattern
        // type to clear the views.
        if (currentAd != null) {
            currentAd.destroy();
            currentAd = null;
        }

        this.preloadEnabled = choosePlayer;
        if (nativeAd != null) {
            nativeAd.loadData(1);
        }
    }

    private void initView() {
        // Inflating with attachToRoot false and then calling addView puts the item layout in as
        // this view's single child; the lookups below search that subtree.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.gdt_list_item, GDTMsgStreamStyleFrameLayout.this, false);
        addView(root);

        mediaView = findViewById(R.id.gdt_media_view);
        posterImage = findViewById(R.id.img_poster);
        btnDownload = findViewById(R.id.btn_download);
        btnCta = findViewById(R.id.btn_cta);
        adContainer = findViewById(R.id.native_ad_container);
        adViewQuery = new PopupBuilder(findViewById(R.id.root));

        videoBtnsContainer = findViewById(R.id.video_btns_container);
        btnPlay = findViewById(R.id.btn_play);
        btnPause = findViewById(R.id.btn_pause);
        btnStop = findViewById(R.id.btn_stop);
        btnMute = findViewById(R.id.btn_mute);
        downloadClickable = false;
    }

    public boolean recycleMode = false;

    /**
     * @param adpageType 广告展示标识Type
     * @param refreshtimes 广告位刷新次数
     * @param pos 广告的页面类型 1.个人中心；2热点频道页；3文章详情页
     * @param adpagePosIndex 列表页的广告位置
     */
    public void loadGDTRecycleStyleAD(int adpageType, String posidentity, int refreshtimes, int pos,
                                      String uniqueidentity, int adpagePosIndex, LinearLayout css_pos,
                                      Object jsadObj) {
        currentAd = (NativeUnifiedADData) jsadObj;
        GDTMsgStreamStyleFrameLayout.posId = posidentity;
        if (pos == 1) {
            reportAction = "my_show";
            adPosition = "banner";
        } else if (pos == 2) {
            reportAction = "hotnews_show";
            adPosition = "list" + refreshtimes + "_" + adpagePosIndex;
        } else if (pos == 3) {
            reportAction = "detail_news";
            adPosition = "banner";
        } else if (pos == 4) {
            reportAction = "clock_Finish";
            adPosition = "list" + refreshtimes + "_" + adpagePosIndex;
        }
        // A loader is still created and configured here, but this path never calls loadData; the
        // ad comes from jsadObj.
        nativeAd = new NativeUnifiedAD(getContext(), posidentity, this);
        // 设置视频最小时长（可选）
        nativeAd.setMinVideoDuration(0);
        // 设置视频最大时长（可选）
        nativeAd.setMaxVideoDuration(0);
        recycleMode = true;
        loadAction = reportAction;
        loadPosition = adPosition;
        loadPosId = posId;
        itemPosition = adpageType;
        nativeAd.setVideoPlayPolicy(getVideoPlayPolicy(getContext()));
        nativeAd.setVideoADContainerRender(1);
        // With no ad object the slot is hidden and the method returns; currentAd is then null and
        // nothing is rendered or reported.
        if (jsadObj == null) {
            css_pos.setVisibility(View.GONE);
            return;
        } else {
            css_pos.setVisibility(View.VISIBLE);
        }
        switch (currentAd.getAdPatternType()) {
            case 0:
            case 1:
            case 4:
                adStyle = "big";
                break;
            case 2:
                adStyle = "video";
                break;
            case 3:
                adStyle = "three";
                break;
        }
        List<NativeUnifiedADData> nativeUnifiedADDataList = new ArrayList<>();
        nativeUnifiedADDataList.add(currentAd);
        // The first sighting of a key creates its list; a position already in the list is skipped,
        // so scrolling back to the same item sends no second inview report.
        List<Integer> cachePositions = AdCacheLoader.pendingPositions.get(uniqueidentity);
        if (cachePositions == null) {
            List<Integer> notCachePositions = new ArrayList<>();
            notCachePositions.add(itemPosition);
            AdCacheLoader.pendingPositions.put(uniqueidentity, notCachePositions);
            AppUnionReporter.getInstance().unionReport(reportAction, "", "inview", adPosition, "gdt", posidentity, currentAd.getTitle(), "", adStyle, "", "");
        } else if (!cachePositions.contains(adpageType)) {
            cachePositions.add(adpageType);
            AdCacheLoader.pendingPositions.put(uniqueidentity, cachePositions);
            AppUnionReporter.getInstance().unionReport(reportAction, "", "inview", adPosition, "gdt", posidentity, currentAd.getTitle(), "", adStyle, "", "");

        }
        // Reuses the normal loaded path so rendering goes through the handler the same way;
        // recycle mode keeps it from sending show or inview reports again.
        onADLoaded(nativeUnifiedADDataList);
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        isLoading = false;
        if (list != null && list.size() > 0) {
            Message message = Message.obtain();
            message.what = 0;
            currentAd = list.get(0);
            // Every ad gets the shared download-confirm listener before it is handed to the
            // handler or the callback.
            currentAd.setDownloadConfirmListener(AdDownloadConfirm.DOWNLOAD_CONFIRM_LISTENER);
            message.obj = currentAd;
            messageHandler.sendMessage(message);
            if (adLoadListener != null)
                adLoadListener.loadAdSuccess(currentAd);
            // Only the fresh-load path reports here, and it sends show and inview every time; the
            // position is recorded in pendingPositions but not checked before reporting.
            if (!this.recycleMode) {
                if (cacheKey != null && cacheKey.length() > 0) {
                    List<Integer> cachePositions = AdCacheLoader.pendingPositions.get(cacheKey);
                    if (cachePositions == null) {
                        List<Integer> notCachePositions = new ArrayList<>();
                        notCachePositions.add(itemPosition);
                        AdCacheLoader.pendingPositions.put(cacheKey, notCachePositions);
                    } else if (!cachePositions.contains(itemPosition)) {
                        cachePositions.add(itemPosition);
                        AdCacheLoader.pendingPositions.put(cacheKey, cachePositions);
                    }
                }
                // Sets adStyle before the reports because rendering runs later through the
                // handler; types 0, 1 and 4 map to "big", 2 to "video", 3 to "three".
                switch (currentAd.getAdPatternType()) {
                    case 0:
                    case 1:
                    case 4:
                        adStyle = "big";
                        break;
                    case 2:
                        adStyle = "video";
                        break;
                    case 3:
                        adStyle = "three";
                        break;
                }
                AppUnionReporter.getInstance().unionReport(loadAction, "", "show", loadPosition, "gdt", loadPosId, currentAd.getTitle(), "", adStyle, "", "");
                AppUnionReporter.getInstance().unionReport(loadAction, "", "inview", loadPosition, "gdt", loadPosId, currentAd.getTitle(), "", adStyle, "", "");

            }
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        isLoading = false;
    }

    /**
     * Static accessors that give outside code the instance's log tag and view references.
     */
    public static String getLogTag(GDTMsgStreamStyleFrameLayout gdtRecyclerSingleAdLayout) {
        return gdtRecyclerSingleAdLayout.logTag;
    }

    public static Button getPlayButton(GDTMsgStreamStyleFrameLayout gdtRecyclerSingleAdLayout) {
        return gdtRecyclerSingleAdLayout.btnPlay;
    }

    public static ImageView getPosterImage(GDTMsgStreamStyleFrameLayout gdtRecyclerSingleAdLayout) {
        return gdtRecyclerSingleAdLayout.posterImage;
    }

    public static Button getStopButton(GDTMsgStreamStyleFrameLayout gdtRecyclerSingleAdLayout) {
        return gdtRecyclerSingleAdLayout.btnStop;
    }

    public static Button getPauseButton(GDTMsgStreamStyleFrameLayout gdtRecyclerSingleAdLayout) {
        return gdtRecyclerSingleAdLayout.btnPause;
    }

    public static MediaView getMediaView(GDTMsgStreamStyleFrameLayout gdtRecyclerSingleAdLayout) {
        return gdtRecyclerSingleAdLayout.mediaView;
    }

    public static Button getDownloadButton(GDTMsgStreamStyleFrameLayout gdtRecyclerSingleAdLayout) {
        return gdtRecyclerSingleAdLayout.btnDownload;
    }

    /**
     * Static entry points that run initAd or showAd on a given instance, for callers that already
     * hold ad data.
     */
    public static void initAdOn(GDTMsgStreamStyleFrameLayout gdtRecyclerSingleAdLayout, NativeUnifiedADData jsadObj) {
        gdtRecyclerSingleAdLayout.initAd(jsadObj);
    }

    public static void showAdOn(GDTMsgStreamStyleFrameLayout gdtRecyclerSingleAdLayout, NativeUnifiedADData adData) {
        gdtRecyclerSingleAdLayout.showAd(adData);
    }

    /**
     * Return the shared static report fields, which hold the values from the most recent load or
     * render on any instance.
     */
    public static String getAdStyle() {
        return adStyle;
    }

    public static String getReportAction() {
        return reportAction;
    }

    public static String getAdPosition() {
        return adPosition;
    }

    public static String getPosId() {
        return posId;
    }
}
