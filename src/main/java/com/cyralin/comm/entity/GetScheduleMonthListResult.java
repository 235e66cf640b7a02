package com.cyralin.comm.entity;

import java.util.List;

/**
 * 按月查询日程接口返回
 */
public class GetScheduleMonthListResult {

    public int code;
    public String message;
    /**
     * The days (yyyyMMdd) of the asked month that have a schedule.
     */
    public List<String> result;
}
