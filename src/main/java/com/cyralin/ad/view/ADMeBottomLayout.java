/*
 * Shows one native banner ad in this bottom layout, picking between two ad SDK paths (TTNativeAd,
 * marked csj, and NativeUnifiedADData, marked gdt). loadAD asks AdCacheUtils for a weighted
 * control bean and routes on its ad type, falling back to loadLocalAD when the bean is missing,
 * unknown or incomplete. The base class loaders then call back into showCSJNativeAd or
 * showGDTNativeAd, which fill the title, logo and image views, resize the image and register click
 * and exposure listeners. Both paths record each ad id at most once in the shared AdCacheUtils
 * lists adIdListF (show or exposure) and adIdListG (click).
 */
package com.cyralin.ad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cyralin.ad.model.ADControlResult;
import com.cyralin.ad.model.AdDotBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.AdCacheUtils;
import com.facebook.imagepipeline.request.BasePostprocessor;
import unnamed.DensityUtils;
import unnamed.LogUtils;
import unnamed.StringUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;

public class ADMeBottomLayout extends BaseADBannerLayout {

    public ImageView logoView;
    public TextView titleView;
    public SimpleDraweeView adImageView;
    public NativeAdContainer nativeAdContainer;
    /**
     * Kept from the last loadAD call so loadLocalAD, which takes no arguments, can pass the same
     * bean to the loaders.
     */
    public AdDotBean adDot3;

    public ADMeBottomLayout(@NonNull Context context) {
        super(context);
    }

    public ADMeBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ADMeBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews() {
        // The layout is inflated with attachToRoot false and added explicitly below, so the view
        // lookups run against the inflated root before it is attached.
        View v = LayoutInflater.from(context).inflate(R.layout.ad_me_bottom_layout, this, false);
        titleView = v.findViewById(R.id.ad_title);
        logoView = v.findViewById(R.id.ad_logo);
        adImageView = v.findViewById(R.id.me_ad);
        nativeAdContainer = v.findViewById(R.id.native_ad_container);
        addView(v);
    }

    public void loadAD(AdDotBean adDotBean) {
        adDot3 = adDotBean;

        // Drops any click listener set on this layout itself before a new ad registers its own
        // views.
        clearClick();
        ADControlResult.ADBean adBean = AdCacheUtils.getRandomADControlBean(4);
        LogUtils.d(tagName, "权重"+adBean);
        // A null bean means no weighted choice was available, so a random local choice is used
        // instead.
        if (adBean==null){
            loadLocalAD();
        }else{
            // Type A0 returns without loading anything, leaving whatever the views already show.
            if ("A0".equals(adBean.getAdtype())){
                return;
            }
            if ("D0".equals(adBean.getAdtype())){
                //csj
                if (!"YOUR_CSJ_APP_ID".equals(adBean.getAppid())){
                    loadLocalAD();
                    return;
                }
                if (!StringUtils.isBlank(adBean.getAdvid())) {
                    loadCSJNativeAd(adBean.getAdvid(),adDotBean);
                    adBean.getAdvid();
                }else{
                    loadLocalAD();
                }
            }else if ("C0".equals(adBean.getAdtype())){
                //gdt
                if (!StringUtils.isBlank(adBean.getAppid())&&!StringUtils.isBlank(adBean.getAdvid())) {
                    loadGDTNativeAd(adBean.getAppid(),adBean.getAdvid(),adDot3);
                    adBean.getAdvid();
                }else{
                    loadLocalAD();
                }
            }else{
                //未知类型
                loadLocalAD();
            }
        }
    }

    private void loadLocalAD() {
        // nextInt(2) yields 0 or 1, so each loader is picked about half the time.
        if (new Random().nextInt(2) ==0){
            loadGDTNativeAd("YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID", adDot3);
        }else{
            loadCSJNativeAd("YOUR_CSJ_CODE_ID", adDot3);
        }
    }

