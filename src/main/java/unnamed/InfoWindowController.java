/*
 * Declares what a map info-window controller offers: attaching an adapter manager, showing a
 * window for an overlay, handling taps, redrawing, hiding and reporting visibility.
 */
package unnamed;

import android.os.RemoteException;
import android.view.MotionEvent;

import com.amap.api.mapcore.util.ar;
import com.autonavi.base.amap.api.mapcore.BaseOverlayImp;

public interface InfoWindowController {
    void setInfoWindowAdapterManager(ar infoWindowAdapterManager);

    boolean isInfoWindowShown();

    boolean onInfoWindowTap(MotionEvent motionEvent);

    void showInfoWindow(BaseOverlayImp infoWindowData) throws RemoteException;

    void redrawInfoWindow();

    void hideInfoWindow();
}
