package unnamed;

import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;

public class FrescoAnimatedFactoryProvider {
    public static boolean loaded;
    public static AnimatedImageSupport animatedFactory;

    public static AnimatedImageSupport getAnimatedFactory(PlatformBitmapFactory bitmapPool, BitmapCacheProvider bitmapCacheProvider, BufferCache<BitmapCacheKey, CachedBitmap> cache, boolean threadpoolForAnimation) {
        // loaded is set only once a factory exists, so a failed lookup is retried on the next
        // call. After a success, the arguments of later calls are ignored.
        if (!loaded) {
            // Created by reflection; stays null when the implementation class is not available.
            try {
                animatedFactory = (AnimatedImageSupport) Class.forName("com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl").getConstructor(new Class[]{PlatformBitmapFactory.class, BitmapCacheProvider.class, BufferCache.class, boolean.class}).newInstance(new Object[]{bitmapPool, bitmapCacheProvider, cache, threadpoolForAnimation});
            } catch (Throwable th) {
            }
            if (animatedFactory != null) {
                loaded = true;
            }
        }
        return animatedFactory;
    }
}
