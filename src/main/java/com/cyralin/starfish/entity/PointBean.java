package com.cyralin.starfish.entity;

/**
 * 曲线图上的一个点
 */
public class PointBean {

    public float x;
    public float y;

    public PointBean(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
