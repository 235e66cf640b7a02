/*
 * Checks, through the held activity's PackageManager, which app-store packages from the appName
 * constants are installed on the device. APPNAMELIST supplies the default list to test.
 * forIsAppInstalled answers whether any one of them is present, while the two
 * forIsAppInstalledName overloads return the installed subset. Every check goes through
 * isAppInstalled, which prints a line to standard output for each package it tests.
 */
package com.cyralin.starfish.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

public class IsAppInstalled {
    //声明一个Activity
    public Activity activity;

    public IsAppInstalled(final Activity activity) {
        this.activity = activity;
    }


    /**
     * 应用商店包名列表
     */
    public List<String> APPNAMELIST() {
        // Builds a new list on each call with 18 package names in fixed order; two of appName's 20
        // constants are not added, so checks that use this list never test them.
        List<String> APPNAMELIST = new ArrayList<String>();
        APPNAMELIST.add(appName.SANLIULIN);
        APPNAMELIST.add(appName.BAIDU);
        APPNAMELIST.add(appName.XIAOMI);
        APPNAMELIST.add(appName.HUAWEI);
        APPNAMELIST.add(appName.WANDOUJIA);
        APPNAMELIST.add(appName.JIUYI);
        APPNAMELIST.add(appName.ANZHI);
        APPNAMELIST.add(appName.YYH);
        APPNAMELIST.add(appName.QQSJGJ);
        APPNAMELIST.add(appName.JIFENG);
        APPNAMELIST.add(appName.PPZHUSHOU);
        APPNAMELIST.add(appName.OPPO);
        APPNAMELIST.add(appName.GO);
        APPNAMELIST.add(appName.ZHONGXIN);
        APPNAMELIST.add(appName.YULONG);
        APPNAMELIST.add(appName.LENOVO);
        APPNAMELIST.add(appName.COOL);
        APPNAMELIST.add(appName.NUBIYA);
        return APPNAMELIST;
    }

    //循环比較參數
    public Boolean forIsAppInstalled(List<String> AppNames) {
        // Stops at the first installed package, so later entries are not queried; an empty list
        // gives false.
        Boolean bn = false;
        for (String p : AppNames) {
            if (isAppInstalled(p)) {
                bn = true;
                break;
            }
        }

        return bn;

    }

    //循環擷取參數，回傳已安裝的應用商店
    public List<String> forIsAppInstalledName(List<String> AppNames) {
        // Keeps the input order and any duplicates, since each entry is checked on its own; an
        // empty input gives an empty list.
        List<String> name = new ArrayList<>();
        for (String p : AppNames) {
            if (isAppInstalled(p)) {
                name.add(p);
            }
        }
        return name;
    }


    /**
     * 循环擷取字符串數組，回傳安裝语应用商店
     */
    public List<String> forIsAppInstalledName(String[] AppName) {

        // Same filtering as the List overload, applied to an array input.
        List<String> name = new ArrayList<>();

        for (String p : AppName) {
            if (isAppInstalled(p)) {
                name.add(p);
            }
        }
        return name;
    }

    /**
     * 判断指定包名的应用是否已安装
     */
    public boolean isAppInstalled(String uri) {
        // getPackageInfo throws when the package is absent; the catch leaves pi null, so absence
        // and any other failure both report false.
        PackageInfo pi = null;
        try {
            pi = activity.getPackageManager().getPackageInfo(uri, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pi == null) {
            System.out.println("没有安装");
            return false;
        } else {
            System.out.println("已经安装");
            return true;
        }
    }

    /**
     * 主流應用商店
     */
    public class appName {
        //    小米包名
        public static final String XIAOMI = "com.xiaomi.market";
        //    华为包名
        public static final String HUAWEI = "com.huawei.appmarket";
        //    三六零
        public static final String SANLIULIN = "com.qihoo.appstore";
        //    豌豆荚
        public static final String WANDOUJIA = "com.wandoujia.phoenix2";
        //    oppo
        public static final String OPPO = "com.oppo.market";
        //    vivo
        public static final String VIVO = "com.bbk.appstore";
        //    百度
        public static final String BAIDU = "com.baidu.appsearch";
        //    应用宝包名
        public static final String YYB = "com.tencent.android.qqdownloader";
        //    酷安
        public static final String COOL = "com.coolapk.market";
        //    anzhi
        public static final String ANZHI = "com.hiapk.marketpho";
        //    宇龙
        public static final String YULONG = "com.yulong.android.coolmart";
        //    中兴
        public static final String ZHONGXIN = "zte.com.market";
        //    联想
        public static final String LENOVO = "com.lenovo.leos.appstore";
        //    九一
        public static final String JIUYI = "com.dragon.androidpandaspace";
        //    go
        public static final String GO = "cn.goapk.market";
        //    努比亚
        public static final String NUBIYA = "cn.nubia.neostore";
        //    机锋
        public static final String JIFENG = "com.mappn.gfan";
        //    pp助手
        public static final String PPZHUSHOU = "com.pp.assistant";
        //    qq手机管家
        public static final String QQSJGJ = "com.tencent.qqpimsecure";
        //应用汇
        public static final String YYH = "com.yingyonghui.market";
    }
}
