package com.cyralin.comm.entity;

/**
 * user upload a file event
 */

public class UploadEvent {

    /**
     * Event with no fields; the type alone is the message, so listeners match it by class.
     */
    public UploadEvent() {
    }
}
