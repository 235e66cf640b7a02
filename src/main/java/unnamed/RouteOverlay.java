/*
 * Route overlay whose constructor and every method have empty bodies, so all calls, including
 * remove and resumeMarker, keep no state and return nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public class RouteOverlay {


    public RouteOverlay(int type, Context ctx, RouteOptions options) {

    }

    public void addRouteItem(int type, RouteItem[] item, boolean poit, long id,int position) {

    }


    public void addItem(Object item) {

    }



    public void removeRouteName() {

    }

    public void remove() {

    }
    public void resumeMarker(Bitmap mRouteIcon) {

    }
}
