/*
 * Rebuilds a map point of interest from a Parcel by reading its name, coordinates and id in
 * exactly the order the writer used.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;

public class PoiCreator implements Parcelable.Creator<Poi> {

    @Override
    public Poi createFromParcel(Parcel source) {
        String name = source.readString();
        LatLng latlng = source.readParcelable(LatLng.class.getClassLoader());
        String poiId = source.readString();
        Poi poi = new Poi(name, latlng, poiId);
        return poi;
    }

    @Override
    public Poi[] newArray(int size) {
        // Elements start null.
        return new Poi[size];
    }
}
