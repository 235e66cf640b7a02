package com.cyralin.comm.entity;

/**
 * 按月查询日程接口返回
 */
public class GetScheduleMonthListResult {

    public int code;
    public String message;
}
