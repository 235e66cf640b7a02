/*
 * Response shape for a VIP status query: a status code and message, plus a nested ResultBean with
 * the VIP flag and end time. Both classes offer an empty constructor for setter-based filling and
 * an all-fields constructor.
 */
package com.cyralin.starfish.entity;

/**
 * 用户VIP数据对象
 */

public class UserVipEntity {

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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public UserVipEntity(int code, String message, ResultBean result) {
        this.code = code;
        this.message = message;
        this.result = result;
    }

    /**
     * Leaves code at 0 and message and result null.
     */
    public UserVipEntity() {
    }

    /**
     * Static nested class, so it can be built without an outer UserVipEntity instance.
     */
    public static class ResultBean {

        public boolean is_vip;
        public long vip_end_time;

        public long getVip_end_time() {
            return vip_end_time;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        /**
         * Takes an int that is widened into the long field. Values outside int range can only be
         * set through the two-argument constructor or the public field.
         */
        public void setVip_end_time(int vip_end_time) {
            this.vip_end_time = vip_end_time;
        }

        public ResultBean() {
        }

        public ResultBean(boolean is_vip, long vip_end_time) {
            this.is_vip = is_vip;
            this.vip_end_time = vip_end_time;
        }
    }
}
