package com.cyralin.comm.entity;

/**
 * 定位得到的地区，缓存后用作接口公共参数
 */
public class LocationBean {

    public String cityCode;
    public String province;
    public String city;
    public String country;

    public LocationBean(String cityCode, String province, String city, String country) {
        this.cityCode = cityCode;
        this.province = province;
        this.city = city;
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }
}
