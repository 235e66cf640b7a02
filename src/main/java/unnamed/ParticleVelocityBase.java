/*
 * An abstract velocity with x, y and z components backed by a native handle; finalization releases
 * the native velocity-over-life object and zeroes the handle.
 */
package unnamed;

import com.autonavi.base.amap.mapcore.AMapNativeParticleSystem;

public abstract class ParticleVelocityBase extends NativeObject {
    public abstract float getX();

    public abstract float getY();

    public abstract float getZ();

    @Override
    public void finalize() throws Throwable {
        super.finalize();

        if (nativeInstance != 0) {
            AMapNativeParticleSystem.nativeReleaseVelocityOverLife(nativeInstance);
            // Zeroing the handle means a repeated finalize skips the release instead of freeing
            // the same native object twice.
            nativeInstance = 0;
        }
    }
}
