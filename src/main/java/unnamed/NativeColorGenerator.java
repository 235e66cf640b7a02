/*
 * Supplies particle colors through a subclass's getColor. Finalization releases the native color
 * generator and zeroes its handle so the release never repeats.
 */
package unnamed;

import com.autonavi.base.amap.mapcore.AMapNativeParticleSystem;

/**
 * 粒子系统颜色填装器
 */

public abstract class NativeColorGenerator extends NativeObject {
    /**
     * 获取颜色数组
     */
    public abstract float[] getColor();

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        if (0 != nativeInstance) {
            AMapNativeParticleSystem.nativeReleaseColorGenerate(nativeInstance);
            nativeInstance = 0;
        }
    }
}
