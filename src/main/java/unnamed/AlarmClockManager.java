package unnamed;

import com.cyralin.comm.entity.AlarmClockEntity;

import java.util.List;

/**
 * Store of the user's alarm clocks; AlarmClockManagerImpl keeps them in the "DATA_ALARM_LIST" cache.
 */
public interface AlarmClockManager {
    void clear();

    void deleteAlarmClock(long alarmClockId);

    AlarmClockEntity getAlarm(long id);

    List<AlarmClockEntity> getAlarmClockList();

    void saveAlarmClock(AlarmClockEntity alarmClock);

    void saveAlarmClockList(List<AlarmClockEntity> alarmClocks);

    void updateAlarmClock(AlarmClockEntity alarmClock);
}
