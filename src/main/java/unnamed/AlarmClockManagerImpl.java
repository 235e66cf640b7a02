/*
 * Keeps alarm clocks in the "DATA_ALARM_LIST" cache under "DATA_ALARM" plus the alarm id, through
 * one lazily created shared instance. Reads, writes and deletes go straight to the cache. Listing
 * also repairs overdue entries: it recomputes repeat times, switches off expired one-shot alarms
 * and deletes fired alarms of other types. If any such alarm was still switched on, it starts the
 * shared AlarmWindow timer, whose callback posts a CountDownDeleteEvent.
 */
package unnamed;

import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.CountDownDeleteEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

public class AlarmClockManagerImpl implements AlarmClockManager {

    public static AlarmClockManagerImpl instance;
    public AlarmWindow countDownTimer;

    public AlarmClockManagerImpl() {

        new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    /**
     * Synchronized so that two first callers cannot each create their own instance.
     */
    public static synchronized AlarmClockManagerImpl getInstance() {
        if (instance == null) {
            instance = new AlarmClockManagerImpl();
        }
        return instance;
    }


    @Override
    public void clear() {
        // Goes through getAlarmClockList, so that method's side effects happen first: updating
        // expired one-shot alarms, deleting fired ones and possibly starting the timer. Alarms
        // whose repeat type has no case there are not listed, so they are not deleted.
        List<AlarmClockEntity> alarmClocks = getAlarmClockList();
        for (AlarmClockEntity alarmClockEntity : alarmClocks) {
            deleteAlarmClock(alarmClockEntity.getId());
        }
    }

    @Override
    public synchronized void deleteAlarmClock(long alarmClockId) {
        // remove takes the raw stored key, which carries an "Object" prefix ahead of the key given
        // to putObject; getAlarmClockList strips the same prefix from the keys that getAll lists.
        CacheManager.getInstance("DATA_ALARM_LIST").remove("ObjectDATA_ALARM" + alarmClockId);
    }

    @Override
    public synchronized AlarmClockEntity getAlarm(long id) {
        LogUtils.i("main", "获取闹钟" + id);
        return CacheManager.getInstance("DATA_ALARM_LIST").getObject("DATA_ALARM" + id, AlarmClockEntity.class);
    }

    @Override
    public synchronized List<AlarmClockEntity> getAlarmClockList() {
        // Set only when an overdue alarm that was still on is switched off or deleted; the timer
        // after the loop depends on it.
        boolean isCountDown = false;
        List<AlarmClockEntity> mAlarmClockList = new ArrayList<>();
        if(CacheManager.getInstance("DATA_ALARM_LIST")!=null){
            if (CacheManager.getInstance("DATA_ALARM_LIST").getAll()!=null){
                Map<String, ?> map = CacheManager.getInstance("DATA_ALARM_LIST").getAll();
                LogUtils.i("getAlarmClockList","数据"+ JsonUtils.toJson(map));

                // The loop walks its own list of keys, so cache writes made during the loop do not
                // change what is iterated.
                List<String> strings = new ArrayList<>(map.keySet()); // 直接从这里转化为 list就好了。
                LogUtils.i("getAlarmClockList", "数据" + JsonUtils.toJson(strings));
                for (String key : strings) {
                    LogUtils.i("getAlarmClockList", "数据" + key);
                    LogUtils.i("getAlarmClockList","数据"+JsonUtils.toJson(CacheManager.getInstance("DATA_ALARM_LIST").getObject(key,AlarmClockEntity.class)));
                    // Removes the "Object" prefix to form the key getObject expects, e.g.
                    // "ObjectDATA_ALARM7" becomes "DATA_ALARM7".
                    AlarmClockEntity alarmClock = CacheManager.getInstance("DATA_ALARM_LIST").getObject(key.replaceFirst("Object",""),AlarmClockEntity.class);
                    // The due moment is the next alarm time adjusted by the intelligent-reminder
                    // setting; only alarms already past that moment are changed below.
                    long nextTime=  AlarmTimeCalculator.getAdvanceReminder(alarmClock.getIntelligentReminder(), alarmClock.getNextAlarmTime());
                    if(nextTime < System.currentTimeMillis()){
                        // Type 1 alarms are handled by their repeat rule; a repeat type with no
                        // case here matches nothing and is left out of the result.
                        if (alarmClock.getAlarmType() == 1) {
                            switch (alarmClock.getRepeatBean().getType()) {
                                case 0: // 不重复
                                {
                                    if (alarmClock.isOnOff()) {
                                        isCountDown = true;
                                    }
                                    //把这个数据更新成过期的
                                    alarmClock.setOnOff(false);
                                    alarmClock.setSingeOverdue(true);
                                    // Written back so that later reads also see the alarm as off
                                    // and overdue.
                                    updateAlarmClock(alarmClock);
                                    mAlarmClockList.add(alarmClock);
                                    break;
                                }

                                case 1://工作日

                                    // Cases 1 and 5 share the workday calculation, told apart by
                                    // this flag: false here, true for case 5.
                                    AlarmTimeCalculator.setAlarmTimeForWorkDay(alarmClock, false);
                                    mAlarmClockList.add(alarmClock);
                                    break;
                                case 2://间隔天
                                    AlarmTimeCalculator.setAlarmTimeForGap(alarmClock);
                                    mAlarmClockList.add(alarmClock);
                                    break;

                                case 3: // 每周
                                case 4:
                                {
                                    AlarmTimeCalculator.setAlarmTimeForWeek(alarmClock);
                                    mAlarmClockList.add(alarmClock);
                                }
                                break;
                                case 5:// 回班日
                                    AlarmTimeCalculator.setAlarmTimeForWorkDay(alarmClock, true);
                                    mAlarmClockList.add(alarmClock);
                                    break;
                            }
                        } else {
                            // Any other alarm type that has passed is deleted and left out if it
                            // was on; if it was off, it stays listed.
                            if (alarmClock.isOnOff()) {
                                isCountDown = true;
                                deleteAlarmClock(alarmClock.getId());
                            } else {
                                mAlarmClockList.add(alarmClock);
                            }
                        }
                    } else {
                        mAlarmClockList.add(alarmClock);
                    }
                }
                if(isCountDown){

                    if(countDownTimer == null){
                        countDownTimer = new AlarmWindow();
                    }
                    // The timer object is created once and then reused; 2000 is passed through to
                    // AlarmWindow unchanged.
                    countDownTimer.timer(2000, new AlarmWindow.TimerCallback() {
                        @Override
                        public void action(long surplusCount) {
                            EventBus.getDefault().post(new CountDownDeleteEvent());
                        }

                    });
                }


            }
        }
        return mAlarmClockList;
    }

    @Override
    public synchronized void saveAlarmClock(AlarmClockEntity alarmClock) {
        // Saving an id that already exists overwrites the earlier entry; updateAlarmClock performs
        // the same write.
        CacheManager.getInstance("DATA_ALARM_LIST").putObject("DATA_ALARM" + alarmClock.getId(), alarmClock);
    }

    @Override
    public void saveAlarmClockList(List<AlarmClockEntity> alarmClocks) {
        // A null list is ignored. Each element goes through the synchronized single save, so the
        // batch as a whole is not atomic.
        if (alarmClocks != null) {
            for (AlarmClockEntity alarmClock : alarmClocks) {
                saveAlarmClock(alarmClock);
            }
        }
    }

    @Override
    public synchronized void updateAlarmClock(AlarmClockEntity alarmClock) {
        CacheManager.getInstance("DATA_ALARM_LIST").putObject("DATA_ALARM" + alarmClock.getId(), alarmClock);
    }


}
