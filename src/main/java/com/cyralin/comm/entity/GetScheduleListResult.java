/*
 * Pairs a cursor string with a list of ScheduleEntity items. Both stay null until set, so callers
 * can receive a null list.
 */
package com.cyralin.comm.entity;

import java.util.List;

/**
 * Description: 获取计划列表 结果实体
 */
public class GetScheduleListResult {

    public String cursor;
    public List<ScheduleEntity> list;

    public String getCursor() {
        return cursor;
    }

    public List<ScheduleEntity> getList() {
        return list;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setList(List<ScheduleEntity> list) {
        this.list = list;
    }


}
