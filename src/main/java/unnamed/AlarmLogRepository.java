package unnamed;

import com.cyralin.alarmclock.entity.AlarmLog;
import com.cyralin.alarmclock.entity.AlarmLogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Reads the finished sub-logs that AlarmLogManager writes to the "DATA_ALARM_LOG" cache, newest first.
 */
public class AlarmLogRepository implements AlarmLogProvider {

    public AlarmLogRepository() {
    }

    @Override
    public List<AlarmLogEntity.SubAlarmLog> getAlarmClockLogList() {
        List<AlarmLogEntity.SubAlarmLog> logs = new ArrayList<>();
        Map<String, ?> all = CacheManager.getInstance("DATA_ALARM_LOG").getAll();
        if (all == null) {
            return logs;
        }
        for (String key : new ArrayList<>(all.keySet())) {
            // getAll() keys carry the "Object" prefix that getObject adds itself.
            AlarmLogEntity.SubAlarmLog log = CacheManager.getInstance("DATA_ALARM_LOG")
                    .getObject(key.replaceFirst("Object", ""), AlarmLogEntity.SubAlarmLog.class);
            if (log != null && log.getNextTime() != null) {
                logs.add(log);
            }
        }
        // Logs of one day must be adjacent for the record page's date grouping.
        Collections.sort(logs, new Comparator<AlarmLogEntity.SubAlarmLog>() {
            @Override
            public int compare(AlarmLogEntity.SubAlarmLog o1, AlarmLogEntity.SubAlarmLog o2) {
                return Long.compare(o2.getNextTime(), o1.getNextTime());
            }
        });
        return logs;
    }

    @Override
    public List<AlarmLog> getAlarmClockNewLogList() {
        List<AlarmLog> logs = new ArrayList<>();
        for (AlarmLogEntity.SubAlarmLog subLog : getAlarmClockLogList()) {
            AlarmLog log = new AlarmLog(subLog.getLogId(), subLog.getAlarmId(), subLog.getNextTime(),
                    subLog.getAlarmName(), subLog.getAlarmType());
            log.isRead = subLog.isRead;
            log.status = subLog.status;
            logs.add(log);
        }
        return logs;
    }

    /**
     * How many finished alarms the user has not looked at yet that did not end by being dismissed
     * on the ringing screen (status 1), i.e. were missed (-1) or ended by the service (-2).
     */
    public int getAbnormalNum() {
        int count = 0;
        for (AlarmLogEntity.SubAlarmLog log : getAlarmClockLogList()) {
            if (!log.isRead && log.status != 1) {
                count++;
            }
        }
        return count;
    }
}
