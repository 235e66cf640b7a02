/*
 * Shows one native ad inside a news list item, filled from a TTNativeAd, a NativeUnifiedADData or
 * the app's own DSP record. loadAD is the entry point: it stores the AdDotBean, resets the item
 * through clearClick, then branches on the bean's type to one bind method. Each bind method fills
 * the title, subtitle, call-to-action and read-count views, sizes the image with changeLayout and
 * loads it through loadImg. SDK ads hand click and show tracking to their SDK and log the first
 * event per ad id and position in lists shared through AdCacheUtils. DSP ads get plain click
 * listeners that open, download or deep-link the advertised app.
 */
package com.cyralin.ad.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.cyralin.ad.R;
import com.cyralin.ad.model.ADDSPCacheResult;
import com.cyralin.ad.model.ADTypeBean;
import com.cyralin.ad.model.AdDotBean;
import com.cyralin.ad.utils.DLService;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import unnamed.AdCacheUtils;
import unnamed.AppUtils;
import unnamed.DensityUtils;
import unnamed.LogUtils;
import unnamed.ImageLoader;
import unnamed.StringUtils;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;

public class ADNewsItemLayout extends FrameLayout {

    /**
     * Kept from the constructor and used for inflating, density math, installed-app checks and
     * starting the download service.
     */
    public Context context;
    public SimpleDraweeView adImage;
    public TextView titleText;
    public TextView subtitleText;
    public TextView ctaText;
    public TextView numText;
    public ImageView logoView;

    /**
     * Only the NativeUnifiedADData binding registers views in this container; the other two
     * sources leave it untouched.
     */
    public NativeAdContainer adContainer;

    /**
     * Set on every loadAD call, even when the ad data is null. Its ad position is copied into DSP
     * data at bind time and again at click time, reading whichever bean the field holds at that
     * moment.
     */
    public AdDotBean adDot;


    public ADNewsItemLayout(@NonNull Context context) {
        this(context,null);
    }

