/*
 * Shows one native ad in a banner-style layout made of a rounded image, a single title line and a
 * network logo. loadAD takes a control entry from AdCacheUtils and routes it to the inherited CSJ
 * or GDT loader. When the entry is missing or incomplete, it falls back to loadLocalAD. The show
 * overrides receive a loaded ad and its key, fill the shared views, and register listeners. Those
 * listeners record each key once in the shared AdCacheUtils lists: adIdListF on display and
 * adIdListG on click. The view fields are assigned only in initViews, so clearClick and both show
 * methods depend on it having run first.
 */
package com.cyralin.ad.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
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
import unnamed.DensityUtils;
import unnamed.LogUtils;
import com.facebook.drawee.drawable.ScalingUtils;
import unnamed.StringUtils;

public class ADCheckInBottomLayout extends BaseADBannerLayout {
    public TextView titleView;
    public SimpleDraweeView imageView;
    public NativeAdContainer adContainer;
    public ImageView logoView;
    /**
     * Kept in a field so that loadLocalAD, which takes no arguments, can pass the same bean to
     * whichever loader it picks.
     */
    public AdDotBean adDot2;


    public ADCheckInBottomLayout(@NonNull Context context) {
        super(context);
    }

    /**
     * Drops listeners left over from an ad shown earlier, so a reused layout does not react to
     * taps for the old ad before the new one registers its own.
     */
    private void clearClick() {
        this.setOnClickListener(null);
        imageView.setOnClickListener(null);
        titleView.setOnClickListener(null);
    }


    @Override
    public void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Inflated with attachToRoot set to false and then added explicitly, so the inflated root
        // becomes one child of this layout.
        View convertView = inflater.inflate(R.layout.ad_checkin_bottom_layout, this, false);
        // 绑定id
        titleView = convertView.findViewById(R.id.ad_title);
        imageView = convertView.findViewById(R.id.ad_img);
        adContainer = convertView.findViewById(R.id.native_ad_container);
        logoView = convertView.findViewById(R.id.ad_logo);
        this.addView(convertView);

