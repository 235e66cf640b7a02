package com.cyralin.alarmclock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Slide-up-to-close container. While the finger drags upwards it reports the distance through
 * OnLockListener.sliding; released past a third of its height it reports complete, otherwise it
 * reports sliding(0) so the content returns.
 */
public class PagerLayout extends FrameLayout {

    private final int touchSlop;
    private OnLockListener onLockListener;
    private float downY;
    private boolean dragging;

    public PagerLayout(Context context) {
        this(context, null);
    }

    public PagerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnLockListener(OnLockListener onLockListener) {
        this.onLockListener = onLockListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only an upward drag beyond the touch slop is taken from the children.
                if (downY - ev.getY() > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                if (onLockListener != null) {
                    onLockListener.sliding(getOffset(event));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int offset = getOffset(event);
                dragging = false;
                if (onLockListener != null) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && offset > getHeight() / 3) {
                        onLockListener.complete();
                    } else {
                        onLockListener.sliding(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Upward distance from the touch-down point; a downward drag counts as 0.
     */
    private int getOffset(MotionEvent event) {
        return (int) Math.max(0, downY - event.getY());
    }

    public interface OnLockListener {
        void complete();

        void sliding(int offset);
    }
}
