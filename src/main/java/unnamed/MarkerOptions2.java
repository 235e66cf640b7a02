/*
 * Mutable holder for a marker's anchor fractions and icon, whose setters return this so calls can
 * be chained. The anchor starts at 0.5, 0.5 and the icon stays null until icon() is called.
 */
package unnamed;

import com.amap.api.maps.model.BitmapDescriptor;

public class MarkerOptions2 {

    public float anchorU;
    public float anchorV;
    public BitmapDescriptor icon;


    public MarkerOptions2() {
        anchorU = 0.5f;
        anchorV = 0.5f;
    }


    public MarkerOptions2 anchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        return this;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }


    public MarkerOptions2 icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
