/*
 * Supplies alarm clock logs in two shapes: SubAlarmLog entries and a list of AlarmLog.
 */
package unnamed;

import com.cyralin.alarmclock.entity.AlarmLog;
import com.cyralin.alarmclock.entity.AlarmLogEntity;

import java.util.List;

public interface AlarmLogProvider {
    List<AlarmLogEntity.SubAlarmLog> getAlarmClockLogList();
    List<AlarmLog> getAlarmClockNewLogList();
}
