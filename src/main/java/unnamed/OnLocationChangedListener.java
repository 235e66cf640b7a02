package unnamed;

import com.autonavi.amap.mapcore.Inner_3dMap_location;

/**
 * Listener notified when the location changes.
 */

public interface OnLocationChangedListener {
    /**
     * Receives each new location object reported to this listener.
     */
    abstract void onLocationChanged(Inner_3dMap_location location);
}
