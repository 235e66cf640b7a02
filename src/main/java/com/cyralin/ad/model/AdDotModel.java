/*
 * Extends the shared report fields of BaseReportBean with ad-specific strings: placement values
 * such as block, pgtype, newstype, pgnum and adposition, plus ad details such as title, platform,
 * image URL, action type and advertiser id. It declares no constructor, so an instance starts with
 * every field, inherited ones included, set to null and is filled through setters or direct field
 * writes.
 */
package com.cyralin.ad.model;

/**
 * 记录广告点击器行为的javabean
 */
public class AdDotModel extends BaseReportBean {

        /**
         * The placement fields repeat the names in AdDotBean, but this class neither extends nor
         * refers to it, so values must be copied field by field.
         */
        public String block;
        public String pgtype;
        public String newstype;
        public String pgnum;
        public String adposition;
        public String ad_title;
        public String adplatform;
        public String adimg_url;
        /**
         * Held as a String here, while ADUnionResult.Data keeps actiontype and adtype as ints, so
         * moving values across needs an explicit conversion such as String.valueOf.
         */
        public String actiontype;
        /**
         * advid and isadvid are two independent Strings; nothing here derives one from the other.
         */
        public String advid;
        public String isadvid;
        public String adtype;

        public String getActiontype() {
            return actiontype;
        }

        public void setActiontype(String actiontype) {
            this.actiontype = actiontype;
        }

        public String getBlock() {
            return block;
        }

        public void setBlock(String block) {
            this.block = block;
        }

        public String getPgtype() {
            return pgtype;
        }

        public void setPgtype(String pgtype) {
            this.pgtype = pgtype;
        }

        public String getNewstype() {
            return newstype;
        }

        public void setNewstype(String newstype) {
            this.newstype = newstype;
        }

        public String getPgnum() {
            return pgnum;
        }

        public void setPgnum(String pgnum) {
            this.pgnum = pgnum;
        }

        public String getAdposition() {
            return adposition;
        }

        public void setAdposition(String adposition) {
            this.adposition = adposition;
        }

        public String getAd_title() {
            return ad_title;
        }

        public void setAd_title(String ad_title) {
            this.ad_title = ad_title;
        }

        public String getAdplatform() {
            return adplatform;
        }

        public void setAdplatform(String adplatform) {
            this.adplatform = adplatform;
        }

        public String getIsadvid() {
            return isadvid;
        }

        public void setIsadvid(String isadvid) {
            this.isadvid = isadvid;
        }

        public String getAdimg_url() {
            return adimg_url;
        }

        public void setAdimg_url(String adimg_url) {
            this.adimg_url = adimg_url;
        }

        public String getAdvid() {
            return advid;
        }

        public void setAdvid(String advid) {
            this.advid = advid;
        }

        public String getAdtype() {
            return adtype;
        }

        public void setAdtype(String adtype) {
            this.adtype = adtype;
        }
}
