/*
 * Keeps an insertion-ordered set of listeners on a fragment; adding one already present returns
 * false and leaves the order unchanged.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ListenerFragment<S> extends Fragment {
    public final LinkedHashSet<FragmentListener<S>> listeners = new LinkedHashSet<>();

    public boolean addListener(FragmentListener<S> listener) {
        return listeners.add(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }
}
