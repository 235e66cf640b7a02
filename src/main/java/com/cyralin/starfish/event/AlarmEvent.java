/*
 * Event carrying a command code, an optional alarm entity and an auto-refresh flag.
 */
package com.cyralin.starfish.event;

import com.cyralin.comm.entity.BaseAlarmEntity;

public class AlarmEvent {

    /**
     * Both constructors overwrite this default, so 22 never survives construction.
     */
    public int command = 22;

    /**
     * Starts false and changes only through setAutoRefresh.
     */
    public boolean isAutoRefresh;

    public BaseAlarmEntity entity;

    public AlarmEvent(int command) {
        this.command = command;
    }

    public AlarmEvent(BaseAlarmEntity entity, int command) {
        this.entity = entity;
        this.command = command;
    }

    public int getCommand() {
        return command;
    }

    public BaseAlarmEntity getEntity() {
        return entity;
    }

    public boolean isAutoRefresh() {
        return isAutoRefresh;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        isAutoRefresh = autoRefresh;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public void setEntity(BaseAlarmEntity entity) {
        this.entity = entity;
    }
}
