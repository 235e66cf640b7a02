/*
 * Lists the twelve zodiac signs, each with a Chinese display name, a pinyin key, an icon resource
 * id and a "month.day-month.day" date range. All four values are public, mutable fields with
 * setters.
 */
package com.cyralin.alarmclock.entity;

import com.cyralin.alarmclock.R;

public enum Constellation {

    BAIYANG("白羊座", "baiyang", R.mipmap.icon_cons_baiyang,"3.21-4.19"),
    JINNIU("金牛座", "jinniu", R.mipmap.icon_cons_jingniu,"4.20-5.20"),
    SHUANGZI("双子座", "shuangzi", R.mipmap.icon_cons_shuangzi,"5.21-6.21"),
    JUXIE("巨蟹座", "juxie", R.mipmap.icon_cons_juxie,"6.22-7.22"),
    SHIZI("狮子座", "shizi", R.mipmap.icon_cons_shizi,"7.23-8.22"),
    CHUNV("处女座", "chunv", R.mipmap.icon_cons_chunv,"8.23-9.22"),
    TIANCHENG("天秤座", "tiancheng", R.mipmap.icon_cons_tiancheng,"9.23-10.23"),
    TIANXIE("天蝎座", "tianxie", R.mipmap.icon_cons_tianxie,"10.24-11.22"),
    SHESHOU("射手座", "sheshou", R.mipmap.icon_cons_sheshou,"11.22-12.21"),
    /**
     * This range runs across the year end, from December 22 to January 19, so a comparison by
     * month and then day cannot treat it as one ascending interval.
     */
    MOJIE("魔羯座", "mojie", R.mipmap.icon_cons_mojie,"12.22-1.19"),
    SHUIPING("水瓶座", "shuiping", R.mipmap.icon_cons_shuiping,"1.20-2.18"),
    SHUANGYU("双鱼座", "shuangyu", R.mipmap.icon_cons_shuangyu,"2.19-3.20");

    /**
     * This field is separate from Enum.name(), which still returns the constant identifier, such
     * as "BAIYANG".
     */
    public String name;
    public String pingying;
    public int urlResource;
    public String timeFrame;

    Constellation(String name, String pingying, int urlResource,String timeFrame) {
        this.name = name;
        this.pingying = pingying;
        this.urlResource = urlResource;
        this.timeFrame = timeFrame;

    }

    public String getName() {
        return name;
    }

    public String getPingying() {
        return pingying;
    }

    public String getTimeFrame() {
        return timeFrame;
    }

    public int getUrlResource() {
        return urlResource;
    }

    /**
     * Enum constants are single shared instances, so any setter call changes the value for every
     * user of that constant for the life of the process.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setPingying(String pingying) {
        this.pingying = pingying;
    }

    public void setTimeFrame(String timeFrame) {
        this.timeFrame = timeFrame;
    }

    public void setUrlResource(int urlResource) {
        this.urlResource = urlResource;
    }
}
