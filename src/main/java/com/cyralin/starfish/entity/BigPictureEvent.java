/*
 * Pairs a BaseThemeEntity with an int position through public fields and matching accessors. A new
 * instance has a null theme and position 0 until the setters run.
 */
package com.cyralin.starfish.entity;

import com.cyralin.comm.entity.BaseThemeEntity;

public class BigPictureEvent {
    public BaseThemeEntity themeEntity;
    public int position;

    public int getPosition() {
        return position;
    }

    public BaseThemeEntity getThemeEntity() {
        return themeEntity;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setThemeEntity(BaseThemeEntity themeEntity) {
        this.themeEntity = themeEntity;
    }
}
