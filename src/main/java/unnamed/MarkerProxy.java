/*
 * Wraps one heat-map overlay in one of two modes. When built from a HeatMapDelegate, every call
 * forwards to that delegate. When built from an OverlayManager, options and an id, it keeps the
 * options locally and pushes each change to the manager under that id. The manager is held only
 * through a weak reference, so once it has been collected, pushes and removals quietly do nothing.
 * Most methods catch any Throwable and return null, false or 0 instead.
 */
package unnamed;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;

import java.lang.ref.WeakReference;

public class MarkerProxy extends BaseOverlay {
    public WeakReference<OverlayManager> mapViewRef;
    public HeatMapOptions options;
    public HeatMapDelegate remoteMarker;

    /**
     * Pushes the initial options to the manager right away.
     */
    public MarkerProxy(OverlayManager mapView, HeatMapOptions options, String id) {
        super(id);
        this.mapViewRef = new WeakReference(mapView);
        this.options = options;
        this.updateOverlayOption();
    }
    // Pushes the local options to the overlay manager; failures are ignored
    private void updateOverlayOption() {
        try {
            OverlayManager overlayManager = (OverlayManager)this.mapViewRef.get();
            // An empty id or a collected manager skips the push; the options field still keeps the
            // new value.
            if(!TextUtils.isEmpty(this.id) && overlayManager != null) {
                overlayManager.updateOption(this.id, this.options);
            }

        } catch (Throwable ignored) {
        }
    }
    /**
     * Delegate mode passes an empty id to the base class and keeps no manager reference, so all
     * work goes through the delegate.
     */
    public MarkerProxy(HeatMapDelegate heatMap) {
        super("");
        this.remoteMarker = heatMap;
    }
    public void destroy() {
        try {
            if(this.remoteMarker != null) {
                this.remoteMarker.remove();
            } else {
                OverlayManager overlayManager = (OverlayManager)this.mapViewRef.get();
                if(overlayManager != null) {
                    overlayManager.removeOverlay(this.id);
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    @Override
    public boolean equals(Object other) {
        // A delegate-backed proxy compares through equalsRemote with the other proxy's delegate,
        // which may be null. Otherwise two proxies are equal when the base class says so or their
        // ids match; for example, two local proxies with id "h1" are equal. Any exception thrown
        // here yields false.
        if(other != null && other instanceof MarkerProxy) {
            try {
                if(this.remoteMarker != null) {
                    return this.remoteMarker.equalsRemote(((MarkerProxy)other).remoteMarker);
                } else {
                    boolean sameOverlay = super.equals(other);
                    if(!sameOverlay && !((MarkerProxy)other).getId().equals(this.getId())) {
                        return false;
                    } else {
                        return true;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    public HeatPoint getHeatMapItem(LatLng position) {
        try {
            if(this.remoteMarker != null) {
                return this.remoteMarker.getHeatMapItem(position);
            }
            OverlayManager overlayManager = (OverlayManager)this.mapViewRef.get();
            if(overlayManager != null) {
                // In local mode the manager is queried by method name with the position as the
                // only argument. A result that is not a HeatPoint, or a collected manager, gives
                // null.
                Object nativeProperties = overlayManager.getNativeProperties(this.id, "getHeatMapItem", new Object[]{position});
                if(nativeProperties instanceof HeatPoint) {
                    return (HeatPoint)nativeProperties;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
    public String getId() {
        try {
            return this.remoteMarker != null?this.remoteMarker.getId():this.id;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
    public HeatMapOptions getOptions() {
        try {
            return this.remoteMarker != null?this.remoteMarker.getOptions():this.options;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
    public float getZIndex() {
        try {
            // Falls back to 0 when there are no local options.
            return this.remoteMarker != null?this.remoteMarker.getZIndex():(this.options != null?this.options.getZIndex():0.0F);
        } catch (Throwable e) {
            return 0.0F;
        }
    }
    @Override
    public int hashCode() {
        try {
            return this.remoteMarker != null?this.remoteMarker.hashCodeRemote():super.hashCode();
        } catch (Throwable e) {
            return 0;
        }
    }
    public boolean isVisible() {
        try {
            // With no local options the overlay counts as hidden.
            return this.remoteMarker != null?this.remoteMarker.isVisible():this.options != null && this.options.isVisible();
        } catch (Throwable e) {
            return false;
        }
    }
    public void setOptions(HeatMapOptions options) {
        try {
            if(this.remoteMarker != null) {
                this.remoteMarker.setOptions(options);
            } else {
                // In local mode the options are replaced, even by null, and then pushed.
                this.options = options;
                this.updateOverlayOption();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    public void setVisible(boolean visible) {
        try {
            if(this.remoteMarker != null) {
                this.remoteMarker.setVisible(visible);
            } else if(this.options != null) {
                this.options.visible(visible);
                this.updateOverlayOption();
            }

        } catch (Throwable ignored) {
        }
    }
    public void setZIndex(float zIndex) {
        try {
            if(this.remoteMarker != null) {
                this.remoteMarker.setZIndex(zIndex);
            } else if(this.options != null) {
                this.options.zIndex(zIndex);
                this.updateOverlayOption();
            }

        } catch (Throwable ignored) {
        }
    }
}
