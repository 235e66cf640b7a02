package com.cyralin.starfish.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyralin.comm.entity.UserdataUpdataEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import unnamed.ToastUtils3;

/**
 * 微信授权：geCode 拉起微信授权登录；微信回调本页后，授权成功时以 UserdataUpdataEventBus(code) 转发微信返回的 code，随后关闭本页。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * The same app id that PayManager registers.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    /**
     * 发起微信授权登录请求
     */
    public static void geCode(Context app) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(app, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        wxApi.sendReq(req);
    }

    /**
     * Without privacy consent (agreed null or false) only the toast is shown.
     */
    public static void getCodeToToast(Context app, String toast, Boolean agreed) {
        if (agreed != null && agreed) {
            geCode(app);
        } else {
            ToastUtils3.showShort(toast);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    /**
     * Only a successful authorisation is forwarded; a cancelled or refused one just closes the page.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new UserdataUpdataEventBus(((SendAuth.Resp) baseResp).code));
        }
        finish();
    }
}
