/*
 * Tracks alarm firings in two caches: an open-record cache keyed by alarm id, where each record
 * holds sub-logs keyed by log id in insertion order, and a finished-log cache keyed by log id.
 * beginLog opens a record. endLog, endOldLog and flagState close sub-logs through endLogTask,
 * which stores the sub-log as finished and then drops the whole open record for its alarm.
 * readAllLog marks finished logs as read and posts a refresh event. Every method except flagState
 * is synchronized on the class, so their cache read-modify-write steps do not interleave.
 */
package unnamed;

import com.cyralin.alarmclock.entity.AlarmLogEntity;
import com.cyralin.alarmclock.entity.RefreshLogEvent;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.AnniversariesEntity;
import com.cyralin.comm.entity.BaseAlarmEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

public class AlarmLogManager {

    /**
     * Replaces any open record for alarmId with a new one holding exactly one sub-log under logId,
     * so an earlier unfinished sub-log of the same alarm no longer appears in the open cache. A
     * null entity returns after logging and writes nothing.
     */
    public static synchronized void beginLog(String alarmId, String logId, long startTime, BaseAlarmEntity baseAlarmEntity) {
        LogUtils.i("main", "开始记录日志时间" + DateUtil.timeStamp2Date(startTime, null));
        LogUtils.i("main", "开始记录日志Id" + logId);
        if (null == baseAlarmEntity) {
            return;
        }
        // These defaults stay when the entity is neither subclass: type 1, the generic alarm name,
        // and not cyclic.
        boolean isCycle = false;
        int type = 1;
        String name = "闹钟";
        if (baseAlarmEntity instanceof AlarmClockEntity) {
            AlarmClockEntity alarmClockEntity = (AlarmClockEntity) baseAlarmEntity;
            type = alarmClockEntity.getAlarmType();
            name = alarmClockEntity.getAlarmName();
            // An alarm counts as cyclic only when it has a repeat setting whose type is non-zero;
            // a missing repeat setting means one-shot.
            if (null != alarmClockEntity.getRepeatBean() && alarmClockEntity.getRepeatBean().getType() != 0) {
                isCycle = true;
            }
        } else if (baseAlarmEntity instanceof AnniversariesEntity) {
            AnniversariesEntity alarmClockEntity = (AnniversariesEntity) baseAlarmEntity;
            type = alarmClockEntity.getAlarmType();
            name = alarmClockEntity.getName();
            // Anniversaries are always treated as cyclic.
            isCycle = true;
        }


        AlarmLogEntity alarmLog = new AlarmLogEntity(alarmId, startTime, name, type, isCycle);
        // LinkedHashMap keeps sub-logs in insertion order, which is the order endOldLog walks
        // them.
        LinkedHashMap<String, AlarmLogEntity.SubAlarmLog> alarmLogMap = new LinkedHashMap<>();

        AlarmLogEntity.SubAlarmLog alarmLog1 = new AlarmLogEntity.SubAlarmLog(logId, alarmId, startTime, name, type);
        alarmLogMap.put(logId, alarmLog1);
        alarmLog.setSubAlarmLogs(alarmLogMap);


        CacheManager.getInstance("DATA_ALARM_LOG_BEGIN_LIST").putObject(alarmId, alarmLog);
    }

    /**
     * Removes a single sub-log when the record has several and contains logId; otherwise the whole
     * record is discarded. Example: with sub-logs {a, b}, cancelling b leaves {a}; cancelling a
     * then finds size 1 and removes the record.
     */
    public static synchronized void cancelAlarmLog(String alarmId, String logId) {

        LogUtils.e("main", "清理日志" + alarmId);
        AlarmLogEntity alarmLog = CacheManager.getInstance("DATA_ALARM_LOG_BEGIN_LIST").getObject(alarmId, AlarmLogEntity.class);
        if (null == alarmLog || alarmLog.getSubAlarmLogs() == null) {
            LogUtils.e("main", "清理子整个任务" + alarmId);
            // getObject and putObject take the bare alarm id, while remove needs the key in its
            // stored form with the "Object" prefix.
            CacheManager.getInstance("DATA_ALARM_LOG_BEGIN_LIST").remove("Object" + alarmId);
        } else if (alarmLog.getSubAlarmLogs().size() > 1 && alarmLog.getSubAlarmLogs().get(logId) != null) {

            LogUtils.e("main", "清理子任务" + logId);
            List<String> old = new ArrayList<>(alarmLog.getSubAlarmLogs().keySet());
            alarmLog.getSubAlarmLogs().remove(logId);
            // Writes the shortened record back under the same alarm id.
            CacheManager.getInstance("DATA_ALARM_LOG_BEGIN_LIST").putObject(alarmId, alarmLog);
        } else {
            LogUtils.e("main", "清理整个任务" + alarmId);
            CacheManager.getInstance("DATA_ALARM_LOG_BEGIN_LIST").remove("Object" + alarmId);
        }

    }

