/*
 * Describes the ad response structure that fastjson maps to and from JSON: a top-level result with
 * request time, status, cache figures and a list of Data entries, each Data holding the text,
 * links, flags, images and tracking-URL lists of one ad. Nested Logoimg and Lbimg carry an image
 * source with integer width and height, and Videoadtracking groups video event URL lists under
 * numeric-string JSON keys. Each class is a plain holder of public fields with getters and setters
 * that read or assign the field directly, with no checks, conversion or shared state, so any value
 * not supplied stays null or 0.
 */
package com.cyralin.ad.model;

import java.util.List;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Fields are public as well as wrapped by accessors, so code may set a value either way; neither
 * path validates, trims or converts, and both see the same stored reference.
 */
public class ADUnionResult {

    /**
     * Held as text rather than a number or time type, so any ordering or arithmetic on it needs
     * the caller to parse it first; an unset value is null.
     */
    public String requesttime;
    /**
     * A String status has to be compared with equals rather than ==, since == compares references
     * and a parsed string need not be the same object as a literal.
     */
    public String status;
    /**
     * Null when no list was assigned, so loops over it need a null check; an empty list and a
     * missing one are different states here.
     */
    public List<Data> data;

    /**
     * Both cache figures are Strings, so comparing them as text goes character by character:
     * "9".compareTo("10") is positive, so "9" sorts after "10"; parse them to numbers before
     * comparing sizes.
     */
    public String cachesize;
    public String cachemaxsize;

    public String getCachemaxsize() {
        return cachemaxsize;
    }

    public void setCachemaxsize(String cachemaxsize) {
        this.cachemaxsize = cachemaxsize;
    }

    public String getCachesize() {
        return cachesize;
    }

    public void setCachesize(String cachesize) {
        this.cachesize = cachesize;
    }

    public String getRequesttime() {
        return requesttime;
    }

