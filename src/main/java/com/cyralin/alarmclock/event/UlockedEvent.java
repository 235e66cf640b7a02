/*
 * Event payload holding a single int ulockedType. AlarmClockOntimeFragment subscribes to it on the
 * main thread.
 */
package com.cyralin.alarmclock.event;

public class UlockedEvent {

    public UlockedEvent(int ulockedType) {
        this.ulockedType = ulockedType;
    }

    public int getUlockedType() {
        return ulockedType;
    }

    public void setUlockedType(int ulockedType) {
        this.ulockedType = ulockedType;
    }

    public int ulockedType;

}
