/*
 * Proxies a map ground overlay in one of two modes fixed by the constructor: the remote
 * constructor leaves options and the manager reference null, the other leaves remote null. In
 * local mode each setter edits the shared GroundOverlayOptions instance and resends it through
 * updateOverlay to a weakly held OverlayManager. Position and size are set together on the
 * options, so setPosition and setDimensions park whichever half arrives first in the pending
 * fields and apply both once the other half is known. Every public method apart from hashCode
 * catches Throwable, and getters then fall back to 0, false or null.
 */
package unnamed;

import android.text.TextUtils;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import java.lang.ref.WeakReference;

/**
 * GroundOverlay 的代理。存在远程对象时所有操作转发给它，否则修改本地的
 * {@link GroundOverlayOptions} 并通知所属的管理类。
 */
public final class GroundOverlayProxy extends BaseOverlay {
    /**
     * Used only when remote is null; local setters mutate this same instance and pass it to the
     * manager again after each change.
     */
    public GroundOverlayOptions options;
    /**
     * When non-null, every operation is forwarded here and the local fields are not read.
     */
    public RemoteGroundOverlay remote;
    /**
     * A location from setPosition held while no width is known; setDimensions prefers it over the
     * options' location and resets it to null once applied.
     */
    public LatLng pendingPosition;
    /**
     * A width from setDimensions held while no location is known; zero or less means nothing is
     * pending, and setPosition resets it to 0 after applying it.
     */
    public float pendingWidth;
    /**
     * Held next to pendingWidth; when it is not positive, setPosition uses the options' height,
     * and if that is 0 it falls back to the width-only form of position.
     */
    public float pendingHeight;
    /**
     * Weak, so the proxy does not keep the manager reachable; once it is collected, local changes
     * stay only in options and removals do nothing.
     */
    public WeakReference<OverlayManager> overlayManager;

    /**
     * 创建一个 GroundOverlay
     *
     * @param manger   所属的管理类
     * @param options  GroundOverlay 的属性集合
     * @param createId GroundOverlay 的id
     */
    public GroundOverlayProxy(OverlayManager manger, GroundOverlayOptions options,
                       String createId) {
        super(createId);
        overlayManager = new WeakReference<>(manger);
        this.options = options;
    }

    public GroundOverlayProxy(RemoteGroundOverlay remote) {
        // Remote proxies get an empty id, so updateOverlay would never push for them; getId asks
        // the remote instead of using this value.
        super("");
        this.remote = remote;
    }

    /**
     * 将当前属性更新到所属的管理类中
     */
    private void updateOverlay() {
        // Skips the push when the id is null or empty or the manager is gone; the change then
        // lives only in options.
        OverlayManager overlayManager = this.overlayManager.get();
        if (!TextUtils.isEmpty(id) && overlayManager != null) {
            overlayManager.updateOption(id, options);
        }
    }

