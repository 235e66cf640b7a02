package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import com.cyralin.backend.BackendServer;
import com.cyralin.starfish.news.AccountSecurityActivity;
import com.cyralin.starfish.news.CancelUserActivity;
import com.cyralin.starfish.news.UserPhonSetUpActivity;
import com.cyralin.starfish.news.SystemSettingsActivity;
import com.cyralin.starfish.news.UserAvatarModifActivity;
import com.cyralin.starfish.news.UserDataSetUpActivity;
import com.cyralin.starfish.wxapi.WXEntryActivity;
import com.contrarywind.view.WheelViewS;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.CacheManager;
import unnamed.ToastUtils2;
import unnamed.UserAvatarAdapter;
import unnamed.UserDataSetUpBindingImpl;
import unnamed.UserUtils;

/**
 * A signed-in user's account security (log out, phone, deletion by SMS or WeChat) and
 * profile (nickname, avatar, gender, birthday).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
  private BackendServer backend;
  private ActivityController<CancelUserActivity> cancelScreen;

  @Before
  public void signIn() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    Accounts.freshStart();
    Accounts.signIn(backend, "13800000000");
  }

  @After
  public void stopBackend() {
    backend.stop();
    // a deletion screen left open would act on the next test's WeChat answer too
    if (cancelScreen != null) cancelScreen.destroy();
  }

  @Test
  public void loggingOutFromAccountSecurityClearsTheUser() {
    CacheManager.getInstance().put("USERDATA_CLOUD", true);
    SystemSettingsActivity settings = Robolectric.buildActivity(SystemSettingsActivity.class).setup().get();
    Host.withText(settings.binding.getRoot(), "账号安全").performClick();
    Intent next = shadowOf(settings).getNextStartedActivity();
    AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class, next).setup().get();
    assertEquals("13800000000", security.binding.thirdText.getText().toString());
    // the bound phone's row label opens the log-out dialog
    security.binding.secondText.performClick();
    Host.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    assertFalse(UserUtils.isLoginStatus());
    assertFalse(CacheManager.getInstance().getBoolean("USERDATA_CLOUD"));
    assertTrue(security.isFinishing());
  }

  @Test
  public void aNewNicknameIsSavedAtTheBackend() throws Exception {
    UserDataSetUpActivity profile = Robolectric.buildActivity(UserDataSetUpActivity.class).setup().get();
    profile.binding.nameLayout.performClick();
    ShadowLooper.idleMainLooper();
    PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    Host.find(pop.getContentView(), EditText.class).setText("小明");
    pop.getContentView().findViewById(R.id.confirm_button).performClick();
    ShadowLooper.idleMainLooper();
    Host.withText(profile.binding.getRoot(), "保存").performClick();
    Accounts.until(() -> "修改完毕".equals(Accounts.toast()));
    assertEquals("小明", backend.accountByMobile("13800000000").nickname);
    assertEquals("小明", UserUtils.getUserInfo().getUserinfo().getNickname());
  }

  @Test
  public void anAvatarPickedFromTheCloudsListIsSaved() throws Exception {
    UserDataSetUpActivity profile = Robolectric.buildActivity(UserDataSetUpActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    profile.binding.avatar.performClick();
    UserAvatarModifActivity avatars = Robolectric.buildActivity(UserAvatarModifActivity.class,
        Accounts.started(profile, UserAvatarModifActivity.class)).setup().get();
    Accounts.until(() -> avatars.binding.avatarRecyclerView.getChildCount() == 2);
    RecyclerView list = avatars.binding.avatarRecyclerView;
    ((UserAvatarAdapter.AvatarViewHolder) list.getChildViewHolder(list.getChildAt(1))).avatarView.performClick();
    Host.withText(avatars.binding.getRoot(), "保存").performClick();
    ShadowLooper.idleMainLooper();
    Host.withText(profile.binding.getRoot(), "保存").performClick();
    Accounts.until(() -> "修改完毕".equals(Accounts.toast()));
    assertTrue(backend.accountByMobile("13800000000").avatar.endsWith("theme2_thumb.png"));
  }

  @Test
  public void genderAndAPastBirthdayAreSaved() throws Exception {
    UserDataSetUpActivity profile = Robolectric.buildActivity(UserDataSetUpActivity.class).setup().get();
    ((UserDataSetUpBindingImpl) profile.binding).femaleLayout.performClick();
    profile.binding.actionLayout.performClick();
    ShadowLooper.idleMainLooper();
    View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    // unset, the wheels show today, which is no birthday yet
    sheet.findViewById(R.id.sure).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("不能选择以后！", Accounts.toast());
    WheelViewS year = sheet.findViewById(R.id.year);
    year.setCurrentItem(year.getCurrentItem() - 28);
    sheet.findViewById(R.id.sure).performClick();
    ShadowLooper.idleMainLooper();
    String birthday = LocalDate.now().minusYears(28).toString();
    assertEquals(birthday, ((UserDataSetUpBindingImpl) profile.binding).birthdayText.getText().toString());
    Host.withText(profile.binding.getRoot(), "保存").performClick();
    Accounts.until(() -> "修改完毕".equals(Accounts.toast()));
    assertEquals("2", backend.accountByMobile("13800000000").gender);
    assertEquals(birthday, backend.accountByMobile("13800000000").birthday);
  }

  @Test
  public void replacingThePhoneVerifiesTheOldNumberFirst() throws Exception {
    AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
    security.binding.secondContainer.performClick();
    UserPhonSetUpActivity old = Robolectric.buildActivity(UserPhonSetUpActivity.class, Accounts.started(security, UserPhonSetUpActivity.class)).setup().get();
    codeFor(old, "13800000000");
    old.binding.submitButton.performClick();
    UserPhonSetUpActivity second = Robolectric.buildActivity(UserPhonSetUpActivity.class, Accounts.started(old, UserPhonSetUpActivity.class)).setup().get();
    second.binding.phoneInput.setText("13900000000");
    codeFor(second, "13900000000");
    second.binding.submitButton.performClick();
    Accounts.until(() -> "更换成功".equals(Accounts.toast()));
    assertEquals("更换成功", Accounts.toast());
    assertEquals("13900000000", backend.accountByMobile("13900000000").mobile);
  }

  @Test
  public void deletingThePhoneAccountNeedsItsCode() throws Exception {
    cancelScreen = Robolectric.buildActivity(CancelUserActivity.class).setup();
    CancelUserActivity cancel = cancelScreen.get();
    cancel.binding.cancelAccountText.performClick();
    UserPhonSetUpActivity confirm = Robolectric.buildActivity(UserPhonSetUpActivity.class, Accounts.started(cancel, UserPhonSetUpActivity.class)).setup().get();
    confirm.binding.phoneInput.setText("13800000000");
    codeFor(confirm, "13800000000");
    confirm.binding.submitButton.performClick();
    Accounts.until(confirm::isFinishing);
    assertEquals("注销完成", Accounts.toast());
    assertFalse(UserUtils.isLoginStatus());
    assertNull(backend.accountByMobile("13800000000"));
  }

  @Test
  public void deletingAWeChatAccountNeedsItsWeChatCode() throws Exception {
    Accounts.signInWithWeChat(backend, "wx-code-7");
    String uid = UserUtils.getUserId();
    cancelScreen = Robolectric.buildActivity(CancelUserActivity.class).setup();
    CancelUserActivity cancel = cancelScreen.get();
    cancel.binding.cancelAccountText.performClick();
    Accounts.until(() -> "cancelUser".equals(CacheManager.getInstance().getString("USERDATA_USER_OPERATION")));
    // another WeChat account's answer deletes nothing
    Robolectric.buildActivity(WXEntryActivity.class, Accounts.fromWeChat("wx-code-8")).setup();
    Accounts.until(() -> "授权失败".equals(Accounts.toast()));
    assertTrue(UserUtils.isLoginStatus());
    Robolectric.buildActivity(WXEntryActivity.class, Accounts.fromWeChat("wx-code-7")).setup();
    Accounts.until(cancel::isFinishing);
    assertEquals("注销完成", Accounts.toast());
    assertFalse(UserUtils.isLoginStatus());
    assertNull(backend.accountByUid(uid));
  }

  /** Asks for the code on the phone screen and types the one the backend sent. */
  private void codeFor(UserPhonSetUpActivity screen, String mobile) throws InterruptedException {
    screen.binding.smsInputView.getAtvGetSms().performClick();
    Accounts.until(() -> "短信发送成功".equals(Accounts.toast()));
    screen.binding.smsInputView.getAEditText().setText(backend.smsCode(mobile));
    ToastUtils2.lastToastText = null;
  }
}
