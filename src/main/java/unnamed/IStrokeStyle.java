package unnamed;

import android.os.RemoteException;

/**
 * Every call may cross a process boundary, hence RemoteException.
 */
public interface IStrokeStyle extends MapDelegate {

    void setStrokeColor(int color) throws RemoteException;

    int getStrokeColor() throws RemoteException;

    void setStrokeWidth(float width) throws RemoteException;

    float getStrokeWidth() throws RemoteException;
}
