package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.cyralin.comm.entity.SkinEntity;
import com.cyralin.comm.entity.ThemeEntity;
import com.cyralin.comm.entity.UserLoginData;
import com.cyralin.starfish.service.ThemeService;
import com.cyralin.starfish.ui.theme.wallpaper.WallPaperPreViewActivity;
import com.cyralin.starfish.widget.RoundImageView;
import com.cyralin.backend.BackendServer;
import com.cyralin.starfish.ui.main.MainActivity;
import com.cyralin.starfish.ui.theme.ThemeActivity;
import com.cyralin.starfish.ui.menber.MemberActivity;
import com.cyralin.starfish.ui.theme.full.FullPreviewActivity;
import com.cyralin.starfish.ui.theme.skin.SkinPreViewActivity;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import me.goldze.mvvmhabit.base.BaseActivity;
import unnamed.ApiClientFactory;
import unnamed.CacheManager;
import unnamed.SignedParamsBuilder;
import unnamed.SkinThemeManager;
import unnamed.StarfishService;
import unnamed.UserApi;
import unnamed.UserUtils;

/**
 * The theme centre from the My tab, wallpapers and skins applied from their previews (and
 * cleared on sign-out), members' themes asking a guest to sign in and a non-member to join, and the
 * start falling back from an expired member's skin or wallpaper.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
  private static final List<ActivityController<?>> OPENED = new ArrayList<>();
  private BackendServer backend;

  @Before
  public void start() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    Host.startProviders();
    routeHere();
    UserUtils.userLogOut();
    forgetThemes();
  }

  @After
  public void stop() {
    closeAll();
    SkinThemeManager.getInstance().restoreToDefaultTheme();
    UserUtils.userLogOut();
    forgetThemes();
    backend.stop();
  }

  @Test
  public void myTabOpensTheThemeCentreWithSkinsAndWallpapers() throws Exception {
    MainActivity main = open(MainActivity.class, null);
    ShadowLooper.idleMainLooper();
    ((View) Host.withText(main.getWindow().getDecorView(), "我的").getParent()).performClick();
    View root = main.getWindow().getDecorView();
    waitFor(() -> Host.withText(root, "主题皮肤") != null);
    ((View) Host.withText(root, "主题皮肤").getParent()).performClick();
    Intent next = Host.awaitStarted(main);
    assertEquals(ThemeActivity.class.getName(), next.getComponent().getClassName());

    ThemeActivity centre = open(ThemeActivity.class, next);
    View page = centre.getWindow().getDecorView();
    waitFor(() -> Host.withText(page, "夜空蓝") != null && Host.withText(page, "暖阳") != null);
    assertNotNull(Host.withText(page, "清新绿"));
    assertNotNull(Host.withText(page, "会员"));
    assertNotNull(Host.withText(page, "默认背景"));
  }

  @Test
  public void freeWallpaperIsDownloadedAndIsTheAlarmTabBackgroundUntilSignOut() throws Exception {
    signIn(backend, "13800000049");
    MainActivity main = open(MainActivity.class, null);
    WallPaperPreViewActivity preview = open(WallPaperPreViewActivity.class, openPreview("晨光"));
    Host.withText(preview.getWindow().getDecorView(), "下载并使用").performClick();
    ShadowLooper.idleMainLooper();
    runService(preview);
    waitFor(() -> Host.withText(preview.getWindow().getDecorView(), "使用中") != null);

    View background = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    assertTrue(background instanceof ImageView && background.isShown());
    assertNotNull(((ImageView) background).getDrawable());
    assertEquals(1, CacheManager.getInstance().getInt("DATA_THEME_SELECT_TYPE" + UserUtils.getUserId(), -1));

    UserUtils.userLogOut();
    ShadowLooper.idleMainLooper();
    assertFalse(background.isShown());
  }

  @Test
  public void wallpaperAsksAGuestToSignInAndANonMemberToJoin() throws Exception {
    WallPaperPreViewActivity guest = open(WallPaperPreViewActivity.class, openPreview("晨光"));
    Host.withText(guest.getWindow().getDecorView(), "下载并使用").performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("登录后可使用该主题，\n是否现在登录？", guest.dialog.contentText.getText().toString());

    signIn(backend, "13800000048");
    WallPaperPreViewActivity user = open(WallPaperPreViewActivity.class, openPreview("暖阳"));
    Host.withText(user.getWindow().getDecorView(), "下载并使用").performClick();
    waitFor(() -> user.vipDialog != null && user.vipDialog.isShowing());
    assertEquals("开通会员可畅享此主题", user.vipDialog.contentText.getText().toString());
  }

  @Test
  public void membersSkinAsksANonMemberToJoin() throws Exception {
    signIn(backend, "13800000050");
    SkinPreViewActivity preview = open(SkinPreViewActivity.class, openPreview("夜空蓝"));
    Host.withText(preview.getWindow().getDecorView(), "下载并使用").performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(preview.vipDialog.isShowing());
    assertEquals("开通会员可畅享此主题", preview.vipDialog.contentText.getText().toString());
    preview.vipDialog.rightText.performClick();
    assertEquals(MemberActivity.class.getName(), Host.awaitStarted(preview).getComponent().getClassName());
  }

  @Test
  public void memberSeesAMembersSkinFullSizeDownloadsItAndItsColoursApply() throws Exception {
    backend.makeMember(backend.signIn("13800000051").uid, System.currentTimeMillis() / 1000 + 86400);
    signIn(backend, "13800000051");
    SkinPreViewActivity preview = open(SkinPreViewActivity.class, openPreview("夜空蓝"));
    preview.findViewById(R.id.image).performClick();
    FullPreviewActivity full = open(FullPreviewActivity.class, Host.awaitStarted(preview));
    assertEquals(2, full.binding.pager.getAdapter().getCount());
    Host.withText(preview.getWindow().getDecorView(), "下载并使用").performClick();
    runService(preview);
    waitFor(() -> Host.withText(preview.getWindow().getDecorView(), "使用中") != null);
    assertEquals("#3F7FD8", SkinThemeManager.getInstance().getSkinValue("color1"));
    assertTrue(new File(BaseActivity.themePath).isFile());
  }

  @Test
  public void startFallsBackFromAnExpiredMembersSkinAndAsksToRenew() throws Exception {
    backend.makeMember(backend.signIn("13800000052").uid, System.currentTimeMillis() / 1000 - 60);
    signIn(backend, "13800000052");
    SkinEntity skin = ApiClientFactory.getInstance("http://api.example/").create(StarfishService.class)
        .getSkinList(new SignedParamsBuilder("skin/list").build(), "120").blockingFirst().getResult().get(1);
    SkinThemeManager.getInstance().applySkin(skin);
    assertEquals("#3F7FD8", SkinThemeManager.getInstance().getSkinValue("color1"));

    MainActivity main = open(MainActivity.class, null);
    ShadowLooper.idleMainLooper();
    assertEquals(0, CacheManager.getInstance().getInt("DATA_THEME_SELECT_TYPE" + UserUtils.getUserId(), -1));
    assertNotEquals("#3F7FD8", SkinThemeManager.getInstance().getSkinValue("color1"));
    assertTrue(main.vipDialog.isShowing());
    assertEquals("您的会员已到期，开通会员可继续享有全部权益", main.vipDialog.contentText.getText().toString());
  }

  @Test
  public void startTakesAMembersWallpaperBackFromAnExpiredMember() throws Exception {
    backend.makeMember(backend.signIn("13800000047").uid, System.currentTimeMillis() / 1000 - 60);
    signIn(backend, "13800000047");
    ThemeEntity warm = ApiClientFactory.getInstance("https://service.example/").create(StarfishService.class)
        .getThemeList(new SignedParamsBuilder("theme/list").build(), "0", 9).blockingFirst().getResult().getList().get(1);
    SkinThemeManager.getInstance().applyWallPaper(warm);

    MainActivity main = open(MainActivity.class, null);
    waitFor(() -> main.vipDialog != null && main.vipDialog.isShowing());
    assertEquals("您的会员已到期，开通会员可继续享有全部权益", main.vipDialog.contentText.getText().toString());
    assertEquals(0, CacheManager.getInstance().getInt("DATA_THEME_SELECT_TYPE" + UserUtils.getUserId(), -1));
  }

  /** Opens the theme centre and taps the item of this name; the preview screen it starts. */
  private static Intent openPreview(String name) throws Exception {
    ThemeActivity centre = open(ThemeActivity.class, null);
    View page = centre.getWindow().getDecorView();
    waitFor(() -> Host.withText(page, name) != null);
    Host.find((View) Host.withText(page, name).getParent(), RoundImageView.class).performClick();
    ShadowLooper.idleMainLooper();
    return Host.awaitStarted(centre);
  }

  /** Starts a screen; closeAll() closes it after the test. */
  static <T extends Activity> T open(Class<T> type, Intent intent) {
    ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
    OPENED.add(screen);
    return screen.get();
  }

  /** Screens left open would still take the app's events in later tests. */
  static void closeAll() {
    for (ActivityController<?> screen : OPENED) {
      screen.pause().stop().destroy();
    }
    OPENED.clear();
  }

  /** The app's stores outlive a Robolectric test: no theme chosen or downloaded before. */
  static void forgetThemes() {
    for (String store : new String[] {"SKIN_CACHE", "THEME_CACHE", "DATA_SKIN", "DATA_THEME"}) {
      CacheManager.getInstance(store).clear();
    }
    for (String key : CacheManager.getInstance().getAll().keySet()) {
      if (key.startsWith("DATA_THEME_SELECT_TYPE")) CacheManager.getInstance().remove(key);
    }
  }

  /**
   * Robolectric builds a new Application for each test, while ARouter, started once per JVM, keeps
   * the first one's context and starts its screens there: points it at this test's Application, the
   * one a device's process has.
   */
  static void routeHere() throws Exception {
    Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
    context.setAccessible(true);
    context.set(null, RuntimeEnvironment.getApplication());
  }

  /** Signs a number in as the login screen does: the SMS code the backend sent, then the app's own login. */
  static void signIn(BackendServer backend, String mobile) {
    UserApi api = ApiClientFactory.getInstance("https://api.example/").create(UserApi.class);
    api.requestSms(new SignedParamsBuilder("common/getsmscode").put("mobile", mobile).build()).blockingFirst();
    UserLoginData login = api.loginOrRegister(new SignedParamsBuilder("account/mobilelogin")
        .put("mobile", mobile).put("smscode", backend.smsCode(mobile)).build()).blockingFirst();
    UserUtils.userLogin(UserUtils.userLoginDataToUserInfoBean(login), login.getResult().getToken());
  }

  /** Runs the download service the screen starts (after the backend's answer), as the device would. */
  static void runService(Activity screen) throws InterruptedException {
    Intent[] service = new Intent[1];
    waitFor(() -> {
      for (Intent i; service[0] == null && (i = shadowOf(screen).getNextStartedService()) != null; ) {
        if (ThemeService.class.getName().equals(i.getComponent().getClassName())) service[0] = i;
      }
      return service[0] != null;
    });
    Robolectric.buildService(ThemeService.class, service[0]).create().startCommand(0, 1);
  }

  /** Runs the main looper while time passes (network replies, frames) until the condition holds. */
  static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
    assertTrue(done.getAsBoolean());
  }
}
