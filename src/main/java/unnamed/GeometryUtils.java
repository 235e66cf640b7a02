/*
 * Segment-intersection tests on LatLng points, using field a as x and b as y. segmentsIntersect
 * combines crossProduct side tests with isPointOnSegment range checks for touching cases.
 */
package unnamed;

import com.amap.api.maps.model.LatLng;

public class GeometryUtils {

  /**
   * Cross product of A−C and A−B; its sign gives the side of line A–B that C lies on, and zero
   * means collinear.
   */
  public static double crossProduct(LatLng A, LatLng B, LatLng C) {
    return (A.a - C.a) * (A.b - B.b) - (A.b - C.b) * (A.a - B.a);
  }

  /**
   * Only a bounding-box test, so it holds just for a point already known to be collinear with
   * a2–a1.
   */
  public static boolean isPointOnSegment(LatLng a2, LatLng a1, LatLng b) {
    double maxY = a2.b - a1.b > 0 ? a2.b : a1.b;
    double minY = a2.b - a1.b < 0 ? a2.b : a1.b;
    double maxX = a2.a - a1.a > 0 ? a2.a : a1.a;
    double minX = a2.a - a1.a < 0 ? a2.a : a1.a;
    return b.b >= minY && b.b <= maxY && b.a >= minX && b.a <= maxX;
  }

  /**
   * Checks if line segments intersect.
   *
   * @param A1 First segment
   * @param A2 First segment
   * @param B1 Second segment
   * @param B2 Second segment
   * @return True if segments intersect, false otherwise.
   */
  public static boolean segmentsIntersect(LatLng A1, LatLng A2, LatLng B1, LatLng B2) {
    double crossProduct1 = crossProduct(B1, B2, A1);
    double crossProduct2 = crossProduct(B1, B2, A2);
    double crossProduct3 = crossProduct(A1, A2, B1);
    double crossProduct4 = crossProduct(A1, A2, B2);
    // Proper crossing: each segment's endpoints lie strictly on opposite sides of the other
    // segment's line.
    if (((crossProduct1 > 0 && crossProduct2 < 0) || (crossProduct1 < 0 && crossProduct2 > 0)) &&
        ((crossProduct3 > 0 && crossProduct4 < 0) || (crossProduct3 < 0 && crossProduct4 > 0))) {
      return true;
    }
    // An endpoint on the other segment's line counts when it falls within that segment's range,
    // which covers touching and collinear overlap.
    if (crossProduct1 == 0 && isPointOnSegment(B1, B2, A1)) {
      return true;
    }
    if (crossProduct2 == 0 && isPointOnSegment(B1, B2, A2)) {
      return true;
    }
    if (crossProduct3 == 0 && isPointOnSegment(A1, A2, B1)) {
      return true;
    }
    if (crossProduct4 == 0 && isPointOnSegment(A1, A2, B2)) {
      return true;
    }
    return false;
  }
}
