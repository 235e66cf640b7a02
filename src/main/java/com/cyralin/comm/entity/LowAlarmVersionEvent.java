/*
 * Declares no fields or methods, so only its type carries any meaning.
 */
package com.cyralin.comm.entity;

public class LowAlarmVersionEvent {
    // 当前版本太低，要进行更新提示
}
