/*
 * Connects through OaidServiceBase to the device-ID service in the named package, turns the
 * returned binder into a DeviceIdService proxy and reads the OAID from it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

public final class SamsungDeviceIdConnector extends OaidServiceBase<DeviceIdService> {

    public SamsungDeviceIdConnector() {
        super("com.samsung.android.deviceidservice");
    }

    /**
     * The converter works in two steps: asInterface wraps the binder, then getId makes the remote
     * getOaid call, which can throw RemoteException.
     */
    @Override
    public OaidServiceConnector.IdConverter<DeviceIdService, String> getIdConverter() {
        return new OaidServiceConnector.IdConverter<DeviceIdService, String>() {
            @Override
            public final DeviceIdService asInterface(IBinder iBinder) {
                return DeviceIdService.Stub.asInterface(iBinder);
            }

            @Override
            public final String getId(DeviceIdService deviceIdService) throws RemoteException {
                return deviceIdService.getOaid();
            }
        };
    }

    /**
     * Sets an explicit component, so the intent reaches only that package's service class.
     */
    @Override
    public final Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        return intent;
    }
}
