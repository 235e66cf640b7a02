/*
 * Holds no state; only the type of an instance carries meaning.
 */
package com.cyralin.comm.entity;

/**
 * return success
 */

public class UploadSuccessEvent {

    public UploadSuccessEvent() {
    }
}
