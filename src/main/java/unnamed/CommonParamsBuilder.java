/*
 * Builds an insertion-ordered string map of request parameters describing the app, device,
 * logged-in user and cached location, filled in one pass by the constructor and returned by build.
 * Every value goes through put, which drops nulls, so a key whose source returns null is absent
 * rather than mapped to null. Login state and location come from CacheManager: a logged-out user
 * gets uid "-1", and a missing location yields empty strings for the three location keys.
 */
package unnamed;

import android.content.Context;

import com.cyralin.comm.entity.LocationBean;

import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;

public class CommonParamsBuilder {
    public Map<String, String> params;

    public CommonParamsBuilder(Context context) {
        // LinkedHashMap keeps keys in the order they are put, so iterating the result follows the
        // constructor's order.
        params = new LinkedHashMap<>();
        // 公共部分
        put("timestamp", System.currentTimeMillis() + "");// 时间戳
        put("appid", "10001");// appid
        put("appname", "hxnz");// 应用名
        put("appversion", DeviceInfoUtils.getVerName(context));// 版本号
        put("cqid", BaseApplication.getChannel());// 渠道号
        put("simd", DeviceInfoUtils.getICCid(context));// 运营商
        put("imei", DeviceInfoUtils.getDeviceId(context));// IMEI
        put("oaid", CacheManager.getInstance().getString("oaid", ""));// OAID
        put("deviceid", DeviceInfoUtils.getAndroidID(context));// 设备ID
        //用户部分
        if (CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE", false)) {
            UserUtils.getUserInfo().getAccounts();
            put("uid", UserUtils.getUserId());// 用户id
        } else {
            put("uid", "-1");// 用户id(如无登录则传入-1)
        }
        LocationBean locationBean = CacheManager.getInstance().getObject("DATA_LOCATION", LocationBean.class);
        if (locationBean != null) {
            put("provname", locationBean.getProvince());// 省份
            put("cityname", locationBean.getCity());// 城市
            put("country", locationBean.getCountry());// 区县
        } else {
            put("provname", "");// 省份
            put("cityname", "");// 城市
            put("country", "");// 区县
        }
        put("devicebrand", DeviceInfoUtils.getDeviceBrand());// 设备品牌
        put("devicemodel", DeviceInfoUtils.getSystemModel());// 设备型号
        put("clientos", "android");// 操作系统
        put("osversion", DeviceInfoUtils.getSystemVersion());// 系统版本号
        put("network", NetworkUtils3.getNetworkState(context));// 网络类型
    }

    public Map<String, String> build() {
        // Returns the field itself, not a copy, so later put calls or changes by the caller affect
        // the same map.
        return params;
    }

    /**
     * A null value is skipped, leaving any earlier value for that key unchanged; returning this
     * allows chained calls.
     */
    public CommonParamsBuilder put(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

}
