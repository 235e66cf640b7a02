package com.cyralin.comm.entity;

/**
 * Description:专门用来通知 待办计划列表刷新
 */
public class ScheduleRefreshEvent {

}
