/*
 * Reports either download progress or completion. The three-argument constructor fills progress,
 * percentage and totalLength and leaves complete false. The boolean constructor sets only
 * complete, leaving progress 0 and both strings null.
 */
package com.cyralin.comm.entity;

public class UpgradeBean {

    public int progress;

    /**
     * 完成标记
     */
    public boolean complete;

    public String percentage;

    public String totalLength;

    public UpgradeBean(int progress, String percentage, String totalLength) {
        this.progress = progress;
        this.percentage = percentage;
        this.totalLength = totalLength;
    }

    public String getPercentage() {
        return percentage;
    }

    public int getProgress() {
        return progress;
    }

    public String getTotalLength() {
        return totalLength;
    }

    public boolean isComplete() {
        return complete;
    }


    public UpgradeBean(boolean complete) {
        this.complete = complete;
    }
}
