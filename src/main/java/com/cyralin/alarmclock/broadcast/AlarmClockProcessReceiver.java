/*
 * Turns an alarm broadcast into a sticky UpdateAlarmEvent on EventBus. The "alarm_repeat_type"
 * extra decides whether the "alarm_clock_data" bytes are rebuilt as an AnniversariesEntity or an
 * AlarmClockEntity. The event carries that entity's id, alarm type and on/off state, plus the
 * "alarm_rain_snow" flag. Posting it as sticky keeps the latest event, so a subscriber that
 * registers later still receives it.
 */
package com.cyralin.alarmclock.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.AnniversariesEntity;
import com.cyralin.comm.entity.UpdateAlarmEvent;

import unnamed.EntitySerializer;
import org.greenrobot.eventbus.EventBus;
import unnamed.LogUtils;

/**
 * 闹钟通知广播
 */

public class AlarmClockProcessReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.i("main", "收到通知AlarmClockProcessReceiver");
        // A missing extra reads as 0, so such an intent falls into the AlarmClockEntity branch
        // below.
        int repeatType = intent.getIntExtra("alarm_repeat_type",0);
        // 3: 纪念日
        if(repeatType== 3){
            byte[] arrays = intent.getByteArrayExtra("alarm_clock_data");
            AnniversariesEntity anniversariesEntity = EntitySerializer.toParcelable(arrays,AnniversariesEntity.CREATOR);
            //通知主进程更新
            EventBus.getDefault().postSticky(new UpdateAlarmEvent(anniversariesEntity.getId(),anniversariesEntity.getAlarmType(),
                    anniversariesEntity.isOnOff(),intent.getBooleanExtra("alarm_rain_snow", false)));
        }else{
            // Any repeat type other than 3 is parsed with AlarmClockEntity.CREATOR, and the
            // rain/snow flag defaults to false when the extra is absent.
            byte[] arrays = intent.getByteArrayExtra("alarm_clock_data");
            AlarmClockEntity entity = EntitySerializer.toParcelable(arrays,AlarmClockEntity.CREATOR);
            //通知主进程更新
            EventBus.getDefault().postSticky(new UpdateAlarmEvent(entity.getId(),entity.getAlarmType(),
                    entity.isOnOff(), intent.getBooleanExtra("alarm_rain_snow", false)));
        }
    }
}
