package com.cyralin.starfish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import com.cyralin.backend.BackendServer;
import com.cyralin.comm.entity.UserLoginData;
import com.cyralin.starfish.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.SignedParamsBuilder;
import unnamed.ToastUtils2;
import unnamed.UserUtils;

/** For the account and My-tab tests: a fresh start per test, a signed-in user, toasts, waiting. */
final class Accounts {
  private Accounts() {
  }

  /**
   * Signed out, no toast remembered, and ARouter pointed at this test's Application (it starts
   * once per JVM and keeps the first test's).
   */
  static void freshStart() throws Exception {
    Host.startProviders();
    Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
    context.setAccessible(true);
    context.set(null, RuntimeEnvironment.getApplication());
    ToastUtils2.lastToastText = null;
    UserUtils.userLogOut();
  }

  /**
   * Signs the number in at the backend, from this device (its mdid), and stores the user as the
   * login screen does.
   */
  static void signIn(BackendServer backend, String mobile) throws Exception {
    call(backend, "common/getsmscode", "mobile", mobile);
    String mdid = new SignedParamsBuilder("account/mobilelogin").build().get("mdid");
    String json = call(backend, "account/mobilelogin", "mobile", mobile, "smscode", backend.smsCode(mobile), "mdid", mdid);
    UserLoginData data = backend.gson.fromJson(json, UserLoginData.class);
    UserUtils.userLogin(UserUtils.userLoginDataToUserInfoBean(data), data.getResult().getToken());
  }

  /** Signs in the WeChat account this code names, as the login screen does with WeChat's answer. */
  static void signInWithWeChat(BackendServer backend, String code) throws Exception {
    String mdid = new SignedParamsBuilder("account/snslogin").build().get("mdid");
    String json = call(backend, "account/snslogin", "code", code, "platform", "2", "mdid", mdid);
    UserLoginData data = backend.gson.fromJson(json, UserLoginData.class);
    UserUtils.userLogin(UserUtils.userLoginDataToUserInfoBean(data), data.getResult().getToken());
  }

  /** The intent WeChat (not installed here) sends the app's WXEntryActivity granting this code. */
  static Intent fromWeChat(String code) {
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.code = code;
    Bundle extras = new Bundle();
    resp.toBundle(extras);
    String content = "weixin://sendresp";
    return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_content", content)
        .putExtra("_mmessage_sdkVersion", 1)
        .putExtra("_mmessage_appPackage", "com.tencent.mm")
        .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"));
  }

  private static String call(BackendServer backend, String path, String... query) throws Exception {
    BackendServer.Call call = new BackendServer.Call();
    call.path = path;
    for (int i = 0; i < query.length; i += 2) call.query.put(query[i], query[i + 1]);
    return new String(backend.route(call).body, "UTF-8");
  }

  /** Runs the main looper while real time passes (network replies), until done or 5 s. */
  static void until(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
    }
    ShadowLooper.idleMainLooper();
  }

  /** The next screen of this type that the activity started (ARouter may start others first). */
  static Intent started(Activity from, Class<? extends Activity> type) throws InterruptedException {
    Intent next = Host.awaitStarted(from);
    while (!type.getName().equals(next.getComponent().getClassName())) {
      next = Host.awaitStarted(from);
    }
    return next;
  }

  static String toast() {
    if (ShadowToast.getLatestToast() == null) return null;
    return ShadowToast.getLatestToast().getView() instanceof TextView
        ? ((TextView) ShadowToast.getLatestToast().getView()).getText().toString()
        : ShadowToast.getTextOfLatestToast();
  }
}
