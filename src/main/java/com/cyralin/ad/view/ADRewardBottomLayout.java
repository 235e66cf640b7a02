/*
 * Shows a native ad in a bottom banner, as a BaseADBannerLayout subclass that supplies this
 * banner's views and its two SDK display methods. initViews inflates the layout and rounds the
 * image corners. showCSJNativeAd and showGDTNativeAd fill the title, logo and image, size the
 * banner to the image's aspect ratio and hand click and exposure tracking to the SDK. The first
 * click logged for an ad id resets RewardAdState.countSinceClick, which startPlayAnimation
 * compares with RewardAdState.animationThreshold to decide whether the SVGA animation runs.
 */
package com.cyralin.ad.view;

import android.content.Context;
import android.graphics.Color;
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
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.cyralin.ad.R;
import com.cyralin.ad.model.AdDotBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.AdCacheUtils;
import unnamed.DensityUtils;
import unnamed.LogUtils;
import unnamed.RewardAdState;
import unnamed.StringUtils;
import com.facebook.drawee.drawable.ScalingUtils;

public class ADRewardBottomLayout extends BaseADBannerLayout {

    /**
     * One of the three views that open the ad, together with the image and the title.
     */
    public TextView clickText;

    public SimpleDraweeView adImage;
    public TextView titleText;
    public ImageView logoView;

    /**
     * adLayout gets its margins from startPlayAnimation; bottomLayout is the view that
     * changeLayout resizes.
     */
    public FrameLayout adLayout;
    public FrameLayout bottomLayout;

    /**
     * Made visible and started by startPlayAnimation only while the click counter is at or above
     * the threshold.
     */
    public SVGAImageView svgaView;

    public NativeAdContainer adContainer;

    public AdDotBean adDot4;

    public String advId;

    public ADRewardBottomLayout(@NonNull Context context) {
        super(context);
    }

    public ADRewardBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ADRewardBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void initViews() {
        // Uses the context held by the base class; the root is inflated unattached so it gets
        // FrameLayout params, then added by hand.
        View layout = LayoutInflater.from(context).inflate(R.layout.ad_reward_bottom_layout,this, false);

        titleText = layout.findViewById(R.id.ad_title);
        adImage = layout.findViewById(R.id.ad_img);
        clickText = layout.findViewById(R.id.click_text);
        adContainer = layout.findViewById(R.id.native_ad_container);
        logoView = layout.findViewById(R.id.ad_logo);

        svgaView = layout.findViewById(R.id.svga_img);
        adLayout = layout.findViewById(R.id.fl_ad);

        bottomLayout = layout.findViewById(R.id.bottom_ad_layout);

        addView(layout);

        // Rounds the image corners by 7dp with a black overlay color, so Fresco paints the corner
        // areas black instead of clipping them; FIT_XY then stretches the image to the view's
        // bounds.
        RoundingParams params = RoundingParams.fromCornersRadius(DensityUtils.dp2px(context,7));
        params.setOverlayColor(Color.BLACK);
        params.setCornersRadius(DensityUtils.dp2px(context,7));


        adImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        adImage.getHierarchy().setRoundingParams(params);

    }

