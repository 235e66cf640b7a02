/*
 * Holds two URL strings, source_url and thumb_url, each read and replaced through its own getter
 * and setter; both are null until set.
 */
package com.cyralin.starfish.entity;

public class CheckThemeResult {

    public String source_url;
    public String thumb_url;

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }
}