    public void setRequesttime(String requesttime) {
        this.requesttime = requesttime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Stores the given list itself, not a copy, so later edits the caller makes to that list show
     * through getData, and passing null clears the entries.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One ad entry of the response; its int fields hold 0 and its String, object and list fields
     * hold null until assigned, so an int flag left at 0 cannot be told apart from an explicit 0.
     */
    public static class Data {

        public UnionRealDownloadUrl unionRealDownloadUrl;
        /**
         * Stored as an int, while the type field further down is a String; the two are separate
         * fields and nothing in this class links them.
         */
        public int adtype;
        public String adposition;
        public String packagename;
        public String adidx;
        /**
         * The underscore is kept in the accessor names getVideo_link and setVideo_link; the same
         * holds for adv_id and miniimg_size.
         */
        public String video_link;
        public String url;
        public String position;
        public String slotidval;
        public String source;
        public String desc;
        public String actiondata;
        public int actiontype;
        public String deeplink;
        public String adsource;
        public String adv_id;
        public String appstoreid;
        public String bigpic;
        /**
         * This and the other List<String> fields below are null until assigned; iterating one
         * without a null check throws NullPointerException.
         */
        public List<String> dptrackingrep;
        public String headpic;
        /**
         * Unlike the int flags that follow, isadv is a String, so it is tested with equals against
         * text, and an unset value is null rather than 0.
         */
        public String isadv;
        /**
         * These int flags hold 0 when never set; the code here gives no meaning to other values
         * and does no range check, so any int is stored as is.
         */
        public int isclientreport;
        public int isdownload;
        public int ishbicon;
        public int isshowadvlabel;
        /**
         * A single Logoimg object, while lbimg and miniimg are lists of Lbimg; Logoimg and Lbimg
         * are separate classes with the same fields, so one cannot be assigned where the other is
         * expected.
         */
        public Logoimg logoimg;
        public String miniimg_size;
        public String reporturl;
        public int showtime;
        public String summary;
        public String topic;
        public String type;
        public Videoadtracking videoadtracking;
        public int videoadtype;
        public String videoadxml;
        /**
         * A single String, unlike the rep fields declared as List<String>, so code that loops over
         * the tracking lists cannot treat this one the same way.
         */
        public String videoviewrep;
        public int voiceadtype;
        public int isdsp;
        public int isfilterclickrep;
        public List<String> activerep;
        public List<String> clickrep;
        public List<String> finishdownloadrep;
        public List<String> finishinstallrep;
        /**
         * lbimg and miniimg share the element type Lbimg, so the same width and height handling
         * applies to both; miniimg_size is a separate String and is not derived from this list.
         */
        public List<Lbimg> lbimg;
        public List<Lbimg> miniimg;
        public List<String> showrep;
        public List<String> startdownloadrep;
        public List<String> startinstallrep;
        /**
         * An int that holds 0 when never set; this class fixes no unit or range for it, so any
         * caller that uses it must apply its own.
         */
        public int cachetime;

        public String getAdidx() {
            return adidx;
        }

        public void setAdidx(String adidx) {
            this.adidx = adidx;
        }

        public int getCachetime() {
            return cachetime;
        }

        public void setCachetime(int cachetime) {
            this.cachetime = cachetime;
        }


        public UnionRealDownloadUrl getUnionRealDownloadUrl() {
            return unionRealDownloadUrl;
        }

        public void setUnionRealDownloadUrl(UnionRealDownloadUrl unionRealDownloadUrl) {
            this.unionRealDownloadUrl = unionRealDownloadUrl;
        }

        public int getAdtype() {
            return adtype;
        }

        public void setAdtype(int adtype) {
            this.adtype = adtype;
        }

        /**
         * The accessor pair is spelled with a capital P, so JavaBeans introspection names the
         * property adPosition while the field itself is adposition; both paths read and write the
         * same value.
         */
        public String getAdPosition() {
            return adposition;
        }

        public void setAdPosition(String adPosition) {
            this.adposition = adPosition;
        }

        public String getPackagename() {
            return packagename;
        }

        public void setPackagename(String packagename) {
            this.packagename = packagename;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getSlotidval() {
            return slotidval;
        }

        public void setSlotidval(String slotidval) {
            this.slotidval = slotidval;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getActiondata() {
            return actiondata;
        }

        public void setActiondata(String actiondata) {
            this.actiondata = actiondata;
        }

        public int getActiontype() {
            return actiontype;
        }

        public void setActiontype(int actiontype) {
            this.actiontype = actiontype;
        }

        public String getDeeplink() {
            return deeplink;
        }

        public void setDeeplink(String deeplink) {
            this.deeplink = deeplink;
        }

        public String getAdsource() {
            return adsource;
        }

        public void setAdsource(String adsource) {
            this.adsource = adsource;
        }

        public String getAdv_id() {
            return adv_id;
        }

        public void setAdv_id(String adv_id) {
            this.adv_id = adv_id;
        }

        public String getAppstoreid() {
            return appstoreid;
        }

        public void setAppstoreid(String appstoreid) {
            this.appstoreid = appstoreid;
        }

        public String getBigpic() {
            return bigpic;
        }

        public void setBigpic(String bigpic) {
            this.bigpic = bigpic;
        }

        public List<String> getDptrackingrep() {
            return dptrackingrep;
        }

        public void setDptrackingrep(List<String> dptrackingrep) {
            this.dptrackingrep = dptrackingrep;
        }

        /**
         * Returns the list typed as List<?>, unlike the other list getters, so callers get
         * elements as Object and must cast to String; the stored list is still the List<String>
         * given to setActiverep.
         */
        public List<?> getActiverep() {
            return activerep;
        }

        public void setActiverep(List<String> activerep) {
            this.activerep = activerep;
        }

        public List<String> getClickrep() {
            return clickrep;
        }

        public void setClickrep(List<String> clickrep) {
            this.clickrep = clickrep;
        }

        public List<String> getFinishdownloadrep() {
            return finishdownloadrep;
        }

        public void setFinishdownloadrep(List<String> finishdownloadrep) {
            this.finishdownloadrep = finishdownloadrep;
        }

        public List<String> getFinishinstallrep() {
            return finishinstallrep;
        }

        public void setFinishinstallrep(List<String> finishinstallrep) {
            this.finishinstallrep = finishinstallrep;
        }

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public String getIsadv() {
            return isadv;
        }

        public void setIsadv(String isadv) {
            this.isadv = isadv;
        }

        public int getIsclientreport() {
            return isclientreport;
        }

        public void setIsclientreport(int isclientreport) {
            this.isclientreport = isclientreport;
        }

        public int getIsdownload() {
            return isdownload;
        }

        public void setIsdownload(int isdownload) {
            this.isdownload = isdownload;
        }

        public int getIshbicon() {
            return ishbicon;
        }

        public void setIshbicon(int ishbicon) {
            this.ishbicon = ishbicon;
        }

        public int getIsshowadvlabel() {
            return isshowadvlabel;
        }

        public void setIsshowadvlabel(int isshowadvlabel) {
            this.isshowadvlabel = isshowadvlabel;
        }

        public Logoimg getLogoimg() {
            return logoimg;
        }

        public void setLogoimg(Logoimg logoimg) {
            this.logoimg = logoimg;
        }

        public String getMiniimg_size() {
            return miniimg_size;
        }

        public void setMiniimg_size(String miniimg_size) {
            this.miniimg_size = miniimg_size;
        }

        public String getReporturl() {
            return reporturl;
        }

        public void setReporturl(String reporturl) {
            this.reporturl = reporturl;
        }

        public int getShowtime() {
            return showtime;
        }

        public void setShowtime(int showtime) {
            this.showtime = showtime;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Videoadtracking getVideoadtracking() {
            return videoadtracking;
        }

        public void setVideoadtracking(Videoadtracking videoadtracking) {
            this.videoadtracking = videoadtracking;
        }

        public int getVideoadtype() {
            return videoadtype;
        }

        public void setVideoadtype(int videoadtype) {
            this.videoadtype = videoadtype;
        }

        public String getVideoadxml() {
            return videoadxml;
        }

        public void setVideoadxml(String videoadxml) {
            this.videoadxml = videoadxml;
        }

        public String getVideoviewrep() {
            return videoviewrep;
        }

        public void setVideoviewrep(String videoviewrep) {
            this.videoviewrep = videoviewrep;
        }

        public int getVoiceadtype() {
            return voiceadtype;
        }

        public void setVoiceadtype(int voiceadtype) {
            this.voiceadtype = voiceadtype;
        }

        public int getIsdsp() {
            return isdsp;
        }

        public void setIsdsp(int isdsp) {
            this.isdsp = isdsp;
        }

        public int getIsfilterclickrep() {
            return isfilterclickrep;
        }

        public void setIsfilterclickrep(int isfilterclickrep) {
            this.isfilterclickrep = isfilterclickrep;
        }

        public List<Lbimg> getLbimg() {
            return lbimg;
        }

        public void setLbimg(List<Lbimg> lbimg) {
            this.lbimg = lbimg;
        }

        public List<Lbimg> getMiniimg() {
            return miniimg;
        }

        public void setMiniimg(List<Lbimg> miniimg) {
            this.miniimg = miniimg;
        }

        public List<String> getShowrep() {
            return showrep;
        }

        public void setShowrep(List<String> showrep) {
            this.showrep = showrep;
        }

        public List<String> getStartdownloadrep() {
            return startdownloadrep;
        }

        public void setStartdownloadrep(List<String> startdownloadrep) {
            this.startdownloadrep = startdownloadrep;
        }

        public List<String> getStartinstallrep() {
            return startinstallrep;
        }

        public void setStartinstallrep(List<String> startinstallrep) {
            this.startinstallrep = startinstallrep;
        }

        public String getVideo_link() {
            return video_link;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }

        /**
         * Same three fields as Lbimg but a distinct type, so converting between them means copying
         * src, imgwidth and imgheight by hand.
         */
        public static class Logoimg {

            public String src;
            /**
             * Integer sizes hold 0 when not supplied; a caller computing an aspect ratio with int
             * division, for example 640 / 0, gets an ArithmeticException, so check for 0 first.
             */
            public int imgwidth;
            public int imgheight;

            public String getSrc() {
                return src;
            }

            public void setSrc(String src) {
                this.src = src;
            }

            public int getImgwidth() {
                return imgwidth;
            }

            public void setImgwidth(int imgwidth) {
                this.imgwidth = imgwidth;
            }

            public int getImgheight() {
                return imgheight;
            }

            public void setImgheight(int imgheight) {
                this.imgheight = imgheight;
            }
        }

        /**
         * Each list carries a JSONField name that is a number-like string unrelated to the field name.
         * Renaming a field leaves its JSONField name as it is, and changing a JSONField name does not rename the
         * field. Any list may be null.
         */
        public static class Videoadtracking {

            /**
             * A JSON key of "12" fills this list; the getter and setter below keep the Java name
             * close, so code reading it through them never sees the numeric key.
             */
            @JSONField(name = "12")
            public List<String> close;
            @JSONField(name = "7")
            public List<String> complete;
            @JSONField(name = "25")
            public List<String> finishDownload;
            @JSONField(name = "27")
            public List<String> finishInstall;
            @JSONField(name = "24")
            public List<String> startDownload;
            @JSONField(name = "26")
            public List<String> startInstall;
            @JSONField(name = "3")
            public List<String> startplay;
            @JSONField(name = "17")
            public List<String> videoclick;
            /**
             * Every list in this class starts as null, so a tracking object whose JSON lacks one
             * of these keys leaves that list null rather than empty.
             */
            @JSONField(name = "1")
            public List<String> videoshow;

            public List<String> getClose() {
                return close;
            }

            public void setClose(List<String> close) {
                this.close = close;
            }

            public List<String> getComplete() {
                return complete;
            }

            public void setComplete(List<String> complete) {
                this.complete = complete;
            }

            public List<String> getFinishDownload() {
                return finishDownload;
            }

            public void setFinishDownload(List<String> finishDownload) {
                this.finishDownload = finishDownload;
            }

            public List<String> getFinishInstall() {
                return finishInstall;
            }

            public void setFinishInstall(List<String> finishInstall) {
                this.finishInstall = finishInstall;
            }

            public List<String> getStartDownload() {
                return startDownload;
            }

            public void setStartDownload(List<String> startDownload) {
                this.startDownload = startDownload;
            }

            public List<String> getStartInstall() {
                return startInstall;
            }

            public void setStartInstall(List<String> startInstall) {
                this.startInstall = startInstall;
            }

            public List<String> getStartplay() {
                return startplay;
            }

            public void setStartplay(List<String> startplay) {
                this.startplay = startplay;
            }

            public List<String> getVideoclick() {
                return videoclick;
            }

            public void setVideoclick(List<String> videoclick) {
                this.videoclick = videoclick;
            }

            public List<String> getVideoshow() {
                return videoshow;
            }

            public void setVideoshow(List<String> videoshow) {
                this.videoshow = videoshow;
            }
        }

        /**
         * Image entry used for both the lbimg and miniimg lists of Data; src is null and both
         * sizes are 0 until assigned.
         */
        public static class Lbimg {

            public String src;
            /**
             * Stored as ints, so a ratio like 1080 / 607 computed in int arithmetic gives 1;
             * convert to double first to get about 1.78.
             */
            public int imgwidth;
            public int imgheight;

            public String getSrc() {
                return src;
            }

            public void setSrc(String src) {
                this.src = src;
            }

            public int getImgwidth() {
                return imgwidth;
            }

            public void setImgwidth(int imgwidth) {
                this.imgwidth = imgwidth;
            }

            public int getImgheight() {
                return imgheight;
            }

            public void setImgheight(int imgheight) {
                this.imgheight = imgheight;
            }
        }
    }
}
