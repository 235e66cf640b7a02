package com.cyralin.starfish.event;

/**
 * 列表选项被点击：position 为条目位置，selected 为点击前的选中状态
 */
public class EarlyWarnEvent {

    public int position;
    public boolean selected;

    public EarlyWarnEvent(int position, boolean selected) {
        this.position = position;
        this.selected = selected;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelected() {
        return selected;
    }
}
