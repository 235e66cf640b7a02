/*
 * Pairs a LatLng with a non-negative weight and a GeoCenter point, which AngleUtils computes from
 * the LatLng once at construction.
 */
package unnamed;

import com.amap.api.maps.model.LatLng;

public class WeightedLatLng {
    public final LatLng latLng;
    public final double intensity;

    public GeoCenter point;

    public GeoCenter getPoint() {
        return point;
    }

    public WeightedLatLng(LatLng latLng) {
        this(latLng, 1.0);
    }

    public WeightedLatLng(LatLng latLng, double intensity) {
        // A null position is rejected up front, before AngleUtils is called.
        if (latLng == null) {
            throw new IllegalArgumentException("latLng can not null");
        }

        this.latLng = latLng;
        this.point = AngleUtils.toGeoCenter(latLng);
        // A negative or NaN weight becomes 1.0 (for example, -2 gives 1.0), while 0 is kept as 0.
        if (intensity >= 0.0) {
            this.intensity = intensity;
        } else {
            this.intensity = 1.0;
        }
    }
}
