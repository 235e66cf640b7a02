/*
 * Rebuilds a Tile from a Parcel by reading three ints and then a byte array in that order. The
 * untyped Creator methods delegate to the typed helpers createTile and newTileArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.Tile;

/**
 * tile的creator。
 *
 */
public class TileCreator implements Parcelable.Creator {
	public Tile createTile(Parcel source) {
		int x = source.readInt();
		int y = source.readInt();
		int z = source.readInt();
		byte[] data = source.createByteArray();
		return new Tile(x, y, z, data);
	}

	public Tile[] newTileArray(int size) {
		return new Tile[size];
	}

	@Override
	public Object createFromParcel(Parcel source) {
		return createTile(source);
	}

	@Override
	public Object[] newArray(int size) {
		return newTileArray(size);
	}
}
