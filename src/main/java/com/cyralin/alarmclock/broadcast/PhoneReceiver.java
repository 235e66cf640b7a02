/*
 * Logs phone activity. The first broadcast this instance receives registers phoneStateListener for
 * call-state changes through TelephonyManager. Every broadcast logs its action, and outgoing-call
 * broadcasts also log the dialled number. The listener then logs idle, off-hook and ringing states
 * with the reported number.
 */
package com.cyralin.alarmclock.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.Objects;

import unnamed.LogUtil2;

/**
 * 检测电话状态广播事件
 */

public class PhoneReceiver extends BroadcastReceiver {

    /**
     * Set once the listener is registered, so later broadcasts to this same instance do not
     * register it again. It stays false if the telephony service is unavailable, which lets the
     * next broadcast retry.
     */
    public boolean listening = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!listening) {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if(tm != null) {
                tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                listening = true;
            }
        }
        LogUtil2.i("xxxx", intent.getAction());
        if (Objects.equals(intent.getAction(), "android.intent.action.NEW_OUTGOING_CALL")) {
            LogUtil2.i("xxxx", "call OUT:" + intent.getStringExtra("android.intent.extra.PHONE_NUMBER"));
        }
    }

    public PhoneStateListener phoneStateListener = new PhoneStateListener() {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE: //挂断
                    LogUtil2.i("xxxx", "挂断" + incomingNumber);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    LogUtil2.i("xxxx", "摘机状态，接听或者拨打" + incomingNumber);
                    break;
                case TelephonyManager.CALL_STATE_RINGING: //响铃
                    LogUtil2.i("xxxx", "响铃:来电号码:" + incomingNumber);
                    break;
                // Any other state value is ignored.
                default:
                    break;
            }
        }
    };
}
