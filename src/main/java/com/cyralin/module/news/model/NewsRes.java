/*
 * Holds a news list response: top-level metadata and a data list of DataBean items, one per list
 * row. DataBean implements MultiItemEntity, so a multi-type adapter takes each row's layout from
 * getItemType, which maps the miniimg_size field to one of seven item-type constants. Ad rows
 * carry their ad object in adBean. The nested MiniimgBean, LbimgBean and PassbackBean are plain
 * field holders.
 */
package com.cyralin.module.news.model;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewsRes{

    public String ctime;
    /**
     * May be null when never set. getData returns this list itself, not a copy, so changes made
     * through it change the response.
     */
    public List<DataBean> data;
    /**
     * Boxed Boolean, so getIs_configure can return null as well as true or false.
     */
    public Boolean is_configure;
    public String link_name;
    public String version;

    public String getCtime() {
        return ctime;
    }

    public List<DataBean> getData() {
        return data;
    }


    public Boolean getIs_configure() {
        return is_configure;
    }

    public String getLink_name() {
        return link_name;
    }

    public String getVersion() {
        return version;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setIs_configure(Boolean is_configure) {
        this.is_configure = is_configure;
    }

    public void setLink_name(String link_name) {
        this.link_name = link_name;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * One row of the news list. NewsFragment reads its adBean to resume video ads, and getItemType
     * decides which layout the row gets.
     */
    public static class DataBean implements MultiItemEntity{

        public String https_url;
        public int classify;
        public int hotnews;
        public String title_sub2;
        public String url;
        public String source;
        public String pushdate;
        public String rank;
        public String desc;
        public String type;
        public String zw;
        public String title;
        public String pic1609;
        public List<String> pics21;
        public List<String> pics32;
        public List<String> pics43;
        public String webp_pic;
        public int pagecount;
        public int pgnum;
        /**
         * Defaults to 1, which getItemType maps to SINGLE_PIC, so a row that never sets this field
         * shows as a single-picture item.
         */
        public int miniimg_size=1;
        public String ttitle_sub1;
        public String pic;
        public String rowkey;
        public List<String> pics1609;
        public String pic43;
        public String pic32;
        public String pic21;
        /**
         * Image entries for the row. getItemType reads miniimg_size, not this list's length, so
         * the two can disagree, for example three images with miniimg_size 1 still give
         * SINGLE_PIC.
         */
        public List<MiniimgBean> miniimg;
        public String type_zh;
        /**
         * Per-item flag with accessors isOverDue and setOverDue; nothing in this class reads it.
         */
        public boolean isOverDue;
        /**
         * Typed as Object so it can hold ad objects of any type; NewsFragment checks for
         * NativeUnifiedADData with instanceof before casting.
         */
        public Object adBean;

        /**
         * Item-type codes returned by getItemType. They run from 0 to 6 and differ from the
         * miniimg_size values that select them, so 12 selects NO_AD, whose code is 6.
         */
        public static final int SINGLE_PIC = 0;
        public static final int THREE_PIC = 1;
        public static final int CSJ_TEMP_AD = 2;
        public static final int CSJ_STYLE_AD = 3;
        public static final int GDT_TEMP_AD = 4;
        public static final int GDT_STYLE_AD = 5;
        public static final int NO_AD = 6;
        public int adposition;

        public Object getAdBean() {
            return adBean;
        }

        public int getAdposition() {
            return adposition;
        }

        public void setAdBean(Object adBean) {
            this.adBean = adBean;
        }

        public void setAdposition(int adposition) {
            this.adposition = adposition;
        }

        public boolean isOverDue() {
            return isOverDue;
        }

        public void setOverDue(boolean overDue) {
            isOverDue = overDue;
        }


        public String getHttps_url() {
            return https_url;
        }

        public int getClassify() {
            return classify;
        }

        public int getHotnews() {
            return hotnews;
        }

        public String getTitle_sub2() {
            return title_sub2;
        }

        public String getUrl() {
            return url;
        }

        public String getSource() {
            return source;
        }

        public String getPushdate() {
            return pushdate;
        }

        public String getRank() {
            return rank;
        }

        public String getDesc() {
            return desc;
        }

        public String getType() {
            return type;
        }

        public String getZw() {
            return zw;
        }

        public String getTitle() {
            return title;
        }


        public String getWebp_pic() {
            return webp_pic;
        }

        public int getPagecount() {
            return pagecount;
        }

        public int getPgnum() {
            return pgnum;
        }

        public int getMiniimg_size() {
            return miniimg_size;
        }

        public String getTtitle_sub1() {
            return ttitle_sub1;
        }

        public String getPic() {
            return pic;
        }

        public String getRowkey() {
            return rowkey;
        }

        public String getPic1609() {
            return pic1609;
        }

        public List<String> getPics21() {
            return pics21;
        }

        public List<String> getPics32() {
            return pics32;
        }

        public List<String> getPics43() {
            return pics43;
        }

        public List<String> getPics1609() {
            return pics1609;
        }

        public String getPic43() {
            return pic43;
        }

        public String getPic32() {
            return pic32;
        }

        public String getPic21() {
            return pic21;
        }

        public String getType_zh() {
            return type_zh;
        }

        public void setHttps_url(String https_url) {
            this.https_url = https_url;
        }

        public void setClassify(int classify) {
            this.classify = classify;
        }

        public void setHotnews(int hotnews) {
            this.hotnews = hotnews;
        }

        public void setTitle_sub2(String title_sub2) {
            this.title_sub2 = title_sub2;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setPushdate(String pushdate) {
            this.pushdate = pushdate;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setZw(String zw) {
            this.zw = zw;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPic1609(String pic1609) {
            this.pic1609 = pic1609;
        }

        public void setPics21(List<String> pics21) {
            this.pics21 = pics21;
        }

        public void setPics32(List<String> pics32) {
            this.pics32 = pics32;
        }

        public void setPics43(List<String> pics43) {
            this.pics43 = pics43;
        }

        public void setWebp_pic(String webp_pic) {
            this.webp_pic = webp_pic;
        }

        public void setPagecount(int pagecount) {
            this.pagecount = pagecount;
        }

        public void setPgnum(int pgnum) {
            this.pgnum = pgnum;
        }

        /**
         * Changing this changes what getItemType returns, and with it the row layout the adapter
         * picks.
         */
        public void setMiniimg_size(int miniimg_size) {
            this.miniimg_size = miniimg_size;
        }

        public void setTtitle_sub1(String ttitle_sub1) {
            this.ttitle_sub1 = ttitle_sub1;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setRowkey(String rowkey) {
            this.rowkey = rowkey;
        }

        public void setPics1609(List<String> pics1609) {
            this.pics1609 = pics1609;
        }

        public void setPic43(String pic43) {
            this.pic43 = pic43;
        }

        public void setPic32(String pic32) {
            this.pic32 = pic32;
        }

        public void setPic21(String pic21) {
            this.pic21 = pic21;
        }

        public void setType_zh(String type_zh) {
            this.type_zh = type_zh;
        }

        @Override
        public int getItemType() {
            // Worked mapping: 12 gives NO_AD (6), 11 gives GDT_STYLE_AD (5), 10 gives GDT_TEMP_AD
            // (4), 9 gives CSJ_STYLE_AD (3), 8 gives CSJ_TEMP_AD (2) and 3 gives THREE_PIC (1).
            // Any other value, such as the default 1, or 2, 4 to 7, 13 and negatives, falls to
            // SINGLE_PIC (0).
            switch (miniimg_size) {
                case 12:
                    return NO_AD;

                case 11:
                    return GDT_STYLE_AD;

                case 10:
                    return GDT_TEMP_AD;

                case 9:
                    return CSJ_STYLE_AD;

                case 8:
                    return CSJ_TEMP_AD;

                case 3:
                    return THREE_PIC;

                default:
                    return SINGLE_PIC;

            }


        }

        /**
         * One image entry: a source string plus a width and a height, the element type of the
         * miniimg list.
         */
        public static class MiniimgBean {

            public int imgwidth;
            public String src;
            public int imgheight;

            public int getImgwidth() {
                return imgwidth;
            }

            public String getSrc() {
                return src;
            }

            public int getImgheight() {
                return imgheight;
            }

            public void setImgwidth(int imgwidth) {
                this.imgwidth = imgwidth;
            }

            public void setSrc(String src) {
                this.src = src;
            }

            public void setImgheight(int imgheight) {
                this.imgheight = imgheight;
            }
        }
        /**
         * Same three fields as MiniimgBean but declared as a separate type; no DataBean field in
         * this class uses it.
         */
        public static class LbimgBean {

            public int imgwidth;
            public String src;
            public int imgheight;

            public int getImgwidth() {
                return imgwidth;
            }

            public String getSrc() {
                return src;
            }

            public int getImgheight() {
                return imgheight;
            }

            public void setImgwidth(int imgwidth) {
                this.imgwidth = imgwidth;
            }

            public void setSrc(String src) {
                this.src = src;
            }

            public void setImgheight(int imgheight) {
                this.imgheight = imgheight;
            }
        }
    }

    /**
     * Nested in NewsRes, not in DataBean; it holds a direction, two key strings and two page
     * numbers, with plain accessors.
     */
    public static class PassbackBean {

        public int direction;
        public String endkey;
        public String newkey;
        public int positivePgNum;
        public int negativePgNum;

        public int getDirection() {
            return direction;
        }

        public String getEndkey() {
            return endkey;
        }

        public String getNewkey() {
            return newkey;
        }

        public int getPositivePgNum() {
            return positivePgNum;
        }

        public int getNegativePgNum() {
            return negativePgNum;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public void setEndkey(String endkey) {
            this.endkey = endkey;
        }

        public void setNewkey(String newkey) {
            this.newkey = newkey;
        }

        public void setPositivePgNum(int positivePgNum) {
            this.positivePgNum = positivePgNum;
        }

        public void setNegativePgNum(int negativePgNum) {
            this.negativePgNum = negativePgNum;
        }
    }
}
