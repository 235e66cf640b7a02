package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.cyralin.backend.BackendServer;
import com.cyralin.comm.entity.AgreementBean;
import com.cyralin.starfish.service.DownloadMusicaAndPlayService;
import com.cyralin.starfish.ui.main.MainActivity;
import com.cyralin.starfish.ui.tab_bar.activity.SleepingActivity;
import com.cyralin.starfish.ui.viewpager.activity.SelectSleepMusicActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import com.cyralin.starfish.ui.viewpager.vm.ItemMusicListViewModel;
import unnamed.CacheManager;
import unnamed.ItemMusicListBinding;
import unnamed.MusicPlayer;

/**
 * From the sleeping screen's menu, the music picker shows the categories of the cloud
 * configuration; a free rain track plays as a preview, and choosing it hands it to the sleeping
 * screen, which plays it; a members' track asks to join.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepMusicTest {
  private BackendServer backend;

  @After
  public void stopBackend() {
    MusicPlayer.clearPlayer();
    backend.stop();
  }

  @Test
  public void freeRainTrackPreviewsAndIsChosenForTheNight() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    Host.startProviders();
    Application app = RuntimeEnvironment.getApplication();
    CacheManager.getInstance().put("LAST_MUSIC_SUBTYPE", "");
    // the main screen keeps the music categories of the cloud configuration
    Robolectric.buildActivity(MainActivity.class).setup();
    Host.await(() -> CacheManager.getInstance().getObject("MUSIC_TYPE", AgreementBean.MusicTypeBean.class) != null);
    SleepingActivity sleeping = Robolectric.buildActivity(SleepingActivity.class).setup().get();
    sleeping.binding.imageFourth.performClick();
    sleeping.popupSetMusic.getContentView().findViewById(R.id.freeMusicSet).performClick();
    Intent open = Host.awaitStarted(sleeping);
    SelectSleepMusicActivity picker = Robolectric.buildActivity(SelectSleepMusicActivity.class, open).setup().get();
    View root = picker.binding.getRoot();
    assertNotNull(Host.withText(root, "自然"));
    assertNotNull(Host.withText(root, "雨声"));
    Host.await(() -> Host.withText(root, "细雨") != null);

    String rain = backend.baseUrl() + "files/music/rain.wav";
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(rain), new ShadowMediaPlayer.MediaInfo(1000, 0));
    Host.withText(root, "细雨").performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(MusicPlayer.mediaPlayer.isPlaying());

    RecyclerView list = (RecyclerView) Host.withText(root, "细雨").getParent().getParent();
    Host.withText(list.getChildAt(1), "使用").performClick();
    ItemMusicListViewModel members = (ItemMusicListViewModel) ((ItemMusicListBinding) DataBindingUtil.getBinding(list.getChildAt(1))).mVariable;
    Host.await(() -> "森林".equals(members.musicListViewModel.verifyMessage.getValue()));

    Host.withText(list.getChildAt(0), "使用").performClick();
    Host.await(picker::isFinishing);
    assertEquals("细雨", sleeping.binding.hourText.getText().toString());
    Intent play = shadowOf(app).getNextStartedService();
    while (play != null && !DownloadMusicaAndPlayService.class.getName().equals(play.getComponent().getClassName())) {
      play = shadowOf(app).getNextStartedService();
    }
    assertEquals(rain, play.getStringExtra("file_url"));
  }

  @Test
  public void pickerOpenedBeforeTheCategoriesAreKnownShowsTheUsersTab() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    Host.startProviders();
    SleepingActivity sleeping = Robolectric.buildActivity(SleepingActivity.class).setup().get();
    sleeping.binding.imageFourth.performClick();
    sleeping.popupSetMusic.getContentView().findViewById(R.id.freeMusicSet).performClick();
    Intent open = Host.awaitStarted(sleeping);
    SelectSleepMusicActivity picker = Robolectric.buildActivity(SelectSleepMusicActivity.class, open).setup().get();
    assertNotNull(Host.withText(picker.binding.getRoot(), "我的"));
  }
}
