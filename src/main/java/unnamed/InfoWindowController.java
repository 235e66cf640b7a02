package unnamed;

import android.os.RemoteException;
import android.view.MotionEvent;

/**
 * Controls display of the map info window.
 */
public interface InfoWindowController {
    void setInfoWindowAdapterManager(InfoWindowAdapterManager infoWindowAdapterManager);

    boolean isInfoWindowShown();

    boolean onInfoWindowTap(MotionEvent motionEvent);

    /**
     * Callers must handle RemoteException from this method.
     */
    void showInfoWindow(InfoWindowData2 infoWindowData) throws RemoteException;

    void redrawInfoWindow();

    void hideInfoWindow();
}
