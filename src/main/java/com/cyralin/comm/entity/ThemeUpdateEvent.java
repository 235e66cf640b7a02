/*
 * Carries no data; an instance's type is its whole message.
 */
package com.cyralin.comm.entity;

public class ThemeUpdateEvent {

    public ThemeUpdateEvent() {
    }
}
