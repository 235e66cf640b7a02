/*
 * Plain holder for an info window's views, type and update time, read and written through
 * unchecked getters and setters.
 */
package unnamed;

import android.view.View;

public class InfoWindowData {

    // infoWindow 更新时间
    public int infoWindowUpdateTime;

    /**
     * Defaults to 2 until setInfoWindowType changes it.
     */
    public int infoWindowType = 2;

    public View infoWindow = null;

    public View infoContents = null;

    public View getInfoContents() {
        return infoContents;
    }

    public View getInfoWindow() {
        return infoWindow;
    }

    public int getInfoWindowType() {
        return infoWindowType;
    }

    /**
     * The int field is widened to long on return, while the setter still takes an int.
     */
    public long getInfoWindowUpdateTime() {
        return infoWindowUpdateTime;
    }

    public void setInfoContent(View infoContents) {
        this.infoContents = infoContents;
    }

    public void setInfoWindow(View infoWindow) {
        this.infoWindow = infoWindow;
    }

    public void setInfoWindowType(int infoWindowType) {
        this.infoWindowType = infoWindowType;
    }

    public void setInfoWindowUpdateTime(int infoWindowUpdateTime) {
        this.infoWindowUpdateTime = infoWindowUpdateTime;
    }
}
