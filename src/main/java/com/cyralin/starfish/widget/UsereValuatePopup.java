/*
 * Rating prompt that offers to open a store app on this app's detail page, go to the feedback
 * screen, or decline. The constructor keeps only the stores whose status is on, picks an installed
 * store package through getMarketPkg, records the current time under LAST_SCORING_TIME, and hides
 * the store button when no package is found. Each button reports a click with its own label before
 * it acts and dismisses the popup.
 */
package com.cyralin.starfish.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyralin.comm.entity.StoreBean;
import com.cyralin.starfish.R;
import com.cyralin.starfish.utils.IsAppInstalled;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import razerdp.basepopup.v2.BasePopupWindow;

import unnamed.AppUnionReporter;
import unnamed.CacheManager;
import unnamed.DeviceInfoUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringUtils;

public class UsereValuatePopup extends BasePopupWindow {
    public List<StoreBean> availableStores = new ArrayList<>();
    public String marketPkg;

    public TextView marketButton;

    public UsereValuatePopup(Context context, List<StoreBean> list) {
        super(context);
        // The list must be non-null; filtering runs first because getMarketPkg reads
        // availableStores.
        for (StoreBean item : list) {
            if (item.isStatus()) {
                availableStores.add(item);
            }
        }
        marketPkg = getMarketPkg();
        // Written each time the popup is constructed, whether or not it is shown or answered.
        CacheManager.getInstance().put("LAST_SCORING_TIME", System.currentTimeMillis());
        marketButton.setVisibility(StringUtils.isEmpty(marketPkg) ? View.GONE : View.VISIBLE);
    }

    /**
     * Runs three passes in priority order, each returning the first installed package: stores
     * matching the app channel, then stores matching the device brand, then any store. For
     * example, if the channel's store is not installed but the brand's store is, the brand's
     * package is returned; no match at all gives "".
     */
    public String getMarketPkg() {
        for (StoreBean item : availableStores) {
            if (item.getStore().equals(BaseApplication.getChannel())) {
                if (new IsAppInstalled(getContext()).isAppInstalled(item.getApk_name())) {
                    return item.getApk_name();
                }
            }
        }
        for (StoreBean item : availableStores) {
            if (DeviceInfoUtils.getDeviceBrand().equals(item.getStore())) {
                if (new IsAppInstalled(getContext()).isAppInstalled(item.getApk_name())) {
                    return item.getApk_name();
                }
            }
        }
        for (StoreBean item : availableStores) {
            if (new IsAppInstalled(getContext()).isAppInstalled(item.getApk_name())) {
                return item.getApk_name();
            }
        }

        return "";

    }

    public void launchAppDetail(String appPkg, String marketPkg) {
        try {
            // An empty appPkg returns without starting anything.
            if (TextUtils.isEmpty(appPkg))
                return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // With a package set, only that store app may handle the intent; with an empty one,
            // the system chooses.
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateContentView() {
        View usereValuateView = createPopupById(R.layout.usere_valuate_popup);
        marketButton = usereValuateView.findViewById(R.id.to_market);
        marketButton.setOnClickListener(
                view -> {
                    AppUnionReporter.getInstance().ClickReport("comment_tips", "comment_tips", "good", "", "", "");
                    // Opens this app's own detail page in the chosen store.
                    launchAppDetail("com.cyralin.starfish", marketPkg);
                    dismiss();
                }
        );
        usereValuateView.findViewById(R.id.to_feedback).setOnClickListener(
                view -> {
                    AppUnionReporter.getInstance().ClickReport("comment_tips", "comment_tips", "yjfk", "", "", "");
                    ARouter.getInstance().build("/app/activity/userfeedback").navigation();
                    dismiss();
                }
        );
        usereValuateView.findViewById(R.id.talk_later).setOnClickListener(
                view -> {
                    AppUnionReporter.getInstance().ClickReport("comment_tips", "comment_tips", "talklater", "", "", "");
                    dismiss();
                }
        );
        return usereValuateView;
    }
}
