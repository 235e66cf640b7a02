/*
 * Row model for one search result: it holds the coloured title and, on click, opens the article
 * screen for that entry, with has_ad decided by the same rule as tag taps in DreamActivity.
 */
package com.cyralin.starfish.ui.dream;

import android.app.Application;
import android.net.Uri;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.comm.entity.AdWeightBean;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AlarmRepository;
import unnamed.CacheManager;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.UserUtils;

public class ItemDreamViewModel extends BaseViewModel {
    public ObservableField<SpannableString> title = new ObservableField<>();

    public ItemDreamViewModel(@NonNull Application application) {
        super(application);
    }

    public ItemDreamViewModel(@NonNull Application application, AlarmRepository model) {
        super(application, model);
    }

    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Uri.Builder uri = Uri.parse("https://test-api.app.example/static/app/explainDreams.html").buildUpon();
            String newsTitle = title.get().toString();
            // DreamViewModel.search adds a leading dot to each title, so substring(1) gives back
            // the bare entry title for the query.
            uri.appendQueryParameter("title", newsTitle.substring(1, newsTitle.length()));
            AdWeightBean mAdWeightBean = CacheManager.getInstance().getObject("CLOUD_CONFIG", AdWeightBean.class);
            boolean hasAd = !UserUtils.isMember() && mAdWeightBean != null && mAdWeightBean.getFeed1_newsdetail1_usercenter1() != null &&
                    mAdWeightBean.getFeed1_newsdetail1_usercenter1().getDetail().getNewsdetail1().size() > 0;
            uri.appendQueryParameter("has_ad", hasAd ? "1" : "0");
            // Navigation uses the application context, since the row model holds no activity.
            ARouter.getInstance().build("/app/activity/hotArticle")
                    .withString("url", uri.build().toString())
                    .withString("title", "周公解梦")
                    .withBoolean("isBlack", true)
                    .navigation(BaseApplication.getContext());
        }
    });
}
