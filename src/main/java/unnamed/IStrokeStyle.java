/*
 * Declares stroke colour and width getters and setters for a map overlay, each of which may throw
 * RemoteException.
 */
package unnamed;

import android.os.RemoteException;
import com.autonavi.amap.mapcore.interfaces.IOverlay;

public interface IStrokeStyle extends IOverlay {

    void setStrokeColor(int color) throws RemoteException;

    int getStrokeColor() throws RemoteException;

    void setStrokeWidth(float width) throws RemoteException;

    float getStrokeWidth() throws RemoteException;
}
