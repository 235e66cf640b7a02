package unnamed;

import android.os.Build;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.logging.FLog;
import com.facebook.imagepipeline.cache.MemoryCache;

/**
 * Trims the whole cache on low-memory and background events, and by the suggested
 * ratio when close to the Dalvik heap limit.
 */
public class BitmapMemoryTrimStrategy implements MemoryCache.CacheTrimStrategy {
    @Override
    public double getTrimRatio(MemoryTrimType trimType) {
        switch (trimType) {
            // Before Lollipop nothing is trimmed here. From Lollipop on, the library's suggested
            // ratio applies.
            case OnCloseToDalvikHeapLimit:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                        MemoryTrimType.OnCloseToDalvikHeapLimit.getSuggestedTrimRatio() : 0;
            case OnAppBackgrounded:
            case OnSystemMemoryCriticallyLowWhileAppInForeground:
            case OnSystemLowMemoryWhileAppInForeground:
            case OnSystemLowMemoryWhileAppInBackground:
                // A ratio of 1 empties the whole cache.
                return 1;
            default: {
                // Unknown types are logged and trim nothing.
                FLog.wtf("BitmapMemoryCacheTrimStrategy", "unknown trim type: %s", trimType);
                return 0;
            }
        }
    }

}