    @Override
    public void showCSJNativeAd(TTNativeAd ad, final String adId) {
        // With a null or empty image list, nothing is shown and no listeners are registered.
        if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
            //显示广告内容
            if (StringUtils.isNull(ad.getDescription())) {
                titleView.setText(ad.getTitle());
                ad.getTitle();
            } else {
                titleView.setText(ad.getDescription());
                ad.getDescription();
            }

            // Only the first image is used for both layout sizing and loading.
            TTImage image = ad.getImageList().get(0);
            logoView.setVisibility(VISIBLE);
            logoView.setImageResource(R.mipmap.csj_logo);
            // Resizing and loading are skipped when the first image is null or not valid, but the
            // texts, logo and listeners are still set up.
            if (image != null && image.isValid()) {
                LogUtils.d(tagName,"height:"+image.getHeight()+" width: "+image.getWidth());
                changeLayout(image.getHeight(),image.getWidth());
                loadImg(image.getImageUrl());
                image.getImageUrl();
            }

            //可以被点击的view, 也可以把convertView放进去意味item可被点击
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(adImageView);
            clickViewList.add(titleView);


            //触发创意广告的view（点击下载或拨打电话）
            List<View> creativeViewList = new ArrayList<>();
            //如果需要点击图文区域也能进行下载或者拨打电话动作，请将图文区域的view传入
            creativeViewList.add(adImageView);
            creativeViewList.add(titleView);

            // The same two views are passed as both plain click views and creative views, so a tap
            // on either can trigger the creative action.
            ad.registerViewForInteraction(this, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    // The contains check before add keeps each adId in adIdListG at most once,
                    // even if both click callbacks fire for it.
                    if (ad != null && !AdCacheUtils.adIdListG.contains(adId)) {
                        AdCacheUtils.adIdListG.add(adId);
                        LogUtils.d(tagName,"广告" + ad.getTitle() + "被点击");
                    }

                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    if (ad != null && !AdCacheUtils.adIdListG.contains(adId)) {
                        AdCacheUtils.adIdListG.add(adId);
                        LogUtils.d(tagName,"cjs广告" + ad.getTitle() + "被创意按钮被点击");
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    // Records the show once per adId in adIdListF, matching the exposure check in
                    // the gdt path.
                    if (ad != null && !AdCacheUtils.adIdListF.contains(adId) ) {
                        LogUtils.d(tagName,"csj广告" + ad.getTitle() + "展示");
                        AdCacheUtils.adIdListF.add(adId);
                    }
                }
            });
        }
    }

    @Override
    public void showGDTNativeAd(NativeUnifiedADData ad, final String adId) {
        //显示广告内容
        if (StringUtils.isNull(ad.getDesc())) {
            titleView.setText(ad.getTitle());
            ad.getTitle();
        } else {
            titleView.setText(ad.getDesc());
            ad.getDesc();
        }
        logoView.setVisibility(VISIBLE);
        logoView.setImageResource(R.mipmap.gdt_logo);

        // Only resizes when the picture width is positive, which keeps changeLayout from dividing
        // by zero.
        if (ad.getPictureWidth() > 0) {
            changeLayout(ad.getPictureHeight(), ad.getPictureWidth());
        }
        LogUtils.d(tagName, "adItem.getAdPatternType()" + ad.getAdPatternType());

        // Pattern type 3 loads the first entry of getImgList; types 1, 2 and 4 load getImgUrl; any
        // other type loads no image.
        if (ad.getAdPatternType() == 3) {
            LogUtils.d(tagName, "show three img ad.");
            loadImg(ad.getImgList().get(0));
            ad.getImgList().get(0);
        } else if (ad.getAdPatternType() == 1
                || ad.getAdPatternType() == 2) {
            LogUtils.d(tagName, "show two img ad.");
            loadImg(ad.getImgUrl());
            ad.getImgUrl();
        } else if (ad.getAdPatternType() == 4) {
            LogUtils.d(tagName, "show one img ad.");
            loadImg(ad.getImgUrl());
            ad.getImgUrl();
        }

        ad.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                // Exposure is logged and recorded only the first time this adId is seen in
                // adIdListF.
                if (!AdCacheUtils.adIdListF.contains(adId)) {
                    Log.d(tagName, "gdt onADExposed: ");
                    AdCacheUtils.adIdListF.add(adId);
                }
            }

            @Override
            public void onADClicked() {
                if (!AdCacheUtils.adIdListG.contains(adId)) {
                    AdCacheUtils.adIdListG.add(adId);
                    LogUtils.d(tagName, "GDT onADClicked: " + " clickUrl: "
                            + NativeUnifiedADData.ext.get("clickUrl"));
                }
            }

            @Override
            public void onADError(AdError error) {
                LogUtils.d(tagName, "onADError error code :" + error.getErrorCode() + "  error msg: " + error.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
                LogUtils.d(tagName, "onADStatusChanged: ");
            }
        });
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adImageView);
        clickableViews.add(titleView);
        // Binding happens after the listener is set, with the image and title as the clickable
        // views inside nativeAdContainer.
        ad.bindAdToView(context, nativeAdContainer, null, clickableViews);

        // After binding, whatever child is last in the container is hidden; nothing happens when
        // it is empty.
        if (nativeAdContainer.getChildCount() > 0) {
            //隐藏容器中最后一个子view
            nativeAdContainer.getChildAt(nativeAdContainer.getChildCount() - 1).setVisibility(GONE);
        }
    }

    /**
     * Fits the image to the screen width minus 30dp and keeps the source aspect ratio. For
     * example, with a 1080px screen and 30dp at 90px, width is 990; a 1200 by 600 source gives
     * height 990 * 600 / 1200 = 495. Multiplying before the integer division keeps the rounding
     * loss under a pixel.
     */
    private void changeLayout(int height, int width) {
        ViewGroup.LayoutParams layoutParams = adImageView.getLayoutParams();
        layoutParams.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(context, 30.0F);
        layoutParams.height = layoutParams.width * height / width;
        adImageView.setLayoutParams(layoutParams);
    }

    private void loadImg(String url) {
        // The postprocessor keeps the default processing and only logs the decoded bitmap size.
        BasePostprocessor basePostprocessor = new BasePostprocessor() {
            @Override
            public String getName() {
                return super.getName();
            }

            @Override
            public void process(Bitmap bitmap) {
                super.process(bitmap);
                LogUtils.d(tagName, "process width:" + bitmap.getWidth() + " height:" + bitmap.getHeight());
            }
        };

        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setPostprocessor(basePostprocessor)
                .build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(adImageView.getController())
                .build();
        adImageView.setController(controller);
    }

    private void clearClick() {
        setOnClickListener(null);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // The lifecycle overrides below only log and otherwise defer to the base behaviour.
        LogUtils.d(tagName, "onWindowVisibilityChanged"+visibility);
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public void onScreenStateChanged(int screenState) {
        LogUtils.d(tagName, "onScreenStateChanged"+screenState);
        super.onScreenStateChanged(screenState);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d(tagName, "onDetachedFromWindow");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.d(tagName, "onAttachedToWindow");
    }
}
