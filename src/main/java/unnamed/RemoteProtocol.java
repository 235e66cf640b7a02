package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the daemon service, written out as the AIDL tool would: a client asks the
 * service to wake up with a title, a description and an icon resource.
 */
public interface RemoteProtocol extends IInterface {
    void wakeUp(String title, String description, int iconRes) throws RemoteException;

    abstract class Stub extends Binder implements RemoteProtocol {
        public static final String DESCRIPTOR = "unnamed.RemoteProtocol";
        public static final int TRANSACTION_wakeUp = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_wakeUp) {
                data.enforceInterface(DESCRIPTOR);
                wakeUp(data.readString(), data.readString(), data.readInt());
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
