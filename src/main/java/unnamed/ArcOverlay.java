/*
 * Wraps one arc on a map in one of two modes. When built with an IStrokeStyle, every getter and
 * setter delegates to it. Otherwise the arc's state lives in an ArcOptions, and each setter edits
 * that options object and then pushes it to a weakly held OverlayManager under the overlay's id.
 * Every method apart from the constructors catches any Throwable. Most of them print it and return
 * a default such as 0, false or null, while updateOverlay drops it without printing.
 */
package unnamed;

import android.text.TextUtils;

import com.amap.api.maps.model.ArcOptions;

import java.lang.ref.WeakReference;

public final class ArcOverlay extends BaseOverlay {
    /**
     * Held weakly so this overlay does not keep the manager alive; once it has been collected,
     * remove and updateOverlay do nothing.
     */
    public WeakReference<OverlayManager> overlayRef;
    public ArcOptions options;
    /**
     * A non-null value selects the delegating mode; only the first constructor sets it, and that
     * constructor leaves overlayRef and options null.
     */
    public IStrokeStyle remote;


    /**
     * Delegating mode: the base id is empty, so getId asks the remote style for the id.
     */
    public ArcOverlay(IStrokeStyle style) {
        super("");
        remote = style;
    }

    /**
     * Local mode: the id is the key that the manager uses for updateOption and removeOverlay.
     */
    public ArcOverlay(OverlayManager overlayManager, ArcOptions options, String id) {
        super(id);
        overlayRef = new WeakReference<>(overlayManager);
        this.options = options;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ArcOverlay)) {
            return false;
        }
        try {
            // Delegating mode compares the two remote styles, and the other style may be null.
            // Local mode accepts either base equality or equal ids, and TextUtils.equals treats
            // two null ids as equal.
            if (remote != null) {
                return remote.equalsRemote(((ArcOverlay) obj).remote);
            } else {
                return super.equals(obj) || TextUtils.equals(((ArcOverlay) obj).getId(), this.getId());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public String getId() {
        try {
            // Returns null if the remote call throws.
            return remote != null ? remote.getId() : id;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getStrokeColor() {
        try {
            if (remote != null) {
                return remote.getStrokeColor();
            }
            // Local mode without options reports 0, as do the width and z-index getters below.
            return options != null ? options.getStrokeColor() : 0;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }


    public float getStrokeWidth() {
        try {
            if (remote != null) {
                return remote.getStrokeWidth();
            }
            return options != null ? options.getStrokeWidth() : 0;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }


    public float getZIndex() {
        try {
            if (remote != null) {
                return remote.getZIndex();
            }
            return options != null ? options.getZIndex() : 0;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int hashCode() {
        try {
            // Uses the remote's own hash in delegating mode and the base hash otherwise; returns 0
            // on failure.
            return remote != null ? remote.hashCodeRemote() : super.hashCode();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }


    public boolean isVisible() {
        try {
            // Returns false when there is neither a remote style nor options.
            return remote != null ? remote.isVisible() : options != null ? options.isVisible() : false;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }


    public void remove() {
        try {
            if (remote != null) {
                remote.remove();
            } else {
                // Local removal goes through the manager by id and is skipped when the manager has
                // been collected.
                OverlayManager overlayManager = overlayRef.get();
                if (overlayManager == null) {
                    return;
                }
                overlayManager.removeOverlay(id);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public void setStrokeColor(int argb) {
        try {
            if (remote != null) {
                remote.setStrokeColor(argb);
            } else if (options != null) {
                options.strokeColor(argb);
                // Must follow the options change, because updateOverlay sends the whole options
                // object rather than just this field.
                updateOverlay();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public void setStrokeWidth(float width) {
        try {
            if (remote != null) {
                remote.setStrokeWidth(width);
            } else if (options != null) {
                options.strokeWidth(width);
                updateOverlay();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public void setVisible(boolean visible) {
        try {
            if (remote != null) {
                remote.setVisible(visible);
            } else if (options != null) {
                options.visible(visible);
                updateOverlay();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public void setZIndex(float zIndex) {
        try {
            if (remote != null) {
                remote.setZIndex(zIndex);
            } else if (options != null) {
                options.zIndex(zIndex);
                updateOverlay();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void updateOverlay() {
        try {
            OverlayManager overlayManager = overlayRef.get();
            // Skips the push when the id is empty or the manager is gone; any failure here is
            // dropped without logging.
            if (!TextUtils.isEmpty(id) && overlayManager != null) {
                overlayManager.updateOption(id, options);
            }
        } catch (Throwable e) {
        }
    }
}
