package com.cyralin.starfish;

import static com.cyralin.starfish.ThemeTest.open;
import static com.cyralin.starfish.ThemeTest.signIn;
import static com.cyralin.starfish.ThemeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.cyralin.backend.BackendServer;
import com.cyralin.starfish.ui.main.MainActivity;
import com.cyralin.starfish.ui.member.IntegralRecordFragment;
import com.cyralin.starfish.ui.member.MemberFragment;
import com.cyralin.starfish.ui.member.MemberPayFragment;
import com.cyralin.starfish.ui.menber.MemberActivity;
import com.cyralin.starfish.ui.tab_bar.fragment.MyDataFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.FragmentIntegralRecordBinding;
import unnamed.MemberPayBinding;
import unnamed.SettingsPanelBinding;
import unnamed.UserUtils;

/**
 * The member centre from the My tab (pay page for a non-member, status for a member),
 * buying, which the store answers unpaid, the pay page's checks and agreement links, cancelling
 * automatic renewal, the points centre and the points record.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {
  private BackendServer backend;

  @Before
  public void start() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    Host.startProviders();
    ThemeTest.routeHere();
    UserUtils.userLogOut();
  }

  @After
  public void stop() {
    ThemeTest.closeAll();
    UserUtils.userLogOut();
    backend.stop();
  }

  @Test
  public void myTabOpensThePayPageForANonMemberAndTheStatusForAMemberWhoMayRenew() throws Exception {
    signIn(backend, "13800000053");
    MainActivity main = open(MainActivity.class, null);
    ShadowLooper.idleMainLooper();
    ((View) Host.withText(main.getWindow().getDecorView(), "我的").getParent()).performClick();
    ShadowLooper.idleMainLooper();
    MyDataFragment mine = (MyDataFragment) main.getSupportFragmentManager().findFragmentByTag("4");
    ((SettingsPanelBinding) mine.binding).cancelRow.performClick();
    Intent entry = Host.awaitStarted(main);
    assertEquals(MemberActivity.class.getName(), entry.getComponent().getClassName());
    MemberActivity centre = open(MemberActivity.class, entry);
    View page = centre.getWindow().getDecorView();
    waitFor(() -> Host.withText(page, "年度会员") != null);
    assertTrue(content(centre) instanceof MemberPayFragment);
    assertNotNull(Host.withText(page, "开通会员"));

    member("13800000054", false);
    MemberActivity status = open(MemberActivity.class, null);
    ShadowLooper.idleMainLooper();
    assertTrue(content(status) instanceof MemberFragment);
    assertNotNull(Host.find(status.getWindow().getDecorView(), v -> v.isShown()
        && v instanceof TextView && ((TextView) v).getText().toString().startsWith("会员有效期至: ")));

    Host.withText(status.getWindow().getDecorView(), "立即续费").performClick();
    MemberActivity renewal = open(MemberActivity.class, Host.awaitStarted(status));
    ShadowLooper.idleMainLooper();
    assertTrue(content(renewal) instanceof MemberPayFragment);
    assertNotNull(Host.withText(renewal.getWindow().getDecorView(), "续费会员"));
  }

  @Test
  public void buyingRunsToTheStoreWhichAnswersUnpaidAndTheUserStaysANonMember() throws Exception {
    signIn(backend, "13800000055");
    MemberActivity centre = open(MemberActivity.class, null);
    View page = centre.getWindow().getDecorView();
    waitFor(() -> Host.withText(page, "年度会员") != null);
    ((View) Host.withText(page, "年度会员").getParent()).performClick();
    Host.withText(page, "支付宝").performClick();
    Host.withText(page, "开通会员").performClick();
    waitFor(() -> "支付暂不可用".equals(toast()));
    assertFalse(UserUtils.isMember());
    assertTrue(content(centre) instanceof MemberPayFragment);
  }

  @Test
  public void payingAsksAGuestToSignInAndASignedInUserToAcceptTheAgreement() throws Exception {
    MemberActivity centre = open(MemberActivity.class, null);
    ShadowLooper.idleMainLooper();
    Host.withText(centre.getWindow().getDecorView(), "开通会员").performClick();
    assertTrue(Host.awaitStarted(centre).getComponent().getClassName().endsWith("UserLoginActivitiy"));

    signIn(backend, "13800000056");
    MemberPayFragment pay = (MemberPayFragment) content(centre);
    ((MemberPayBinding) pay.binding).agreementCheckBox.performClick();
    pay.binding.payButton.performClick();
    assertEquals("请阅读并勾选协议", toast());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a finger finds the link's words
  public void signedInUserSeesTheAgreementWhoseLinkOpensIt() throws Exception {
    signIn(backend, "13800000059");
    MemberActivity centre = open(MemberActivity.class, null);
    ShadowLooper.idleMainLooper();
    TextView agreement = (TextView) Host.withText(centre.getWindow().getDecorView(), "阅读并同意《会员服务协议》《自动续费服务协议》");
    // a finger on 会员服务协议
    Layout text = agreement.getLayout();
    int at = agreement.getText().toString().indexOf("会员服务协议") + 2;
    float x = agreement.getTotalPaddingLeft() + (text.getPrimaryHorizontal(at) + text.getPrimaryHorizontal(at + 1)) / 2;
    float y = agreement.getTotalPaddingTop() + (text.getLineTop(0) + text.getLineBottom(0)) / 2f;
    agreement.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    agreement.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    assertEquals("会员服务协议", Host.awaitStarted(centre).getStringExtra("h5_title"));
  }

  @Test
  public void memberCancelsAutomaticRenewal() throws Exception {
    BackendServer.Account account = member("13800000057", true);
    MemberActivity centre = open(MemberActivity.class, null);
    ShadowLooper.idleMainLooper();
    View page = centre.getWindow().getDecorView();
    assertNotNull(Host.withText(page, "已开通自动续费"));
    Host.withText(page, "取消自动续费").performClick();
    Host.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
    waitFor(() -> "取消签约成功".equals(toast()));
    assertFalse(account.autoRenew);
  }

  @Test
  public void payPageOpensThePointsCentreAndTheRecordLoadsMoreWhenPulledUp() throws Exception {
    BackendServer.Account account = backend.signIn("13800000058");
    signIn(backend, "13800000058");
    for (int day = 1; day <= 24; day++) backend.addPoints(account.uid, "签到", "+10", account.created + day * 86400L);
    MemberActivity centre = open(MemberActivity.class, null);
    ShadowLooper.idleMainLooper();
    ((View) Host.withText(centre.getWindow().getDecorView(), "积分中心").getParent()).performClick();
    Intent web = Host.awaitStarted(centre);
    assertEquals("http://points.example/integralcenter.html", web.getStringExtra("H5_url"));
    assertEquals("TYPE_INTEGRAL_CENTER", web.getStringExtra("TYPE_KEY"));

    AppCompatActivity host = open(AppCompatActivity.class, null);
    IntegralRecordFragment record = new IntegralRecordFragment();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, record).commitNow();
    FragmentIntegralRecordBinding list = (FragmentIntegralRecordBinding) record.binding;
    waitFor(() -> Host.withText(list.recyclerView, "签到") != null);
    assertNotNull(Host.withText(list.recyclerView, "+10"));
    assertEquals(20, list.recyclerView.getAdapter().getItemCount());

    list.recyclerView.scrollToPosition(19);
    ShadowLooper.idleMainLooper();
    View pull = list.refreshLayout;
    pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 400, 0));
    pull.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 100, 0));
    pull.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 100, 0));
    waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 25);
  }

  /** A member until tomorrow (renewing itself or not), signed in. */
  private BackendServer.Account member(String mobile, boolean autoRenew) {
    BackendServer.Account account = backend.signIn(mobile);
    backend.makeMember(account.uid, System.currentTimeMillis() / 1000 + 86400);
    account.autoRenew = autoRenew;
    signIn(backend, mobile);
    return account;
  }

  /** The text of the last toast, also of one that shows its text in its own view (as utilcode's do). */
  private static String toast() {
    Toast last = ShadowToast.getLatestToast();
    if (last == null) return null;
    if (last.getView() == null) return ShadowToast.getTextOfLatestToast();
    TextView text = Host.find(last.getView(), TextView.class);
    return text == null ? null : text.getText().toString();
  }

  private static Fragment content(MemberActivity centre) {
    return centre.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
  }
}
