package com.cyralin.comm.entity;

/**
 * 一条解梦词条
 */
public class DreamEntity {

    public String title;

    public String getTitle() {
        return title;
    }
}
