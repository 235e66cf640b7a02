/*
 * Runs two payment flows, Alipay and WeChat, and reports their outcomes through one shared
 * PayListener. doAliPay calls payV2 on a new thread and posts the result map to the handler as a
 * message with what 1. The handler maps the resultStatus to listener callbacks and then calls
 * onPayFinished. doWeChatPay builds a PayReq from a JSON string and sends it through the IWXAPI
 * created in the constructor, and the answer arrives later through handleWechatPay. init has to
 * run before the first getInstance, because the constructor reads the static context. Both flows
 * use the one payListener field, so a later call replaces the listener of an earlier one.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.json.JSONObject;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 第三方支付管理
 */
public class PayManager {
    public static Context context;
    public static PayManager instance;
    public                 IWXAPI      wxApi;
    public PayListener payListener;
    /**
     * The handler is created with the manager, so it is bound to the Looper of the thread that
     * first calls getInstance, and Alipay results from the pay thread are delivered there.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Only what 1, the code that doAliPay sets, carries an Alipay result map.
            if (msg.what != 1) {
                return false;
            }
            AliPayResult aliPayResult = new AliPayResult((Map<String, String>) msg.obj);
            /**对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。*/
            String resultStatus = aliPayResult.getResultStatus();
            LogUtils.i("resultStatus:" + resultStatus);

