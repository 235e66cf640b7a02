/*
 * Stores the RouteOverlay given to its constructor in a public field; its route methods do nothing
 * when called.
 */
package unnamed;

public class RouteHolder {

    public RouteOverlay routeStore = null;

    public RouteHolder(RouteOverlay routeStore) {
        this.routeStore = routeStore;
    }

    public void addRouteItem(int index, RouteItem[] items, boolean zoomFit, long lineColor, int lineWidth) {

    }

    public void remove() {

    }

    public void removeRouteName() {

    }
}
