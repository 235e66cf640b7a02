/*
 * Holds a list of BaseAlarmEntity items behind a getter and setter; the list starts empty rather
 * than null, so callers can add to it at once.
 */
package com.cyralin.starfish.entity;

import com.cyralin.comm.entity.BaseAlarmEntity;

import java.util.ArrayList;
import java.util.List;

public class AlarmData {
    public List<BaseAlarmEntity> alarmDataList = new ArrayList<>();

    public List<BaseAlarmEntity> getAlarmDataList() {
        return alarmDataList;
    }

    public void setAlarmDataList(List<BaseAlarmEntity> alarmDataList) {
        this.alarmDataList = alarmDataList;
    }
}
