package unnamed;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Reports phone calls in the app's codes: 0 hung up, 1 answered, 2 dialing, 3 ringing.
 */
public class CallStateMonitor {

    private final TelephonyManager telephonyManager;
    private CallStateChangedListener listener;
    private boolean ringing;

    private final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            int callState;
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                ringing = true;
                callState = 3;
            } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                // Off hook right after ringing is an answered call, otherwise an outgoing one.
                callState = ringing ? 1 : 2;
                ringing = false;
            } else {
                ringing = false;
                callState = 0;
            }
            if (listener != null) {
                listener.onCallStateChanged(callState, phoneNumber);
            }
        }
    };

    public CallStateMonitor(Context context) {
        telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    public void setOnCallStateChangedListener(CallStateChangedListener listener) {
        this.listener = listener;
    }

    public void startListener() {
        listen(PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void stopListener() {
        listen(PhoneStateListener.LISTEN_NONE);
    }

    private void listen(int events) {
        if (telephonyManager == null) {
            return;
        }
        try {
            telephonyManager.listen(phoneStateListener, events);
        } catch (SecurityException e) {
            // Newer systems need READ_PHONE_STATE to follow the call state.
            LogUtils.e("CallStateMonitor", "无法监听通话状态" + e.getMessage());
        }
    }

    public interface CallStateChangedListener {
        void onCallStateChanged(int state, String incomingNumber);
    }
}
