package com.cyralin.starfish.entity;

import com.cyralin.comm.entity.SkinEntity;

import java.util.List;

/**
 * 皮肤列表接口返回
 */
public class GetSkinListResponse {

    public int code;
    public List<SkinEntity> result;

    public int getCode() {
        return code;
    }

    public List<SkinEntity> getResult() {
        return result;
    }
}