    /**
     * 移除地图上的 GroundOverlay。
     */
    public void destroy() {
        // Unlike remove, failures here are swallowed without printing, and the options' image is
        // not recycled.
        try {
            if (this.remote != null) {
                this.remote.destroy();
            } else {
                OverlayManager overlayManager = this.overlayManager.get();
                if (overlayManager != null) {
                    overlayManager.removeOverlay(this.id);
                }
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public boolean equals(Object other) {
        // Remote proxies compare via equalsRemote against the other proxy's remote, which may be
        // null; local ones match by super.equals or by equal ids from getId. A thrown failure
        // leaves the result false.
        if(other != null && other instanceof GroundOverlayProxy) {
            boolean c = false;

            try {
                if(this.remote != null) {
                    c = this.remote.equalsRemote(((GroundOverlayProxy)other).remote);
                } else {
                    c = super.equals(other) || TextUtils.equals(((GroundOverlayProxy)other).getId(), this.getId());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            return c;
        } else {
            return false;
        }
    }

    /**
     * 获取GroundOverlay的方向
     *
     * @return float
     */
    public float getBearing() {
        try {
            // Returns 0 when neither remote nor options is set, or when the call throws; the other
            // getters use the same fallback shape with their own defaults.
            return this.remote != null?this.remote.getBearing():(this.options != null?this.options.getBearing():0.0F);
        } catch (Throwable e) {
            e.printStackTrace();
            return 0.0F;
        }
    }

    /**
     * 获取GroundOverlay的LatLngBounds
     *
     * @return LatLngBounds
     */
    public LatLngBounds getBounds() {
        try {
            return this.remote != null?this.remote.getBounds():(this.options != null?this.options.getBounds():null);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取GroundOverlay的高度
     *
     * @return float
     */
    public float getHeight() {
        try {
            return this.remote != null?this.remote.getHeight():(this.options != null?this.options.getHeight():0.0F);
        } catch (Throwable e) {
            e.printStackTrace();
            return 0.0F;
        }
    }

    /**
     * 获取 GroundOverlay 的id。
     *
     * @return String
     */
    public String getId() {
        try {
            // Local proxies return the id passed to the constructor, while remote proxies report
            // the remote's id.
            return this.remote != null?this.remote.getId():this.id;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取GroundOverlay的位置
     *
     * @return LatLng
     */
    public LatLng getPosition() {
        try {
            // In local mode this reads the options' location, so a position still parked in
            // pendingPosition is not reported and null is returned until a width applies it.
            return this.remote != null?this.remote.getPosition():(this.options != null?this.options.getLocation():null);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获得 GroundOverlay 的透明度。
     *
     * @return float
     */
    public float getTransparency() {
        try {
            return this.remote != null?this.remote.getTransparency():(this.options != null?this.options.getTransparency():0.0F);
        } catch (Throwable e) {
            e.printStackTrace();
            return 0.0F;
        }
    }

    /**
     * 获取GroundOverlay的宽度
     *
     * @return float
     */
    public float getWidth() {
        try {
            return this.remote != null?this.remote.getWidth():(this.options != null?this.options.getWidth():0.0F);
        } catch (Throwable e) {
            e.printStackTrace();
            return 0.0F;
        }
    }

    public float getZIndex() {
        try {
            return this.remote != null?this.remote.getZIndex():(this.options != null?this.options.getZIndex():0.0F);
        } catch (Throwable e) {
            e.printStackTrace();
            return 0.0F;
        }
    }

    @Override
    public int hashCode() {
        // Remote proxies hash as their remote object and local ones use the inherited hash; there
        // is no try block, so a throwing remote propagates.
        return this.remote != null?this.remote.hashCode():super.hashCode();
    }

    /**
     * 获得 GroundOverlay 是否可见。
     *
     * @return boolean
     */
    public boolean isVisible() {
        try {
            return this.remote != null?this.remote.isVisible():(this.options != null?this.options.isVisible():false);
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public void remove() {
        try {
            // Local removal also recycles the image held in options, so a descriptor passed to
            // setImage or the options is consumed by this call.
            if(this.remote != null) {
                this.remote.remove();
            } else {
                OverlayManager overlayManager = this.overlayManager.get();
                if(overlayManager != null) {
                    overlayManager.removeOverlay(this.id);
                }

                if(this.options != null && this.options.getImage() != null) {
                    this.options.getImage().recycle();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置方向。
     *
     * @param bearing 方向
     */
    public void setBearing(float bearing) {
        try {
            // The setters share one pattern: forward to remote, otherwise edit options and call
            // updateOverlay; with neither object present the call does nothing.
            if(this.remote != null) {
                this.remote.setBearing(bearing);
            } else if(this.options != null) {
                this.options.bearing(bearing);
                this.updateOverlay();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置图片宽度。位置尚未确定时先暂存该宽度。
     *
     * @param dimension 图片宽度。
     */
    public void setDimensions(float dimension) {
        try {
            if(this.remote != null) {
                this.remote.setDimensions(dimension);
            } else if(this.options != null) {
                // A parked location wins over the one in options. Example: setPosition(p) on
                // options with width 0 parks p; then setDimensions(100) calls position(p, 100) and
                // clears the parked location.
                LatLng e = this.pendingPosition != null?this.pendingPosition:this.options.getLocation();
                if(e == null) {
                    // No location is known yet, so the width waits for setPosition to apply it.
                    this.pendingWidth = dimension;
                } else {
                    this.options.position(e, dimension);
                    this.pendingPosition = null;
                    this.updateOverlay();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置图片的宽高。位置尚未确定时先暂存宽高。
     *
     * @param width  图片宽度。
     * @param height 图片高度。
     */
    public void setDimensions(float width, float height) {
        try {
            if(this.remote != null) {
                this.remote.setDimensions(width, height);
            } else if(this.options != null) {
                // Same rule as the one-argument form, except that width and height are parked or
                // applied together.
                LatLng e = this.pendingPosition != null?this.pendingPosition:this.options.getLocation();
                if(e == null) {
                    this.pendingWidth = width;
                    this.pendingHeight = height;
                } else {
                    this.options.position(e, width, height);
                    this.pendingPosition = null;
                    this.updateOverlay();
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置 GroundOverlay 的图片。
     *
     * @param image GroundOverlay 的图片。
     */
    public void setImage(BitmapDescriptor image) {
        try {
            if(this.remote != null) {
                this.remote.setImage(image);
            } else if(this.options != null) {
                this.options.image(image);
                this.updateOverlay();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置 GroundOverlay 的地理位置。宽度尚未确定时先暂存该位置。
     *
     * @param location GroundOverlay 的地理位置。
     */
    public void setPosition(LatLng location) {
        try {
            if(this.remote != null) {
                this.remote.setPosition(location);
            } else {
                // A null location is ignored in local mode rather than clearing the position,
                // while remote mode forwards it unchanged.
                if(this.options == null || location == null) {
                    return;
                }

                // Parked sizes win over those already in options. Example: pendingWidth 50 and
                // pendingHeight 0 with options height 0 give e = 50 and finalHeight = 0, so the
                // width-only branch runs.
                float e = this.pendingWidth > 0.0F?this.pendingWidth:this.options.getWidth();
                float finalHeight = this.pendingHeight > 0.0F?this.pendingHeight:this.options.getHeight();
                // With no width anywhere, the location is parked for setDimensions and options
                // stay unchanged.
                if(e == 0.0F) {
                    this.pendingPosition = location;
                } else if(finalHeight == 0.0F) {
                    this.options.position(location, e);
                    this.pendingWidth = 0.0F;
                    this.pendingHeight = 0.0F;
                    this.updateOverlay();
                } else if(finalHeight > 0.0F) {
                    this.options.position(location, e, finalHeight);
                    this.pendingWidth = 0.0F;
                    this.pendingHeight = 0.0F;
                    this.updateOverlay();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置 GroundOverlay 的地理边界。
     *
     * @param positionRect GroundOverlay 在地图上的地理边界。
     */
    public void setPositionFromBounds(LatLngBounds positionRect) {
        try {
            if(this.remote != null) {
                this.remote.setPositionFromBounds(positionRect);
            } else if(this.options != null && positionRect != null) {
                this.options.positionFromBounds(positionRect);
                this.updateOverlay();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置 GroundOverlay 的透明度。
     *
     * @param transparency GroundOverlay 的透明度。
     */
    public void setTransparency(float transparency) {
        try {
            if(this.remote != null) {
                this.remote.setTransparency(transparency);
            } else if(this.options != null) {
                this.options.transparency(transparency);
                this.updateOverlay();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置 GroundOverlay 是否可见。
     *
     * @param visible GroundOverlay 是否可见。
     */
    public void setVisible(boolean visible) {
        try {
            if(this.remote != null) {
                this.remote.setVisible(visible);
            } else if(this.options != null) {
                // Hiding locally goes through updateOverlay, so the manager receives options with
                // visible false rather than a removal.
                this.options.visible(visible);
                this.updateOverlay();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置层级。
     *
     * @param zIndex 层次
     */
    public void setZIndex(float zIndex) {
        try {
            if(this.remote != null) {
                this.remote.setZIndex(zIndex);
            } else if(this.options != null) {
                // The new value reaches the map only through the manager; without an id or manager
                // it stays in options, where getZIndex still reads it.
                this.options.zIndex(zIndex);
                this.updateOverlay();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
