package com.cyralin.starfish.event;

/**
 * 铃声选择：列表条目点击（position、点击前的选中状态、type），或在线铃声选定（type 2/4、名称、地址）
 */
public class RingEvent {

    public int position;
    public boolean selected;
    public int type;
    public String name;
    public String path;

    public RingEvent(int position, boolean selected, int type) {
        this.position = position;
        this.selected = selected;
        this.type = type;
    }

    public RingEvent(int type, String name, String path) {
        this.type = type;
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }
}
