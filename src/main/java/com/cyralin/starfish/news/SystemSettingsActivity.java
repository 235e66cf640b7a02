/*
 * Settings page with help, feedback and cache-clearing entries. initData resolves the help URL
 * into qa: from the USER_HELP cache when it is non-empty, otherwise from an asynchronous
 * getAgreement request for "q_a", which caches the URL for later visits or falls back to
 * AppConstants.DEFAULT_HELP_URL. The help click opens /web/general with whatever qa holds at that
 * moment, and the feedback click reports before routing. A clearCacheEvent emission opens a
 * confirmation that clears caches and refreshes the shown size. onStop reports the time spent on
 * the page.
 */
package com.cyralin.starfish.news;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWebConfig;
import com.cyralin.comm.entity.AgreementBean;
import com.cyralin.starfish.news.vm.SystemsettingsViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.AppConstants;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AlertDialogBuilder;
import unnamed.SystemSettingsBinding;
import unnamed.CacheUtils;
import unnamed.LogUtils;
import unnamed.CloudDataClient;
import unnamed.AppUnionReporter;
import unnamed.CacheManager;
import unnamed.ToastUtils2;

/**
 * 描述:系统设置页
 */
@Route(path = "/home/activity/setting")

public class SystemSettingsActivity extends BaseActivity<SystemSettingsBinding, SystemsettingsViewModel> {

    /**
     * Help URL for the help entry. It stays null until the cache read or the request callback sets
     * it.
     */
    public String qa;


    @Override
    public void initData() {
        super.initData();
        binding.titleBar.setAivLeftOcilik(v -> finish());

        String userHelp = CacheManager.getInstance().getString("USER_HELP","");
        // An empty cached value, including the "" default when the key is missing, triggers the
        // network request.
        if(userHelp.length()==0){
            CloudDataClient.getAgreement(new ArrayList<String>(){{
                add("q_a");
            }}, new CloudDataClient.CloudDataCallback() {

                @Override
                public void AgreeCallBack(AgreementBean bean) {
                    if(bean.getQ_a()!=null){
                        // Only a URL received from the request is cached; the fallback is not, so
                        // the next visit requests again.
                        qa = bean.getQ_a().getDetail().getUrl();
                        CacheManager.getInstance().put("USER_HELP",bean.getQ_a().getDetail().getUrl());
                    }else {
                        qa = AppConstants.DEFAULT_HELP_URL;
                    }
                }

            });
        }else {
            qa = userHelp;
        }
        binding.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.i("main","点击URL:"+qa);
                // Reads qa at click time, so it uses the callback's result once that has arrived.
                ARouter.getInstance().build("/web/general").withString("h5_title", "常见问题").withString("H5_url",qa).navigation();

            }
        });
        binding.rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUnionReporter.getInstance().ClickReport("shezhi","shezhi", "wode_shezhi_fk","yjfk","yjfk","");
                ARouter.getInstance().build("/app/activity/userfeedback").navigation();

            }
        });

        viewModel.clearCacheEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                new AlertDialogBuilder(SystemSettingsActivity.this)
                        .builder()
                        .setTitle("确定清除缓存？")
                        .setPositiveButton("确认", v1 -> {
                            // cleanAllCache runs outside the try block. The size update, web disk
                            // cache clearing and toast are inside it, so an exception in any of
                            // them skips the steps after it and is only printed.
                            CacheUtils.cleanAllCache();
                                try {
                                    viewModel.cacheSize.set(CacheUtils.getTotalCacheSize());
                                    AgentWebConfig.clearDiskCache(SystemSettingsActivity.this);
                                    ToastUtils2.showToast(BaseApplication.getInstance(),"清理完成");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                        })
                        .setNegativeButton("取消", v1 -> {
                        }).show();
            }
        });

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sends the page time held in onlineTime under "shezhi" each time the page stops, so every
        // stop produces a report.
        AppUnionReporter.getInstance().pgTimeReport("shezhi",onlineTime);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_systemsettings;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
