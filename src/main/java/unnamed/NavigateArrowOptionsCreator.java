/*
 * Rebuilds a NavigateArrowOptions from a Parcel, reading the points, width, top and side colors,
 * z-index, visibility and 3D flags, then a string into field h. Parcel values are positional, so
 * the read order must match the order the writing side used exactly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.NavigateArrowOptions;

import java.util.ArrayList;
import java.util.List;

public class NavigateArrowOptionsCreator implements Parcelable.Creator<NavigateArrowOptions>{

	@Override
	public NavigateArrowOptions createFromParcel(Parcel in) {
        NavigateArrowOptions result = new NavigateArrowOptions();

        List<LatLng> pointList = new ArrayList<LatLng>();
        in.readTypedList(pointList, LatLng.CREATOR);
        float width = in.readFloat();
        int topColor = in.readInt();
        int sideColor = in.readInt();
        float zIndex = in.readFloat();
        // Booleans are stored as bytes, and only a byte equal to 1 counts as true.
        boolean visible = in.readByte() == 1;
        boolean is3DType = in.readByte() == 1;

        result.addAll(pointList);
        result.width(width);
        result.topColor(topColor);
        result.sideColor(sideColor);
        result.zIndex(zIndex);
        result.visible(visible);
        // The string is read after both flag bytes, so it must have been written after them.
        result.h = in.readString();
        result.set3DModel(is3DType);

        return result;
    }

    @Override
    public NavigateArrowOptions[] newArray(int size) {
        return new NavigateArrowOptions[size];
    }

}