    /**
     * Resizes the whole bottom banner, not the image, to the screen width minus 42dp at the
     * image's aspect ratio. On a 1080px screen at density 3 the width is 1080 - 126 = 954px, and a
     * 1280x720 image gives 954*720/1280 = 536px after int truncation. The GDT path calls this only
     * for a positive picture width.
     */
    private void changeLayout(int imgHeight, int imgWidth) {
        ViewGroup.LayoutParams layoutParams = bottomLayout.getLayoutParams();
        layoutParams.width = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(context,42));
        layoutParams.height = layoutParams.width*imgHeight/imgWidth;
        bottomLayout.setLayoutParams(layoutParams);
    }


    @Override
    public void showCSJNativeAd(TTNativeAd nativeAd, final String adId) {
        // Ads with no image list return before any view changes, so the previous title, logo and
        // image stay on screen.
        if (nativeAd.getImageList() == null || nativeAd.getImageList().isEmpty()) return;

        if (StringUtils.isNull(nativeAd.getDescription())) {
            titleText.setText(nativeAd.getTitle());
            nativeAd.getTitle();
        }else {
            titleText.setText(nativeAd.getDescription());
            nativeAd.getDescription();
        }

        logoView.setVisibility(VISIBLE);
        logoView.setImageResource(R.mipmap.csj_logo);

        TTImage image = nativeAd.getImageList().get(0);
        // A null or invalid first image leaves the banner size and image unchanged, while the
        // title, logo and interaction registration still apply.
        if (image != null && image.isValid()) {

            changeLayout(image.getHeight(),image.getWidth());
            adImage.setImageURI(image.getImageUrl());
            image.getImageUrl();

        }

        List<View> clickViews = new ArrayList<>();
        clickViews.add(clickText);
        clickViews.add(adImage);
        clickViews.add(titleText);

        List<View> createViews = new ArrayList<>();
        createViews.add(clickText);
        createViews.add(adImage);
        createViews.add(titleText);

        nativeAd.registerViewForInteraction(this, clickViews, createViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // Deduplicated on the ad id alone, with no position check. Only the first click
                // logged for an id resets the counter that startPlayAnimation reads; later clicks
                // on the same id leave it alone.
                if (ad!=null && !AdCacheUtils.adIdListG.contains(adId)) {
                    AdCacheUtils.adIdListG.add(adId);
                    LogUtils.d(tagName, "广告" + ad.getTitle() + "被点击");
                    RewardAdState.countSinceClick = 0;
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (ad!=null && !AdCacheUtils.adIdListG.contains(adId)) {
                    AdCacheUtils.adIdListG.add(adId);
                    LogUtils.d(tagName, "广告" + ad.getTitle() + "被创意按钮被点击");
                    RewardAdState.countSinceClick = 0;
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // Shows only mark the id and log; they do not touch the click counter.
                if (ad!=null && !AdCacheUtils.adIdListF.contains(adId)) {
                    AdCacheUtils.adIdListF.add(adId);
                    LogUtils.d(tagName, "csj广告" + ad.getTitle() + "展示");
                }
            }
        });

    }

    @Override
    public void showGDTNativeAd(NativeUnifiedADData nativeAd , final String adId) {

        logoView.setVisibility(VISIBLE);
        logoView.setImageResource(R.mipmap.gdt_logo);

        // For a zero or negative width the banner keeps its previous size.
        if (nativeAd.getPictureWidth() > 0) {
            changeLayout(nativeAd.getPictureHeight(),nativeAd.getPictureWidth());
        }

        if (StringUtils.isNull(nativeAd.getDesc())) {
            titleText.setText(nativeAd.getTitle());
            nativeAd.getTitle();
        }else {
            titleText.setText(nativeAd.getDesc());
            nativeAd.getDesc();
        }

        // Type 3 shows the first image of the list and types 1, 2 and 4 show the single image URL;
        // any other type keeps whatever image adImage already had.
        if (nativeAd.getAdPatternType() == 3) {
            LogUtils.d(tagName, "show three img ad." );
            adImage.setImageURI(nativeAd.getImgList().get(0));
            nativeAd.getImgList().get(0);
        }else if (nativeAd.getAdPatternType() == 1 || nativeAd.getAdPatternType() == 2) {
            LogUtils.d(tagName, "show two img ad." );
            adImage.setImageURI(nativeAd.getImgUrl());
            nativeAd.getImgUrl();
        }else if (nativeAd.getAdPatternType() == 4) {
            LogUtils.d(tagName, "show one img ad." );
            adImage.setImageURI(nativeAd.getImgUrl());
            nativeAd.getImgUrl();
        }

        nativeAd.setNativeAdEventListener(new NativeADEventListener() {

            @Override
            public void onADExposed() {
                if (!AdCacheUtils.adIdListF.contains(adId)) {
                    AdCacheUtils.adIdListF.add(adId);
                    Log.d(tagName, "GDT onADExposed: ");
                }
            }

            @Override
            public void onADClicked() {
                if (!AdCacheUtils.adIdListG.contains(adId)) {
                    AdCacheUtils.adIdListG.add(adId);
                    LogUtils.d(tagName, "onADClicked:  clickUrl: "+ (String) NativeUnifiedADData.ext.get("clickUrl"));
                    // Same reset as the TTNativeAd click path; both paths share adIdListG, so an
                    // id resets the counter at most once across them.
                    RewardAdState.countSinceClick = 0;

                }

            }

            @Override
            public void onADError(AdError adError) {
                LogUtils.d(tagName, "onADError error code :"+adError.getErrorCode()+"  error msg: "+adError.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
                LogUtils.d(tagName, "onADStatusChanged: ");
            }
        });


        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(clickText);
        clickableViews.add(adImage);
        clickableViews.add(titleText);

        nativeAd.bindAdToView(context, adContainer, null, clickableViews);

        // hide the last child view of the ad container
        if (adContainer.getChildCount() > 0) {
            int childIndex = adContainer.getChildCount()-1;
            adContainer.getChildAt(childIndex).setVisibility(GONE);
        }

    }

    /**
     * Decides from the counter's value at call time. At or above the threshold the SVGA view is
     * shown and started, and adLayout gets 4dp side and 6dp top and bottom margins around it.
     * Below the threshold the margins return to 0 and the view is hidden; stopPlayAnimation is the
     * only method here that stops playback.
     */
    public void startPlayAnimation() {
        // The cast requires adLayout's parent to be a FrameLayout, or it throws
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) adLayout.getLayoutParams();
        if (RewardAdState.countSinceClick >= RewardAdState.animationThreshold) {
            svgaView.setVisibility(VISIBLE);
            layoutParams.setMargins(DensityUtils.dp2px(context, 4), DensityUtils.dp2px(context, 6), DensityUtils.dp2px(context, 4), DensityUtils.dp2px(context, 6));
            svgaView.startAnimation();
        }else {
            layoutParams.setMargins(0,0,0,0);
            svgaView.setVisibility(GONE);
        }
        adLayout.setLayoutParams(layoutParams);
    }

    /**
     * Stops playback only, leaving the view's visibility and adLayout's margins as they are.
     */
    public void stopPlayAnimation() {
        svgaView.stopAnimation();
    }

    private void loadLocalAD(int advSource) {
        if (new Random().nextInt(2) == 0) {
            this.advId = AdCacheUtils.getBottomAdvId(advSource,2);
            loadGDTNativeAd("YOUR_GDT_APP_ID",this.advId , adDot4);
        }else {
            this.advId = AdCacheUtils.getBottomAdvId(advSource,1);
            loadCSJNativeAd(this.advId , adDot4);
        }
    }


    private void clearClick() {
        this.setOnClickListener(null);
        adImage.setOnClickListener(null);
        clickText.setOnClickListener(null);
        titleText.setOnClickListener(null);
        titleText.setText(null);
    }
}
