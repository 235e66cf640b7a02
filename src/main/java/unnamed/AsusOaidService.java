/*
 * Supplies the base service class with what it needs to query a vendor device-ID service: the
 * package name, an explicit intent carrying the access action and service component, and a binder
 * callback. The callback first converts the raw IBinder into the AIDL interface through its Stub
 * and then reads the ID from it. A null interface yields null instead of making the remote call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

public final class AsusOaidService extends OaidServiceBase<AsusIdInterface> {

    public AsusOaidService() {
        super("com.asus.msa.SupplementaryDID");
    }

    @Override
    public Intent buildIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.asus.msa.action.ACCESS_DID");
        // An explicit component makes the bind target this one service class rather than any
        // handler of the action.
        intent.setComponent(new ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService"));
        return intent;
    }

    @Override
    public ServiceConnectionHelper.BinderCallback<AsusIdInterface, String> createCallback() {
        return new ServiceConnectionHelper.BinderCallback<AsusIdInterface, String>() {
            @Override
            public AsusIdInterface asInterface(IBinder iBinder) {
                return AsusIdInterface.Stub.asInterface(iBinder);
            }

            @Override
            public String call(AsusIdInterface supplementaryDid) throws RemoteException {
                if (supplementaryDid == null) return null;
                return supplementaryDid.getId();
            }
        };
    }
}
