/*
 * Converts between longitude/latitude and integer world pixel coordinates at fixed zoom level 20
 * through MapProjection2. Both methods write into an output object the caller supplies instead of
 * returning a new one.
 */
package unnamed;

import android.graphics.Point;

import com.autonavi.amap.mapcore.IPoint;

/**
 * 坐标转换工具类，LonLat转世界坐标，世界坐标转经纬度
 */
public class CoordinateUtils {

    public static void geo2LonLat(int x, int y, GeoCenter geoPoint) {
        GeoCenter geoPoint2 = MapProjection2.pixelsToLatLong(x, y, 20);
        geoPoint.a = geoPoint2.a;
        geoPoint.b = geoPoint2.b;
        // The temporary result has already been copied into the caller's object, so it is handed
        // back for reuse.
        geoPoint2.recycle();
    }

    public static void lonlat2Geo(double lon, double lat, IPoint geoPoint) {
        Point worldPoint = MapProjection2.latLongToPixels(lat,lon, 20);
        geoPoint.x = worldPoint.x;
        geoPoint.y = worldPoint.y;
    }
}
