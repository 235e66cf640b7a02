package com.cyralin.comm.entity;

import java.util.List;

/**
 * 解梦搜索/推荐接口返回
 */
public class DreamResult {

    public List<DreamEntity> result;

    public List<DreamEntity> getResult() {
        return result;
    }
}
