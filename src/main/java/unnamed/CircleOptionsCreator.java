/*
 * Rebuilds a CircleOptions from a Parcel by reading each value in one fixed sequence, so the
 * writer must have put them in exactly this order and type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;

public class CircleOptionsCreator implements Parcelable.Creator<CircleOptions> {
  @Override
  public CircleOptions createFromParcel(Parcel in) {
    CircleOptions circleOptions = new CircleOptions();
    // The center arrives as a Bundle keyed "lat" and "lng"; a missing key reads as 0.0.
    Bundle latLng = in.readBundle();
    circleOptions.center(new LatLng(latLng.getDouble("lat"), latLng.getDouble("lng")));
    circleOptions.radius(in.readDouble());
    circleOptions.strokeWidth(in.readFloat());
    circleOptions.strokeColor(in.readInt());
    circleOptions.fillColor(in.readInt());
    circleOptions.zIndex(in.readFloat());
    // Booleans are stored as bytes: only 1 means true, and any other value means false.
    circleOptions.visible(in.readByte() == 1);
    circleOptions.a = in.readString();
    ArrayList<AbstractReminderPeriodBinding> pointHoles = new ArrayList<AbstractReminderPeriodBinding>();
    // Hole entries are read with this class's own class loader.
    in.readList(pointHoles, AbstractReminderPeriodBinding.class.getClassLoader());
    circleOptions.addHoles(pointHoles);
    circleOptions.setStrokeDottedLineType(in.readInt());
    circleOptions.usePolylineStroke(in.readByte() == 1);
    return circleOptions;
  }

  @Override
  public CircleOptions[] newArray(int size) {
    return new CircleOptions[size];
  }
}
