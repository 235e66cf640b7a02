/*
 * Wraps a map circle in one of two modes: backed by a RemoteCircle delegate, or held locally as
 * CircleOptions plus an id, with changes pushed to an OverlayManager kept through a weak
 * reference. Every getter and setter checks the delegate first and forwards to it when present.
 * Otherwise getters read the options, and setters change the options and then call refreshOverlay,
 * which has the manager process holes and update the overlay by id. Each method catches every
 * Throwable, so failures turn into fallback results such as null, 0, -1 or false.
 */
package unnamed;

import android.text.TextUtils;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class AmapCircle extends BaseOverlay {
	
	/**
	 * Set only by the RemoteCircle constructor; when non-null it takes over every operation, and
	 * circleRef and options stay null.
	 */
	public RemoteCircle delegate;
	
	/**
	 * Held weakly so this wrapper does not keep the manager alive; once it is cleared, local-mode
	 * refreshes and remove do nothing and contains returns false.
	 */
	public WeakReference<OverlayManager> circleRef;
	public CircleOptions options;
	/**
	 * Local mode keeps the caller's options instance itself, so later setters mutate that same
	 * object.
	 */
	public AmapCircle(OverlayManager circle, CircleOptions options, String id) {
		super(id);
		this.circleRef = new WeakReference<OverlayManager>(circle);
		this.options = options;
	}
	
	public AmapCircle(RemoteCircle circle) {
		// Delegate mode uses an empty id; getId asks the delegate instead of returning it.
		super("");
		this.delegate = circle;
	}
	
	private void refreshOverlay() {
		try {

			OverlayManager manager = circleRef.get();
			// Hole processing runs on the same options before the update, and the update is
			// skipped when the id is null or empty.
			if (manager != null)manager.processCircleHoleOption(options);
			if (!TextUtils.isEmpty(this.id)) {
				if (manager != null)manager.updateOption(this.id, options);
			}
		} catch (Throwable t) {
		}
	}

	public boolean contains(LatLng arg0) {
		try {
			if (delegate != null) {
				return delegate.contains(arg0);
			}
			OverlayManager manager = circleRef.get();
			if (manager != null) {
				// Local mode asks the manager to test the point against the current options.
				boolean isContain = manager.IsCircleContainPoint(options, arg0);
				return isContain;
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean equals(Object o) {	
		if (o==null ||!(o instanceof AmapCircle)) {
		    return false;
		}
		try {
			if (delegate != null) {
				return delegate.equalsRemote(((AmapCircle)o).delegate);
			}
			// Local circles match when super.equals holds or their ids match; TextUtils.equals
			// also treats two null ids as equal.
			return super.equals(o) || TextUtils.equals(((AmapCircle)o).getId(), this.getId());

		} catch (Throwable t) {
			t.printStackTrace();
		}
		return false;
	}
	
	public LatLng getCenter() {
		try {
			if (delegate != null) {
				return delegate.getCenter();
			}
			return options != null ? options.getCenter() : null;
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return null;
	}

	public int getFillColor() {
		try {
			if (delegate != null) {
				return delegate.getFillColor();
			}
			return options != null ? options.getFillColor() : 0;
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return 0;
	}

	public List<AbstractReminderPeriodBinding> getHoleOptions() {
		try {
			if (delegate != null) {
				return delegate.getHoleOptions();
			}
			return options != null ? options.getHoleOptions() : null;
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return null;
	}

	public String getId() {
		try {
			if (delegate != null) {
				return delegate.getId();
			}
			return this.id;
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return null;
	}

	public double getRadius() {
		try {
			if (delegate != null) {
				return delegate.getRadius();
			}
			return options != null ? options.getRadius() : 0;
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return 0;
	}

	public int getStrokeColor() {
		try {
			if (delegate != null) {
				return delegate.getStrokeColor();
			}
			return options != null ? options.getStrokeColor() : 0;
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return 0;
	}
	
	public int getStrokeDottedLineType() {
		try {
			if (delegate != null) {
				return delegate.getDottedLineType();
			}
			// -1 is the fallback when there are no options or a call fails, unlike the 0 used by
			// the other numeric getters.
			return options != null ? options.getStrokeDottedLineType() : -1;
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return -1;
	}

	public float getStrokeWidth() {
		try {
			if (delegate != null) {
				return delegate.getStrokeWidth();
			}
			return options != null ? options.getStrokeWidth() : 0;
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return 0;
	}

	public float getZIndex() {
		try {
			if (delegate != null) {
				return delegate.getZIndex();
			}
			return options != null ? options.getZIndex() : 0;
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return 0f;
	}

	@Override
	public int hashCode() {
	    try {
	        if (delegate != null) {
	            return delegate.hashCodeRemote();
	        }
	        // Local mode uses the base class hash, not the id.
	        return super.hashCode();
	    } catch (Throwable t) {
	        t.printStackTrace();
	    }
	    return 0;
	}

	public boolean isVisible() {
		try {
			if (delegate != null) {
				return delegate.isVisible();
			}
			return options != null ? options.isVisible() : false;
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return false;
	}

	public void remove() {
		try {
			if (delegate != null) {
				delegate.remove();
			} else {
				OverlayManager manager = circleRef.get();
				if (manager != null) {
					// Local removal goes through the manager by id; the options stay on this
					// object.
					manager.removeOverlay(this.id);
				}
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public void setCenter(LatLng arg0) {
		try {
			if (delegate != null) {
				delegate.setCenter(arg0);
			} else {
				if (options != null) {
					options.center(arg0);
					// A setter refreshes only after changing the options; with null options it
					// does nothing.
					refreshOverlay();
				}
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public void setFillColor(int arg0) {
		try {
			if (delegate != null) {
				delegate.setFillColor(arg0);
			} else {
				if (options != null) {
					options.fillColor(arg0);
					refreshOverlay();
				}
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}

	}

	public void setHoleOptions(List<AbstractReminderPeriodBinding> holes) {
		try {
			if (delegate != null) {
				delegate.setHoleOptions(holes);
			} else {
				if (holes != null) {
					// The caller's list is locked while copied, guarding against code that
					// synchronizes on the same list; the current holes are then cleared and
					// replaced by the copy. A null list changes nothing.
					synchronized (holes) {
						List<AbstractReminderPeriodBinding> copy = new ArrayList<AbstractReminderPeriodBinding>(holes);
						options.getHoleOptions().clear();
						options.addHoles(copy);
						refreshOverlay();
					}
				}
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public void setRadius(double arg0) {
		try {
			if (delegate != null) {
				delegate.setRadius(arg0);
			} else {
				if (options != null) {
					options.radius(arg0);
					refreshOverlay();
				}
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public void setStrokeColor(int arg0) {
		try {
			if (delegate != null) {
				delegate.setStrokeColor(arg0);
			} else {
				if (options != null) {
					options.strokeColor(arg0);
					refreshOverlay();
				}
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public void setStrokeDottedLineType(int arg0) {
		try {
			if (delegate != null) {
				delegate.setDottedLineType(arg0);
			} else {
				if (options != null) {
					options.setStrokeDottedLineType(arg0);
					refreshOverlay();

				}
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public void setStrokeWidth(float arg0) {
		try {
			if (delegate != null) {
				delegate.setStrokeWidth(arg0);
			} else {
				if (options != null) {
					options.strokeWidth(arg0);
					refreshOverlay();
				}
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public void setVisible(boolean arg0) {
		try {
			if (delegate != null) {
				delegate.setVisible(arg0);
			} else {
				if (options != null) {
					options.visible(arg0);
					refreshOverlay();
				}
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public void setZIndex(float arg0) {
		try {
			if (delegate != null) {
				delegate.setZIndex(arg0);
			} else {
				if (options != null) {
					options.zIndex(arg0);
					refreshOverlay();
				}
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

}
