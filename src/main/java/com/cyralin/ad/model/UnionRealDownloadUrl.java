/*
 * Models a result wrapper: an int ret next to a nested Data object that carries two strings,
 * clickid and dstlink.
 */
package com.cyralin.ad.model;

/**
 * desc   : 联盟广告返回的真实跳转地址
 */
public class UnionRealDownloadUrl {

    public Data data;
    /**
     * ret is 0 and data is null until they are set, so callers must check data for null before
     * reading clickid or dstlink.
     */
    public int ret;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public static class Data {
        public String clickid;
        public String dstlink;

        public String getClickid() {
            return clickid;
        }

        public void setClickid(String clickid) {
            this.clickid = clickid;
        }

        public String getDstlink() {
            return dstlink;
        }

        public void setDstlink(String dstlink) {
            this.dstlink = dstlink;
        }
    }
}
