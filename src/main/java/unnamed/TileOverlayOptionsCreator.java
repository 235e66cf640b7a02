/*
 * Rebuilds TileOverlayOptions from a Parcel, reading each field in a fixed order that must match
 * the order in which the options were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.TileOverlayOptions;

public class TileOverlayOptionsCreator implements Parcelable.Creator<TileOverlayOptions> {
    public TileOverlayOptionsCreator() {
    }

    @Override
    public TileOverlayOptions createFromParcel(Parcel in) {
        int zIndex = in.readInt();
        // mm is read with its own class loader; a null value leaves the options' tile provider
        // unset.
        mm tileProvider = (mm) in.readValue(mm.class.getClassLoader());
        // Booleans travel as single bytes, and any nonzero byte means true.
        boolean visible = in.readByte() != 0;
        float fadeIn = in.readFloat();
        int memCacheSize = in.readInt();
        int diskCacheSize = in.readInt();
        String diskCacheDir = in.readString();
        boolean memoryCacheEnabled = in.readByte() != 0;
        boolean diskCacheEnabled = in.readByte() != 0;
        // The constructor gets null for the provider, which is applied afterwards only when
        // non-null; the cache settings are then applied one by one.
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions(zIndex, null, visible, fadeIn);
        if (tileProvider != null) {
            tileOverlayOptions.tileProvider(tileProvider);
        }

        tileOverlayOptions.memCacheSize(memCacheSize);
        tileOverlayOptions.diskCacheSize(diskCacheSize);
        tileOverlayOptions.diskCacheDir(diskCacheDir);
        tileOverlayOptions.memoryCacheEnabled(memoryCacheEnabled);
        tileOverlayOptions.diskCacheEnabled(diskCacheEnabled);
        return tileOverlayOptions;
    }

    @Override
    public TileOverlayOptions[] newArray(int size) {
        // Required by Parcelable.Creator; every slot of the new array starts as null.
        return new TileOverlayOptions[size];
    }
}
