/*
 * Carries a needArouter flag and an int from value, both set by its only constructor.
 */
package com.cyralin.comm.entity;

/**
 * token 失效时的 event
 */

public class TokenInvalidEvent {

    /**
     * Boxed Boolean: the constructor argument replaces the false initialiser and may be null, so
     * unboxing getNeedArouter() needs a null check.
     */
    public Boolean needArouter = false;
    public int from;

    public TokenInvalidEvent(Boolean needArouter, int from) {
        this.needArouter = needArouter;
        this.from = from;
    }

    public int getFrom() {
        return from;
    }

    public Boolean getNeedArouter() {
        return needArouter;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setNeedArouter(Boolean needArouter) {
        this.needArouter = needArouter;
    }
}
