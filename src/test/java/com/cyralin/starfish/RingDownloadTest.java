package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.cyralin.alarmclock.entity.synchronization.SynchronizationData;
import com.cyralin.alarmclock.service.DownLoadMusicService;
import com.cyralin.alarmclock.service.SynchronizationService;
import com.cyralin.backend.BackendServer;
import com.google.gson.Gson;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AlarmClockManagerImpl;

/**
 * An alarm that the cloud sync brings with a downloaded ring (ringKind 2) starts the ring
 * download service, which saves the ring under helpSleep/ by its name.
 */
@RunWith(RobolectricTestRunner.class)
public class RingDownloadTest {
  @Test
  public void syncedAlarmsOwnRingIsDownloaded() throws Exception {
    BackendServer backend = new BackendServer().start().pointAppHere();
    try {
      Host.startProviders();
      Application app = RuntimeEnvironment.getApplication();
      File ring = new File(app.getExternalFilesDir("file") + "/helpSleep/鸟鸣.mp3");
      ring.delete();
      AlarmClockManagerImpl.getInstance().clear();
      String url = backend.baseUrl() + "files/ring/birds.wav";
      SynchronizationData synced = new Gson().fromJson("{\"data\":[{\"clockId\":7,\"type\":2,\"alarmClockModel\":{"
          + "\"clockId\":7,\"alarmName\":\"起床\",\"alarmTime\":\"07:00\",\"isAutoClose\":false,\"isShake\":false,\"isOn\":true,"
          + "\"repeatDateWayDict\":{\"type\":4},\"ringKind\":2,\"ringName\":\"鸟鸣\",\"ringUrl\":\"" + url + "\",\"closeType\":1}}]}",
          SynchronizationData.class);
      while (shadowOf(app).getNextStartedService() != null) {
        // services the start of the app started
      }
      Robolectric.buildService(SynchronizationService.class).create().get().serverToLocalFormatData(synced);
      assertEquals("鸟鸣", AlarmClockManagerImpl.getInstance().getAlarmClockList().get(0).getRingtoneName());

      Intent download = shadowOf(app).getNextStartedService();
      assertEquals(DownLoadMusicService.class.getName(), download.getComponent().getClassName());
      Robolectric.buildService(DownLoadMusicService.class, download).create().startCommand(0, 1);
      for (int i = 0; i < 50 && ring.length() == 0; i++) {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
      }
      assertTrue(ring.length() > 0);
    } finally {
      backend.stop();
    }
  }
}
