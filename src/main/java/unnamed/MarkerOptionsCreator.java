/*
 * Rebuilds a MarkerOptions from a Parcel by reading values back in a fixed sequence and applying
 * each one through a MarkerOptions setter. newArray supplies typed arrays to the Parcelable
 * machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

public class MarkerOptionsCreator implements Parcelable.Creator<MarkerOptions> {
    @Override
    public MarkerOptions createFromParcel(Parcel source) {
        MarkerOptions markerOptions = new MarkerOptions();
        // The reads must follow exactly the order in which the values were written, because one
        // read out of place shifts every later value.
        markerOptions.position((LatLng) source.readParcelable(LatLng.class.getClassLoader()));
        markerOptions.title(source.readString());
        markerOptions.snippet(source.readString());
        // Java evaluates arguments left to right, so the first float read becomes the first anchor
        // argument, and likewise for the two ints below.
        markerOptions.anchor(source.readFloat(), source.readFloat());
        markerOptions.setInfoWindowOffset(source.readInt(), source.readInt());
        // readBooleanArray throws if the stored array length differs from the length of this
        // array, so the 8 must match the written array.
        boolean[] flags = new boolean[8];
        source.readBooleanArray(flags);
        markerOptions.visible(flags[0]);
        markerOptions.draggable(flags[1]);
        markerOptions.setGps(flags[2]);
        markerOptions.setFlat(flags[3]);
        markerOptions.autoOverturnInfoWindow(flags[4]);
        markerOptions.infoWindowEnable(flags[5]);
        markerOptions.belowMaskLayer(flags[6]);
        markerOptions.a(flags[7]);
        markerOptions.i = source.readString();
        markerOptions.period(source.readInt());
        markerOptions.icons(source.readArrayList(BitmapDescriptor.class.getClassLoader()));
        markerOptions.zIndex(source.readFloat());
        markerOptions.alpha(source.readFloat());
        markerOptions.displayLevel(source.readInt());
        markerOptions.rotateAngle(source.readFloat());
        // The icon is read last and applied only when it is non-null, so a null entry skips the
        // icon() call.
        BitmapDescriptor icon = source.readParcelable(BitmapDescriptor.class.getClassLoader());
        if (icon != null) {
            markerOptions.icon(icon);
        }
        return markerOptions;
    }

    @Override
    public MarkerOptions[] newArray(int size) {
        return new MarkerOptions[size];
    }
}
