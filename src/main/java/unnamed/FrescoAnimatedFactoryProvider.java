/*
 * Builds the animated-image factory by reflection and keeps it in static fields. The first
 * successful construction is cached, and later calls return that same instance.
 */
package unnamed;

import com.facebook.imagepipeline.animated.factory.AnimatedFactory;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.CountingMemoryCache;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.image.CloseableImage;

public class FrescoAnimatedFactoryProvider {
    public static boolean loaded;
    public static AnimatedFactory animatedFactory;

    public static AnimatedFactory getAnimatedFactory(PlatformBitmapFactory bitmapPool, ExecutorSupplier bitmapCacheProvider, CountingMemoryCache<CacheKey, CloseableImage> cache, boolean threadpoolForAnimation) {
        // loaded becomes true only after a factory was built, so while construction keeps failing,
        // every call tries the reflection again. Once loaded, the arguments of later calls are
        // ignored and the first factory is returned.
        if (!loaded) {
            // Created by reflection; stays null when the implementation class is not available.
            try {
                animatedFactory = (AnimatedFactory) Class.forName("com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl").getConstructor(new Class[]{PlatformBitmapFactory.class, ExecutorSupplier.class, CountingMemoryCache.class, boolean.class}).newInstance(new Object[]{bitmapPool, bitmapCacheProvider, cache, threadpoolForAnimation});
            } catch (Throwable th) {
            }
            if (animatedFactory != null) {
                loaded = true;
            }
        }
        return animatedFactory;
    }
}
