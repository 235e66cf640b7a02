/*
 * Holds a code, an fp string and a detail block with a frequency, a boolean status and an ad id.
 * Missing values keep the Java defaults: 0 for ints, false for status, and null for strings and
 * detail, so check detail for null before reading it.
 */
package com.cyralin.comm.entity;

/**
 * Description: 广告锁屏
 */
public class LockScreenAd {

    public int code;
    public DetailBean detail;
    public String fp;

    public int getCode() {
        return code;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public String getFp() {
        return fp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    /**
     * Static, so it can be built without a LockScreenAd instance.
     */
    public static class DetailBean {

        public int frequency;
        public boolean status;
        public String ad_id;

        public String getAd_id() {
            return ad_id;
        }

        public int getFrequency() {
            return frequency;
        }

        public boolean isStatus() {
            return status;
        }

        public void setAd_id(String ad_id) {
            this.ad_id = ad_id;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
