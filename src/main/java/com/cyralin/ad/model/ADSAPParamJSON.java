/*
 * Collects the parameters for one ad slot request in a flat set of public fields: app and API
 * identity, device identifiers and screen metrics, operating system and hardware, network address
 * and carrier, location, and the slot's id, type and size. Each field has a plain getter and
 * setter, listed alphabetically rather than in field order, and none of them validates or converts
 * values. Strings stay null and ints stay 0 until set, so a reader cannot tell an unset dimension
 * from one set to zero.
 */
package com.cyralin.ad.model;

public class ADSAPParamJSON {

    /**
     * App and API identification values, all held as text with no format check.
     */
    public String qid;
    public String network;
    public String softtype;
    public String softname;
    public String appver;
    public String srcurl;
    public String apiver;
    public String currentcache;
    public String typeid;
    public String ttaccid;
    /**
     * Device identifiers, kept as free text and set independently of one another.
     */
    public String is;
    public String imei;
    public String mac;
    public String deviceid;
    /**
     * Screen size is held as ints, while the density and dip fields next to it are strings, so
     * arithmetic that combines them must parse the strings first.
     */
    public int deviceheight;
    public int devicewidth;
    public String density;
    public String dip;
    /**
     * Operating system and hardware description, all plain strings.
     */
    public String os;
    public String osver;
    public String devicetype;
    public String model;
    public String vendor;
    /**
     * Network address and carrier type are both text, so neither format is enforced here.
     */
    public String ip;
    /**
     * Coordinates and their time are strings, so no numeric range or format is enforced.
     */
    public String lng;
    public String lat;
    public String coordtime;
    public String operatortype;
    public String useragent;
    /**
     * Slot settings: the id is text, while type, width, height and orientation are ints that
     * default to 0.
     */
    public String slotid;
    public int slottype;
    /**
     * A String rather than a boolean, so which values count as yes depends entirely on the code
     * that sets and reads it.
     */
    public String issupdeeplink;
    public int slotwidth;
    public int slotheight;
    public int orientation;
    /**
     * Text here, whereas ADPositionBean carries its position as an int, so moving a value between
     * them needs a conversion.
     */
    public String position;//广告位置

    /**
     * Accessors only read or write the matching public field, so calling them or using the fields
     * directly is the same.
     */
    public String getApiver() {
        return apiver;
    }

    public String getAppver() {
        return appver;
    }

    public String getCoordtime() {
        return coordtime;
    }

    public String getCurrentcache() {
        return currentcache;
    }

    public String getDensity() {
        return density;
    }

    public int getDeviceheight() {
        return deviceheight;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public int getDevicewidth() {
        return devicewidth;
    }

    public String getDip() {
        return dip;
    }

    public String getImei() {
        return imei;
    }

    public String getIp() {
        return ip;
    }

    public String getIs() {
        return is;
    }

    public String getIssupdeeplink() {
        return issupdeeplink;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getMac() {
        return mac;
    }

    public String getModel() {
        return model;
    }

    public String getNetwork() {
        return network;
    }

    public String getOperatortype() {
        return operatortype;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getOs() {
        return os;
    }

    public String getOsver() {
        return osver;
    }

    public String getPosition() {
        return position;
    }

    public String getQid() {
        return qid;
    }

    public int getSlotheight() {
        return slotheight;
    }

    public String getSlotid() {
        return slotid;
    }

    public int getSlottype() {
        return slottype;
    }

    public int getSlotwidth() {
        return slotwidth;
    }

    public String getSoftname() {
        return softname;
    }

    public String getSofttype() {
        return softtype;
    }

    public String getSrcurl() {
        return srcurl;
    }

    public String getTtaccid() {
        return ttaccid;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getUseragent() {
        return useragent;
    }

    public String getVendor() {
        return vendor;
    }

    public void setApiver(String apiver) {
        this.apiver = apiver;
    }

    public void setAppver(String appver) {
        this.appver = appver;
    }

    public void setCoordtime(String coordtime) {
        this.coordtime = coordtime;
    }

    public void setCurrentcache(String currentcache) {
        this.currentcache = currentcache;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public void setDeviceheight(int deviceheight) {
        this.deviceheight = deviceheight;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public void setDevicewidth(int devicewidth) {
        this.devicewidth = devicewidth;
    }

    public void setDip(String dip) {
        this.dip = dip;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIs(String is) {
        this.is = is;
    }

    public void setIssupdeeplink(String issupdeeplink) {
        this.issupdeeplink = issupdeeplink;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setOperatortype(String operatortype) {
        this.operatortype = operatortype;
    }

    /**
     * Stored as given, with no check against a set of allowed values.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsver(String osver) {
        this.osver = osver;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setSlotheight(int slotheight) {
        this.slotheight = slotheight;
    }

    public void setSlotid(String slotid) {
        this.slotid = slotid;
    }

    public void setSlottype(int slottype) {
        this.slottype = slottype;
    }

    public void setSlotwidth(int slotwidth) {
        this.slotwidth = slotwidth;
    }

    public void setSoftname(String softname) {
        this.softname = softname;
    }

    public void setSofttype(String softtype) {
        this.softtype = softtype;
    }

    public void setSrcurl(String srcurl) {
        this.srcurl = srcurl;
    }

    public void setTtaccid(String ttaccid) {
        this.ttaccid = ttaccid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setUseragent(String useragent) {
        this.useragent = useragent;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
