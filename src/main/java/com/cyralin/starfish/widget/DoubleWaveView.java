/*
 * Draws an animated water level by drawing one wave-shaped bitmap five times at horizontal offsets
 * driven by two endless linear animators. The animators run in opposite directions with periods of
 * duration and 1.5 × duration, so the two layers drift apart. onDraw builds the animators and the
 * bitmap from the first measured size, then calls invalidate on every frame to keep redrawing. In
 * circle mode it draws rings and uses DST_OVER so the waves fill in behind what is already drawn.
 * onDetachedFromWindow cancels both animators.
 */
package com.cyralin.starfish.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.cyralin.starfish.R;

import unnamed.SkinThemeManager;

public class DoubleWaveView extends View {

    /**
     * The back layer uses this alpha and the front layer uses 1.5 times it, so 120 becomes 180.
     */
    public int alpha;
    public int waveLevel;
    public int offset, reverseOffset, duration;
    public int waveAmplitude;
    public int secondaryColor;
    public int primaryColor;
    public int viewWidth, viewHeight;
    public Bitmap waveBitmap;
    public Paint paint;
    public PorterDuffXfermode outXfermode;
    public PorterDuffXfermode overXfermode;
    public boolean circleMode;
    public ValueAnimator forwardAnimator;
    public ValueAnimator reverseAnimator;

    public DoubleWaveView(Context context) {
        this(context, null);
    }

    public DoubleWaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DoubleWaveView);
        // Attributes are read by their position within the styleable.
        waveLevel = ta.getInt(0, 40);
        waveAmplitude = dp2px(ta.getInt(6, 40));

        secondaryColor = ta.getColor(1, 0xff666666);
        primaryColor = ta.getColor(5, -1);

        // Skin colors replace the two colors just read from attributes.
        primaryColor = Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color1"));
        secondaryColor = Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color11"));


        alpha = ta.getInt(4, 120);
        // Seconds are converted to milliseconds, so the default 0.8 becomes 800 ms for the forward
        // wave and 1200 ms for the reverse wave.
        duration = (int) (ta.getFloat(3, 0.8f) * 1000);
        circleMode = ta.getBoolean(2, true);
        ta.recycle();
        init();
    }

    /**
     * This constructor reads no attributes; the fields keep their zero values.
     */
    public DoubleWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // circleMode stays false here, so init creates no xfermodes.
        init();
    }

    private void init() {
        paint = new Paint();

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(secondaryColor);

        // The xfermodes are created only in circle mode, which is also the only mode that reads
        // them.
        if (circleMode) {
            overXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OVER);
            outXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        }
    }

    private void initAnim() {
        // Offsets cover exactly one view width, so copies drawn one width apart tile without a gap
        // as the animation restarts.
        forwardAnimator = ValueAnimator.ofInt(0, viewWidth);
        forwardAnimator.addUpdateListener(animation -> offset = (int) animation.getAnimatedValue());
        forwardAnimator.setRepeatMode(ValueAnimator.RESTART);
        forwardAnimator.setRepeatCount(ValueAnimator.INFINITE);
        forwardAnimator.setInterpolator(new LinearInterpolator());
        forwardAnimator.setDuration(duration);
        forwardAnimator.start();

        reverseAnimator = ValueAnimator.ofInt(viewWidth, 0);
        reverseAnimator.addUpdateListener(animation -> reverseOffset = (int) animation.getAnimatedValue());
        reverseAnimator.setRepeatMode(ValueAnimator.RESTART);
        reverseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        reverseAnimator.setInterpolator(new LinearInterpolator());
        reverseAnimator.setDuration((long) (duration * 1.5F));
        reverseAnimator.start();
    }

    //生成波形图
    private void makeWave() {

        // The closed cubic forms a crest above the waveAmplitude line and a trough below it.
        // Drawing the body rectangle in XOR then clears the trough where both shapes overlap, so
        // the top edge follows the curve both up and down. The bitmap is 1.5 times the view
        // height, so the body reaches past the bottom of the view.
        Paint outP = new Paint();
        outP.setColor(primaryColor);
        outP.setStyle(Paint.Style.FILL);
        outP.setAntiAlias(true);
        Path abovePath = new Path();
        abovePath.moveTo(0, waveAmplitude);
        abovePath.cubicTo(viewWidth / 2.5f, 0, viewWidth - viewWidth / 2.5f, waveAmplitude + waveAmplitude, viewWidth, waveAmplitude);
        abovePath.close();
        waveBitmap = Bitmap.createBitmap(viewWidth, viewHeight + viewHeight / 2, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(waveBitmap);
        canvas.drawPath(abovePath, outP);
        outP.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));

        canvas.drawRect(0f, waveAmplitude, viewWidth, viewHeight + viewHeight / 2, outP);
        canvas.save();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (forwardAnimator != null) { forwardAnimator.cancel(); }
        if (reverseAnimator != null) { reverseAnimator.cancel(); }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The size is read on every frame, but the animators and the bitmap are built only once,
        // from the size at the first draw.
        viewWidth = getWidth();
        viewHeight = getHeight();
        if (reverseAnimator == null || forwardAnimator == null) { initAnim(); }
        if (waveBitmap == null) { makeWave(); }
        if (circleMode) {
            // Erases a circle of radius width/2 − 100, then strokes rings at width/2 − 70 and
            // width/2 − 20; a width of 600 gives 200, 230 and 280. The mode then switches to
            // DST_OVER so the waves go behind these rings.
            paint.setXfermode(outXfermode);
            paint.setAlpha(255);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2 - 100, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(getResources().getColor(R.color.color_truck_gray));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2 - 70, paint);
            paint.setColor(getResources().getColor(R.color.grayColorBg));
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2 - 20, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(secondaryColor);
            paint.setXfermode(overXfermode);
        }
        paint.setAlpha(alpha);
        // Integer division: a height of 500 at level 40 gives 500 − 5 × 50 = 250. Heights below
        // 100 make the wave top equal the view height.
        int wave = viewHeight - viewHeight / 100 * (waveLevel + 10);

        // Two copies one width apart cover the whole view for any reverseOffset between 0 and the
        // width.
        canvas.drawBitmap(waveBitmap, reverseOffset, wave, paint);
        canvas.drawBitmap(waveBitmap, reverseOffset - viewWidth, wave, paint);
        paint.setAlpha((int) (alpha * 1.5f));
        // The front layer is shifted by a third of the width, and its three copies cover the view
        // at every forward offset.
        canvas.drawBitmap(waveBitmap, offset + viewWidth / 3, wave, paint);
        canvas.drawBitmap(waveBitmap, offset - viewWidth + viewWidth / 3, wave, paint);
        canvas.drawBitmap(waveBitmap, offset - viewWidth * 2 + viewWidth / 3, wave, paint);
        if (circleMode) {
            paint.setAlpha(255);
            // Under DST_OVER this fills only the pixels that are still transparent, using
            // secondaryColor.
            canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
        }

        super.onDraw(canvas);
        // The update listeners only store offsets, so this invalidate is what keeps the frames
        // coming.
        invalidate();
        // Restarts animators that have stopped, such as after the cancel in onDetachedFromWindow.
        if (!reverseAnimator.isRunning()) { reverseAnimator.start(); }
        if (!forwardAnimator.isRunning()) { forwardAnimator.start(); }
    }


    /**
     * Rounds to the nearest pixel using the system density; for example, 40 dp at density 2.75
     * gives 110.
     */
    private int dp2px(float dipValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
