/*
 * Pairs an int position with an untyped object, so readers must cast object back to whatever type
 * was stored.
 */
package com.cyralin.ad.model;

public class ADPositionBean {
    public int position;
    /**
     * Accepts any type, including null.
     */
    public Object object;

    public ADPositionBean(int position, Object object) {
        this.position = position;
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public int getPosition() {
        return position;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
