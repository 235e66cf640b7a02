/*
 * Holds an old mobile number, a new mobile number and an SMS code, all as strings.
 */
package com.cyralin.starfish.entity;

public class ReplacePhoneEntity {

    public String oldmobile;
    public String newmobile;
    public String smscode;

    /**
     * Leaves all three fields null, to be filled in through the setters.
     */
    public ReplacePhoneEntity() {
    }

    /**
     * Takes the values in the order old number, new number, code. Because all three are strings,
     * passing them in the wrong order goes unnoticed.
     */
    public ReplacePhoneEntity(String oldmobile, String newmobile, String smscode) {
        this.oldmobile = oldmobile;
        this.newmobile = newmobile;
        this.smscode = smscode;
    }

    public String getNewmobile() {
        return newmobile;
    }

    public String getOldmobile() {
        return oldmobile;
    }

    public String getSmscode() {
        return smscode;
    }

    public void setNewmobile(String newmobile) {
        this.newmobile = newmobile;
    }

    public void setOldmobile(String oldmobile) {
        this.oldmobile = oldmobile;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }
}
