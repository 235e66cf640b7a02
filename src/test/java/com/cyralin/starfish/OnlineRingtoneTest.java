package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.cyralin.alarmclock.entity.MusicEntity;
import com.cyralin.backend.BackendServer;
import com.cyralin.starfish.ui.anniversaries.onnet.OnNetMusicActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.OnNetMusicItemBinding;

/**
 * The online ringtones from the backend; a free one is downloaded and becomes the ringtone,
 * a members' one asks a non-member to join.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineRingtoneTest {
  private BackendServer backend;
  private OnNetMusicActivity screen;

  @Before
  public void openTheList() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    Host.startProviders();
    Intent start = new Intent().putExtra("select", new MusicEntity("Cheese", "0", 3));
    screen = Robolectric.buildActivity(OnNetMusicActivity.class, start).setup().get();
    for (int i = 0; i < 50 && screen.onNetAdapter.getItemCount() == 0; i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
    }
    assertEquals(3, screen.onNetAdapter.getItemCount());
  }

  @After
  public void stopBackend() {
    backend.stop();
  }

  @Test
  public void freeRingIsDownloadedAndChosen() throws Exception {
    setAndConfirm(0);
    for (int i = 0; i < 50 && !screen.isFinishing(); i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
    }
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    assertTrue(new java.io.File(screen.getExternalFilesDir("file") + "/helpSleep/清晨.mp3").length() > 0);
  }

  @Test
  public void membersRingAsksANonMemberToJoin() {
    setAndConfirm(2);
    Dialog join = ShadowDialog.getLatestDialog();
    assertTrue(join.isShowing());
    assertTrue(Host.withText(join.getWindow().getDecorView(), "此铃音为会员铃音，开通会员可畅享全部铃音") != null);
  }

  /** Taps the row's "set" button and confirms. */
  private void setAndConfirm(int position) {
    RecyclerView list = screen.binding.recyclerView;
    OnNetMusicItemBinding row = DataBindingUtil.getBinding(list.getChildAt(position));
    row.setRingButton.performClick();
    ShadowLooper.idleMainLooper();
    Host.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    ShadowLooper.idleMainLooper();
  }
}
