package com.cyralin.comm.entity;

/**
 * Description:移除广告
 */
public class RemoveAdEvent {
}
