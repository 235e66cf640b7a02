/*
 * Arms and cancels one-shot AlarmManager broadcasts to AlarmClockBroadcast for schedules, and
 * keeps armed schedules in the "DATA_SCHEDULE_LIST" cache. updateScheduleData fetches today's
 * schedule list and picks up to three upcoming reminders; those with the switch on go to
 * startSchedule, which stores each one and arms its broadcast. The request code is the numeric
 * schedule id plus Integer.MIN_VALUE, and cancelScheduleClock rebuilds that code to cancel the
 * same alarm.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.cyralin.alarmclock.broadcast.AlarmClockBroadcast;
import com.cyralin.comm.entity.GetScheduleListResult;
import com.cyralin.comm.entity.ScheduleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

public class ScheduleAlarmHelper {

    /**
     * 取消日程闹钟
     */
    public static void cancelScheduleClock(Context context, String scheduleId) {
        // PendingIntent matching ignores extras, so an intent with the same component and request
        // code finds the alarm that startSchedule set. A non-numeric id throws
        // NumberFormatException before anything is cancelled or deleted.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, Integer.parseInt(scheduleId)+Integer.MIN_VALUE, new Intent(context, AlarmClockBroadcast.class), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        mAlarmManager.cancel(pendingIntent);
        // 然后删除本地存储的日程
        deleteScheduleClock(scheduleId);
    }

    /**
     * 检查日程是否在本地
     */
    public static boolean checkSchedule(ScheduleEntity schedule) {
        return CacheManager.getInstance("DATA_SCHEDULE_LIST").getObject("DATA_SCHEDULE" + schedule.getSchedule_id(), ScheduleEntity.class) != null;
    }

    /**
     * 删除日程
     */
    public static void deleteScheduleClock(String scheduleId) {
        // The "Object" prefix matches the raw keys the cache lists, unlike the key given to
        // putObject.
        CacheManager.getInstance("DATA_SCHEDULE_LIST").remove("ObjectDATA_SCHEDULE" + scheduleId);
    }

    /**
     * 获取日程
     */
    public static List<ScheduleEntity> getScheduleList() {
        List<ScheduleEntity> mScheduleEntityList = new ArrayList<>();
        if (CacheManager.getInstance("DATA_SCHEDULE_LIST") != null) {
            if (CacheManager.getInstance("DATA_SCHEDULE_LIST").getAll() != null) {
                Map<String, ?> map = CacheManager.getInstance("DATA_SCHEDULE_LIST").getAll();
                //获取键集合，方式一
                List<String> strings = new ArrayList<>(map.keySet()); // 直接从这里转化为 list就好了。
                for (String key : strings) {
                    // Strips the "Object" prefix from each listed key, e.g.
                    // "ObjectDATA_SCHEDULE12" becomes "DATA_SCHEDULE12", the key getObject
                    // expects.
                    ScheduleEntity alarmClock = CacheManager.getInstance("DATA_SCHEDULE_LIST").getObject(key.replaceFirst("Object",""), ScheduleEntity.class);
                    mScheduleEntityList.add(alarmClock);
                }
            }
        }
        return mScheduleEntityList;
    }

    /**
     * 保存日程到本地
     */
    public static void saveScheduleClock(ScheduleEntity scheduleEntity) {
        CacheManager.getInstance("DATA_SCHEDULE_LIST").putObject("DATA_SCHEDULE" + scheduleEntity.getSchedule_id(), scheduleEntity);
    }

    /**
     * 开启日程
     */
    public static void startSchedule(Context context, ScheduleEntity schedule) {
        ScheduleEntity scheduleEntity = EntitySerializer.toParcelable(EntitySerializer.toByteArray(schedule), ScheduleEntity.CREATOR);
        LogUtils.i("main", "开启日程" + JsonUtils.toJson(schedule));
        long time = 0;
        try {
            // remind_moment holds seconds, so "90" becomes 90000 ms. A null or non-numeric value
            // throws here, so the schedule is neither saved nor armed.
            time= Long.parseLong(scheduleEntity.getRemind_moment())*1000;

            // Maps ids from 0 to Integer.MAX_VALUE onto distinct request codes from
            // Integer.MIN_VALUE to -1; e.g. id "5" becomes -2147483643.
            int Id = Integer.parseInt(scheduleEntity.getSchedule_id())+Integer.MIN_VALUE;

            Intent alarmIntent = new Intent(context, AlarmClockBroadcast.class);
            alarmIntent.putExtra("SCHEDULE_DATA", EntitySerializer.toByteArray(scheduleEntity));
            alarmIntent.putExtra("alarm_repeat_type", 6);

            PendingIntent pi = PendingIntent.getBroadcast(context,
                Id, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            LogUtils.i("main", "下一次执行毫秒" + time);
            // Saved before arming, so the schedule stays stored even if setting the alarm throws.
            saveScheduleClock(scheduleEntity);
            AlarmScheduler.setAlarmManagerTask(context, time, pi);
        } catch (Exception e) {
            LogUtils.i("main", "发送日程任务异常" + e.getMessage() + ":" + time);
            e.printStackTrace();
        }
    }

    /**
     * 获取日程列表
     */
    public static void updateScheduleData(Context context) {

        String todayTimesTmp = DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyyMMdd");

        Map<String, String> params = new SignedParamsBuilder("schedule/list").build();
        ApiClientFactory.getInstance("http://api.example/")
            .create(ScheduleApi.class)
            .getScheduleRecord(params, todayTimesTmp,"0","-1")
            .compose(RxTransformers.schedulersTransformer())
            .compose(RxTransformers.exceptionTransformer())
            .subscribe(new BaseObserver<BaseResponse<GetScheduleListResult>>() {
                @Override
                public void onNext(BaseResponse<GetScheduleListResult> result) {
                    LogUtils.i("main", "锁屏获取日程：" + JsonUtils.toJson(result.isOk()));
                    LogUtils.i("main", "锁屏获取日程：" + JsonUtils.toJson(result));
                    List<ScheduleEntity> list = new ArrayList<>();
                    if (result.isOk()) {
                        if(result.getResult() != null){

                            // Reminder moments are in seconds, so the current time is converted to
                            // seconds before comparing.
                            long date =  System.currentTimeMillis()/1000;
                            int count = 0;
                            for (ScheduleEntity obj : result.getResult().getList()){
                                long time = 0;
                                // A missing remind_moment leaves time at 0, so that entry never
                                // counts as upcoming.
                                if(obj.getRemind_moment() !=  null)
                                {
                                    time = Long.parseLong(obj.getRemind_moment());
                                }

                                if(time > date)
                                {
                                    count++;
                                    list.add(obj);
                                }
                                // Keeps the first three upcoming entries in server order; with
                                // five future reminders, only the first three are kept, whatever
                                // their switch state.
                                if(count == 3)
                                    break;

                            }

                            for (ScheduleEntity objects : list){
                                // Only entries whose remind_switch is "1" are armed, although the
                                // others still used up one of the three slots.
                                if ("1".equals(objects.getRemind_switch()) ) {
                                    //创建一个闹钟，只开一次
                                    ScheduleAlarmHelper.startSchedule(context, objects);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
    }
}
