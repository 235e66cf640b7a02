/*
 * Single-method callback that receives a Context and an Intent; each implementation decides how to
 * respond.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface ForegroundNotificationListener {
    public abstract void foregroundNotificationClick(Context service, Intent startServiceIntent);

}
