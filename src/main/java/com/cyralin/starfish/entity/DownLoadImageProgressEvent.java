/*
 * Carries an int progress value and a Boolean complete flag, both set by the only constructor.
 */
package com.cyralin.starfish.entity;

public class DownLoadImageProgressEvent {
    public int progress;
    /**
     * The constructor always replaces this false initialiser, and because the type is boxed, the
     * argument it stores may be null.
     */
    public Boolean complete = false;

    public DownLoadImageProgressEvent(int progress, Boolean complete) {
        this.progress = progress;
        this.complete = complete;
    }

    public Boolean getComplete() {
        return complete;
    }

    public int getProgress() {
        return progress;
    }

    public void setComplete(Boolean complete) {
        this.complete = complete;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
