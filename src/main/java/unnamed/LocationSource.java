/*
 * Contract for a location provider that is activated with a listener to receive Location updates
 * and later deactivated.
 */
package unnamed;

import android.location.Location;

public abstract interface LocationSource
{
    public abstract void activate( LocationSource.OnLocationChangedListener listener );

    public abstract void deactivate();

    public interface OnLocationChangedListener
    {
        public abstract void onLocationChanged( Location location );
    }
}
