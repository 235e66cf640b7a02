/*
 * Delivers location results, posted as messages, to a listener. Messages with what 1 carry an
 * Inner_3dMap_location in obj, which is passed to onLocationResult. Other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.autonavi.amap.mapcore.Inner_3dMap_location;

/**
 * 自定义增加实现封装后台给的定位信息的handler
 *
 */
public final class LocationResultHandler extends Handler {
	public LocationResultListener locationListener = null;
	
	public LocationResultHandler(Looper looper,LocationResultListener Listener) {
		super(looper);
		locationListener = Listener;
	}

	/**
	 * The no-argument Handler constructor binds to the calling thread's Looper.
	 */
	public LocationResultHandler(LocationResultListener Listener) {
		locationListener = Listener;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				try {
					if (locationListener != null) {
						locationListener
								.onLocationResult((Inner_3dMap_location) msg.obj);
					}
				} catch (Throwable ex) {
					// A failed cast or a listener exception is logged instead of rethrown, so it
					// does not escape handleMessage.
					ErrorLogger.log(ex,
							"ClientResultHandler", "RESULT_LOCATION_FINISH");
				}
				break;
			default:
				break;
		}
	}

}
