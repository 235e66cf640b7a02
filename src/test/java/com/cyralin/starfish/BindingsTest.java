package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.cyralin.alarmclock.activity.ScheduleWindowActivity;
import com.cyralin.alarmclock.entity.MusicEntity;
import com.cyralin.backend.BackendServer;
import com.cyralin.comm.entity.AgreementBean;
import com.cyralin.starfish.ui.alarm.AddAlarmActivity;
import com.cyralin.starfish.ui.alarm.close.CloseWayActivity;
import com.cyralin.starfish.ui.anniversaries.onnet.OnNetMusicActivity;
import com.cyralin.starfish.ui.menber.MemberActivity;
import com.cyralin.starfish.ui.tab_bar.activity.SelectTimingActivity;
import com.cyralin.starfish.ui.viewpager.activity.SelectSleepMusicActivity;
import com.google.gson.Gson;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import unnamed.ActivitySelectSleepMusicBinding;
import unnamed.CacheManager;
import unnamed.ItemMusicListBinding;
import unnamed.LunarCalendarUtils;
import unnamed.MusicPlayer;
import unnamed.OnNetMusicItemBinding;
import unnamed.UserUtils;

/**
 * Bindings that show their view model's values and run its commands, through their screens: the
 * close way's shake count, the online ringtone rows, the sleep timer's rows, the music picker's rows and back button,
 * the member centre's benefits and the schedule window's title.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
  private BackendServer backend;

  @Before
  public void start() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    Host.startProviders();
  }

  @After
  public void stop() {
    ThemeTest.closeAll();
    MusicPlayer.clearPlayer();
    backend.stop();
  }

  @Test
  public void onlineRingRowsMarkTheCurrentRingAndShowLoadingThenPlaying() throws Exception {
    Intent start = new Intent().putExtra("select", new MusicEntity("清晨", "0", 3));
    OnNetMusicActivity screen = Robolectric.buildActivity(OnNetMusicActivity.class, start).setup().get();
    ThemeTest.waitFor(() -> screen.onNetAdapter.getItemCount() == 3);
    RecyclerView list = screen.binding.recyclerView;
    OnNetMusicItemBinding current = DataBindingUtil.getBinding(list.getChildAt(0));
    OnNetMusicItemBinding other = DataBindingUtil.getBinding(list.getChildAt(1));
    assertNotEquals(current.playButton.getDrawable().getConstantState(), other.playButton.getDrawable().getConstantState());
    assertEquals(View.GONE, current.skinAnimationView.getVisibility());

    String url = screen.onNetAdapter.musicList.get(0).getUrl();
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 500));
    current.playButton.performClick();
    ShadowLooper.idleMainLooper();
    current = DataBindingUtil.getBinding(list.getChildAt(0));
    assertEquals(View.VISIBLE, current.skinAnimationView.getVisibility());
    assertEquals(View.GONE, current.ringAnimationView.getVisibility());

    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    ShadowLooper.idleMainLooper();
    current = DataBindingUtil.getBinding(list.getChildAt(0));
    assertEquals(View.VISIBLE, current.ringAnimationView.getVisibility());
    assertEquals(View.GONE, current.skinAnimationView.getVisibility());
    screen.onNetAdapter.clearPlayer();
  }

  @Test
  public void closeWayCountOpensItsEditorWhoseCountIsShown() throws Exception {
    AddAlarmActivity editor = Host.newAlarmEditor();
    editor.binding.closeWayLayout.performClick();
    CloseWayActivity screen = Robolectric.buildActivity(CloseWayActivity.class, Host.awaitStarted(editor)).setup().get();
    View root = screen.binding.getRoot();
    Host.withText(root, "30").performClick();
    ShadowLooper.idleMainLooper();
    View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    ((EditText) pop.findViewById(R.id.count_input_edit)).setText("55");
    pop.findViewById(R.id.confirm_button).performClick();
    ShadowLooper.idleMainLooper();
    assertNotNull(Host.withText(root, "55"));
  }

  @Test
  public void sleepTimerRowsShowTheirTitlesAndTheChosenOneIsChecked() {
    CacheManager.getInstance().put("LAST_MUSIC_TIMING", 600L);
    SelectTimingActivity timer = Robolectric.buildActivity(SelectTimingActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    RecyclerView rows = timer.binding.recyclerView;
    assertTrue(((CheckedTextView) Host.withText(rows, "10分钟")).isChecked());
    assertFalse(((CheckedTextView) Host.withText(rows, "不开启")).isChecked());
    Host.withText(rows, "1小时").performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(((CheckedTextView) Host.withText(rows, "1小时")).isChecked());
    assertFalse(((CheckedTextView) Host.withText(rows, "10分钟")).isChecked());
  }

  @Test
  public void musicPickerRowShowsLoadingThenPlayingAndBackClosesThePicker() throws Exception {
    CacheManager.getInstance().putObject("MUSIC_TYPE", new Gson().fromJson(
        "{\"detail\":[{\"name\":\"自然\",\"key\":\"nature\",\"subtype\":[{\"key\":\"rain\",\"name\":\"雨声\"}]}]}",
        AgreementBean.MusicTypeBean.class));
    SelectSleepMusicActivity picker = Robolectric.buildActivity(SelectSleepMusicActivity.class).setup().get();
    View root = picker.binding.getRoot();
    ThemeTest.waitFor(() -> Host.withText(root, "细雨") != null);
    ItemMusicListBinding row = DataBindingUtil.findBinding(Host.withText(root, "细雨"));
    assertEquals(View.GONE, row.loadingImage.getVisibility());
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend.baseUrl() + "files/music/rain.wav"),
        new ShadowMediaPlayer.MediaInfo(1000, 500));
    row.nameText.performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(View.VISIBLE, row.loadingImage.getVisibility());
    assertEquals(View.GONE, row.playingImage.getVisibility());
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    assertEquals(View.VISIBLE, row.playingImage.getVisibility());
    assertEquals(View.GONE, row.loadingImage.getVisibility());

    ((ActivitySelectSleepMusicBinding) picker.binding).backView.performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(picker.isFinishing());
  }

  @Test
  public void memberCentreListsTheBenefitsOfTheCloudConfiguration() throws Exception {
    ThemeTest.routeHere();
    UserUtils.userLogOut();
    MemberActivity centre = ThemeTest.open(MemberActivity.class, null);
    View page = centre.getWindow().getDecorView();
    ThemeTest.waitFor(() -> Host.withText(page, "专属皮肤") != null);
    assertNotNull(Host.withText(page, "会员皮肤随心换"));
  }

  @Test
  public void scheduleWindowPreviewShowsTheLunarDateAndItsTitleGoesBack() {
    Intent preview = new Intent(RuntimeEnvironment.getApplication(), ScheduleWindowActivity.class).putExtra("SCHEDULE_PREVIEW", true);
    ScheduleWindowActivity window = Robolectric.buildActivity(ScheduleWindowActivity.class, preview).setup().get();
    assertEquals(LunarCalendarUtils.getTimeLunar(7), window.binding.titleText.getText().toString());
    window.binding.titleText.performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(window.isFinishing());
  }
}
