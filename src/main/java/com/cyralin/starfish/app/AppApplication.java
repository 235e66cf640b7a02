package com.cyralin.starfish.app;

import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.cyralin.biz_push.service.DemoIntentService;
import com.igexin.sdk.PushManager;

import java.util.HashMap;
import java.util.Map;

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
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "starfish.db").getWritableDb()).newSession();
        PayManager.init(this);
        AdCacheUtils.init(this);
        PushManager.getInstance().initialize(this);
        PushManager.getInstance().registerPushIntentService(this, DemoIntentService.class);
        KeepAliveManager.initKeepLive();
    }

    /**
     * ARouter finds its route tables by scanning the installed dex files; the tables generated for
     * this app and the ones arouter-api ships are handed to it directly instead.
     */
    private void initRouter() {
        ARouter.init(this);
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        for (IRouteRoot root : new IRouteRoot[]{new ARouter$$Root$$app(), new ARouter$$Root$$arouterapi()}) {
            root.loadInto(groups);
        }
        for (Class<? extends IRouteGroup> group : groups.values()) {
            try {
                ARouter.getInstance().addRouteGroup(group.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