            // TextUtils.equals is null-safe, so a null status falls through to the final failure
            // branch. "8000" only shows a toast and fires no outcome callback besides
            // onPayFinished.
            if (TextUtils.equals(resultStatus, "9000")) {
                // 支付成功
                if (getPayListener() != null)
                    getPayListener().onPaySuccess();
            } else if (TextUtils.equals(resultStatus, "8000")) {
                ToastUtils.showLong("支付结果确认中");
            } else if (TextUtils.equals(resultStatus, "6001")) {
                // 用户中途取消
                if (getPayListener() != null)
                    getPayListener().onPayCancel();
            } else {

                LogUtils.i("支付失败" + resultStatus);
                LogUtils.i("支付失败" + aliPayResult.getResult());
                if (getPayListener() != null)
                    getPayListener().onPayFail();
            }
            // This runs after every branch, so a "6001" result gives onPayCancel and then
            // onPayFinished.
            if (getPayListener() != null)
                getPayListener().onPayFinished();
            return false;
        }
    });


    public static PayManager getInstance() {

        // The check runs once without the lock and once inside it, so later callers skip
        // synchronization and only one instance is stored.
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    public PayManager() {
        // This reads the static context set by init; if getInstance runs before init, a null
        // context is passed here.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public static void init(Context context) {
        PayManager.context = context;
    }

    /**
     * Returns true when any installed activity resolves an ACTION_VIEW intent for the alipays URI.
     */
    public static boolean isAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    public static long lastClickTime;

    /**
     * 防止重复点击
     *
     * @return 快速点击true 否则 false
     */
    public static synchronized boolean isFastDoubleClick() {
        boolean flag = false;
        // The time is compared with the previous call from any caller. For example, calls at 1000
        // ms and 1400 ms differ by 400, so the second returns true. The very first call, against
        // lastClickTime 0, returns false.
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if (timeD <= 500) {
            flag = true;
        }
        // The timestamp is updated even when returning true, so calls 300 ms apart keep returning
        // true.
        lastClickTime = currentTime;
        return flag;
    }

    /**
     * 支付宝支付
     */
    public void doAliPay(String payInfo, PayListener payListener) {
        // The listener is stored before the install check, so it is replaced even when no payment
        // starts and no callback fires.
        this.payListener = payListener;
        if (!isAliPayInstalled(BaseApplication.getContext())) {
            ToastUtils.showLong("您未安装支付宝，请先安装支付宝客户端");
            return;
        }
        // 沙箱环境
        EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        // payV2 blocks, so it runs on its own thread, and the result goes back through the handler
        // instead of calling the listener from this thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

                // PayTask gets the current foreground activity from AppManagerHolder.
                PayTask alipay = new PayTask(AppManagerHolder.getAppManager().currentActivity());
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.d("msp", result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * 微信支付
     */
    public void doWeChatPay(String payInfo) {
        // Empty input calls onPayFail but not onPayFinished, and a missing or too-old WeChat only
        // shows a toast and calls neither.
        if (TextUtils.isEmpty(payInfo)) {
            if (payListener != null)
                payListener.onPayFail();
            return;
        }
        if (!check()) {
            ToastUtils.showLong("请先安装微信");
            return;
        }
        try {

            // Snake_case JSON keys are copied into the matching PayReq fields as strings.
            JSONObject jsonObject = JsonUtils.getJsonObject(payInfo);
            PayReq req = new PayReq();
            req.appId = JsonUtils.getString(jsonObject, "appid");
            req.partnerId = JsonUtils.getString(jsonObject, "mch_id");
            req.prepayId = JsonUtils.getString(jsonObject, "prepay_id");
            req.packageValue = JsonUtils.getString(jsonObject, "package");
            req.nonceStr = JsonUtils.getString(jsonObject, "nonce_str");
            req.timeStamp = JsonUtils.getString(jsonObject, "timestamp");
            req.sign = JsonUtils.getString(jsonObject, "sign");

            req.packageValue = JsonUtils.getString(jsonObject, "package");

            req.signType = JsonUtils.getString(jsonObject, "sign_type");
            LogUtils.i("main", "微信支付参数：" + JsonUtils.toJson(req));
            // sendReq only hands the request to WeChat, and the payment result comes back later
            // through handleWechatPay.
            wxApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            if (payListener != null)
                ToastUtils.showLong("支付参数错误");
        } finally {
            // finally runs after a send and after a parse error, so onPayFinished fires 500 ms
            // later whatever the real payment outcome. new Handler() binds to the calling thread's
            // Looper.
            if(payListener!=null)
            new Handler().postDelayed(() -> {
                if (payListener != null)
                    payListener.onPayFinished();
            }, 500);
        }

    }

    private boolean check() {
        // WeChat counts as usable only when it is installed and its supported API level is at
        // least this constant.
        return wxApi.isWXAppInstalled() && wxApi.getWXAppSupportAPI() >= 570425345;
    }

    public PayListener getPayListener() {
        return payListener;
    }

    public void setOnPayListener(PayListener payListener) {
        this.payListener = payListener;
    }

    /**
     * 微信支付结果回调处理
     */
    public void handleWechatPay(BaseResp resp) {
        // With no listener set, the response is dropped.
        if (payListener == null)
            return;

        int code = resp.errCode;

        if (code == 0) {//支付成功
            // A success within 500 ms of the last isFastDoubleClick call is ignored, so a repeated
            // success response fires onPaySuccess only once. The timestamp is shared with every
            // other caller of isFastDoubleClick.
            if (isFastDoubleClick()) {
                return;
            }
            payListener.onPaySuccess();
        } else if (code == -2) {//支付取消
            if (payListener != null)
                payListener.onPayCancel();
        } else {//支付失败
            // Any code other than 0 and -2 counts as failure, and unlike the Alipay path this
            // method never calls onPayFinished.
            payListener.onPayFail();
        }
    }

    public void release() {
        if (wxApi != null) {
            // unregisterApp is called, but the singleton and its wxApi reference stay in place.
            wxApi.unregisterApp();
        }
    }

    /**
     * In the Alipay flow, onPayFinished follows onPaySuccess, onPayFail or onPayCancel. The 8000
     * status, which only shows a toast, fires onPayFinished alone.
     */
    public interface PayListener {

        //支付成功
        void onPaySuccess();

        //支付失败
        void onPayFail();

        //支付取消
        void onPayCancel();

        //支付流程结束
        void onPayFinished();
    }

}
