package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.cyralin.alarmclock.activity.AlarmClockActivity;
import com.cyralin.alarmclock.activity.UnlockCompleteActivity;
import com.cyralin.alarmclock.broadcast.AlarmClockBroadcast;
import com.cyralin.alarmclock.widget.SlideLockView;
import com.cyralin.comm.entity.AlarmClockEntity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import unnamed.EntitySerializer;

/**
 * An alarm closed by sliding closes once the piece rests on its shadow; one closed by shaking
 * counts the shakes and closes at its count.
 */
@RunWith(RobolectricTestRunner.class)
public class SlideShakeUnlockTest {
  @Test
  public void slidingThePieceOntoItsShadowClosesTheAlarm() throws Exception {
    AlarmClockActivity screen = ring(0, 0);
    View page = screen.getWindow().getDecorView();
    SlideLockView rail = Host.find(page, SlideLockView.class);
    float target = page.findViewById(R.id.ic_puzzle1_shadow).getTranslationX();
    assertTrue(target > 0);

    touch(rail, MotionEvent.ACTION_DOWN, 0);
    touch(rail, MotionEvent.ACTION_MOVE, target);
    Thread.sleep(600);
    touch(rail, MotionEvent.ACTION_MOVE, target + 5);
    assertTrue(screen.isFinishing());
    assertEquals(UnlockCompleteActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void shakingCountsUpToTheAlarmsCount() {
    SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    ShadowSensorManager shadowSensors = Shadow.extract(sensors);
    shadowSensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    AlarmClockActivity screen = ring(1, 3);
    View page = screen.getWindow().getDecorView();
    assertNotNull(Host.withText(page, "/3"));

    SensorEvent shake = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[] {20f, 0f, 9.8f}).build();
    for (int i = 0; i < 2; i++) {
      shadowSensors.sendSensorEventToListeners(shake);
      shadowSensors.sendSensorEventToListeners(shake);
      ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }
    assertNotNull(Host.withText(page, "2"));
    assertFalse(screen.isFinishing());
    shadowSensors.sendSensorEventToListeners(shake);
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    assertTrue(screen.isFinishing());
  }

  private static AlarmClockActivity ring(int closeWay, int shakeCount) {
    Host.startProviders();
    AlarmClockEntity alarm = new AlarmClockEntity();
    alarm.setId(11);
    alarm.setAlarmName("闹钟");
    alarm.setCloseWay(closeWay);
    alarm.setShakeCount(shakeCount);
    return Host.ring(new Intent(RuntimeEnvironment.getApplication(), AlarmClockBroadcast.class)
        .putExtra("alarm_repeat_type", 1)
        .putExtra("alarm_clock_data", EntitySerializer.toByteArray(alarm)));
  }

  private static void touch(View rail, int action, float x) {
    long now = SystemClock.uptimeMillis();
    MotionEvent event = MotionEvent.obtain(now, now, action, x, 10, 0);
    rail.dispatchTouchEvent(event);
    event.recycle();
  }
}