    /**
     * Drops every open record; finished logs in the other cache are untouched.
     */
    public static synchronized void clearOldLog() {
        LogUtils.i("main", "清除所有闹钟日志数据");

        CacheManager.getInstance("DATA_ALARM_LOG_BEGIN_LIST").clear();
    }

    /**
     * When an open record exists, only its sub-log for logId is closed, and only if that sub-log
     * has a next time; the name, type and endTime arguments are then unused. Without an open
     * record, a sub-log is built from the arguments, with endTime as its time, and closed, so the
     * finished cache still gets an entry.
     */
    public static synchronized void endLog(String alarmId, String logId, long endTime, String name, int type, int status) {
        Map<String, ?> all = CacheManager.getInstance("DATA_ALARM_LOG_BEGIN_LIST").getAll();
        String allerS = JsonUtils.toJson(all);
        LogUtils.i("main", "闹钟所有日志" + allerS);
        LogUtils.i("main", "结束日志Id" + logId);
        AlarmLogEntity alarmLog = CacheManager.getInstance("DATA_ALARM_LOG_BEGIN_LIST")
                .getObject(alarmId, AlarmLogEntity.class);

        if (null != alarmLog && alarmLog.getSubAlarmLogs() != null) {
            AlarmLogEntity.SubAlarmLog subAlarmLog = alarmLog.getSubAlarmLogs().get(logId);//  logId比对不一致，会定位不到日志
            LogUtils.i("main", "原始闹钟日志" + JsonUtils.toJson(alarmLog));
            LogUtils.i("main", "结束闹钟日志任务" + JsonUtils.toJson(subAlarmLog));
            // A missing sub-log or next time leaves the open record in place and writes nothing to
            // the finished cache.
            if (subAlarmLog == null || subAlarmLog.getNextTime() == null) {
                // 日志信息不全
                LogUtils.e("main", "结束闹钟日志任务时间null");
            } else {
                endLogTask(status, subAlarmLog);
                LogUtils.i("main", "结束闹钟日志任务时间" +
                        DateUtil.timeStamp2Date(subAlarmLog.getNextTime(), null));
            }

        } else {
            AlarmLogEntity.SubAlarmLog subAlarmLog1 = new AlarmLogEntity.SubAlarmLog(logId, alarmId, endTime, name, type);
            subAlarmLog1.setStatus(status);
            endLogTask(status, subAlarmLog1);

            LogUtils.e("main", "结束闹钟错误null");
        }
    }

    /**
     * The first parameter is stored as the sub-log's status. The sub-log is saved to the finished
     * cache under its log id, overwriting any entry with that id. Only then does removeLog delete
     * the alarm's entire open record, including any other sub-logs it holds.
     */
    public static synchronized void endLogTask(int endTime, final AlarmLogEntity.SubAlarmLog subAlarmLog) {

        LogUtils.i("main", "结束闹钟日志任务:" + JsonUtils.toJson(subAlarmLog));
        if (null == subAlarmLog) {
            LogUtils.e("main", "闹钟日志非正常捕获");
            return;
        }
        subAlarmLog.setStatus(endTime);
        CacheManager.getInstance("DATA_ALARM_LOG").putObject(subAlarmLog.getLogId(), subAlarmLog);
        removeLog(subAlarmLog.getAlarmId(), subAlarmLog.getLogId());
    }


