package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.cyralin.alarmclock.broadcast.AlarmClockBroadcast;
import com.cyralin.comm.entity.AlarmBean;
import com.cyralin.comm.entity.AlarmClockEntity;

/**
 * Schedules countdown timers (alarmType 2) with AlarmManager; a countdown fires once at its stored
 * next alarm time.
 */
public class CountdownAlarmScheduler {

    /**
     * 开启倒计时 并记录数据
     */
    public static void startAlarmClock(Context mContext, AlarmClockEntity alarmClockEntity) {
        // Changes are made on a copy, as AlarmScheduler does for alarms.
        AlarmClockEntity newAlarmClockEntity = EntitySerializer.toParcelable(
                EntitySerializer.toByteArray(alarmClockEntity), AlarmClockEntity.CREATOR);
        //添加流水号
        newAlarmClockEntity.setSubId(System.currentTimeMillis() / 1000);
        LogUtils.i("main", "开启倒计时" + JsonUtils.toJson(newAlarmClockEntity));
        long nextTime = newAlarmClockEntity.getNextAlarmTime();
        if (nextTime <= System.currentTimeMillis()) {
            LogUtils.i("main", "倒计时已过期" + nextTime);
            return;
        }
        Intent alarmClock = new Intent(mContext, AlarmClockBroadcast.class);
        alarmClock.putExtra("alarm_repeat_type", 2);
        alarmClock.putExtra("alarm_clock_data", EntitySerializer.toByteArray(newAlarmClockEntity));
        PendingIntent sender = PendingIntent.getBroadcast(mContext, (int) newAlarmClockEntity.getId(), alarmClock, PendingIntent.FLAG_UPDATE_CURRENT);
        LogUtils.i("main", "下一次执行毫秒" + nextTime);
        AlarmScheduler.setAlarmManagerTask(mContext, nextTime, sender);

        AlarmScheduler.updateNextAlarm(new AlarmBean(newAlarmClockEntity.getId(), newAlarmClockEntity.getAlarmType(), newAlarmClockEntity.getAlarmName(), nextTime));

        AlarmLogManager.beginLog(newAlarmClockEntity.getId() + "", newAlarmClockEntity.getSubId() + "", nextTime, newAlarmClockEntity);
    }

    /**
     * 按指定时间开启倒计时（小睡）
     */
    public static void startAlarmClock(Context mContext, AlarmClockEntity alarmClockEntity, long alarmTime, int nap_ran_times) {
        LogUtils.i("main", "开启倒计时" + JsonUtils.toJson(alarmClockEntity));
        Intent alarmClock = new Intent(mContext, AlarmClockBroadcast.class);
        alarmClock.putExtra("nap_ran_times", nap_ran_times);
        alarmClock.putExtra("alarm_repeat_type", 2);
        alarmClock.putExtra("alarm_clock_data", EntitySerializer.toByteArray(alarmClockEntity));
        PendingIntent sender = PendingIntent.getBroadcast(mContext, (int) alarmClockEntity.getId(), alarmClock, PendingIntent.FLAG_UPDATE_CURRENT);

        LogUtils.i("main", "下一次执行毫秒" + alarmTime);
        AlarmScheduler.setAlarmManagerTask(mContext, alarmTime, sender);
    }
}
