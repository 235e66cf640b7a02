package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import com.cyralin.alarmclock.service.SynchronizationService;
import com.cyralin.backend.BackendServer;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.UserLoginData;
import com.cyralin.starfish.ui.main.MainActivity;
import com.cyralin.starfish.ui.tab_bar.fragment.AlarmFragment;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.AlarmClockManagerImpl;
import unnamed.ApiClientFactory;
import unnamed.CacheManager;
import unnamed.SignedParamsBuilder;
import unnamed.UserApi;
import unnamed.UserUtils;

/**
 * Cloud sync of the alarm list with the backend, started from the alarm tab's sync button;
 * a conflict on one alarm asks whether this phone's copy overwrites the server's.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
  private BackendServer backend;
  private String uid;
  private MainActivity main;

  /** Signed in with cloud sync on; one alarm saved on this phone and uploaded. */
  @Before
  public void signedInWithOneAlarmUploaded() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    Host.startProviders();
    AlarmClockManagerImpl.getInstance().clear();
    CacheManager.getInstance("DATA_WAIT_UPLOAD").put("WAIT_UPLOAD", "");
    signIn("13800000074");
    CacheManager.getInstance().put("USERDATA_CLOUD", true);
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Host.newAlarmEditor().binding.titleBar.atvRight.performClick();
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    runSyncService();
    await(() -> backend.backup(uid) != null && backend.backup(uid).contains("闹钟"));
    // uploads the screens' events asked for in the meantime end too
    for (int i = 0; i < 15; i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
      runSyncService();
    }
  }

  @After
  public void signOutAndStopBackend() {
    UserUtils.userLogOut();
    backend.stop();
  }

  @Test
  public void newPhoneGetsTheServersAlarms() throws Exception {
    long id = alarms().get(0).getId();
    AlarmClockManagerImpl.getInstance().clear();
    tapSync();
    await(() -> "同步数据成功".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(1, alarms().size());
    assertEquals(id, alarms().get(0).getId());
    RecyclerView list = Host.find(tab().binding.getRoot(), RecyclerView.class);
    await(() -> list.getAdapter().getItemCount() == 1);
  }

  @Test
  public void conflictOverwrittenByThisPhone() throws Exception {
    renameOnThisPhone("起床");
    tapSync();
    choose(R.id.tv_save);
    await(() -> "同步数据成功".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(1, alarms().size());
    assertEquals("起床", alarms().get(0).getAlarmName());
    assertTrue(backend.backup(uid).contains("起床") && !backend.backup(uid).contains("闹钟"));
  }

  @Test
  public void conflictKeepsTheServersCopy() throws Exception {
    long id = renameOnThisPhone("起床");
    tapSync();
    choose(R.id.tv_cancel);
    await(() -> "同步数据成功".equals(ShadowToast.getTextOfLatestToast()));
    List<AlarmClockEntity> now = alarms();
    assertEquals(2, now.size());
    AlarmClockEntity mine = now.get(0).getId() == id ? now.get(0) : now.get(1);
    AlarmClockEntity copy = mine == now.get(0) ? now.get(1) : now.get(0);
    assertEquals("起床", mine.getAlarmName());
    assertEquals("闹钟", copy.getAlarmName());
    assertTrue(backend.backup(uid).contains("起床") && backend.backup(uid).contains("闹钟"));
  }

  private static List<AlarmClockEntity> alarms() {
    return AlarmClockManagerImpl.getInstance().getAlarmClockList();
  }

  /** An edit on this phone that the server has not had. */
  private static long renameOnThisPhone(String name) {
    AlarmClockEntity alarm = alarms().get(0);
    alarm.setAlarmName(name);
    AlarmClockManagerImpl.getInstance().updateAlarmClock(alarm);
    return alarm.getId();
  }

  private AlarmFragment tab() {
    return (AlarmFragment) main.getSupportFragmentManager().findFragmentByTag("0");
  }

  /**
   * Taps the sync button. Uploads asked for before (by earlier screens' events) are dropped, so
   * the server still holds what it held.
   */
  private void tapSync() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    while (shadowOf(app).getNextStartedService() != null) {
      // starts asked for before the tap
    }
    ShadowToast.reset();
    View button = tab().binding.btnSynchronization;
    assertTrue(button.isShown());
    button.performClick();
    ShadowLooper.idleMainLooper();
    runSyncService();
  }

  /** Taps a button of the conflict dialog once it shows (over the start's own prompts). */
  private void choose(int button) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    await(() -> shadowOf(app).getLatestPopupWindow() != null && Host.withText(shadowOf(app).getLatestPopupWindow().getContentView(), "是否本地覆盖服务端") != null);
    PopupWindow dialog = shadowOf(app).getLatestPopupWindow();
    dialog.getContentView().findViewById(button).performClick();
    ShadowLooper.idleMainLooper();
    runSyncService();
  }

  /** Runs the sync service for each start the app asked for, as the device would. */
  private static void runSyncService() {
    Application app = RuntimeEnvironment.getApplication();
    for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
      if (SynchronizationService.class.getName().equals(started.getComponent().getClassName())) {
        Robolectric.buildService(SynchronizationService.class, started).create().startCommand(0, 1);
      }
    }
  }

  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
      runSyncService();
    }
    assertTrue(done.getAsBoolean());
  }

  /** Signs in with the code the backend sent, as the login screen does. */
  private void signIn(String mobile) {
    UserApi api = ApiClientFactory.getInstance("https://api.example/").create(UserApi.class);
    Map<String, String> sms = new SignedParamsBuilder("common/getsmscode").build();
    sms.put("mobile", mobile);
    api.requestSms(sms).blockingFirst();
    Map<String, String> login = new SignedParamsBuilder("account/mobilelogin").build();
    login.put("mobile", mobile);
    login.put("smscode", backend.smsCode(mobile));
    UserLoginData data = api.loginOrRegister(login).blockingFirst();
    UserUtils.userLogin(UserUtils.userLoginDataToUserInfoBean(data), data.getResult().getToken());
    uid = backend.accountByMobile(mobile).uid;
  }
}
