package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import com.cyralin.backend.BackendServer;
import com.cyralin.starfish.news.AccountSecurityActivity;
import com.cyralin.starfish.news.GraphicVerificationActivity;
import com.cyralin.starfish.news.UserLoginActivitiy;
import com.cyralin.starfish.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.UserUtils;

/**
 * Signing in with a phone number and the SMS code the backend sent, or with WeChat's
 * code, going on to the page that sent the user to sign in; asking for a code again goes through
 * the image captcha; a number with a newer prefix (199) gets a code, a short number none.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  private BackendServer backend;
  private UserLoginActivitiy login;

  @Before
  public void openLogin() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    Accounts.freshStart();
    login = Robolectric.buildActivity(UserLoginActivitiy.class, new Intent().putExtra("from", 1)).setup().get();
  }

  @After
  public void stopBackend() {
    backend.stop();
  }

  @Test
  public void phoneAndSmsCodeSignIn() throws Exception {
    login.binding.phoneEditText.setText("13800000000");
    login.binding.smsInputView.getAtvGetSms().performClick();
    Accounts.until(() -> "短信发送成功".equals(Accounts.toast()));
    assertEquals("短信发送成功", Accounts.toast());
    Host.find(login.binding.getRoot(), android.widget.CheckBox.class).setChecked(true);
    login.binding.smsInputView.getAEditText().setText(backend.smsCode("13800000000"));
    login.binding.loginButton.performClick();
    Accounts.until(login::isFinishing);
    assertEquals("登录成功", Accounts.toast());
    assertTrue(UserUtils.isLoginStatus());
    assertEquals("13800000000", UserUtils.getUserNumber(1));
  }

  @Test
  public void signingInGoesOnToThePageThatSentTheUser() throws Exception {
    login = Robolectric.buildActivity(UserLoginActivitiy.class,
        new Intent().putExtra("from", 4).putExtra("aRouterName", "AccountSecurityActivity")).setup().get();
    login.binding.phoneEditText.setText("13800000001");
    login.binding.smsInputView.getAtvGetSms().performClick();
    Accounts.until(() -> backend.smsCode("13800000001") != null);
    Host.find(login.binding.getRoot(), android.widget.CheckBox.class).setChecked(true);
    login.binding.smsInputView.getAEditText().setText(backend.smsCode("13800000001"));
    login.binding.loginButton.performClick();
    Accounts.started(login, AccountSecurityActivity.class);
    assertTrue(login.isFinishing());
  }

  @Test
  public void weChatsCodeSignsIn() throws Exception {
    Host.find(login.binding.getRoot(), android.widget.CheckBox.class).setChecked(true);
    login.binding.wechatLoginButton.performClick();
    // WeChat (not installed here) answers the app's WXEntryActivity with an authorisation code
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.code = "wx-code-1";
    Bundle extras = new Bundle();
    resp.toBundle(extras);
    String content = "weixin://sendresp";
    Intent fromWeChat = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_content", content)
        .putExtra("_mmessage_sdkVersion", 1)
        .putExtra("_mmessage_appPackage", "com.tencent.mm")
        .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"));
    assertTrue(Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup().get().isFinishing());
    Accounts.until(login::isFinishing);
    assertEquals("登录成功", Accounts.toast());
    assertTrue(UserUtils.getUserInfo().getUserinfo().getNickname().startsWith("微信用户"));
  }

  @Test
  public void askingAgainGoesThroughTheImageCaptcha() throws Exception {
    login.binding.phoneEditText.setText("13800000000");
    login.binding.smsInputView.getAtvGetSms().performClick();
    Accounts.until(() -> "短信发送成功".equals(Accounts.toast()));
    ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    login.binding.smsInputView.getAtvGetSms().performClick();
    Intent next = Host.awaitStarted(login);
    assertEquals(GraphicVerificationActivity.class.getName(), next.getComponent().getClassName());

    GraphicVerificationActivity captcha = Robolectric.buildActivity(GraphicVerificationActivity.class, next).setup().get();
    Accounts.until(() -> captcha.viewModel.captchaId.getValue() != null);
    captcha.binding.captchaInput.getAEditText().setText(backend.captchaText(captcha.viewModel.captchaId.getValue()));
    captcha.binding.sendCodeText.performClick();
    Accounts.until(captcha::isFinishing);
    assertEquals("短信发送成功", Accounts.toast());
    // back on the login screen, the code's countdown starts again (5 s of it had passed)
    String left = login.binding.smsInputView.getAtvGetSms().getText().toString();
    assertTrue(left, Integer.parseInt(left.replace("秒", "")) > 55);
  }

  @Test
  public void aNumberWithANewerPrefixGetsACode() throws Exception {
    login.binding.phoneEditText.setText("19900000000");
    login.binding.smsInputView.getAtvGetSms().performClick();
    Accounts.until(() -> "短信发送成功".equals(Accounts.toast()));
    assertEquals("短信发送成功", Accounts.toast());
    assertNotNull(backend.smsCode("19900000000"));
  }

  @Test
  public void aShortNumberGetsNoCode() throws Exception {
    login.binding.phoneEditText.setText("1380000");
    login.binding.smsInputView.getAtvGetSms().performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("请输入正确手机号", Accounts.toast());
    assertNull(backend.smsCode("1380000"));
  }

  @Test
  public void deletingTheWholeCodeEmptiesEveryBox() throws Exception {
    login.binding.smsInputView.getAEditText().setText("1234");
    assertEquals("4", login.binding.smsInputView.digitFour.getText().toString());
    login.binding.smsInputView.getAEditText().getText().delete(0, 4);
    assertEquals("", login.binding.smsInputView.digitTwo.getText().toString());
    assertEquals("", login.binding.smsInputView.digitThree.getText().toString());
    assertEquals("", login.binding.smsInputView.digitFour.getText().toString());
  }
}
