/*
 * Backs the about screen. It formats the app version for display and exposes commands that open
 * the privacy policy or the user agreement in a shared web page, or signal that a dialog should
 * appear. All commands are built in the constructor, which ends by setting versionText.
 */
package com.cyralin.starfish.news.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.H5Urls;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.CacheManager;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DeviceInfoUtils;

public class SystemAboutViewModel extends BaseViewModel {
    public ObservableField<String> versionText = new ObservableField<>();

    /**对话框显示逻辑 */
    public MutableLiveData<Boolean> dialogEvent = new MutableLiveData<>();

    public BindingCommand emptyCommand;
    public BindingCommand privacyPolicyCommand;

    public BindingCommand userAgreementCommand;

    public BindingCommand showDialogCommand;

    public SystemAboutViewModel(@NonNull Application application) {
        super(application);
        //返回按钮事件
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
        //屏蔽点击事件
        emptyCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {

            }
        });
        //隐私政策
        privacyPolicyCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Both document commands open /web/general with a title and a URL read from the
                // cache at tap time. They fall back to H5Urls.DEFAULT_URL when the key is not
                // stored.
                ARouter.getInstance()
                        .build("/web/general")
                        .withString("h5_title", "隐私政策")
                        .withString("H5_url", CacheManager.getInstance().getString("PRIVACY_AGREEMENT", H5Urls.DEFAULT_URL))
                        .navigation();
            }
        });

        //用户协议
        userAgreementCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                ARouter.getInstance()
                        .build("/web/general")
                        .withString("h5_title", "用户协议")
                        .withString("H5_url", CacheManager.getInstance().getString("USER_AGREEMENT", H5Urls.DEFAULT_URL))
                        .navigation();
            }
        });
        //显示对话框
        showDialogCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Only raises the flag; showing the dialog is left to whoever observes
                // dialogEvent.
                dialogEvent.setValue(true);
            }
        });
        // Joins V, a carriage return and the version name from DeviceInfoUtils, so a version name
        // of 2.1 yields V\r2.1.
        StringBuffer tx_version = new StringBuffer("V" + "\r" + DeviceInfoUtils.getVerName(getApplication()));
        versionText.set(tx_version.toString());
    }
}
