/*
 * Event that pairs a command code with an anniversary entity.
 */
package com.cyralin.starfish.event;

import com.cyralin.comm.entity.AnniversariesEntity;

public class AnniversariesEvent {
    /**
     * With no constructor declared, command starts at 1001 and entity stays null until the setters
     * run.
     */
    public int command = 1001;
    public AnniversariesEntity entity;

    public int getCommand() {
        return command;
    }

    public AnniversariesEntity getEntity() {
        return entity;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public void setEntity(AnniversariesEntity entity) {
        this.entity = entity;
    }
}
