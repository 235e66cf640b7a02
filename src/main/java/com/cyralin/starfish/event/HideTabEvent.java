/*
 * Event whose single flag tells whether the tab bar should show.
 */
package com.cyralin.starfish.event;

public class HideTabEvent {

    public boolean isShow;

    public HideTabEvent(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }
}
