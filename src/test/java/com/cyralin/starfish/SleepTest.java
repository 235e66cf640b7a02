package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.cyralin.backend.BackendServer;
import com.cyralin.comm.entity.UserLoginData;
import com.cyralin.starfish.app.AppApplication;
import com.cyralin.starfish.entity.SleepDataBean;
import com.cyralin.starfish.ui.main.MainActivity;
import com.cyralin.starfish.service.DownloadMusicaAndPlayService;
import com.cyralin.starfish.service.SleepDataService;
import com.cyralin.starfish.ui.tab_bar.activity.SelectTimingActivity;
import com.cyralin.starfish.ui.tab_bar.activity.SleepingActivity;
import com.cyralin.starfish.ui.tab_bar.fragment.SleepAnalysisFragment;
import com.cyralin.starfish.widget.HistogramView;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import unnamed.ApiClientFactory;
import unnamed.CacheManager;
import unnamed.SignedParamsBuilder;
import unnamed.SleepFragmentBinding;
import unnamed.UserApi;
import unnamed.UserUtils;

/**
 * The sleep tab uploads the nights recorded on the phone, shows them as bars once the
 * session's end is broadcast, and its start button opens the sleeping screen. The sleeping
 * screen records the session, takes a timer for its music, plays the free track, and the alarm
 * ringing ends the session, which is reported. The music service downloads a track, plays it
 * and stops it when the chosen time is up.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepTest {
  private BackendServer backend;
  private final TestScheduler clock = new TestScheduler();

  @Before
  public void signedIn() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    Host.startProviders();
    // signed in on this device, as the login screen does it
    UserApi users = ApiClientFactory.getInstance("https://api.example/").create(UserApi.class);
    users.requestSms(new SignedParamsBuilder("common/getsmscode").put("mobile", "13800000036").build()).blockingFirst();
    UserLoginData login = users.loginOrRegister(new SignedParamsBuilder("account/mobilelogin")
        .put("mobile", "13800000036").put("smscode", backend.smsCode("13800000036")).build()).blockingFirst();
    UserUtils.userLogin(UserUtils.userLoginDataToUserInfoBean(login), login.getResult().getToken());
    AppApplication.getDaoSession().getSleepDataBeanDao().deleteAll();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
  }

  @After
  public void stopBackend() {
    RxJavaPlugins.setComputationSchedulerHandler(null);
    backend.stop();
  }

  @Test
  public void threeRecordedNightsShowAsBarsAndStartOpensTheSleepingScreen() throws Exception {
    long now = System.currentTimeMillis();
    for (int night = 1; night <= 3; night++) {
      long end = now - TimeUnit.DAYS.toMillis(night);
      SleepDataBean quiet = new SleepDataBean(end - TimeUnit.HOURS.toMillis(7), end, (end - TimeUnit.HOURS.toMillis(8)) / 1000);
      quiet.setIsFinishSleep(true);
      AppApplication.getDaoSession().getSleepDataBeanDao().insert(quiet);
    }
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.binding.navigationBar.getViewList().get(2).performClick();
    SleepAnalysisFragment tab = (SleepAnalysisFragment) main.getSupportFragmentManager().findFragmentByTag("2");
    Host.await(() -> AppApplication.getDaoSession().getSleepDataBeanDao().count() == 0);

    RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.update.run").putExtra("isRun", false));
    HistogramView bars = ((SleepFragmentBinding) tab.binding).mHistogramView;
    Host.await(() -> bars.values != null && bars.values.stream().filter(h -> h > 0).count() == 3);

    tab.binding.beginOrLoginText.performClick();
    Intent next = Host.awaitStarted(main);
    assertEquals(SleepingActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void sessionWithMusicOnATimerIsReportedWhenTheAlarmRings() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    for (String key : new String[] {"LAST_MUSIC_ID", "LAST_MUSIC_NAME", "LAST_MUSIC_TYPE", "LAST_MUSIC_SUBTYPE"}) {
      CacheManager.getInstance().put(key, "");
    }
    CacheManager.getInstance().put("LAST_MUSIC_TIMING", 10801L);
    while (shadowOf(app).getNextStartedService() != null) {
      // services the start of the app started
    }
    SleepingActivity screen = Robolectric.buildActivity(SleepingActivity.class).setup().get();
    Intent recording = shadowOf(app).getNextStartedService();
    assertEquals(SleepDataService.class.getName(), recording.getComponent().getClassName());
    SleepDataService recorder = Robolectric.buildService(SleepDataService.class, recording).create().startCommand(0, 1).get();
    Host.await(() -> "细雨".contentEquals(screen.binding.hourText.getText()));

    // the menu's timer: 30 minutes
    screen.binding.imageFourth.performClick();
    screen.popupSetMusic.getContentView().findViewById(R.id.showDialog).performClick();
    Intent open = Host.awaitStarted(screen);
    SelectTimingActivity timer = Robolectric.buildActivity(SelectTimingActivity.class, open).setup().get();
    ShadowLooper.idleMainLooper();
    Host.withText(timer.binding.recyclerView, "30分钟").performClick();
    timer.binding.closeView.performClick();
    shadowOf(screen).receiveResult(open, shadowOf(timer).getResultCode(), shadowOf(timer).getResultIntent());
    assertEquals("定时关闭 30:00", screen.binding.statusText.getText().toString());

    // play: the free track is checked, then fetched and played by the music service
    screen.binding.imageSecond.performClick();
    Intent music = awaitService(app);
    assertEquals(DownloadMusicaAndPlayService.class.getName(), music.getComponent().getClassName());
    playable(app, "1");
    Robolectric.buildService(DownloadMusicaAndPlayService.class, music).create().startCommand(0, 1);
    Host.await(() -> DownloadMusicaAndPlayService.mediaPlayer != null && DownloadMusicaAndPlayService.mediaPlayer.isPlaying());
    assertEquals(R.mipmap.icon_stop_sleep_music, shadowOf(screen.binding.imageSecond.getDrawable()).getCreatedFromResId());
    clock.advanceTimeBy(31, TimeUnit.MINUTES);
    ShadowLooper.idleMainLooper();
    assertFalse(DownloadMusicaAndPlayService.mediaPlayer.isPlaying());
    assertEquals(R.mipmap.icon_set_sleep_music, shadowOf(screen.binding.imageSecond.getDrawable()).getCreatedFromResId());

    // the night passes (the session began 8 hours ago, still since then); the alarm rings
    long now = System.currentTimeMillis();
    recorder.sleepCycleId = (now - TimeUnit.HOURS.toMillis(8)) / 1000;
    recorder.inQuietSegment = true;
    recorder.segmentStartTime = now - TimeUnit.HOURS.toMillis(7);
    app.sendBroadcast(new Intent("com.close.alarm"));
    Host.await(() -> screen.isFinishing() && AppApplication.getDaoSession().getSleepDataBeanDao().count() == 0);
    assertFalse(SleepDataService.recording);
  }

  @Test
  public void unfinishedNightIsOfferedForAReportAndShortOnesAreLeftOut() throws Exception {
    long now = System.currentTimeMillis();
    night(now - TimeUnit.HOURS.toMillis(3), now - TimeUnit.HOURS.toMillis(1));
    night(now - TimeUnit.MINUTES.toMillis(50), now - TimeUnit.MINUTES.toMillis(20));
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.binding.navigationBar.getViewList().get(2).performClick();
    ShadowLooper.idleMainLooper();
    View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertTrue(Host.withText(ask, "存在睡眠未正常结束，是否生成睡眠报告") != null);
    Host.withText(ask, "取消").performClick();
    // the two-hour night is dropped, the half-hour one was never offered and stays
    assertEquals(1, AppApplication.getDaoSession().getSleepDataBeanDao().count());
  }

  @Test
  public void sessionUnderAnHourIsNotReported() {
    Robolectric.buildService(SleepDataService.class, new Intent().putExtra("isSelfStartFlag", true)).create().startCommand(0, 1);
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.close.alarm"));
    ShadowLooper.idleMainLooper();
    assertEquals("睡眠时间过短，未生成报告", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    assertFalse(SleepDataService.recording);
    assertEquals(0, AppApplication.getDaoSession().getSleepDataBeanDao().count());
  }

  /** One quiet stretch of a night the phone recorded but never finished. */
  private static void night(long begin, long end) {
    AppApplication.getDaoSession().getSleepDataBeanDao().insert(new SleepDataBean(begin, end, begin / 1000));
  }

  @Test
  public void musicServiceFetchesTheTrackAndStopsItWhenTheChosenTimeIsUp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    String url = backend.baseUrl() + "files/music/waves.wav";
    playable(app, "2");
    DownloadMusicaAndPlayService service = Robolectric.buildService(DownloadMusicaAndPlayService.class,
        new Intent().putExtra("file_url", url).putExtra("music_id", "2").putExtra("type", 1)).create().startCommand(0, 1).get();
    Host.await(() -> DownloadMusicaAndPlayService.mediaPlayer != null && DownloadMusicaAndPlayService.mediaPlayer.isPlaying());
    assertTrue(new File(service.fileDir + "2.mp3").length() > 0);
    assertTrue(shadowOf(app).getBroadcastIntents().stream()
        .anyMatch(i -> "com.update.sleeppb".equals(i.getAction()) && i.getIntExtra("pbPercent", 0) == 100));

    // 20 minutes chosen on the timer screen
    app.sendBroadcast(new Intent("com.update.time").putExtra("timing", 1200L));
    ShadowLooper.idleMainLooper();
    clock.advanceTimeBy(19, TimeUnit.MINUTES);
    ShadowLooper.idleMainLooper();
    assertTrue(DownloadMusicaAndPlayService.mediaPlayer.isPlaying());
    clock.advanceTimeBy(2, TimeUnit.MINUTES);
    ShadowLooper.idleMainLooper();
    assertFalse(DownloadMusicaAndPlayService.mediaPlayer.isPlaying());
    assertTrue(shadowOf(service).isStoppedBySelf());
  }

  /** The device can play the track the music service keeps under this id; its timer runs on the test's clock. */
  private void playable(Application app, String musicId) {
    RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    String path = app.getExternalFilesDir("file") + "/helpSleep/" + musicId + ".mp3";
    new File(path).delete();
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
  }

  private static Intent awaitService(Application app) throws InterruptedException {
    Intent started = null;
    for (int i = 0; i < 50 && started == null; i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
      started = shadowOf(app).getNextStartedService();
    }
    return started;
  }

}
