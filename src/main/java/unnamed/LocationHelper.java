package unnamed;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Wraps AMap location: one fix with address, reported as success (error code 0) or failure.
 */
public class LocationHelper {

    private AMapLocationClient locationClient;
    private LocationCallback callback;

    private final AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (callback == null) {
                return;
            }
            if (location != null && location.getErrorCode() == 0) {
                callback.onLocationGetSuccess(location);
            } else {
                callback.onLocationGetFail(location);
            }
        }
    };

    public LocationHelper(Context context) {
        locationClient = new AMapLocationClient(context.getApplicationContext());
        locationClient.setLocationListener(locationListener);
    }

    /** Locates once; the result goes to the callback. */
    public void startSingleLocate(LocationCallback callback) {
        this.callback = callback;
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    public void startLocation() {
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    public void destroyLocation() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    public interface LocationCallback {
        void onLocationGetSuccess(AMapLocation location);

        void onLocationGetFail(AMapLocation location);
    }
}
