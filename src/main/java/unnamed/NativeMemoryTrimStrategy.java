package unnamed;

import com.facebook.common.memory.MemoryTrimType;

/**
 * {@link BufferCache.TrimStrategy} for native memory cache.
 */

public class NativeMemoryTrimStrategy implements BufferCache.TrimStrategy {
    /**
     * Returns the fraction of the cache to evict, where 0 keeps everything and 1 clears it. Dalvik
     * heap pressure trims nothing here.
     */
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
                // Unknown types are logged and trim nothing.
                Logger.wtf("NativeMemoryCacheTrimStrategy", "unknown trim type: %s", memoryTrimType);
                return 0;
        }
    }
}
