/*
 * Passes every touch event on to the base wheel and also reports the direction of each finished
 * gesture to a listener. ACTION_DOWN records the start y. Any action other than down and move
 * compares the final y with that start: a move up calls onScrollDown and a move down calls
 * onScrollUp. A touch that ends where it began is decided by comparing its raw screen y with
 * centerY.
 */
package com.cyralin.starfish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.contrarywind.view.WheelViewS;

public class DirectionWheelView extends WheelViewS {
    public static final String TAG = DirectionWheelView.class.getSimpleName();
    /**
     * The y of the last ACTION_DOWN, in view coordinates.
     */
    public float lastTouchY = 0;
    /**
     * Compared with getRawY, so it must be given in screen coordinates. At the default of 0, any
     * stationary touch below the top of the screen counts as a scroll down.
     */
    public int centerY = 0;
    public OnWheelScrollListener scrollListener;

    public DirectionWheelView(Context context) {
        super(context);
    }
    public DirectionWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public int getCenterY() {
        return centerY;
    }
    public OnWheelScrollListener getWheelOnScrollListener() {
        return scrollListener;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, "ACTION_DOWN");
                lastTouchY = event.getY();
                Log.d(TAG, "tempY=" + lastTouchY);
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d(TAG, "ACTION_MOVE");
                break;
            default:
                // Up, cancel and any other final action all land here. A smaller y means the
                // finger moved up.
                if(event.getY() < lastTouchY){
                    if (scrollListener != null) {
                        scrollListener.onScrollDown();
                    }
                }else if(event.getY() > lastTouchY){
                    if (scrollListener != null) {
                        scrollListener.onScrollUp();
                    }
                }else{
                    if (event.getRawY() > centerY) {
                        Log.d(TAG, "onScrollDown");
                        if (scrollListener != null) {
                            scrollListener.onScrollDown();
                        }
                    } else {
                        Log.d(TAG, "onScrollUp");
                        if (scrollListener != null) {
                            scrollListener.onScrollUp();
                        }
                    }
                }
                Log.d(TAG, "upY=" + event.getY());
                Log.d(TAG, "ACTION_UP");
                break;
        }
        // Always defers to the base wheel, so scrolling and selection keep working whatever the
        // listener does.
        return super.onTouchEvent(event);
    }
    public void setCenterY(int centerY) {
        this.centerY = centerY;
    }
    public void setWheelOnScrollListener(OnWheelScrollListener listener) {
        this.scrollListener = listener;
    }
    public interface OnWheelScrollListener {
        // 向下滑动
        void onScrollDown();
        // 向上滑动
        void onScrollUp();
    }

}
