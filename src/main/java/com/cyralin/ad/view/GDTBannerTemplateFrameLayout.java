/*
 * Inflates a layout holding express_container, where getBanner places a new UnifiedBannerView that
 * uses this layout as its listener. getBanner destroys any earlier banner, sizes the new one to
 * the screen width at a 6.4:1 ratio and reports show and inview at once. onADClicked reports
 * clicks with the same fields. The other SDK callbacks only log or do nothing, and detaching from
 * the window destroys the banner.
 */
package com.cyralin.ad.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.cyralin.ad.R;

import java.util.Locale;

import unnamed.AppUnionReporter;
import unnamed.LogUtil2;

public class GDTBannerTemplateFrameLayout extends FrameLayout implements UnifiedBannerADListener{

    public FrameLayout container;
    public UnifiedBannerView banner;
    public String logTag = "gdtad";
    public String showEvent;
    public String position;
    public String posId;

    /**
     * The height is the width divided by 6.4 and rounded, so a 1080-pixel-wide screen gives 1080
     * by 169. The cast means this view must live in an Activity.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        ((Activity)getContext()).getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    public GDTBannerTemplateFrameLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public GDTBannerTemplateFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // getBanner needs container, which initView sets.
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.framelayout_ad, this, false);
        container = inflate.findViewById(R.id.express_container);
        addView(inflate);
    }

    /**
     * Show and inview are reported when the banner is created, not when the SDK reports exposure.
     * Types 2 and 4 set only the event, so position keeps its earlier value, which is null on a
     * fresh layout. Types outside 1 to 4 leave showEvent unchanged as well.
     */
    public UnifiedBannerView getBanner(String posId, int type) {
        this.posId = posId;

        // Removing and destroying the old banner first keeps a single banner in the container and
        // releases the previous SDK instance.
        if (banner != null){
            container.removeView(banner);
            banner.destroy();
        }

        banner = new UnifiedBannerView((Activity)getContext(), posId, this);

        banner.setRefresh(30);
        container.addView(banner, getUnifiedBannerLayoutParams());
        //埋点
        if (type == 1) {
            showEvent = "my_show";
            position = "banner";
        } else if (type == 2) {
            showEvent = "hotnews_show";
        } else if (type == 3) {
            showEvent = "detail_news";
            position = "banner";
        } else if (type == 4) {
            showEvent = "clock_Finish";
        }
        AppUnionReporter.getInstance().unionReport(showEvent, "", "show", position, "gdt", posId, "", "", "banner", "", "");
        AppUnionReporter.getInstance().unionReport(showEvent, "", "inview",position, "gdt", posId, "", "", "banner", "", "");
        return banner;
    }

    @Override
    public void onADReceive() {
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADClosed() {
    }

    @Override
    public void onADClicked() {
        // Clicks reuse showEvent, position and posId from the latest getBanner call.
        AppUnionReporter.getInstance().unionReport(showEvent, "", "click", position, "gdt", posId, "", "", "banner", "", "");
    }

    @Override
    public void onADLeftApplication() {
        LogUtil2.i(logTag, "onADLeftApplication");
    }

    @Override
    public void onADOpenOverlay() {
        LogUtil2.i(logTag, "onADOpenOverlay");
    }

    @Override
    public void onADCloseOverlay() {
        LogUtil2.i(logTag, "onADCloseOverlay");
    }

    @Override
    public void onNoAD(AdError error) {
        LogUtil2.i(logTag, String
                .format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", error.getErrorCode(),
                        error.getErrorMsg()));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The banner is destroyed on detach, but the field keeps its reference.
        if (banner != null){
            banner.destroy();
        }
    }
}
