package com.cyralin.ad.model;

import java.io.Serializable;
import java.util.List;

/**
 * DSP 广告缓存结果：一条广告的文字、图片和下载/唤起信息
 */
public class ADDSPCacheResult {

    public static class Data implements Serializable {
        public String topic;
        public String summary;
        public List<Img> lbimg;
        public List<Img> miniimg;
        public int isdownload;
        public String packagename;
        public String deeplink;
        public String downloadurl;
        public String adposition;

        public String getDeeplink() {
            return deeplink;
        }

        public String getDownloadurl() {
            return downloadurl;
        }

        public int getIsdownload() {
            return isdownload;
        }

        public List<Img> getLbimg() {
            return lbimg;
        }

        public List<Img> getMiniimg() {
            return miniimg;
        }

        public String getPackagename() {
            return packagename;
        }

        public String getSummary() {
            return summary;
        }

        public String getTopic() {
            return topic;
        }

        public void setAdposition(String adposition) {
            this.adposition = adposition;
        }
    }

    public static class Img implements Serializable {
        public String src;
        public int imgheight;
        public int imgwidth;

        public int getImgheight() {
            return imgheight;
        }

        public int getImgwidth() {
            return imgwidth;
        }

        public String getSrc() {
            return src;
        }
    }
}
