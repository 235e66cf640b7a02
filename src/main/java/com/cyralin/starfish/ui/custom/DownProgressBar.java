/*
 * Draws a square circular download indicator: a faint full ring, a solid arc that follows progress
 * over maxProgress, a cloud icon that switches on the download flag, and up to two optional
 * centered hint lines. onDraw reads all of this from the fields, so the setters only store values.
 * Only the setters for progress and the download flag also request a redraw. setProgress must run
 * on the UI thread, while setProgressNotInUiThread and setDownLoading post the redraw and work
 * from any thread.
 */
package com.cyralin.starfish.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.cyralin.starfish.R;

public class DownProgressBar extends View {

    public int maxProgress = 100;
    public int progress = 0;
    public Drawable mDrawable;
    public String mTxtHint1;
    public String mTxtHint2;
    public Rect imageBounds;
    public final Paint progressPaint = new Paint();
    public final RectF arcRect = new RectF();
    public boolean mRequestDownload = false;

    public DownProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public String getmTxtHint1() {
        return mTxtHint1;
    }

    public String getmTxtHint2() {
        return mTxtHint2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float roundWidth = 4;

        int width = getWidth();
        int height = getHeight();
        // A view that isn't square draws into the top-left square of its smaller side, e.g. 300 by
        // 200 draws within 200 by 200.
        if (width != height) {
            width = height = Math.min(width, height);
        }

        progressPaint.setAntiAlias(true); // 设置画笔为抗锯齿
        progressPaint.setColor(Color.argb(100, 20, 195, 169)); // 设置画笔颜色
        canvas.drawColor(Color.TRANSPARENT); // 透明背景
        progressPaint.setStrokeWidth(roundWidth); // 设置圆环的宽度
        progressPaint.setStyle(Paint.Style.STROKE); // 设置空心
        // The oval is inset by half the stroke width, so the 4 px stroke, centered on the edge,
        // stays inside the view.
        arcRect.left = roundWidth / 2;
        arcRect.top = roundWidth / 2;
        arcRect.right = width - (roundWidth / 2); // 圆环的右边
        arcRect.bottom = height - (roundWidth / 2);// 圆环的下边
        float startAngle = -90;
        float angle = 360;
        canvas.drawArc(arcRect, startAngle, angle, false, progressPaint); // 画背景圆环

        progressPaint.setColor(Color.rgb(20, 195, 169));

        // The sweep is the progress fraction of 360 degrees, starting at the top (-90) and running
        // clockwise, e.g. 25 of 100 gives 90 degrees. The float cast keeps the fraction from
        // truncating to zero.
        canvas.drawArc(arcRect, startAngle, ((float) progress / maxProgress) * angle, false, progressPaint); // 根据进度画圆弧
        // 文字
        progressPaint.setStrokeWidth(2);
        String progressStr = progress + "%";

        int textHeight = height / 4;
        progressPaint.setTextSize(textHeight);
        progressPaint.measureText(progressStr, 0, progressStr.length());
        progressPaint.setStyle(Paint.Style.FILL);
        // The icon is inset 14 px on every side, and the cast below requires both drawables to be
        // bitmap resources.
        imageBounds = new Rect(14, 14, width - 14, height - 14);
        if (mRequestDownload) {
            mDrawable = getResources().getDrawable(R.drawable.wallpaper_entity_cloud_downloaded);
        } else {
            mDrawable = getResources().getDrawable(R.drawable.wallpaper_entity_cloud_download);
        }
        canvas.drawBitmap(((BitmapDrawable) mDrawable).getBitmap(), null, imageBounds, progressPaint);
        if (!TextUtils.isEmpty(mTxtHint1)) {
            progressPaint.setStrokeWidth(2);
            String progressStr1 = mTxtHint1;
            int textHeight1 = height / 8;
            progressPaint.setTextSize(textHeight1);
            progressPaint.setColor(Color.rgb(153, 153, 153));
            float textWidth1 = progressPaint.measureText(progressStr1, 0, progressStr1.length());
            progressPaint.setStyle(Paint.Style.FILL);
            // The baseline sits just below the top quarter, e.g. height 200 gives 50 + 12 = 62.
            canvas.drawText(progressStr1, width / 2 - (int) textWidth1 / 2, textHeight + textHeight1 / 2, progressPaint); // 画出提示文字
        }
        if (!TextUtils.isEmpty(mTxtHint2)) {
            progressPaint.setStrokeWidth(2);
            String progressStr2 = mTxtHint2;
            int textHeight2 = height / 8;
            progressPaint.setTextSize(textHeight2);
            // The color is not reset here, so this line is gray if the first hint was drawn and
            // otherwise keeps the arc's teal.
            float textWidth2 = progressPaint.measureText(progressStr2, 0, progressStr2.length());
            progressPaint.setStyle(Paint.Style.FILL);
            // The baseline sits at three quarters of the height plus a quarter of the text size,
            // e.g. height 200 gives 150 + 6 = 156.
            canvas.drawText(progressStr2,
                    width / 2 - (int) textWidth2 / 2, height * 3 / 4 + textHeight2 / 4, progressPaint); // 画出提示文字
        }
    }

    public void setDownLoading(boolean downloading) {
        mRequestDownload = downloading;
        postInvalidate();
    }

    public void setMaxProgress(int max) {
        // No redraw is requested here, so the new maximum shows on the next onDraw.
        this.maxProgress = max;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressNotInUiThread(int progress) {
        this.progress = progress;
        this.postInvalidate();
    }

    public void setmTxtHint1(String text) {
        // Like setmTxtHint2, this schedules no redraw, so the text appears on the next onDraw.
        this.mTxtHint1 = text;
    }

    public void setmTxtHint2(String text) {
        this.mTxtHint2 = text;
    }

}
