/*
 * Receives push SDK callbacks: pass-through messages are decoded and parsed, while the process id,
 * client id, online state, command results and clicked notifications are only logged. Arriving
 * notifications are ignored.
 */
package com.cyralin.biz_push.service;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.PushTransmitBean;

public class DemoIntentService extends GTIntentService {

    /**
     * Public no-argument constructor, which Android requires in order to instantiate a service.
     */
    public DemoIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d("GetuiSdkDemo", "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GetuiSdkDemo", "onReceiveClientId -> " + "clientid = " + clientid);
    }

    /**
     * The payload bytes become a String in the platform's default charset before JSON parsing.
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        sendMessage(new String(payload));
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d("GetuiSdkDemo", "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d("GetuiSdkDemo", "onReceiveCommandResult -> " + cmdMessage);
    }

    /**
     * Left empty, so arriving notifications cause no work here.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // Logs each notification field on its own line.
        Log.d("GetuiSdkDemo", "onNotificationMessageClicked -> " + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId()
                + "\nmessageid = " + msg.getMessageId() + "\npkg = "
                + msg.getPkgName() + "\ncid = " + msg.getClientId()+ "\ntitle = "+msg.getTitle() + "\ncontent = "+msg.getContent());
    }

    /**
     * Parses the payload as a PushTransmitBean; when parsing yields null nothing happens,
     * otherwise only the action is logged, with no further dispatch.
     */
    private void sendMessage(String data) {
        PushTransmitBean pushTransmitBean = JsonUtils.fromJson(data, PushTransmitBean.class);
        if(pushTransmitBean != null){
            LogUtils.i("main", "透传消息action:" + pushTransmitBean.getAction());
        }
    }
}
