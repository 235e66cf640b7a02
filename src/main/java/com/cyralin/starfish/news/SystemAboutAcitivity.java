/*
 * About page whose update check runs whenever dialogEvent emits. It queries
 * CloudDataClient.getUpdataMsg for "appver_update"; if the returned version code exceeds 60 the
 * update popup is shown, otherwise a toast says the app is already current.
 */
package com.cyralin.starfish.news;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.cyralin.comm.entity.UpdataMsgBean;
import com.cyralin.starfish.news.vm.SystemAboutViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AppUpdateManager;
import unnamed.CloudDataClient;
import unnamed.SystemAboutBinding;
import unnamed.ToastUtils3;

/**
 * 描述:关于系统
 */
public class SystemAboutAcitivity extends BaseActivity<SystemAboutBinding,SystemAboutViewModel> {
    /**
     * Created lazily on the first newer version found and reused on later checks.
     */
    public AppUpdateManager upgradeUtils;

    @Override
    public void initData() {
        super.initData();
        binding.titleBar.setAivLeftOcilik(v -> finish());
        viewModel.dialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                CloudDataClient.getUpdataMsg("appver_update", new CloudDataClient.CloudDataCallback() {
                    @Override
                    public void CallBack(UpdataMsgBean mUpdataMsgBean) {
                        // For example, a reported version_code of 61 shows the popup, while 60 or
                        // lower shows the toast.
                        if (mUpdataMsgBean.getAppver_update().getDetail().getVersion_code() > 60) {
                            if (upgradeUtils == null) {
                                upgradeUtils = new AppUpdateManager();
                            }
                            upgradeUtils.showUpdatePop(mUpdataMsgBean, SystemAboutAcitivity.this);
                        }else {
                            ToastUtils3.showShort("当前已是最新版本");
                        }
                    }
                });
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_systemabout;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
