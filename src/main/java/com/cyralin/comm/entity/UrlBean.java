/*
 * Wraps a code, an fq string and a nested detail holding a single url. detail starts null, so
 * getDetail().getUrl() throws unless detail was populated first, and code reads 0 when unset.
 */
package com.cyralin.comm.entity;

public class UrlBean {

    public int code;
    public DetailBean detail;
    public String fq;

    public int getCode() {
        return code;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public String getFq() {
        return fq;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setFq(String fq) {
        this.fq = fq;
    }

    public static class DetailBean {

        public String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
