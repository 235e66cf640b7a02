/*
 * Keeps one map building-overlay layer in one of two modes picked by the constructor. If the
 * OverlayDelegate is non-null, every public method forwards to it. Otherwise the object holds its
 * own OverlayState and pushes the whole state, keyed by id, to an OverlayManager reached through a
 * weak reference. In that local mode the options list keeps the default entry at index 0, followed
 * by the custom entries. Changes made after the manager has been collected stay local and are not
 * pushed.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BuildingOverlay extends BaseOverlay {

    /**
     * Extra options that follow the default entry in state.options; the caller's list object is
     * stored as given.
     */
    public List<BuildingOptions> customOptions;
    public BuildingOptions defaultOptions;

    /**
     * Weak so this overlay does not keep the manager alive; each push calls get() and skips when
     * it returns null.
     */
    public WeakReference<OverlayManager> mapViewRef;
    public OverlayDelegate delegate;
    public OverlayState state = new OverlayState();

    /**
     * Forwarding mode: the base gets an empty id, and mapViewRef and state.options stay unset, so
     * each public method hands its call to delegate.
     */
    public BuildingOverlay(OverlayDelegate delegate) {
        super("");
        this.delegate = delegate;
    }

    /**
     * Rebuilds the options list and pushes the state. With isDefaultChange only slot 0 is swapped.
     * Otherwise the custom entries are removed, slot 0 is reset and the current custom list is
     * appended, so [default, c1] becomes [default, c1] again rather than [default, c1, c1]. On an
     * empty list, set(0, ...) throws IndexOutOfBoundsException, which is caught and printed, and
     * nothing is pushed.
     */
    private void updateOptions(boolean isDefaultChange) {
        try {
            synchronized (this) {
                // the default options always occupy index 0
                if (isDefaultChange) {
                    state.options.set(0, this.defaultOptions);
                } else {
                    this.state.options.removeAll(this.customOptions);
                    this.state.options.set(0, this.defaultOptions);
                    this.state.options.addAll(this.customOptions);
                }
                OverlayManager mapView = mapViewRef.get();
                if(mapView != null) {
                    mapView.updateOption(id, this.state);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Any Throwable, such as a null mapViewRef, is swallowed.
     */
    public void destroy() {
        try {
            if (delegate != null) {
                delegate.destroy();
            } else {
                OverlayManager mapView = mapViewRef.get();
                if(mapView != null) {
                    mapView.removeOverlay(id);
                }
            }
        } catch (Throwable e) {
        }
    }

    public List<BuildingOptions> getCustomOptions() {
        if (delegate != null) {
            return delegate.getCustomOptions();
        } else {
            return customOptions;
        }
    }

    public BuildingOptions getDefaultOptions() {
        if (delegate != null) {
            return delegate.getDefaultOptions();
        } else {
            return defaultOptions;
        }
    }

    public String getId() {
        if (delegate != null) {
            return delegate.getId();
        } else {
            return id;
        }
    }

    public float getZIndex() {
        if (delegate != null) {
            return delegate.getZIndex();
        } else {
            return state != null ? OverlayState.getZIndex2(state) : 0;
        }
    }

    public boolean isVisible() {
        if (delegate != null) {
            return delegate.isVisible();
        } else {
            return state != null ? state.visible : false;
        }
    }

    /**
     * A null or empty list is ignored, so this cannot clear custom options. The old entries must
     * be removed here before the field is replaced, because updateOptions removes only the entries
     * of the new list; otherwise the old ones would stay after the default.
     */
    public void setCustomOptions(List<BuildingOptions> buildingOptions) {
        if (delegate != null) {
            delegate.setCustomOptions(buildingOptions);
        } else {
            if (buildingOptions != null && buildingOptions.size() > 0) {
                synchronized (this) {
                    if (this.customOptions != null && this.state.options != null) {
                        this.state.options.removeAll(this.customOptions);
                    }
                    this.customOptions = buildingOptions;
                }
                updateOptions(false);
            }
        }
    }

    /**
     * A null argument is ignored; custom entries keep their places while slot 0 is swapped.
     */
    public void setDefaultOptions(BuildingOptions options) {
        if (delegate != null) {
            delegate.setDefaultOptions(options);
        } else {
            if (options != null) {
                synchronized (this) {
                    defaultOptions = options;
                }
                updateOptions(true);
            }
        }
    }

    public void setVisible(boolean visible) {
        if (delegate != null) {
            delegate.setVisible(visible);
        } else {
            if (state != null) {
                state.visible = visible;
                pushOptions();
            }
        }
    }

    /**
     * The z-index goes into both the default options and the state, and pushOptions sends it at
     * once.
     */
    public void setZIndex(float zIndex) {
        if (delegate != null) {
            delegate.setZIndex(zIndex);
        } else {
            if (defaultOptions != null) {
                defaultOptions.setZIndex(zIndex);
            }
            if (state != null) {
                OverlayState.setZIndex2(state, zIndex);
                pushOptions();
            }
        }
    }

    /**
     * Unlike updateOptions, this also skips the push when id is null or empty.
     */
    private void pushOptions() {
        try {
            OverlayManager mapView = mapViewRef.get();
            if (!TextUtils.isEmpty(id) && mapView != null) {
                mapView.updateOption(id, state);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Local mode: the default entry must be added before updateOptions(true), whose set(0, ...)
     * needs index 0 to exist.
     */
    public BuildingOverlay(OverlayManager mapView, String overlayId) {
        super(overlayId);
        mapViewRef = new WeakReference<OverlayManager>(mapView);
        state.options = new ArrayList<>();
        try {
            if (this.defaultOptions == null) {
                this.defaultOptions = new BuildingOptions();
                defaultOptions.setVisible(true);
                // Corners at latitude ±84.9 and longitude ±179.9 make a rectangle spanning nearly
                // the whole map, drawn with a red top, dark gray sides and z-index 1.
                List<LatLng> latlngs = new ArrayList<LatLng>();
                latlngs.add(new LatLng(84.9, -179.9));
                latlngs.add(new LatLng(84.9, 179.9));
                latlngs.add(new LatLng(-84.9, 179.9));
                latlngs.add(new LatLng(-84.9, -179.9));
                defaultOptions.setBuildingLatlngs(latlngs);
                defaultOptions.setBuildingTopColor(Color.RED);
                defaultOptions.setBuildingSideColor(Color.DKGRAY);
                defaultOptions.setVisible(true);
                defaultOptions.setZIndex(1);
                this.state.options.add(this.defaultOptions);
                updateOptions(true);
            }
        }catch (Throwable e) {
        }
    }

    /**
     * State sent whole on each push; visible starts true and zIndex 0 until a setter changes them.
     */
    public class OverlayState extends OverlayStateBase{
        public List<BuildingOptions> options;
        public boolean visible = true;
        public float zIndex = 0;

        public static float getZIndex2(OverlayState state) {
            return state.zIndex;
        }

        public static float setZIndex2(OverlayState state, float zIndex) {
            state.zIndex = zIndex;
            return zIndex;
        }
    }
}
