/*
 * Holds a list of ThemeEntity items together with a cursor string, both null until set. The class
 * only stores the cursor and never interprets it.
 */
package com.cyralin.starfish.entity;

import com.cyralin.comm.entity.ThemeEntity;

import java.util.List;

public class GetThemeListResult {
    public String cursor;
    public List<ThemeEntity> list;

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public List<ThemeEntity> getList() {
        return list;
    }

    public void setList(List<ThemeEntity> list) {
        this.list = list;
    }
}
