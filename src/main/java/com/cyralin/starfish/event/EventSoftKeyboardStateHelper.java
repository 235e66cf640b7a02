/*
 * Detects the soft keyboard opening and closing by watching layout passes of a root view. The
 * constructor registers the helper as a global layout listener. On each layout it measures how
 * much of the root view lies outside the visible window frame and treats the first positive amount
 * as a baseline. Growth of more than 100 px over the baseline counts as opened, and listeners get
 * the extra height. A drop back below that line counts as hidden.
 */
package com.cyralin.starfish.event;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class EventSoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public final List<SoftKeyboardStateListener> listeners = new LinkedList<SoftKeyboardStateListener>();
    public final View activityRootView;
    /**
     * Set only when an open is reported and not cleared on hide.
     */
    public int lastSoftKeyboardHeightInPx;
    public boolean isSoftKeyboardOpened;

    /**
     * Replaced on every layout while it is zero or below, so the first positive difference becomes
     * the fixed baseline.
     */
    public int baseDiffHeight = 0;

    public EventSoftKeyboardStateHelper(View activityRootView) {
        this(activityRootView, false);
    }

    public EventSoftKeyboardStateHelper(View activityRootView, boolean isSoftKeyboardOpened) {
        this.activityRootView = activityRootView;
        this.isSoftKeyboardOpened = isSoftKeyboardOpened;
        // Nothing in this class removes the listener again.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        //r will be populated with the coordinates of your view that area still visible.
        activityRootView.getWindowVisibleDisplayFrame(r);

        // Example: a root 2000 px high and a visible frame from 0 to 1900 give 100, which becomes
        // the baseline. A frame from 0 to 1100 gives 900, above 200, so an open is reported with a
        // height of 800.
        int diffHeight = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
        if (baseDiffHeight <= 0) {
            baseDiffHeight = diffHeight;
        }
        // A difference of exactly baseline plus 100 matches neither branch and leaves the state
        // unchanged.
        if (!isSoftKeyboardOpened && diffHeight > baseDiffHeight + 100) {
            // if more than 100 pixels, its probably a keyboard...
            isSoftKeyboardOpened = true;
            notifyOnSoftKeyboardOpened(diffHeight - baseDiffHeight);
        } else if (isSoftKeyboardOpened && diffHeight < baseDiffHeight + 100) {
            isSoftKeyboardOpened = false;
            notifyOnSoftKeyboardHidden();
        }
    }

    /**
     * Changes the state without notifying anyone; the next layout pass compares against the new
     * value.
     */
    public void setIsSoftKeyboardOpened(boolean isSoftKeyboardOpened) {
        this.isSoftKeyboardOpened = isSoftKeyboardOpened;
    }

    public boolean isSoftKeyboardOpened() {
        return isSoftKeyboardOpened;
    }

    /**
     * Default value is {@code 0}.
     *
     * @return last saved keyboard height in px
     */
    public int getLastSoftKeyboardHeightInPx() {
        return lastSoftKeyboardHeightInPx;
    }

    /**
     * Null and duplicate entries are accepted; a listener added twice is notified twice.
     */
    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyOnSoftKeyboardOpened(int keyboardHeightInPx) {
        // Stored before notifying, so listeners that read getLastSoftKeyboardHeightInPx see the
        // new value.
        lastSoftKeyboardHeightInPx = keyboardHeightInPx;

        // Listeners must not add or remove entries from inside a callback, because changing the
        // list during this iteration throws ConcurrentModificationException.
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardOpened(keyboardHeightInPx);
            }
        }
    }

    private void notifyOnSoftKeyboardHidden() {
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardHidden();
            }
        }
    }

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardHidden();
    }
}