    /**
     * Closes with status -1 every open sub-log whose next time is more than one minute in the
     * past. Both key lists are copied first because endLogTask removes records while the loop
     * runs.
     */
    public static synchronized void endOldLog() {
        Map<String, ?> all = CacheManager.getInstance("DATA_ALARM_LOG_BEGIN_LIST").getAll();
        LogUtils.i("main", "结束所有闹钟日志" + JsonUtils.toJson(all));
        List<String> keys = new ArrayList<>(all.keySet());
        for (String key : keys) {
            //获取一条日志
            AlarmLogEntity alarmLog = CacheManager.getInstance("DATA_ALARM_LOG_BEGIN_LIST")
                    .getObject(key.replaceFirst("Object", ""), AlarmLogEntity.class);
            long now = System.currentTimeMillis();
            if (null != alarmLog && alarmLog.getSubAlarmLogs() != null) {
                List<String> subKeys = new ArrayList<>(alarmLog.getSubAlarmLogs().keySet());
                for (String subKey : subKeys) {
                    AlarmLogEntity.SubAlarmLog subAlarmLog = alarmLog.getSubAlarmLogs().get(subKey);
                    // Example: with a next time of 1,000,000 ms and now at 1,060,000, the sum
                    // 1,060,000 is not below now, so the sub-log is skipped; at 1,060,001 it is
                    // closed. Sub-logs without a next time are never closed here.
                    if (null == subAlarmLog || subAlarmLog.getNextTime() == null || subAlarmLog.getNextTime() + 60 * 1000 >= now) {
                        continue;
                    }
                    LogUtils.i("main", "结束闹钟日志:" + JsonUtils.toJson(subAlarmLog));
                    endLogTask(-1, subAlarmLog);
                }
            }
        }


    }

    /**
     * Changes the status of an already finished log. endLogTask then re-saves it under the same
     * log id and removes any open record for its alarm. An unknown id only logs.
     */
    public static void flagState(String id, int s) {

        LogUtils.i("main", "标记闹钟日志:" + JsonUtils.toJson(id));
        AlarmLogEntity.SubAlarmLog subLog =
                CacheManager.getInstance("DATA_ALARM_LOG").getObject(id, AlarmLogEntity.SubAlarmLog.class);
        if (subLog != null) {
            LogUtils.i("main", "已存在旧日志:" + JsonUtils.toJson(id));
            subLog.setStatus(s);
            endLogTask(s, subLog);

        } else {
            LogUtils.i("main", "没有找到旧版日志:" + JsonUtils.toJson(id));
        }

    }


    /**
     * Sets the read flag on each finished log and rewrites it. RefreshLogEvent is then posted on
     * the default EventBus, even when the cache is empty.
     */
    public static synchronized void readAllLog() {

        Map<String, ?> all = CacheManager.getInstance("DATA_ALARM_LOG").getAll();
        LogUtils.i("main", "读取所有闹钟日志" + JsonUtils.toJson(all));
        List<String> keys = new ArrayList<>(all.keySet());

        for (String key : keys) {
            //获取一条日志
            AlarmLogEntity.SubAlarmLog SubAlarmLog = CacheManager.getInstance("DATA_ALARM_LOG")
                    .getObject(key.replaceFirst("Object", ""), AlarmLogEntity.SubAlarmLog.class);
            if (null != SubAlarmLog) {
                SubAlarmLog.setRead(true);
                CacheManager.getInstance("DATA_ALARM_LOG").putObject(SubAlarmLog.getLogId(), SubAlarmLog);
            }

        }
        EventBus.getDefault().post(new RefreshLogEvent());
    }


    /**
     * Deletes the alarm's whole open record regardless of logId.
     */
    public static synchronized void removeLog(String alarmId, String logId) {

        LogUtils.e("main", "清理日志" + alarmId);
        AlarmLogEntity alarmLog = CacheManager.getInstance("DATA_ALARM_LOG_BEGIN_LIST").getObject(alarmId, AlarmLogEntity.class);

        // 缓存中对象的键带有 "Object" 前缀
        CacheManager.getInstance("DATA_ALARM_LOG_BEGIN_LIST").remove("Object" + alarmId);

    }
}