    public ADNewsItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both shorter constructors end here, so the child views exist as soon as the object is built
     * and loadAD can be called right away.
     */
    public ADNewsItemLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        initViews();
    }

    public void initViews() {
        // Inflated with this view as parent but not attached, so the root gets FrameLayout layout
        // params, then attached explicitly by addView below.
        View layout = LayoutInflater.from(context).inflate(R.layout.ad_news_item_layout,this, false);
        titleText = layout.findViewById(R.id.ad_news_title);
        adImage = layout.findViewById(R.id.ad_news_img);
        numText = layout.findViewById(R.id.ad_news_num);
        adContainer = layout.findViewById(R.id.native_ad_container);
        logoView = layout.findViewById(R.id.ad_logo);

        subtitleText = layout.findViewById(R.id.ad_subtitle);
        ctaText = layout.findViewById(R.id.ad_cta);

        addView(layout);
    }

    /**
     * Fills the item from a DSP record; a null record leaves the item exactly as clearClick left
     * it.
     */
    private void bindDSPADView(final ADDSPCacheResult.Data data) {

        if (data == null) return;

        if (adDot != null) {
            data.setAdposition(adDot.getAdposition());
        }

        subtitleText.setText(data.getSummary());
        ctaText.setText(getDSPCTA(data));
        // The read count is a random number from 0 to 8999 followed by the read label, drawn anew
        // on every bind, as in the two SDK paths.
        numText.setText((new Random().nextInt(9000))+"阅读");
        titleText.setText(data.getTopic());

        // DSP ads show no source logo, while the two SDK paths make the logo visible again with
        // their own image.
        logoView.setVisibility(View.GONE);

        AdCacheUtils.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        },new Random().nextInt(2000));

        // Only the first image is used, and the large-image list wins over the mini list; with
        // neither list present the placeholder from clearClick stays and the size is not changed.
        if (data.getLbimg() != null && data.getLbimg().size() > 0) {
            ImageLoader.loadImgFromUrl(context, data.getLbimg().get(0).getSrc(), adImage);
            changeLayout(data.getLbimg().get(0).getImgheight(),data.getLbimg().get(0).getImgwidth());
            loadImg(data.getLbimg().get(0).getSrc());

        }else if (data.getMiniimg() != null && data.getMiniimg().size() > 0) {
            ImageLoader.loadImgFromUrl(context, data.getMiniimg().get(0).getSrc(), adImage);
            changeLayout(data.getMiniimg().get(0).getImgheight(),data.getMiniimg().get(0).getImgwidth());
            loadImg(data.getMiniimg().get(0).getSrc());
        }

        // Image, title and call-to-action open the ad; the subtitle, read count and item
        // background get no listener, since clearClick removed the background's.
        bindDSPClick(adImage, data);


        bindDSPClick(titleText, data);
        bindDSPClick(ctaText, data);



    }

    /**
     * Replaces any earlier listener on the view. On click a download record opens the installed
     * package or, when it is missing, starts DLService with the record as the ad_data extra; other
     * records follow their deep link when it is not blank, and a record with neither does nothing.
     */
    private void bindDSPClick(View view, final ADDSPCacheResult.Data data) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (adDot != null) {
                    data.setAdposition(adDot.getAdposition());
                }



                if (data.getIsdownload() == 1) {
                    if (AppUtils.isAppInstalled(context, data.getPackagename())) {
                        AppUtils.openOtherApp(context, data.getPackagename());
                    }else {
                        Intent intent = new Intent(context,DLService.class);
                        // The whole record travels in the intent, so this putExtra overload needs
                        // ADDSPCacheResult.Data to be Parcelable or Serializable.
                        intent.putExtra("ad_data", data);
                        context.startService(intent);
                    }
                }else if (!StringUtils.isBlank(data.getDeeplink())) {
                    // Any exception from opening the deep link is caught and printed, so it does
                    // not propagate out of the click handler.
                    try {
                        AppUtils.openAPPByUrl(data.getDeeplink(),context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Entry point for every bind, including recycled items. adPosition becomes the position string
     * used to deduplicate SDK events, and a fresh random UUID per call serves as the ad id. So the
     * id check only blocks repeated callbacks of this one binding, while the position check blocks
     * every later ad bound at that position: after a click is recorded at position 3, clicks on
     * any other ad loaded at position 3 are no longer logged.
     */
    public void loadAD(ADTypeBean data , AdDotBean adDot , int adPosition) {

        this.adDot = adDot;
        // Clearing runs before the null check, so a null bean still wipes the previous ad's text,
        // image and listeners.
        clearClick();

        if (data == null) return;

        data.getAdvid();

        // Types other than 0, 1 and 2 bind nothing and leave the cleared item.
        switch (data.getType()) {
            case 1:
                bindCsjAdView(data.getNativeAd(), UUID.randomUUID().toString(),String.valueOf(adPosition));
                break;
            case 2:
                bindGdtAdView(data.getNativeADData(), UUID.randomUUID().toString(),String.valueOf(adPosition));
                break;
            case 0:
                bindDSPADView(data.getDspData());
                break;
        }

    }

    /**
     * Resets clicks, text and image to the placeholder so a recycled item never shows or opens
     * the previous ad while the next one loads.
     */
    public void clearClick() {
        this.setOnClickListener(null);
        adImage.setOnClickListener(null);
        titleText.setOnClickListener(null);
        ctaText.setOnClickListener(null);

        titleText.setText(null);
        numText.setText(null);
        subtitleText.setText(null);
        ctaText.setText(null);
        adImage.setActualImageResource(R.mipmap.news_place);
    }


    /**
     * Ads without an image list return early with the item still cleared, because the text views
     * are only filled after this check.
     */
    public void bindCsjAdView(TTNativeAd nativeAd, final String adId,final String position) {
        LogUtils.d("ADNewsItemLayout", "bindCSJADView position:"+position);
        if (nativeAd == null) return;

        if (nativeAd.getImageList() == null || nativeAd.getImageList().isEmpty()) return;
        LogUtils.d("ADNewsItemLayout", "title : " + nativeAd.getTitle() + " dec:" + nativeAd.getDescription());

        if (StringUtils.isNull(nativeAd.getDescription())) {
            LogUtils.d("ADNewsItemLayout", "title : " + nativeAd.getTitle() + " dec:" + nativeAd.getDescription());
        }

        // The title view prefers the description and falls back to the title, while the subtitle
        // always shows the title, so an ad without a description shows its title twice.
        if (StringUtils.isNull(nativeAd.getDescription())) {
            titleText.setText(nativeAd.getTitle());
            nativeAd.getTitle();
        }else {
            titleText.setText(nativeAd.getDescription());
            nativeAd.getDescription();
        }

        numText.setText((new Random().nextInt(9000))+"阅读");


        subtitleText.setText(nativeAd.getTitle());
        ctaText.setText(nativeAd.getButtonText());
        numText.setText((new Random().nextInt(9000))+"阅读");

        TTImage adImg = nativeAd.getImageList().get(0);

        logoView.setVisibility(VISIBLE);
        logoView.setImageResource(R.mipmap.csj_logo_grey);

        LogUtils.d("ADNewsItemLayout", "nativeAd.getImageList() :"+nativeAd.getImageList().size());

        // A null or invalid first image skips sizing and loading and keeps the placeholder, but
        // the ad is still registered for interaction below.
        if (adImg != null && adImg.isValid()) {

            changeLayout(adImg.getHeight(),adImg.getWidth());
            loadImg(adImg.getImageUrl());
            adImg.getImageUrl();

            LogUtils.d("ADNewsItemLayout", "image.getImageUrl() :"+adImg.getImageUrl());

        }

        // The same three views are passed as plain click views and as creative views; both click
        // callbacks share the click lists, so whichever fires first is the only one logged for
        // this id and position.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adImage);
        clickViews.add(titleText);
        clickViews.add(ctaText);

        List<View> createViews = new ArrayList<>();
        createViews.add(adImage);
        createViews.add(titleText);
        createViews.add(ctaText);


        // each ad id and position is recorded only once for clicks and shows
        nativeAd.registerViewForInteraction(this, clickViews, createViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (ad!=null && !AdCacheUtils.adIdListG.contains(adId) && !AdCacheUtils.adIdListH.contains(position)) {
                    AdCacheUtils.adIdListG.add(adId);
                    AdCacheUtils.adIdListH.add(position);

                    LogUtils.d("ADNewsItemLayout", "广告" + ad.getTitle() + "被点击");
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (ad!=null && !AdCacheUtils.adIdListG.contains(adId)&& !AdCacheUtils.adIdListH.contains(position)) {

                    AdCacheUtils.adIdListG.add(adId);
                    AdCacheUtils.adIdListH.add(position);
                    LogUtils.d("ADNewsItemLayout", "广告" + ad.getTitle() + "被创意按钮被点击");
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (ad!=null && !AdCacheUtils.adIdListF.contains(adId) && !AdCacheUtils.adIdListI.contains(position)) {

                    AdCacheUtils.adIdListF.add(adId);
                    AdCacheUtils.adIdListI.add(position);
                    LogUtils.d("ADNewsItemLayout", "csj广告" + ad.getTitle() + "展示");
                }
            }
        });

    }

    /**
     * Unlike the TTNativeAd path, text is filled and the image sized before checking for an image;
     * changeLayout ignores a zero picture width.
     */
    public void bindGdtAdView(NativeUnifiedADData nativeAd, final String adId,final String position) {
        LogUtils.d("ADNewsItemLayout", "bindGDTADView position:"+position);
        if (nativeAd == null) return;

        numText.setText((new Random().nextInt(9000))+"阅读");


        if (StringUtils.isNull(nativeAd.getDesc())) {
            titleText.setText(nativeAd.getTitle());
            nativeAd.getTitle();
        }else {
            titleText.setText(nativeAd.getDesc());
            nativeAd.getDesc();
        }
        subtitleText.setText(nativeAd.getTitle());
        ctaText.setText(getGDTCTA(nativeAd));

        logoView.setVisibility(VISIBLE);
        logoView.setImageResource(R.mipmap.gdt_logo_grey);
        changeLayout(nativeAd.getPictureHeight(),nativeAd.getPictureWidth());

        // Pattern type 3 takes the first entry of the image list, types 1, 2 and 4 take the single
        // image URL, and any other type loads nothing so the placeholder stays.
        if (nativeAd.getAdPatternType() == 3) {
            LogUtils.d("ADNewsItemLayout", "show three img ad." );
            loadImg(nativeAd.getImgList().get(0));
            nativeAd.getImgList().get(0);
        }else if (nativeAd.getAdPatternType() == 1 || nativeAd.getAdPatternType() == 2) {
            LogUtils.d("ADNewsItemLayout", "show two img ad." );
            loadImg(nativeAd.getImgUrl());
            nativeAd.getImgUrl();
        }else if (nativeAd.getAdPatternType() == 4) {
            LogUtils.d("ADNewsItemLayout", "show one img ad." );
            loadImg(nativeAd.getImgUrl());
            nativeAd.getImgUrl();
        }

        // Exposure and click events use the same id and position lists as the TTNativeAd path, so
        // a position recorded by either SDK blocks logging for the other; errors and status
        // changes are only logged.
        nativeAd.setNativeAdEventListener(new NativeADEventListener() {

            @Override
            public void onADExposed() {
                if (!AdCacheUtils.adIdListF.contains(adId) && !AdCacheUtils.adIdListI.contains(position)) {
                    AdCacheUtils.adIdListF.add(adId);
                    AdCacheUtils.adIdListI.add(position);
                    Log.d("ADNewsItemLayout", "GDT onADExposed: ");

                }
            }

            @Override
            public void onADClicked() {
                if (!AdCacheUtils.adIdListG.contains(adId) && !AdCacheUtils.adIdListH.contains(position)) {
                    AdCacheUtils.adIdListG.add(adId);
                    AdCacheUtils.adIdListH.add(position);
                    LogUtils.d("ADNewsItemLayout", "onADClicked:  clickUrl: "+ (String) NativeUnifiedADData.ext.get("clickUrl"));
                }

            }

            @Override
            public void onADError(AdError adError) {
                LogUtils.d("ADNewsItemLayout", "onADError error code :"+adError.getErrorCode()+"  error msg: "+adError.getErrorMsg());

            }

            @Override
            public void onADStatusChanged() {
                LogUtils.d("ADNewsItemLayout", "onADStatusChanged: ");
            }
        });


        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adImage);
        clickableViews.add(titleText);
        clickableViews.add(ctaText);

        // Binds the SDK to adContainer with the same three clickable views used by the other two
        // sources.
        nativeAd.bindAdToView(context, adContainer, null, clickableViews);

        // hide the last child view of the ad container
        if (adContainer.getChildCount() > 0) {
            int childIndex = adContainer.getChildCount()-1;
            adContainer.getChildAt(childIndex).setVisibility(GONE);
        }

    }

    /**
     * Non-app ads, and app statuses other than the six listed, keep the default details label;
     * each listed status gets its own download, open, update, install or progress label.
     */
    private String getGDTCTA(NativeUnifiedADData nativeAd) {
        String CTA = "查看详情";
        if (nativeAd.isAppAd()) {
            int appStatus = nativeAd.getAppStatus();
            if (appStatus == 0) {
                CTA = "点击下载";
            }else if (appStatus == 1){
                CTA = "打开应用";
            }else if (appStatus == 2){
                CTA = "更新应用";
            }else if (appStatus == 8){
                CTA = "点击安装";
            }else if (appStatus == 4){
                CTA = "正在下载";
            }else if (appStatus == 16){
                CTA = "继续下载";
            }
        }

        return CTA;
    }

    /**
     * Download records get the open label when the package is installed and the download label
     * otherwise, matching the branch bindDSPClick takes on click; all other records keep the
     * default details label.
     */
    private String getDSPCTA(ADDSPCacheResult.Data data) {
        String CTA = "查看详情";
        if (data.getIsdownload() == 1) {
            if (AppUtils.isAppInstalled(context,data.getPackagename())) {
                CTA = "打开应用";
            }else {
                CTA = "点击下载";
            }
        }else {
            if (StringUtils.isBlank(data.getDeeplink())) {

            }
        }

        return CTA;
    }

    /**
     * Builds a Fresco request for the URL and sets it as adImage's controller. Passing the old
     * controller lets Fresco reuse it when a recycled item is rebound. The postprocessor runs the
     * base processing and then only logs the bitmap size.
     */
    private void loadImg(String url) {
        BasePostprocessor processor = new BasePostprocessor() {
            @Override
            public String getName() {
                return super.getName();
            }

            @Override
            public void process(Bitmap bitmap) {
                super.process(bitmap);
                LogUtils.d("ADNewsItemLayout","process width:"+bitmap.getWidth() + " height:" + bitmap.getHeight());
            }
        };
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setPostprocessor(processor)
                .build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(adImage.getController())
                .build();
        adImage.setController(controller);
    }

    /**
     * Scales the image to the screen width minus 30dp and keeps its aspect ratio. For example, a
     * 1080px screen at density 3 gives 1080 - 90 = 990px. A 1280x720 image then gets 990*720/1280
     * = 556px, since the int division truncates. Multiplying before dividing keeps that precision.
     * An imgWidth of 0 leaves the size as it is.
     */
    private void changeLayout(int imgHeight, int imgWidth) {
        if (imgWidth == 0) return;
        ViewGroup.LayoutParams layoutParams = adImage.getLayoutParams();
        layoutParams.width = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(context,30));
        layoutParams.height = layoutParams.width*imgHeight/imgWidth;
        adImage.setLayoutParams(layoutParams);
    }




}
