package com.cyralin.comm.entity;

/**
 * 起床解锁页可展示的模块：key 为云控 getup_display 的 module，value 为默认标题
 */
public enum GetupDisplayEnum {

    TODAY_LUCK("today_luck", "今日运势"),
    CRAZY_DREAM("crazy_dream", "周公解梦"),
    NEWS_FLASH("news_flash", "新闻早餐");

    private final String key;
    private final String value;

    GetupDisplayEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
