/*
 * Holds a nested read-write data tree. The outer bean wraps one inner bean that carries an int
 * code, a String fp and a detail object, and the detail object holds three lists of entries, one
 * per named slot. Each level has public fields plus getter and setter pairs that read and write
 * those fields directly, with no checks or defaults beyond Java's own. Reaching an entry's weight
 * or percent means going from outer bean to inner bean, detail, list and entry, and each of those
 * object references starts null until something sets it.
 */
package com.cyralin.comm.entity;

import java.util.List;

/**
 * Root of the tree; its one field is null on a fresh instance, so nothing below it exists until
 * the setter or a direct field write supplies it.
 */
public class AdWeightBean {

    public Feed1Newsdetail1Usercenter1Bean feed1_newsdetail1_usercenter1;

    /**
     * Returns the stored reference, not a copy, so edits made through the result change this bean.
     */
    public Feed1Newsdetail1Usercenter1Bean getFeed1_newsdetail1_usercenter1() {
        return feed1_newsdetail1_usercenter1;
    }

    public void setFeed1_newsdetail1_usercenter1(Feed1Newsdetail1Usercenter1Bean feed1_newsdetail1_usercenter1) {
        this.feed1_newsdetail1_usercenter1 = feed1_newsdetail1_usercenter1;
    }

    /**
     * Middle level pairing the detail lists with code and fp; detail and fp start null and code
     * starts at 0.
     */
    public static class Feed1Newsdetail1Usercenter1Bean {

        public DetailBean detail;
        /**
         * An unset code reads as 0, so a 0 cannot tell an explicit zero apart from a value that
         * was never assigned.
         */
        public int code;
        public String fp;

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getFp() {
            return fp;
        }

        public void setFp(String fp) {
            this.fp = fp;
        }

        /**
         * Holds one list per slot name; each list is null, not empty, until assigned, so guard
         * before iterating or calling size.
         */
        public static class DetailBean {
            public List<Feed1Bean> feed1;
            public List<Newsdetail1Bean> newsdetail1;
            public List<Usercenter1Bean> usercenter1;

            /**
             * Hands back the same list object the bean holds, so adding or removing entries
             * through it edits this bean.
             */
            public List<Feed1Bean> getFeed1() {
                return feed1;
            }

            public void setFeed1(List<Feed1Bean> feed1) {
                this.feed1 = feed1;
            }

            public List<Newsdetail1Bean> getNewsdetail1() {
                return newsdetail1;
            }

            public void setNewsdetail1(List<Newsdetail1Bean> newsdetail1) {
                this.newsdetail1 = newsdetail1;
            }

            public List<Usercenter1Bean> getUsercenter1() {
                return usercenter1;
            }

            public void setUsercenter1(List<Usercenter1Bean> usercenter1) {
                this.usercenter1 = usercenter1;
            }

            /**
             * Entry type for the feed1 list; the newsdetail1 and usercenter1 entry types declare
             * the same six fields but are separate classes, so an entry has to be copied field by
             * field to go into another list.
             */
            public static class Feed1Bean {
                /**
                 * 广告集ID
                 */
                public String adid;
                /**
                 * 二级类型
                 */
                public int adsubtype;
                /**
                 * 广告类型
                 */
                public String adtype;
                public String appid;
                /**
                 * percent and weight are plain ints that start at 0; nothing in this class bounds
                 * them, rejects negatives, or relates them to each other or to other entries.
                 */
                public int percent;
                public int weight;

                public String getAdid() {
                    return adid;
                }

                public void setAdid(String adid) {
                    this.adid = adid;
                }

                public int getAdsubtype() {
                    return adsubtype;
                }

                public void setAdsubtype(int adsubtype) {
                    this.adsubtype = adsubtype;
                }

                public String getAdtype() {
                    return adtype;
                }

                public void setAdtype(String adtype) {
                    this.adtype = adtype;
                }

                public String getAppid() {
                    return appid;
                }

                public void setAppid(String appid) {
                    this.appid = appid;
                }

                public int getPercent() {
                    return percent;
                }

                public void setPercent(int percent) {
                    this.percent = percent;
                }

                public int getWeight() {
                    return weight;
                }

                /**
                 * Stores the value as given, so zero or negative weights pass through unchanged.
                 */
                public void setWeight(int weight) {
                    this.weight = weight;
                }
            }

            /**
             * Same six fields and defaults as Feed1Bean, for the newsdetail1 list.
             */
            public static class Newsdetail1Bean {

                public String adid;
                public int adsubtype;
                public String adtype;
                public String appid;
                public int percent;
                public int weight;

                public String getAdid() {
                    return adid;
                }

                public void setAdid(String adid) {
                    this.adid = adid;
                }

                public int getAdsubtype() {
                    return adsubtype;
                }

                public void setAdsubtype(int adsubtype) {
                    this.adsubtype = adsubtype;
                }

                public String getAdtype() {
                    return adtype;
                }

                public void setAdtype(String adtype) {
                    this.adtype = adtype;
                }

                public String getAppid() {
                    return appid;
                }

                public void setAppid(String appid) {
                    this.appid = appid;
                }

                public int getPercent() {
                    return percent;
                }

                public void setPercent(int percent) {
                    this.percent = percent;
                }

                public int getWeight() {
                    return weight;
                }

                public void setWeight(int weight) {
                    this.weight = weight;
                }
            }

            /**
             * Same six fields and defaults as Feed1Bean, for the usercenter1 list.
             */
            public static class Usercenter1Bean {

                public String adid;
                public int adsubtype;
                public String adtype;
                public String appid;
                public int percent;
                public int weight;

                public String getAdid() {
                    return adid;
                }

                public void setAdid(String adid) {
                    this.adid = adid;
                }

                public int getAdsubtype() {
                    return adsubtype;
                }

                public void setAdsubtype(int adsubtype) {
                    this.adsubtype = adsubtype;
                }

                public String getAdtype() {
                    return adtype;
                }

                public void setAdtype(String adtype) {
                    this.adtype = adtype;
                }

                public String getAppid() {
                    return appid;
                }

                public void setAppid(String appid) {
                    this.appid = appid;
                }

                public int getPercent() {
                    return percent;
                }

                public void setPercent(int percent) {
                    this.percent = percent;
                }

                public int getWeight() {
                    return weight;
                }

                public void setWeight(int weight) {
                    this.weight = weight;
                }
            }
        }
    }
}
