package com.cyralin.starfish.entity;

/**
 * 短信、上传等接口返回：result 为字符串（上传图片时为图片地址）
 */
public class UpdateImageData {

    public int code;
    public String message;
    public String result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }
}
