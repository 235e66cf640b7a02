package com.cyralin.alarmclock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal slide rail. A drag reports its distance from the touch-down point through
 * LockListener.sliding; on release the distance goes back to 0, or onOpenLockSuccess is reported
 * when the drag reached the far end of the rail (rail width less one thumb, the rail height).
 */
public class SlideLockView extends View {

    private LockListener mLockListener;
    private float downX;

    public SlideLockView(Context context) {
        this(context, null);
    }

    public SlideLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmLockListener(LockListener mLockListener) {
        this.mLockListener = mLockListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float maxDelta = Math.max(0, getWidth() - getHeight());
        float deltaX = Math.max(-maxDelta, Math.min(maxDelta, event.getX() - downX));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mLockListener != null) {
                    mLockListener.sliding(deltaX);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mLockListener != null) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && maxDelta > 0 && Math.abs(deltaX) >= maxDelta) {
                        mLockListener.onOpenLockSuccess();
                    } else {
                        mLockListener.sliding(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface LockListener {
        void sliding(float deltaX);

        void onOpenLockSuccess();
    }
}
