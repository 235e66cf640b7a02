package com.cyralin.alarmclock.entity;

/**
 * 今日运势接口返回：result 按星座拼音分字段，每个星座含当天的运势
 */
public class TodayLuckBean {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        public SignBean baiyang;
        public SignBean jinniu;
        public SignBean shuangzi;
        public SignBean juxie;
        public SignBean shizi;
        public SignBean chunv;
        public SignBean tiancheng;
        public SignBean tianxie;
        public SignBean sheshou;
        public SignBean mojie;
        public SignBean shuiping;
        public SignBean shuangyu;

        public SignBean getBaiyang() {
            return baiyang;
        }

        public SignBean getJinniu() {
            return jinniu;
        }

        public SignBean getShuangzi() {
            return shuangzi;
        }

        public SignBean getJuxie() {
            return juxie;
        }

        public SignBean getShizi() {
            return shizi;
        }

        public SignBean getChunv() {
            return chunv;
        }

        public SignBean getTiancheng() {
            return tiancheng;
        }

        public SignBean getTianxie() {
            return tianxie;
        }

        public SignBean getSheshou() {
            return sheshou;
        }

        public SignBean getMojie() {
            return mojie;
        }

        public SignBean getShuiping() {
            return shuiping;
        }

        public SignBean getShuangyu() {
            return shuangyu;
        }
    }

    public static class SignBean {
        public TodayBean today;

        public TodayBean getToday() {
            return today;
        }
    }
}
