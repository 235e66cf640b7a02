/*
 * Holds one sleep record with a nullable Long id, begin, end and duration values, a sleep cycle
 * id, a sleep cycle end time and a finished flag; SleepDataBeanDao reads and writes it.
 */
package com.cyralin.starfish.entity;

public class SleepDataBean {
    /**
     * The id is a boxed Long so that a new record can have none. The DAO leaves a null id unbound
     * and later writes the assigned row id back here.
     */
    public Long id;
    public long begin_time;
    public long end_time;
    public long duration;
    public long sleep_cycle_id;
    public long sleep_cycle_end_time;
    public boolean isFinishSleep;

    // Takes times in milliseconds and stores them in seconds
    public SleepDataBean(long beginTimeMillis, long endTimeMillis, long sleep_cycle_id){
        // Integer division truncates each time separately, so 1500 ms and 3400 ms give begin_time
        // 1 and end_time 3.
        this.begin_time = beginTimeMillis / 1000L;
        this.end_time = endTimeMillis / 1000L;
        this.sleep_cycle_id = sleep_cycle_id;
        // Duration comes from the millisecond difference before truncating: for 1500 and 3400 ms
        // it is 1900 / 1000 = 1, not end_time minus begin_time = 2.
        duration = (endTimeMillis - beginTimeMillis) / 1000L;
        // sleep_cycle_end_time is not set here and stays 0, and the id stays null.
        isFinishSleep = false;
    }

    public long getBegin_time() {
        return begin_time;
    }

    public long getDuration() {
        return duration;
    }

    public long getEnd_time() {
        return end_time;
    }

    public Long getId() {
        return id;
    }

    public boolean getIsFinishSleep() {
        return isFinishSleep;
    }

    public long getSleep_cycle_end_time() {
        return sleep_cycle_end_time;
    }

    public long getSleep_cycle_id() {
        return sleep_cycle_id;
    }

    public void setBegin_time(long begin_time) {
        this.begin_time = begin_time;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsFinishSleep(boolean finishSleep) {
        isFinishSleep = finishSleep;
    }

    public void setSleep_cycle_end_time(long sleep_cycle_end_time) {
        this.sleep_cycle_end_time = sleep_cycle_end_time;
    }

    public void setSleep_cycle_id(long sleep_cycle_id) {
        this.sleep_cycle_id = sleep_cycle_id;
    }

    /**
     * The parameter order matches the table columns, which SleepDataBeanDao.readEntity relies on.
     * Values are stored as given, with no unit conversion.
     */
    public SleepDataBean(Long id, long begin_time, long end_time, long duration,
            long sleep_cycle_id, long sleep_cycle_end_time, boolean isFinishSleep) {
        this.id = id;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.duration = duration;
        this.sleep_cycle_id = sleep_cycle_id;
        this.sleep_cycle_end_time = sleep_cycle_end_time;
        this.isFinishSleep = isFinishSleep;
    }

    /**
     * Leaves the id null, every long at 0 and isFinishSleep false, for filling in through the
     * setters.
     */
    public SleepDataBean() {
    }
}
