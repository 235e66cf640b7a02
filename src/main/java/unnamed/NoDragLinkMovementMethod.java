/*
 * Link movement method that swallows ACTION_MOVE touch events while the static dragEnabled flag is
 * false, by reporting them as handled without passing them to LinkMovementMethod. Every other
 * event, and moves when the flag is true, go to the parent. getInstance lazily creates one shared
 * instance.
 */
package unnamed;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class NoDragLinkMovementMethod extends LinkMovementMethod {
    /**
     * Static and false by default, so moves are blocked for every user of this class until it is
     * set to true.
     */
    public static boolean dragEnabled;
    public static NoDragLinkMovementMethod instance;

    static {
        new NoCopySpan.Concrete();
    }


    /**
     * The lazy creation is unsynchronized, so calls from two threads at once may each build an
     * instance.
     */
    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new NoDragLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE && !dragEnabled) {
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
