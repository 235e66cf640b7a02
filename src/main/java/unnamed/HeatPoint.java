/*
 * Holds a map coordinate together with an int index array and a double intensity, each set and
 * read through plain accessors.
 */
package unnamed;

import com.amap.api.maps.model.LatLng;

public class HeatPoint {
    public LatLng center;
    public int[] indexes;
    public double intensity;

    public LatLng getCenter() {
        return this.center;
    }

    public int[] getIndexes() {
        return this.indexes;
    }

    public double getIntensity() {
        return this.intensity;
    }

    public void setCenter(double latitude, double longitude) {
        this.center = new LatLng(latitude, longitude);
    }

    /**
     * The array is stored as given, so later changes by the caller show through getIndexes.
     */
    public void setIndexes(int[] indexes2) {
        this.indexes = indexes2;
    }

    public void setIntensity(double intensity2) {
        this.intensity = intensity2;
    }
}
