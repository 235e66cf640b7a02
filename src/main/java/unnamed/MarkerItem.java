/*
 * Holds one map marker's data: a LatLng position, an optional map-core IPoint, title, snippet, an
 * attached object and an optional customerId. equals and hashCode treat two items as the same
 * marker when both carry equal customerIds, and otherwise fall back to object identity.
 */
package unnamed;

import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.IPoint;

public class MarkerItem {
    public String title;
    public String snippet;
    /**
     * Starts null, so a new item is equal only to itself until a customerId is set.
     */
    public String customerId = null;
    public Object object;
    /**
     * marker绑定的位置信息
     */
    public LatLng latLng;

    public IPoint iPoint;
    public MarkerItem(LatLng latLng) {
        this.latLng = latLng;
    }

    /**
     * 如果双方都设置了customerId则根据customerId比较，否则使用父类的equals方法比较。
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (o instanceof MarkerItem) {
            if (customerId != null && ((MarkerItem)o).getCustomerId() != null) {
                return customerId.equals(((MarkerItem)o).getCustomerId());
            } else {
                // MarkerItem extends Object directly, so if either side has no customerId, only
                // the same instance counts as equal.
                return super.equals(o);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This matches equals, since items with equal customerIds get the same hash. Because the
        // hash changes when customerId is set, set it before the item goes into a hash-based
        // collection.
        return customerId != null ? customerId.hashCode() : super.hashCode();
    }

    public String getTitle() {
        return title;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setIPoint(IPoint iPoint) {
        this.iPoint = iPoint;
    }

    public IPoint getIPoint() {
        return iPoint;
    }
}
