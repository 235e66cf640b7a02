package com.cyralin.comm.widget.indiactor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.IndicatorSeekListener;
import unnamed.SeekEvent;

/**
 * Horizontal seek bar over whole numbers from min to max (0..100 unless set). Dragging reports
 * every change of the whole-number progress through IndicatorSeekListener.onSeeking, framed by
 * onStartTrackingTouch and onStopTrackingTouch.
 */
public class IndicatorSeekBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float trackHeight;
    private final float thumbRadius;
    private float min = 0;
    private float max = 100;
    private float progress = 0;
    private IndicatorSeekListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        trackHeight = 4 * density;
        thumbRadius = 10 * density;
        trackPaint.setColor(Color.parseColor("#D7D7D7"));
        progressPaint.setColor(Color.parseColor("#4A7DFF"));
        thumbPaint.setColor(Color.parseColor("#4A7DFF"));
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(trackHeight);
        progressPaint.setStrokeWidth(trackHeight);
    }

    public void setOnSeekChangeListener(IndicatorSeekListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    /**
     * Values outside min..max are clamped. No listener is called.
     */
    public void setProgress(float progress) {
        this.progress = clamp(progress);
        invalidate();
    }

    /**
     * Keeps the progress inside the new range.
     */
    public void setMax(float max) {
        this.max = max;
        this.progress = clamp(progress);
        invalidate();
    }

    public void setMin(float min) {
        this.min = min;
        this.progress = clamp(progress);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = trackLeft();
        float right = trackRight();
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float range = max - min;
        float thumbX = range <= 0 ? left : left + (right - left) * (progress - min) / range;
        canvas.drawLine(left, cy, right, cy, trackPaint);
        canvas.drawLine(left, cy, thumbX, cy, progressPaint);
        canvas.drawCircle(thumbX, cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves to the whole number under x and reports it only when it differs from the last one.
     */
    private void seekTo(float x) {
        float left = trackLeft();
        float right = trackRight();
        float fraction = right <= left ? 0 : (x - left) / (right - left);
        float newProgress = clamp(Math.round(min + fraction * (max - min)));
        if (newProgress == progress) {
            return;
        }
        progress = newProgress;
        invalidate();
        if (listener != null) {
            SeekEvent seekEvent = new SeekEvent();
            seekEvent.progress = getProgress();
            listener.onSeeking(seekEvent);
        }
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }
}
