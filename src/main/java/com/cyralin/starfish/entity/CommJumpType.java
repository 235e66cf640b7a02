/*
 * Lists seven constants, each carrying an int stored as imageResources, a key, a title and a
 * describe text.
 */
package com.cyralin.starfish.entity;

public enum  CommJumpType {
    COUNTDOWN(2131623979,"COUNTDOWN","倒计时","每个工作日"),
    ANNIVERSARY(2131623977,"ANNIVERSARY","纪念日","每个工作日"),
    SCHEDULE(2131623980,"SCHEDULE","日程","每个工作日"),
    SLEEP(2131623981,"SLEEP","睡眠","每个工作日"),
    WEATHER(2131623982,"WEATHER","天气","每个工作日"),
    CONSTELLATION(2131623978,"CONSTELLATION","星座运势","双鱼座"),
    ZHOUGONG(2131623983,"ZHOUGONG","周公解梦","周公解梦大全");

    public int imageResources;
    public String key;
    public String title;
    public String describe;

    /**
     * Each key equals its constant's name, so valueOf(key) returns that same constant.
     */
    CommJumpType(int imageResources, String key, String title, String describe) {
        this.key = key;
        this.imageResources = imageResources;
        this.title = title;
        this.describe = describe;
    }
}
