/*
 * Event carrying the remaining time for the timing tip.
 */
package com.cyralin.starfish.event;

/**
 * 更新定时提示信息
 */
public class UpdateTimingTipEvent {

    /**
     * Boxed Long, so it can be null, and unboxing a null value throws.
     */
    public Long surplus;

    public UpdateTimingTipEvent(Long surplus) {
        this.surplus = surplus;
    }

    public Long getSurplus() {
        return surplus;
    }

    public void setSurplus(Long surplus) {
        this.surplus = surplus;
    }
}
