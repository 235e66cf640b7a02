package com.cyralin.starfish;

import android.widget.TextView;
import com.cyralin.backend.BackendServer;
import com.cyralin.comm.entity.UserLoginData;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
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

  /** Signs the number in at the backend and stores the user as the login screen does. */
  static BackendServer.Account signIn(BackendServer backend, String mobile) throws Exception {
    BackendServer.Account account = backend.signIn(mobile);
    BackendServer.Call call = new BackendServer.Call();
    call.path = "user/info";
    call.query.put("token", account.token);
    String json = new String(backend.route(call).body, "UTF-8");
    UserLoginData data = backend.gson.fromJson(json, UserLoginData.class);
    UserUtils.userLogin(UserUtils.userLoginDataToUserInfoBean(data), account.token);
    return account;
  }

  /** Runs the main looper while real time passes (network replies), until done or 5 s. */
  static void until(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
    }
    ShadowLooper.idleMainLooper();
  }

  static String toast() {
    if (ShadowToast.getLatestToast() == null) return null;
    return ShadowToast.getLatestToast().getView() instanceof TextView
        ? ((TextView) ShadowToast.getLatestToast().getView()).getText().toString()
        : ShadowToast.getTextOfLatestToast();
  }
}
