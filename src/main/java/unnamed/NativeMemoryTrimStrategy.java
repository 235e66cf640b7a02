/*
 * Tells Fresco's memory cache what fraction of its content to evict for each trim event. It evicts
 * nothing (0) when close to the Dalvik heap limit, and everything (1) when the app is backgrounded
 * or the system is low or critically low on memory.
 */
package unnamed;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.logging.FLog;
import com.facebook.imagepipeline.cache.MemoryCache;

/**
 * {@link MemoryCache.CacheTrimStrategy} for native memory cache.
 */

public class NativeMemoryTrimStrategy implements MemoryCache.CacheTrimStrategy {
    @Override
    public double getTrimRatio(MemoryTrimType memoryTrimType) {
        switch (memoryTrimType) {
            case OnCloseToDalvikHeapLimit:
                return 0;
            case OnAppBackgrounded:
            case OnSystemLowMemoryWhileAppInBackground:
            case OnSystemLowMemoryWhileAppInForeground:
            case OnSystemMemoryCriticallyLowWhileAppInForeground:
                return 1;
            default:
                // Any trim type not listed is logged as unexpected and trims nothing.
                FLog.wtf("NativeMemoryCacheTrimStrategy", "unknown trim type: %s", memoryTrimType);
                return 0;
        }
    }
}
