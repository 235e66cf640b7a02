/*
 * One choice in a list of timing options, pairing a display title and a selection flag with a
 * duration value.
 */
package com.cyralin.starfish.entity;

public class TimingBean {
    public String title;
    public boolean isSelect;
    /**
     * Boxed Long, so it may be null, and unboxing a null value throws.
     */
    public Long timing;

    public TimingBean(String title, boolean isSelect, Long timing) {
        this.title = title;
        this.isSelect = isSelect;
        this.timing = timing;
    }

    public Long getTiming() {
        return timing;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Writes the isSelect field, which is also what isSelect() returns.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTiming(Long timing) {
        this.timing = timing;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
