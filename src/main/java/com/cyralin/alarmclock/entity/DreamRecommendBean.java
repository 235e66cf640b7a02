package com.cyralin.alarmclock.entity;

import java.util.List;

/**
 * 解梦推荐热词接口返回
 */
public class DreamRecommendBean {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        public String title;

        public String getTitle() {
            return title;
        }
    }
}
