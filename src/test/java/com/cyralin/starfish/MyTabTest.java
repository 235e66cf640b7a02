package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cyralin.backend.BackendServer;
import com.cyralin.starfish.news.MsgCenterActivity;
import com.hanchao.citypicker.CityPickerActivity;
import com.cyralin.starfish.news.SystemAboutAcitivity;
import com.cyralin.starfish.news.SystemSettingsActivity;
import com.cyralin.starfish.news.UserFeedbackActivity;
import com.cyralin.starfish.news.UserLoginActivitiy;
import com.cyralin.starfish.news.VolumeSettingActivity;
import com.cyralin.starfish.ui.main.MainActivity;
import com.cyralin.starfish.ui.tab_bar.fragment.MyDataFragment;
import com.cyralin.starfish.ui.theme.ThemeActivity;
import com.cyralin.web.GeneralWebActivity;
import java.util.concurrent.TimeUnit;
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
import unnamed.SettingsPanelBinding;
import unnamed.UserFeedbackBinding;
import unnamed.UserUtils;

/**
 * The My tab's header, address, switches and function grid, and the screens it opens: volume mode,
 * settings (clear cache, questions), about (update check), feedback, message centre.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
  private BackendServer backend;
  private ActivityController<MainActivity> mainScreen;
  private MainActivity main;
  private MyDataFragment my;

  @Before
  public void openMyTab() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    Accounts.freshStart();
    CacheManager.getInstance().put("CONSENT_AUTHORIZATION", true);
    mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
    main = mainScreen.get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    ((View) Host.withText(main.getWindow().getDecorView(), "我的").getParent()).performClick();
    ShadowLooper.idleMainLooper();
    my = (MyDataFragment) main.getSupportFragmentManager().findFragmentByTag("4");
  }

  @After
  public void stopBackend() {
    backend.stop();
  }

  @Test
  public void signedInSyncStartsAndTheGridOpensThemes() throws Exception {
    assertEquals("请先登录", my.binding.nicknameText.getText().toString());
    tap(my.binding.syncSwitch);
    assertEquals(UserLoginActivitiy.class.getName(), Host.awaitStarted(main).getComponent().getClassName());
    assertFalse(CacheManager.getInstance().getBoolean("USERDATA_CLOUD"));

    Accounts.signIn(backend, "13800000000");
    ShadowLooper.idleMainLooper();
    assertEquals(UserUtils.getUserInfo().getUserinfo().getNickname(), my.binding.nicknameText.getText().toString());
    my.binding.syncSwitch.setChecked(false);
    tap(my.binding.syncSwitch);
    assertTrue(CacheManager.getInstance().getBoolean("USERDATA_CLOUD"));
    // the alarm tab starts the sync service
    Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    while (service != null && !service.getComponent().getClassName().endsWith("SynchronizationService")) {
      service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }
    assertEquals(1, service.getIntExtra("command", 0));

    RecyclerView grid = my.binding.recyclerView;
    Accounts.until(() -> grid.getChildCount() == 3);
    ((View) Host.withText(grid, "主题皮肤").getParent()).performClick();
    assertEquals(ThemeActivity.class.getName(), Host.awaitStarted(main).getComponent().getClassName());
  }

  @Test
  public void addressRowTakesThePickedCityAndTheLockScreenSwitchNeedsAnAccount() throws Exception {
    ((SettingsPanelBinding) my.binding).holidayRow.performClick();
    Intent pick = Accounts.started(main, CityPickerActivity.class);
    Host.pickBeijing(main, pick);
    ShadowLooper.idleMainLooper();
    assertEquals("北京市", my.binding.addressText.getText().toString());
    // the alarm tab keeps it and the weather follows it
    assertEquals("北京市", CacheManager.getInstance().getString("DATA_INDIVIDUALIZATION_ADDRESS"));
    assertEquals("110000", CacheManager.getInstance().getString("ADDRESS_CODE"));

    tap(my.binding.accountSwitch);
    assertEquals(UserLoginActivitiy.class.getName(), Accounts.started(main, UserLoginActivitiy.class).getComponent().getClassName());
    assertFalse(CacheManager.getInstance().getBoolean("SCHEDULE_LOCK_SCREEN"));
    Accounts.signIn(backend, "13800000000");
    my.binding.accountSwitch.setChecked(false);
    tap(my.binding.accountSwitch);
    assertTrue(CacheManager.getInstance().getBoolean("SCHEDULE_LOCK_SCREEN"));
  }

  @Test
  public void sleepTargetStopsAtTenHours() {
    SettingsPanelBinding panel = (SettingsPanelBinding) my.binding;
    CacheManager.getInstance().put("USERDATA_SLEEPTIMETIME", 10);
    panel.rightIcon.performClick();
    assertEquals(10, CacheManager.getInstance().getInt("USERDATA_SLEEPTIMETIME"));
    panel.leftIcon.performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("9小时", panel.sleepValueText.getText().toString());
    assertEquals(9, CacheManager.getInstance().getInt("USERDATA_SLEEPTIMETIME"));
  }

  @Test
  public void fixedVolumeIsKeptAndShown() throws Exception {
    ((SettingsPanelBinding) my.binding).memberRow.performClick();
    VolumeSettingActivity volume = open(VolumeSettingActivity.class);
    Host.withText(volume.binding.getRoot(), "固定音量").performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(volume.binding.checkBoxThird.isChecked() && !volume.binding.checkBoxFirst.isChecked());
    volume.viewModel.saveCommand.execute();
    assertEquals("固定音量", CacheManager.getInstance().getString("VOLUME_MODEL"));
    assertEquals("500", CacheManager.getInstance().getString("VOLUME_NUMBER"));
    mainScreen.pause().resume();
    ShadowLooper.idleMainLooper();
    assertEquals("固定音量", my.binding.volumeText.getText().toString());
  }

  @Test
  public void settingsClearTheCacheAndAboutOffersANewerVersion() throws Exception {
    CacheManager.getInstance().put("USER_HELP", "");
    my.binding.systemSettingsView.performClick();
    SystemSettingsActivity settings = open(SystemSettingsActivity.class);
    Host.withText(settings.binding.getRoot(), "清除缓存").performClick();
    Dialog confirm = ShadowDialog.getLatestDialog();
    Host.withText(confirm.getWindow().getDecorView(), "确认").performClick();
    Accounts.until(() -> "清理完成".equals(Accounts.toast()));
    assertEquals("清理完成", Accounts.toast());

    Host.withText(settings.binding.getRoot(), "关于").performClick();
    SystemAboutAcitivity about = (SystemAboutAcitivity) Robolectric.buildActivity(SystemAboutAcitivity.class,
        shadowOf(settings).getNextStartedActivity()).setup().get();
    View version = Host.find(about.binding.getRoot(), v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("V"));
    version.performClick();
    Accounts.until(() -> "当前已是最新版本".equals(Accounts.toast()));
    assertEquals("当前已是最新版本", Accounts.toast());
    backend.offerAppVersion(61, "1.1.0", false);
    version.performClick();
    Accounts.until(() -> about.upgradeUtils != null);
    assertTrue(about.upgradeUtils != null);

    // the questions page comes from the cloud's q_a
    ((View) Host.withText(settings.binding.getRoot(), "常见问题").getParent()).performClick();
    Intent questions = Accounts.started(settings, GeneralWebActivity.class);
    assertEquals(backend.baseUrl() + "h5/q_a.html", questions.getStringExtra("H5_url"));
  }

  @Test
  public void feedbackReachesTheBackend() throws Exception {
    my.binding.systemSettingsView.performClick();
    SystemSettingsActivity settings = open(SystemSettingsActivity.class);
    ((View) Host.withText(settings.binding.getRoot(), "意见反馈").getParent()).performClick();
    UserFeedbackActivity page = Robolectric.buildActivity(UserFeedbackActivity.class, Host.awaitStarted(settings)).setup().get();
    UserFeedbackBinding form = (UserFeedbackBinding) page.binding;
    form.descriptionInput.setText("闹钟不响");
    form.submitButton.performClick();
    Accounts.until(() -> !backend.feedback().isEmpty());
    assertEquals("闹钟不响", backend.feedback().get(0).get("desc").getAsString());
    Accounts.until(() -> String.valueOf(Accounts.toast()).startsWith("提交成功"));
    assertTrue(Accounts.toast().startsWith("提交成功"));
  }

  @Test
  public void messageCentreListsItsThreeRows() {
    my.binding.msgCenterView.performClick();
    MsgCenterActivity messages = open(MsgCenterActivity.class);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(3, messages.binding.recyclerView.getAdapter().getItemCount());
  }

  /** A finger's tap: the switches act only on a pressed change. */
  private static void tap(View view) {
    view.setPressed(true);
    view.performClick();
    view.setPressed(false);
  }

  private Intent next() {
    ShadowLooper.idleMainLooper();
    return shadowOf(main).getNextStartedActivity();
  }

  private <T extends Activity> T open(Class<T> type) {
    Intent intent = next();
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }
}
