package com.cyralin.starfish.entity;

/**
 * 图形验证码接口返回：result.img 为图片，result.id 为验证码 id（回传为 capid）
 */
public class GetVerificationImage {

    public int code;
    public ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        public String id;
        public String img;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }
    }
}
