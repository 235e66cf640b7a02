/*
 * Receives location updates, remembers the latest one, and draws it on the map only while the
 * my-location layer is enabled.
 */
package unnamed;

import android.location.Location;

public class MyLocationListener implements LocationUpdateSource.Listener {
    public MapDelegate2 mapDelegate;

    public MyLocationListener(MapDelegate2 map) {
        mapDelegate = map;
    }

    @Override
    public void onLocationChanged(Location location) {
        // This assignment comes before the try, so the latest fix is kept even if drawing it
        // fails.
        lastLocation = location;
        try {
            if (mapDelegate.isMyLocationEnabled()) {
                mapDelegate.showMyLocationOverlay(location);
            }
        } catch (Throwable e) {
            ErrorLogger2.reportException(e, "AMapOnLocationChangedListener", "onLocationChanged");
            e.printStackTrace();
        }
    }

    public Location lastLocation;
}
