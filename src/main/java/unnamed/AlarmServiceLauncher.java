/*
 * Builds an explicit intent for ProtocolService and starts it, as a foreground service on Android
 * O and later and as a plain service before that. One overload copies six known extras from an
 * incoming intent. The other looks up an alarm clock (type 1) or anniversary (type 3) by id,
 * serializes it into the intent, and starts the service only when that entity exists and is
 * switched on.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.cyralin.alarmclock.service.ProtocolService;
import com.cyralin.comm.entity.AlarmBean;
import com.cyralin.comm.entity.BaseAlarmEntity;

import me.goldze.mvvmhabit.base.BaseApplication;

public class AlarmServiceLauncher {
    public static void startProtocolService(Context context, Intent intent) {
        Intent proxyIntent = new Intent();
        // The target class is bound to the application instance rather than the passed context;
        // the passed context only performs the start.
        proxyIntent.setClass(BaseApplication.getInstance(), ProtocolService.class);
        // Missing extras fall back to 0 for ints and false for the boolean, and to null for the
        // byte arrays.
        proxyIntent.putExtra("alarm_repeat_type", intent.getIntExtra("alarm_repeat_type", 0));
        proxyIntent.putExtra("SCHEDULE_DATA", intent.getByteArrayExtra("SCHEDULE_DATA"));
        proxyIntent.putExtra("alarm_clock_data", intent.getByteArrayExtra("alarm_clock_data"));
        proxyIntent.putExtra("anniversaries_data", intent.getByteArrayExtra("anniversaries_data"));
        proxyIntent.putExtra("nap_ran_times", intent.getIntExtra("nap_ran_times", 0));
        proxyIntent.putExtra("alarm_rain_snow", intent.getBooleanExtra("alarm_rain_snow", false));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(proxyIntent);
        } else {
            context.startService(proxyIntent);
        }
    }

    public static void startProtocolService(Context context, AlarmBean alarmBean) {
        LogUtils.i("main", "特殊通道开启闹钟");
        Intent proxyIntent = new Intent();
        proxyIntent.setClass(BaseApplication.getInstance(), ProtocolService.class);
        proxyIntent.putExtra("alarm_repeat_type", alarmBean.getAlarmType());
        // Any alarm type other than 1 or 3 leaves this false, so nothing is started for such a
        // bean.
        boolean shouldStart = false;
        if (alarmBean.getAlarmType() == 1) {  //闹钟
            BaseAlarmEntity alarmClockEntity = AlarmClockManagerImpl.getInstance().getAlarm(alarmBean.getId());
            if (alarmClockEntity != null && alarmClockEntity.isOnOff()) {
                shouldStart = true;
            }
            LogUtils.i("main", "alarmClockEntity:" + JsonUtils.toJson(alarmClockEntity));
            // This runs even when the entity is null or switched off; the intent is then simply
            // never sent.
            proxyIntent.putExtra("alarm_clock_data", EntitySerializer.toByteArray(alarmClockEntity));
        } else if (alarmBean.getAlarmType() == 3) {

            BaseAlarmEntity anniversariesEntity = AnniversariesRepository.getInstance().getAnniversaries(alarmBean.getId());
            if (anniversariesEntity != null && anniversariesEntity.isOnOff()) {
                shouldStart = true;
            }
            LogUtils.i("main", "anniversaries:" + JsonUtils.toJson(anniversariesEntity));
            proxyIntent.putExtra("anniversaries_data", EntitySerializer.toByteArray(anniversariesEntity));
        }
        // Started only for an entity that exists and has isOnOff() true.
        if (shouldStart) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(proxyIntent);
            } else {
                context.startService(proxyIntent);
            }
            LogUtils.i("main", "启动闹钟成功");
        }
    }
}
