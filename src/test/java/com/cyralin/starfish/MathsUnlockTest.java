package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.cyralin.alarmclock.activity.AlarmClockActivity;
import com.cyralin.alarmclock.activity.UnlockCompleteActivity;
import com.cyralin.alarmclock.broadcast.AlarmClockBroadcast;
import com.cyralin.comm.entity.AlarmClockEntity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.EntitySerializer;

/**
 * An alarm closed by a sum rings with the sum shown; a wrong answer is marked and the alarm
 * keeps ringing, the right one closes it and opens the wake-up page.
 */
@RunWith(RobolectricTestRunner.class)
public class MathsUnlockTest {
  @Test
  public void rightAnswerToTheSumClosesTheAlarm() throws Exception {
    Host.startProviders();
    AlarmClockEntity alarm = new AlarmClockEntity();
    alarm.setId(7);
    alarm.setAlarmType(1);
    alarm.setAlarmName("闹钟");
    alarm.setCloseWay(2);
    alarm.setMathWay(0);
    // the broadcast AlarmScheduler arms for it
    Intent fired = new Intent(RuntimeEnvironment.getApplication(), AlarmClockBroadcast.class)
        .putExtra("alarm_repeat_type", 1)
        .putExtra("alarm_clock_data", EntitySerializer.toByteArray(alarm));
    AlarmClockActivity screen = Host.ring(fired);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

    View page = screen.getWindow().getDecorView();
    String sum = ((TextView) Host.find(page, v -> v instanceof TextView && v.isShown()
        && ((TextView) v).getText().toString().endsWith(" ="))).getText().toString();
    String[] parts = sum.split(" ");
    int a = Integer.parseInt(parts[0]);
    int b = Integer.parseInt(parts[2]);
    int answer = parts[1].equals("+") ? a + b : a - b;
    EditText field = Host.find(page, EditText.class);

    // a wrong answer with as many digits as the right one
    field.setText(String.valueOf(answer % 10 == 9 ? answer - 1 : answer + 1));
    ShadowLooper.idleMainLooper();
    assertTrue(!screen.isFinishing());

    field.setText(String.valueOf(answer));
    for (int i = 0; i < 50 && !screen.isFinishing(); i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(screen.isFinishing());
    Intent next = shadowOf(screen).getNextStartedActivity();
    while (next != null && !UnlockCompleteActivity.class.getName().equals(next.getComponent().getClassName())) {
      next = shadowOf(screen).getNextStartedActivity();
    }
    assertEquals(UnlockCompleteActivity.class.getName(), next.getComponent().getClassName());
  }
}
