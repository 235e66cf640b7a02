/*
 * Holds the common device, user, app and event values shared by report models, each a public
 * String with a matching getter and setter. Subclasses such as AdDotModel add their own fields,
 * and because this class implements Serializable, a subclass instance serializes together with
 * these inherited fields. Nothing is validated or derived, and each value stays null until a
 * caller sets it.
 */
package com.cyralin.ad.model;

import java.io.Serializable;

/**
 * 数据上报类的父类 封装了一些基本数据
 */
public class BaseReportBean implements Serializable{

    /**
     * basestatid, laststat and thisstat are three separate Strings; no method here sets one from
     * another.
     */
    public String basestatid;
    public String laststat;
    public String thisstat;
    public String device;
    public String resolution;
    public String screensize;
    public String model;

    public String network;
    /**
     * Longitude and latitude are kept as text; Double.parseDouble on them throws
     * NullPointerException when unset and NumberFormatException on non-numeric text.
     */
    public String lon;
    public String lat;
    public String devicebrand;
    public String imei;
    public String uid;
    /**
     * Flag-like fields such as istourist and isyueyu are Strings compared with equals; an unset
     * one is null, not false.
     */
    public String istourist;
    /**
     * timestamp is a String too, so sorting reports by it as text matches numeric order only when
     * all values have the same number of digits; for example "999" sorts after "1000".
     */
    public String timestamp;
    public String osversion;
    public String softversion;
    public String cqid;
    public String eventid;
    public String softid;
    public String softname;
    public String isyueyu;
    public String code;
    public String clientos;
    public String eventname;

    public String getBasestatid() {
        return basestatid;
    }

    public void setBasestatid(String basestatid) {
        this.basestatid = basestatid;
    }

    public String getLaststat() {
        return laststat;
    }

    public void setLaststat(String laststat) {
        this.laststat = laststat;
    }

    public String getThisstat() {
        return thisstat;
    }

    public void setThisstat(String thisstat) {
        this.thisstat = thisstat;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getScreensize() {
        return screensize;
    }

    public void setScreensize(String screensize) {
        this.screensize = screensize;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getClientos() {
        return clientos;
    }

    public void setClientos(String clientos) {
        this.clientos = clientos;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getDevicebrand() {
        return devicebrand;
    }

    public void setDevicebrand(String devicebrand) {
        this.devicebrand = devicebrand;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIstourist() {
        return istourist;
    }

    public void setIstourist(String istourist) {
        this.istourist = istourist;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getOsversion() {
        return osversion;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public String getSoftversion() {
        return softversion;
    }

    public void setSoftversion(String softversion) {
        this.softversion = softversion;
    }

    public String getCqid() {
        return cqid;
    }

    public void setCqid(String cqid) {
        this.cqid = cqid;
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public String getSoftid() {
        return softid;
    }

    public void setSoftid(String softid) {
        this.softid = softid;
    }

    public String getSoftname() {
        return softname;
    }

    public void setSoftname(String softname) {
        this.softname = softname;
    }

    public String getIsyueyu() {
        return isyueyu;
    }

    public void setIsyueyu(String isyueyu) {
        this.isyueyu = isyueyu;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEventname() {
        return eventname;
    }

    public void setEventname(String eventname) {
        this.eventname = eventname;
    }
}
