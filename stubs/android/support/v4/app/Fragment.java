// Stand-in for the old support library's Fragment: ARouter's route processor and navigator name this
// type; the app itself uses androidx fragments, so nothing is ever an instance of it.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    public void setArguments(Bundle args) {
    }
}
