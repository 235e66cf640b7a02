/*
 * On every connectivity broadcast, decides whether to ask SynchronizationService to sync, which it
 * does by starting the service through BaseApplication.startCompService with command 3. Older
 * devices check Wi-Fi and mobile state separately, while newer ones only check that some network
 * is known.
 */
package com.cyralin.alarmclock.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.cyralin.alarmclock.service.SynchronizationService;

import me.goldze.mvvmhabit.base.BaseApplication;

public class NetWorkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("SynchronizationService", "网络状态发生变化");
        // Below Lollipop the rule is to sync whenever mobile data is connected, with or without
        // Wi-Fi. Wi-Fi alone, or no connection at all, starts nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (wifiNetInfo.isConnected() && mobNetInfo != null && mobNetInfo.isConnected()) {
                //wifi和流量都已连接
                starSynchronizationService();
            } else if (wifiNetInfo.isConnected() && (mobNetInfo == null || !mobNetInfo.isConnected())) {
                //只有wifi连接，不同步
            } else if (!wifiNetInfo.isConnected() && mobNetInfo != null && mobNetInfo.isConnected()) {
                //没有wifi，只有流量连接
                starSynchronizationService();
            }
        } else {
            System.out.println("API level 大于23");
            /*获取所有网络连接的信息*/
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // From Lollipop on, each network's type and connected flag is appended, and sync
            // starts if at least one network has NetworkInfo, even a disconnected one. Example: no
            // networks gives an empty string and no sync, while a single Wi-Fi network reporting
            // "WIFI connect is false" still triggers sync.
            Network[] networks = connectivityManager.getAllNetworks();
            StringBuilder sb = new StringBuilder();
            //通过循环将网络信息逐个取出来
            for (int i = 0; i < networks.length; i++) {        //获取ConnectivityManager对象对应的NetworkInfo对象
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(networks[i]);
                if (networkInfo != null) {
                    sb.append(networkInfo.getTypeName() + " connect is " + networkInfo.isConnected());
                }
            }
            if (!sb.toString().equals("")) {
                starSynchronizationService();
            }
        }
    }

    public void starSynchronizationService() {

        Intent intent = new Intent(BaseApplication.getInstance(), SynchronizationService.class);
        // The service receives the value 3 under the "command" key.
        intent.putExtra("command", 3);
        BaseApplication.getInstance().startCompService(intent);
    }
}
