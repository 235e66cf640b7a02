/*
 * Event payload carrying one float distance, readable through the public field or getDistance().
 */
package com.cyralin.alarmclock.event;

public class SlidingEvent {

    public SlidingEvent(float distance) {
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }

    public float distance;
}
