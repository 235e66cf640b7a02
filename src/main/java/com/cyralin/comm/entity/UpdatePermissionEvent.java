/*
 * Carries one applyPermission flag, fixed at construction and changeable through its setter; there
 * is no no-argument constructor.
 */
package com.cyralin.comm.entity;

public class UpdatePermissionEvent {

    public boolean applyPermission;


    public UpdatePermissionEvent(boolean applyPermission) {
        this.applyPermission = applyPermission;
    }

    public boolean isApplyPermission() {
        return applyPermission;
    }

    public void setApplyPermission(boolean applyPermission) {
        this.applyPermission = applyPermission;
    }
}
