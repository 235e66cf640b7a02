/*
 * Snaps a position onto the nearest point of a polyline. The LatLng entry points convert each
 * vertex with GeoCenter.obtain and return at once if the position equals a vertex; otherwise they
 * pass the work to the GeoCenter overload. That overload walks consecutive vertex pairs as
 * segments and can skip segments whose heading is 50 degrees or more from a given angle
 * (checkRotateIsMatch). It keeps the segment whose closest point (pointToSegDist) is nearest. Each
 * result pairs the index of that segment's start vertex with the snapped point, or is null when
 * nothing qualifies.
 */
package unnamed;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolylineSnapper {


    /**
     * @Description 计算线上最近点，距离小于 range 时才返回
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> process, LatLng point, float angle, double range) {
        int nearstId = -1;
        try {
            if (process == null || point == null || process.size() == 0) {
                return null;
            }
            List<GeoCenter> hos = new ArrayList<GeoCenter>();
            int i = 0;
            for (LatLng latLng : process) {
                GeoCenter go = GeoCenter.obtain(latLng.latitude, latLng.longitude);
                hos.add(go);
                // An exact vertex match returns that index with the original point and skips both
                // the heading filter and the range check.
                if (latLng.equals(point)) {
                    return new Pair<Integer, LatLng>(i, point);
                }
                i++;
            }
            Pair<Integer, GeoCenter> nearPoint = calShortestDistancePoint(hos, GeoCenter.obtain(point.latitude, point.longitude), angle);
            if (nearPoint != null) {
                // The planar search works in raw latitude/longitude units, so the snapped point is
                // measured again with GeoUtils.calculateLineDistance and is returned only when
                // that value is strictly below range.
                double distance = GeoUtils.calculateLineDistance(new LatLng(nearPoint.second.lat, nearPoint.second.lng), point);
                if (distance < range) {
                    nearstId = nearPoint.first;
                    return new Pair<Integer, LatLng>(nearstId, new LatLng(nearPoint.second.lat, nearPoint.second.lng));
                }
            }
        } catch (Throwable e) {
            // Any Throwable is printed and swallowed, so callers see only a null result.
            e.printStackTrace();
        }
        return null;
    }

    public static boolean checkRotateIsMatch(GeoCenter ho1, GeoCenter ho2, float angle) {
        // An angle of -1 turns the heading filter off, and it returns true even when a point is
        // null.
        if (angle == -1) {
            return true;
        }
        if (ho1 == null || ho2 == null) {
            return false;
        }
        float rotet = AngleUtils.getAngle(ho1, ho2);
        // Folds the difference between the segment heading and angle into 0..180, e.g. heading 350
        // and angle 10 give |350+360-10|%360 = 340, which is over 180 and becomes 20, under 50, so
        // it matches.
        if ((Math.abs(rotet + 360 - angle) % 360) > 180) {
            rotet = 360 - Math.abs(rotet + 360 - angle) % 360;
        } else {
            rotet = Math.abs(rotet + 360 - angle) % 360;
        }

        if (rotet < 50) {//角度差小于偏移角 则认为点在此线上
            return true;
        }
        return false;
    }


    /**
     * @Description 计算点 (px, py) 到线段 (vx, vy)-(wx, wy) 上的最近点
     * @return 距离与最近点
     */
    public static Pair<Double, GeoCenter> pointToSegDist(double px, double py, double vx, double vy, double wx, double wy) {
        // Projects p onto segment v-w using the dot product of (p-v) and (w-v). A value at or
        // below 0 picks v, one at or above the squared length picks w, and anything else picks the
        // foot at par = product/length2. Example: p=(1,1), v=(0,0), w=(2,0) gives product 2,
        // length2 4, par 0.5, so the foot is (1,0) at distance 1. A zero-length segment gives
        // product 0 and returns v.
        double m_nMinDisSq = 0;
        double length2 = (wx - vx) * (wx - vx) + (wy - vy) * (wy - vy);
        double res_x = vx, res_y = vy;
        double ws_x = px - vx, ws_y = py - vy;
        double vw_x = wx - vx, vw_y = wy - vy;
        double product = ws_x * vw_x + ws_y * vw_y;
        if (product <= 0.0f) {             //左侧端点距离最小
            m_nMinDisSq = ws_x * ws_x + ws_y * ws_y;
            res_x = vx;
            res_y = vy;
        } else if (product >= length2) {   //右侧端点距离最小
            ws_x = px - wx;
            ws_y = py - wy;
            m_nMinDisSq = ws_x * ws_x + ws_y * ws_y;
            res_x = wx;
            res_y = wy;
        } else {
            double par = product / length2;   //中间点距离最小
            double foot_x = vx + (wx - vx) * par;
            double foot_y = vy + (wy - vy) * par;
            ws_x = px - foot_x;
            ws_y = foot_y - py;
            res_y = foot_y;
            res_x = foot_x;
            m_nMinDisSq = ws_x * ws_x + ws_y * ws_y;
        }
        return new Pair<Double, GeoCenter>(Math.sqrt(m_nMinDisSq), new GeoCenter(res_x, res_y));
    }

    /**
     * @Description 计算最短距离点
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> process, LatLng point) {
        // Same vertex conversion as the overload with range, but with no heading filter and no
        // distance limit, so any non-empty polyline of two or more points yields a point.
        int nearstId = -1;
        try {
            if (process == null || point == null || process.size() == 0) {
                return null;
            }
            List<GeoCenter> hos = new ArrayList<GeoCenter>();
            int i = 0;
            for (LatLng latLng : process) {
                GeoCenter go = GeoCenter.obtain(latLng.latitude, latLng.longitude);
                hos.add(go);
                if (latLng.equals(point)) {
                    return new Pair<Integer, LatLng>(i, point);
                }
                i++;
            }
            Pair<Integer, GeoCenter> nearPoint = calShortestDistancePoint(hos, GeoCenter.obtain(point.latitude, point.longitude));
            if (nearPoint != null) {
                nearstId = nearPoint.first;
                return new Pair<Integer, LatLng>(nearstId, new LatLng(nearPoint.second.lat, nearPoint.second.lng));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @Description 计算点到线上最短距离点
     */
    public static Pair<Integer, GeoCenter> calShortestDistancePoint(List<GeoCenter> process,
                                                                    GeoCenter point) {

        // Passing -1 turns off the heading filter in checkRotateIsMatch.
        return calShortestDistancePoint(process, point, -1);
    }


    public static Pair<Integer, GeoCenter> calShortestDistancePoint(List<GeoCenter> process,
                                                                    GeoCenter point, float angle) {
        if (process == null || point == null || process.size() == 0) {
            return null;
        }
        // A single vertex forms no segment, so the result is null unless the LatLng caller already
        // matched it exactly.
        if (process.size() < 2) {
            return null;
        }
        int baseId = 0;
        Pair<Integer, GeoCenter> shortPoint = null;
        double minDistance = 0;
        GeoCenter behind = process.get(baseId);
        int len = process.size();
        for (int i = 1; i <= len - 1; i++) {
            GeoCenter front = process.get(i);
            // Only the final vertex can be returned as its own index (len-1), and this check runs
            // before the heading filter.
            if (i == len - 1 && front.equals(point)) {//最后一个点重合
                return new Pair<Integer, GeoCenter>(i, point);
            }
            if (!checkRotateIsMatch(behind, front, angle)) {
                // A filtered segment still moves behind forward, so the next segment starts at the
                // right vertex.
                behind = front;
                continue;
            }

            // A start vertex equal to the point is reported only when its segment passes the
            // heading filter.
            if (behind.equals(point)) {
                return new Pair<Integer, GeoCenter>(i - 1, point);
            }
            Pair<Double, GeoCenter> currentPoint = pointToSegDist(point.lat,
                    point.lng, behind.lat, behind.lng, front.lat, front.lng);
            if (shortPoint == null) {
                minDistance = currentPoint.first;
                shortPoint = new Pair<Integer, GeoCenter>(i - 1,
                        currentPoint.second);
            } else {
                // The strict comparison keeps the earliest segment when distances tie.
                if (minDistance > currentPoint.first) {
                    minDistance = currentPoint.first;
                    shortPoint = new Pair<Integer, GeoCenter>(i - 1,
                            currentPoint.second);
                }
            }
            behind = front;
        }
        // Stays null when every segment failed the heading filter.
        return shortPoint;
    }

}
