/*
 * Parcelable creator for LatLngBounds. writeToParcel writes an int followed by two LatLng
 * parcelables, and createFromParcel reads them back in the same order. The two sides must stay in
 * step, since the Parcel carries no field names.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class LatLngBoundsCreator implements Parcelable.Creator<LatLngBounds> {
    public LatLngBoundsCreator() {
    }

    public static void writeToParcel(LatLngBounds bounds, Parcel out, int flags) {
        out.writeInt(bounds.a());
        out.writeParcelable(bounds.b, flags);
        out.writeParcelable(bounds.c, flags);
    }

    @Override
    public LatLngBounds createFromParcel(Parcel source) {
        LatLng northeast = null;
        // The int must be read first because it was written first; a mismatch would misread the
        // two LatLng values.
        int versionCode = source.readInt();
        LatLng southwest = null;
        try {
            southwest = source.readParcelable(LatLngBounds.class.getClassLoader());
            northeast = source.readParcelable(LatLngBounds.class.getClassLoader());
        } catch (BadParcelableException e) {
            e.printStackTrace();
            return new LatLngBounds(versionCode, southwest, null);
        }

        return new LatLngBounds(versionCode, southwest, northeast);
    }

    @Override
    public LatLngBounds[] newArray(int size) {
        return new LatLngBounds[size];
    }
}
