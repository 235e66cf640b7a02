/*
 * Event payload that carries a single integer status value.
 */
package com.cyralin.alarmclock.event;

public class LoadAdEvent {

    public int status;

    public LoadAdEvent(int status) {
        this.status = status;
    }
}
