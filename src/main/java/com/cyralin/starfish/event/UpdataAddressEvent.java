/*
 * Event carrying a city name and its ad code. The empty constructor leaves both null for the
 * setters to fill.
 */
package com.cyralin.starfish.event;

public class UpdataAddressEvent {


    public String cityName;
    public String adCode;

    public UpdataAddressEvent() {
    }

    public UpdataAddressEvent(String cityName, String adCode) {
        this.cityName = cityName;
        this.adCode = adCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
