/*
 * Declares a three-method Binder interface for reading device identifiers from another process, in
 * the shape of generated AIDL code. A caller gets an IBinder from a bound service, passes it to
 * DeviceIdServiceStub.asInterface, and calls getOaid, getAaid or getVaid. The proxy marshals each
 * call into a Parcel with a transaction code, and a stub subclass on the service side unpacks it
 * in onTransact and calls its own implementation. Proxy and stub must agree on the descriptor
 * string, on codes 1, 2 and 3, and on the order in which arguments and results are written.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {

    abstract class DeviceIdServiceStub extends Binder implements DeviceIdService {
        /**
         * A null binder gives null. queryLocalInterface returns an object only when the binder
         * lives in this process, and then methods are called directly; otherwise a proxy wraps the
         * binder for cross-process calls.
         */
        public static DeviceIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if (iInterface != null && iInterface instanceof DeviceIdService) {
                return (DeviceIdService) iInterface;
            }
            return new DeviceIdServiceStub.DeviceIdServiceProxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String oaid, result;
            switch (code) {
                case 1:
                    // enforceInterface checks the descriptor token the proxy wrote first and
                    // throws if it differs, so a mismatched caller is rejected before any method
                    // runs.
                    data.enforceInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                    oaid = this.getOaid();
                    // writeNoException comes before the result so that the proxy's readException
                    // finds a clean header before it reads the string.
                    reply.writeNoException();
                    reply.writeString(oaid);
                    return true;
                case 2:
                    data.enforceInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                    result = this.getAaid(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 3:
                    data.enforceInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                    result = this.getVaid(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 1598968902:
                    // Replies with the descriptor alone, without the no-exception header that the
                    // other cases write.
                    reply.writeString("com.samsung.android.deviceidservice.IDeviceIdService");
                    return true;
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
        public static class DeviceIdServiceProxy implements DeviceIdService {
            public IBinder binder;
            public DeviceIdServiceProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }

            @Override
            public String getOaid() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // Flag 0 makes this a two-way call that blocks until the reply arrives.
                    // readException rethrows any exception sent back by the remote side.
                    this.binder.transact(1, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    // The finally block recycles both parcels on every path, including when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getAaid(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // The package name is written after the token, matching the order in which
                    // onTransact reads it with readString.
                    _data.writeString(packageName);
                    this.binder.transact(2, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getVaid(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    _data.writeString(packageName);
                    this.binder.transact(3, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

    }

    String getOaid() throws RemoteException;

    String getAaid(String packageName) throws RemoteException;

    String getVaid(String packageName) throws RemoteException;
}
