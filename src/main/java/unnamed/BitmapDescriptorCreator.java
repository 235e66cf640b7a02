/*
 * Rebuilds a BitmapDescriptor from a Parcel by reading, in order, a string passed to the
 * constructor, a Bitmap, then two ints; the writer must have written them in that same order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.BitmapDescriptor;

public  class BitmapDescriptorCreator implements Parcelable.Creator<BitmapDescriptor> {
    @Override
    public BitmapDescriptor createFromParcel(Parcel parcel) {
        BitmapDescriptor descriptor = new BitmapDescriptor(null, parcel.readString());
        descriptor.c = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        descriptor.a = parcel.readInt();
        descriptor.b = parcel.readInt();
        return descriptor;
    }

    @Override
    public BitmapDescriptor[] newArray(int i) {
        return new BitmapDescriptor[i];
    }
}
