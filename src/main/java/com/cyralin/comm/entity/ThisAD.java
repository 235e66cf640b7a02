/*
 * Holds three values that its only constructor sets together: adid and adType as Strings and
 * adsubtype as an int. Getters and setters read and replace each one, and there is no empty
 * constructor.
 */
package com.cyralin.comm.entity;

public class ThisAD {

    public String adid;
    public String adType;
    public int adsubtype;

    public ThisAD(String adid,String adType,int adsubtype) {
        this.adid = adid;
        this.adType = adType;
        this.adsubtype = adsubtype;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdid() {
        return adid;
    }

    public int getAdsubtype() {
        return adsubtype;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setAdsubtype(int adsubtype) {
        this.adsubtype = adsubtype;
    }
}
