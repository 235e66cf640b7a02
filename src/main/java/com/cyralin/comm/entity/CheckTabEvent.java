/*
 * Carries one location string, set by the constructor and read through the public field.
 */
package com.cyralin.comm.entity;

public class CheckTabEvent {
    public String location;

    public CheckTabEvent(String location) {
        this.location = location;
    }
}
