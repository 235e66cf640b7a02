/*
 * Event carrying an integer command with optional string data.
 */
package com.cyralin.starfish.event;

public class GetEvent {


    public int command;

    /**
     * Null until setData is called, since the only constructor sets just the command.
     */
    public String data;


    public GetEvent(int command) {
        this.command = command;
    }

    public int getCommand() {
        return command;
    }

    public String getData() {
        return data;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public void setData(String data) {
        this.data = data;
    }
}
