/*
 * Plain holder for one news item from a feed: link, picture, push date, source and title, all kept
 * as strings. Each field is public and also has a getter and setter, so callers may use either
 * route.
 */
package com.cyralin.starfish.entity;

public class SleepNewsBean {

    public String https_url;
    public String pics1609;
    /**
     * Kept as raw text; nothing here parses or checks the date format.
     */
    public String pushdate;
    public String source;
    public String title;

    public String getHttps_url() {
        return https_url;
    }

    public String getPics1609() {
        return pics1609;
    }

    public String getPushdate() {
        return pushdate;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public void setHttps_url(String https_url) {
        this.https_url = https_url;
    }

    public void setPics1609(String pics1609) {
        this.pics1609 = pics1609;
    }

    public void setPushdate(String pushdate) {
        this.pushdate = pushdate;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
