/*
 * Holds a flat set of request values, mostly strings plus a few int sizes and a type code, with a
 * public getter and setter for each. Every field is also public, so callers can read or write a
 * value directly or through its accessor. Both paths use the same storage, and nothing here
 * checks, trims or converts a value. A String field that is never assigned stays null and an int
 * field stays 0, so whatever serializes this object will see null or zero for those fields.
 */
package com.cyralin.ad.model;

public class GetUnionADParam {

    /**
     * Fields are public as well as wrapped by accessors. The setters are plain assignments, so
     * writing a field directly has exactly the same effect as calling its setter.
     */
    public String appver;
    public String currentcache;
    public String deviceid;
    public String devicetype;
    public String dip;
    public String imei;
    public String is;
    public String issupdeeplink;
    public String lat;
    public String lng;
    public String mac;
    public String model;
    public String network;
    public String qid;
    public String slotid;
    public String softtype;
    public String srcurl;
    public String ttaccid;
    public String typeid;
    public String useragent;
    public String vendor;
    public String osver;
    public String os;
    public String apiver;//接口版本
    /**
     * The four size fields are plain ints with no unit conversion here. A size that is never set
     * reads back as 0 rather than null, so a consumer cannot tell an unset size from an explicit
     * zero.
     */
    public int slotwidth;
    public int slotheight;
    public int devicewidth;
    public int deviceheight;
    public String density;//像素密度
    public String orientation;//广告的方向
    /**
     * slottype is the only int among the descriptive fields and, like the sizes, reads as 0 when
     * never assigned.
     */
    public int slottype;//广告类型
    public String position;//广告位的位置
    public String operatortype;//运营商类型
    public String softname;//应用名称
    public String coordtime;//定位时间

    /**
     * Every accessor below is a direct pass-through. Passing null to a setter clears the field,
     * and each getter returns whatever was stored last, with no defaulting.
     */
    public String getApiver() {
        return apiver;
    }

    public void setApiver(String apiver) {
        this.apiver = apiver;
    }

    public String getAppver() {
        return appver;
    }

    public void setAppver(String appver) {
        this.appver = appver;
    }

    public String getCurrentcache() {
        return currentcache;
    }

    public void setCurrentcache(String currentcache) {
        this.currentcache = currentcache;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public String getDip() {
        return dip;
    }

    public void setDip(String dip) {
        this.dip = dip;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getIs() {
        return is;
    }

    public void setIs(String is) {
        this.is = is;
    }

    public String getIssupdeeplink() {
        return issupdeeplink;
    }

    public void setIssupdeeplink(String issupdeeplink) {
        this.issupdeeplink = issupdeeplink;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getSlotid() {
        return slotid;
    }

    public void setSlotid(String slotid) {
        this.slotid = slotid;
    }

    public String getSofttype() {
        return softtype;
    }

    public void setSofttype(String softtype) {
        this.softtype = softtype;
    }

    public String getSrcurl() {
        return srcurl;
    }

    public void setSrcurl(String srcurl) {
        this.srcurl = srcurl;
    }

    public String getTtaccid() {
        return ttaccid;
    }

    public void setTtaccid(String ttaccid) {
        this.ttaccid = ttaccid;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getUseragent() {
        return useragent;
    }

    public void setUseragent(String useragent) {
        this.useragent = useragent;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getOsver() {
        return osver;
    }

    public void setOsver(String osver) {
        this.osver = osver;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public int getSlotwidth() {
        return slotwidth;
    }

    public void setSlotwidth(int slotwidth) {
        this.slotwidth = slotwidth;
    }

    public int getSlotheight() {
        return slotheight;
    }

    public void setSlotheight(int slotheight) {
        this.slotheight = slotheight;
    }

    public int getDevicewidth() {
        return devicewidth;
    }

    public void setDevicewidth(int devicewidth) {
        this.devicewidth = devicewidth;
    }

    public int getDeviceheight() {
        return deviceheight;
    }

    public void setDeviceheight(int deviceheight) {
        this.deviceheight = deviceheight;
    }

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public int getSlottype() {
        return slottype;
    }

    public void setSlottype(int slottype) {
        this.slottype = slottype;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getOperatortype() {
        return operatortype;
    }

    public void setOperatortype(String operatortype) {
        this.operatortype = operatortype;
    }

    public String getSoftname() {
        return softname;
    }

    public void setSoftname(String softname) {
        this.softname = softname;
    }

    public String getCoordtime() {
        return coordtime;
    }

    public void setCoordtime(String coordtime) {
        this.coordtime = coordtime;
    }

}
