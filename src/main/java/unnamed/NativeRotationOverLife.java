/*
 * Abstract source of a particle's rotation factor that frees its native rotation-over-lifetime
 * object when finalized.
 */
package unnamed;

import com.autonavi.base.amap.mapcore.AMapNativeParticleSystem;

/**
 * 关于旋转角度的rotation over lifetime的抽象类
 *
 * */
public abstract class NativeRotationOverLife extends NativeObject {
    /** 获取当前粒子旋转系数 */
    public abstract float getRotate();

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Zeroing the handle after release keeps a second finalize from freeing it again.
        if (nativeInstance != 0) {
            AMapNativeParticleSystem.nativeReleaseRotationOverLife(nativeInstance);
            nativeInstance = 0;
        }
    }
}
