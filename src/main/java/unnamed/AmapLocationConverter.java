/*
 * Converts location settings and results between the Inner_3dMap location types and the AMap
 * location client types. Options are translated into a new AMapLocationClientOption and applied to
 * a LocationClient. AMapLocation results are copied field by field into a new
 * Inner_3dMap_location. The instance method setLocationListener2 wraps a caller's
 * OnLocationChangedListener in one reused LocationListenerImpl and registers it on the client.
 * Clients arrive as Object and are cast to LocationClient, so any other type throws
 * ClassCastException.
 */
package unnamed;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.autonavi.amap.mapcore.Inner_3dMap_location;
import com.autonavi.amap.mapcore.Inner_3dMap_locationOption;

public final class AmapLocationConverter {
    /**
     * Created on the first setLocationListener2 call and reused afterwards, so a later call only
     * swaps the wrapped listener; every client registered through this converter shares it.
     */
    public LocationListenerImpl locationListener = null;
    public static Inner_3dMap_location lastLocation;

    /**
     * 对Inner_3dMap_locationOption进行转换成AMapLocationClientOption
     *
     * @param option Inner_3dMap_locationOption
     * @return AMapLocationClientOption
     */
    public static AMapLocationClientOption convertToAmapOption(
            Inner_3dMap_locationOption option) {
        // Only interval, mode, once-location, need-address and cache settings are copied; every
        // other option keeps the defaults of a freshly constructed AMapLocationClientOption.
        AMapLocationClientOption amapOption = new AMapLocationClientOption();
        // 属性映射
        amapOption.setInterval(option.getInterval());
        // 属性映射
        AMapLocationClientOption.AMapLocationMode newMode;
        // A null mode makes this switch throw NullPointerException, because Java cannot switch on
        // a null enum.
        switch (option.getLocationMode()) {
            case Hight_Accuracy:
                newMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
                break;
            case Battery_Saving:
                newMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving;
                break;
            case Device_Sensors:
                newMode = AMapLocationClientOption.AMapLocationMode.Device_Sensors;
                break;
            // Any mode other than the three mapped ones falls back to high accuracy rather than
            // failing.
            default:
                newMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
                break;
        }
        // 属性映射
        amapOption.setLocationMode(newMode);
        // 属性映射
        amapOption.setOnceLocation(option.isOnceLocation());
        // 属性映射
        amapOption.setNeedAddress(option.isNeedAddress());
        // 属性映射
        amapOption.setLocationCacheEnable(option.isLocationCacheEnable());
        return amapOption;
    }

    /**
     * 转换高德的定位信息成Inner_3dMap_location
     *
     * @param location AMapLocation
     * @return Inner_3dMap_location
     */
    public static Inner_3dMap_location convertFromAmapLocation(
            AMapLocation location) {
        // A new object is returned even for a null input, so callers never receive null; with null
        // input only the empty provider string and the class defaults are set.
        Inner_3dMap_location map_location = new Inner_3dMap_location("");
        if (location != null) {
            // If any getter or setter throws, copying stops at that field and the exception is
            // logged; the partly filled object is still returned.
            try {
                // 属性映射
                map_location.setLatitude(location.getLatitude());
                // 属性映射
                map_location.setLongitude(location.getLongitude());
                // 属性映射
                map_location.setAccuracy(location.getAccuracy());
                // 属性映射
                map_location.setBearing(location.getBearing());
                // 属性映射
                map_location.setAltitude(location.getAltitude());
                // 属性映射
                map_location.setProvider(location.getProvider());
                // 属性映射
                map_location.setSpeed(location.getSpeed());
                // 属性映射
                map_location.setTime(location.getTime());
                // 属性映射
                map_location.setErrorCode(location.getErrorCode());
                // 属性映射
                map_location.setErrorInfo(location.getErrorInfo());
                // 属性映射
                map_location.setLocationType(location.getLocationType());
                // 属性映射
                map_location.setLocationDetail(location.getLocationDetail());
                /***********逆地址编码返回信息************/
                // 属性映射
                map_location.setProvince(location.getProvince());
                // 属性映射
                map_location.setCity(location.getCity());
                // 属性映射
                map_location.setCityCode(location.getCityCode());
                // 属性映射
                map_location.setCountry(location.getCountry());
                // 属性映射
                map_location.setDistrict(location.getDistrict());
                // 属性映射
                map_location.setAddress(location.getAddress());
                // 属性映射
                map_location.setAdCode(location.getAdCode());
                // 属性映射
                map_location.setExtras(location.getExtras());
                // 属性映射
                map_location.setRoad(location.getRoad());

            } catch (Throwable e) {
                ErrorLogger.logException(e, "Util", "converterLocation");
            }
        }
        return map_location;
    }

    /**
     * 设置定位参数
     *
     * @param client         定位客户端对象
     * @param locationOption Inner_3dMap_locationOption
     */
    public static void applyLocationOption(Object client,
                                           Inner_3dMap_locationOption locationOption) {
        // A null client returns before the option is converted; a null option with a non-null
        // client fails inside convertToAmapOption.
        if (client == null) {
            return;
        }
        AMapLocationClientOption clientOption = convertToAmapOption(
                locationOption);
        // The cast succeeds only for a LocationClient; any other object throws ClassCastException.
        LocationClient aMapLocationClient = (LocationClient) client;
        aMapLocationClient.setLocationOption(clientOption);
    }

    /**
     * 设置定位监听
     *
     * @param client            定位客户端对象
     * @param locationListenner OnLocationChangedListener
     */
    public final void setLocationListener2(Object client,
                                           OnLocationChangedListener locationListenner) {
        if (locationListener == null) {
            locationListener = new LocationListenerImpl();
        }
        // The caller's listener replaces any earlier one, so only the most recent listener
        // receives updates.
        locationListener.setListener(locationListenner);
        // There is no null check here, so a null client passes the cast and then throws
        // NullPointerException on the next call.
        LocationClient aMapLocationClient = (LocationClient) client;
        aMapLocationClient
                .setLocationListener(locationListener);
    }
}
