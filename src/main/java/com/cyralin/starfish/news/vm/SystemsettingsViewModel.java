/*
 * Backs the settings screen. It shows the total cache size, computed once when the view model is
 * created, and turns taps into a clear-cache event or into navigation to the about and account
 * security screens. Account security checks the cached login flag and sends signed-out users to
 * the login screen instead.
 */
package com.cyralin.starfish.news.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.starfish.news.AccountSecurityActivity;
import com.cyralin.starfish.news.SystemAboutAcitivity;
import com.cyralin.starfish.news.UserLoginActivitiy;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ItemAdapterHolder;
import unnamed.CacheUtils;
import unnamed.AppUnionReporter;
import unnamed.CacheManager;
import unnamed.BindingAction;
import unnamed.LoginTypeProvider;
import unnamed.BindingCommand;

public class SystemsettingsViewModel extends BaseViewModel {
    //缓存大小
    public ObservableField<String> cacheSize = new ObservableField<>("");
    //清除缓存事件
    public ItemAdapterHolder<String> clearCacheEvent = new ItemAdapterHolder<>();
    //清楚缓存
    public BindingCommand clearCacheCommand;
    //关于我们
    public BindingCommand aboutCommand;
    //账号安全
    public BindingCommand accountSecurityCommand;

    public SystemsettingsViewModel(@NonNull Application application) {
        super(application);
        //返回按钮事件
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
        //清除缓存
        clearCacheCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Deletes nothing itself. Clearing is left to whoever observes clearCacheEvent,
                // and cacheSize is not recomputed here.
                clearCacheEvent.call();
            }
        });

        //关于我们
        aboutCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                startActivity(SystemAboutAcitivity.class);
            }
        });

        //账号安全
        accountSecurityCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // The tap is reported before the login check, so a signed-out tap produces two
                // reports, the second carrying the login type.
                AppUnionReporter.getInstance().ClickReport("shezhi", "shezhi", "shezhi_zhaq", "zhaq", "zhaq", "");
                if (CacheManager.getInstance()
                        .getBoolean("USERDATA_USERLOGIN_STATE")) {
                    startActivity(AccountSecurityActivity.class);
                } else {
                    AppUnionReporter.getInstance().ClickReport("shezhi", "shezhi", "shezhi_zhaq", LoginTypeProvider.getLoginType(), LoginTypeProvider.getLoginType(), "");
                    startActivity(UserLoginActivitiy.class);
                }
            }
        });
        // Runs after the commands are built, so the size is read once per view model.
        getCacheSize();
    }

    /**
     * 获取缓存
     **/
    private void getCacheSize() {
        // Any failure reading the size is printed, and cacheSize keeps its initial empty string.
        try {
            String cacheSize = CacheUtils.getTotalCacheSize();
            this.cacheSize.set(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
