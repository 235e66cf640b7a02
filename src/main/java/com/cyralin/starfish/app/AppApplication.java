package com.cyralin.starfish.app;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$app;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.cyralin.biz_push.service.DemoIntentService;
import com.igexin.sdk.PushManager;

import java.util.HashSet;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.AdCacheUtils;
import unnamed.AppBuildInfo;
import unnamed.DaoMaster;
import unnamed.DaoSession;
import unnamed.KeepAliveManager;
import unnamed.PayManager;

/**
 * The process entry: sets up what no screen sets up itself (routes, database, payment, ads, push,
 * keep-alive).
 */
public class AppApplication extends BaseApplication {
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        boolean debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        AppBuildInfo.init(this, debug, null, null, null);
        initRouter();
        daoSession = new DaoMaster(new DaoMaster.OpenHelper(this, "starfish.db") {}.getWritableDb()).newSession();
        PayManager.init(this);
        AdCacheUtils.init(this);
        PushManager.getInstance().initialize(this);
        PushManager.getInstance().registerPushIntentService(this, DemoIntentService.class);
        KeepAliveManager.initKeepLive();
    }

    /**
     * ARouter finds its route tables by scanning the installed dex files, or, for an install it has
     * seen, in the list it kept from that scan. The tables generated for this app and the ones
     * arouter-api ships are kept as that list for the installed version, so ARouter's own start
     * loads their routes, providers and interceptor service wherever the dex files can't be read.
     */
    private void initRouter() {
        Set<String> tables = new HashSet<>();
        for (Class<?> table : new Class<?>[]{ARouter$$Root$$app.class, ARouter$$Providers$$app.class,
                ARouter$$Root$$arouterapi.class, ARouter$$Providers$$arouterapi.class}) {
            tables.add(table.getName());
        }
        try {
            PackageInfo installed = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", tables)
                    .putString("LAST_VERSION_NAME", installed.versionName)
                    .putInt("LAST_VERSION_CODE", installed.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