        // The overlay colour switches the rounding to painting the area outside the 5 dp corners
        // white, so the corners only look rounded on a white background. The same radius is set
        // again by the setter below.
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(DensityUtils.dp2px(context,5f));
        roundingParams.setOverlayColor(Color.WHITE);
        roundingParams.setCornersRadius(DensityUtils.dp2px(context,5f));
        imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        imageView.getHierarchy().setRoundingParams(roundingParams);
    }

    public void loadAD(AdDotBean adDot2) {
        this.adDot2 = adDot2;
        //先清空点击事件
        clearClick();
        //获取广告控制信息
        ADControlResult.ADBean adControlBean = AdCacheUtils.getRandomADControlBean(12);
        LogUtils.d(tagName, "权重" + adControlBean);
        // A null entry means there is no control configuration, so a fixed pair of IDs is used
        // instead.
        if (adControlBean == null) {
            loadLocalAD();
        } else {
            // Routes by adtype: D0 goes to the CSJ loader, C0 to the GDT loader, and any other
            // value to loadLocalAD.
            if ("D0".equals(adControlBean.getAdtype())) {
                //穿山甲广告

                if ("5107687".equals(adControlBean.getAppid()) && !StringUtils.isBlank(adControlBean.getAdvid())) {
                    loadCSJNativeAd(adControlBean.getAdvid(), adDot2);
                    String advid2 = adControlBean.getAdvid();
                } else {
                    loadLocalAD();
                }

            } else if ("C0".equals(adControlBean.getAdtype())) {
                //广点通的广告
                if (StringUtils.isBlank(adControlBean.getAppid()) || StringUtils.isBlank(adControlBean.getAdvid())) {
                    //加载本地
                    loadLocalAD();
                } else {
                    String advid = adControlBean.getAdvid();
                    loadGDTNativeAd(adControlBean.getAppid(), adControlBean.getAdvid(), this.adDot2);
                }

            } else {
                loadLocalAD();
            }
        }
    }

    private void loadLocalAD() {
        // nextInt(2) returns 0 or 1, so each call picks one of the two fixed configurations with
        // roughly even odds.
        int i = new Random().nextInt(2);
        if (i == 0) {
            loadGDTNativeAd("1109848803", "8010486519585258", this.adDot2);
        } else {
            loadCSJNativeAd("930556184", this.adDot2);
        }
    }


    public ADCheckInBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ADCheckInBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void showCSJNativeAd(TTNativeAd ttNativeAd, final String adKey) {
        // Without at least one image the method returns before touching any view. The text and
        // image of an earlier ad stay on screen, and no interaction listener is registered.
        List<TTImage> imageList = ttNativeAd.getImageList();
        if (imageList == null || imageList.isEmpty()) {
            return;
        }

        // Shows the description as the single text line, and uses the title only when
        // StringUtils.isNull reports the description as missing.
        if (StringUtils.isNull(ttNativeAd.getDescription())) {
            titleView.setText(ttNativeAd.getTitle());
            String title = ttNativeAd.getTitle();
        } else {
            titleView.setText(ttNativeAd.getDescription());
            String description = ttNativeAd.getDescription();
        }
        // Only the first image is displayed, even when the ad supplies several.
        TTImage image = imageList.get(0);
        logoView.setVisibility(VISIBLE);
        logoView.setImageResource(R.mipmap.csj_logo);

        // An invalid image leaves the previous picture in place, although the text and logo have
        // already been updated above.
        if (image != null && image.isValid()) {
            imageView.setImageURI(image.getImageUrl());
            String imageUrl = image.getImageUrl();
        }
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(imageView);
        clickViewList.add(titleView);
        //触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViewList = new ArrayList<>();
        //如果需要点击图文区域也能进行下载或者拨打电话动作，请将图文区域的view传递给creativeViewList
        creativeViewList.add(imageView);
        creativeViewList.add(titleView);
        // This layout is passed as the ad root. The image and the title appear in both lists, so a
        // tap on either one can set off either a normal click or a creative action.
        ttNativeAd.registerViewForInteraction(this, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A key is added to adIdListG at most once, whether the tap comes in as a normal
                // click or a creative click, so later clicks on the same ad add nothing.
                if (ad != null && !AdCacheUtils.adIdListG.contains(adKey)) {
                    AdCacheUtils.adIdListG.add(adKey);
                    LogUtils.d(tagName, "广告" + ad.getTitle() + "被点击");
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (ad != null && !AdCacheUtils.adIdListG.contains(adKey)) {
                    AdCacheUtils.adIdListG.add(adKey);
                    LogUtils.d(tagName, "广告" + ad.getTitle() + "被创意按钮被点击");
                }

            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // Display is recorded once per key in adIdListF, and repeated show callbacks for
                // the same key are ignored.
                if (ad != null && !AdCacheUtils.adIdListF.contains(adKey)) {
                    AdCacheUtils.adIdListF.add(adKey);
                    LogUtils.d(tagName, "csj广告" + ad.getTitle() + "展示");
                }
            }
        });
    }

    @Override
    public void showGDTNativeAd(NativeUnifiedADData ad, final String adKey) {
        // Uses the same text rule as the CSJ path: the description first, and the title only when
        // the description is missing.
        if (StringUtils.isNull(ad.getDesc())) {
            titleView.setText(ad.getTitle());
            String title = ad.getTitle();
        } else {
            titleView.setText(ad.getDesc());
            String desc = ad.getDesc();
        }

        logoView.setVisibility(VISIBLE);
        logoView.setImageResource(R.mipmap.gdt_logo);

        // The pattern type picks the image source: 3 takes the first entry of getImgList, while 1,
        // 2 and 4 take getImgUrl. Any other value sets no image, so the previous picture stays.
        if (ad.getAdPatternType() == 3) {
            LogUtils.d(tagName, "show three img ad.");
            imageView.setImageURI(ad.getImgList().get(0));
            String s1 = ad.getImgList().get(0);
        } else if (ad.getAdPatternType() == 1 || ad.getAdPatternType() == 2) {
            LogUtils.d(tagName, "show two img ad.");
            imageView.setImageURI(ad.getImgUrl());
            String imgUrl = ad.getImgUrl();
        } else if (ad.getAdPatternType() == 4) {
            LogUtils.d(tagName, "show one img ad.");
            imageView.setImageURI(ad.getImgUrl());
            String imgUrl = ad.getImgUrl();
        }
        // 在信息流中上报原生展现
        ad.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                // Exposure and click use the same once-per-key rule as the CSJ path, so adIdListF
                // and adIdListG are shared by both networks.
                if (!AdCacheUtils.adIdListF.contains(adKey)) {
                    AdCacheUtils.adIdListF.add(adKey);
                    Log.d(tagName, "GDT onADExposed: ");
                }
            }

            @Override
            public void onADClicked() {
                if (!AdCacheUtils.adIdListG.contains(adKey)) {
                    AdCacheUtils.adIdListG.add(adKey);
                    // clickUrl is read from the static ext map only for this log line.
                    LogUtils.d(tagName, "onADClicked: " + " clickUrl: " + (String) NativeUnifiedADData.ext.get("clickUrl"));
                }
            }

            @Override
            public void onADStatusChanged() {
                LogUtils.d(tagName, "onADStatusChanged: ");
            }

            @Override
            public void onADError(AdError error) {
                LogUtils.d(tagName, "onADError error code :" + error.getErrorCode() + "  error msg: " + error.getErrorMsg());
            }
        });
        //点击广告区域可以开发者自定义，不在下面list里面的就不会有点击事件。
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(imageView);
        clickableViews.add(titleView);
        // Only the views in clickableViews get click handling. Null is passed as the
        // layout-parameters argument, which leaves those parameters to the SDK.
        ad.bindAdToView(this.context, adContainer, null, clickableViews);
        // The count check avoids calling getChildAt(-1) on an empty container. Only the child at
        // the highest index is affected.
        if (adContainer.getChildCount() > 0) {
            View childAt = adContainer.getChildAt(adContainer.getChildCount() - 1);
            //隐藏容器中最后添加的子view
            childAt.setVisibility(GONE);
        }
    }


}
