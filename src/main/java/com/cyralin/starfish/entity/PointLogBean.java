/*
 * Holds an int code, a message string and a list of ResultBean records. Each record has a long
 * create_time, a point string and a task_detail string.
 */
package com.cyralin.starfish.entity;

import java.util.List;

public class PointLogBean {

    public int code;
    public String message;
    public List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * This is a static nested class, so records can be created without a PointLogBean instance.
     */
    public static class ResultBean {

        /**
         * create_time is a raw long, and this class does not fix its unit.
         */
        public long create_time;
        /**
         * point is stored as text rather than a number, so it must be parsed before any
         * arithmetic.
         */
        public String point;
        public String task_detail;

        public long getCreate_time() {
            return create_time;
        }

        public String getPoint() {
            return point;
        }

        public String getTask_detail() {
            return task_detail;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setTask_detail(String task_detail) {
            this.task_detail = task_detail;
        }
    }
}
