/*
 * Carries an ad page number and position. NewsFragment passes both to AdCacheLoader.loadOneAd each
 * time the view model emits a new value.
 */
package com.cyralin.module.news.model;

public class ADParms {
    public int adPageNum;
    public int adPosition;

    public ADParms(int adPageNum, int adPosition) {
        this.adPageNum = adPageNum;
        this.adPosition = adPosition;
    }

    public int getAdPageNum() {
        return adPageNum;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public void setAdPageNum(int adPageNum) {
        this.adPageNum = adPageNum;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }
}
