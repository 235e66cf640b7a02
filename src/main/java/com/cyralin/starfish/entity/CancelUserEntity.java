package com.cyralin.starfish.entity;

/**
 * 注销账号前查询：result.platform 为账号的登录方式（"1" 手机号，"2" 微信）
 */
public class CancelUserEntity {

    public int code;
    public String message;
    public ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        public String platform;

        public String getPlatform() {
            return platform;
        }
    }
}
