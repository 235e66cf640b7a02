// Stand-in for EasyFloat's com.lzf.easyfloat.EasyFloat (not served): a draggable view floating over one activity.
package com.lzf.easyfloat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;

public class EasyFloat {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private SidePattern sidePattern;
        private int gravity = Gravity.TOP | Gravity.START;
        private int offsetX;
        private int offsetY;
        private int layoutId;
        private OnInvokeView invokeView;
        private OnFloatCallbacks callbacks;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        @SuppressLint("ClickableViewAccessibility")
        public void show() {
            final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
            final View view = LayoutInflater.from(activity).inflate(layoutId, root, false);
            if (invokeView != null) {
                invokeView.invoke(view);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
            root.addView(view, params);
            view.setTranslationX(offsetX);
            view.setTranslationY(offsetY);
            view.setOnTouchListener(new View.OnTouchListener() {
                private float lastX;
                private float lastY;
                private boolean dragged;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (callbacks != null) {
                        callbacks.touchEvent(v, event);
                    }
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            dragged = false;
                            return false;
                        case MotionEvent.ACTION_MOVE:
                            float dx = event.getRawX() - lastX;
                            float dy = event.getRawY() - lastY;
                            if (!dragged && Math.abs(dx) + Math.abs(dy) < 8) {
                                return false;
                            }
                            dragged = true;
                            v.setTranslationX(v.getTranslationX() + dx);
                            v.setTranslationY(v.getTranslationY() + dy);
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            if (callbacks != null) {
                                callbacks.drag(v, event);
                            }
                            return true;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (!dragged) {
                                return false;
                            }
                            if (sidePattern == SidePattern.RESULT_HORIZONTAL) {
                                float center = v.getLeft() + v.getTranslationX() + v.getWidth() / 2f;
                                float target = center < root.getWidth() / 2f ? 0 : root.getWidth() - v.getWidth();
                                v.setTranslationX(target - v.getLeft());
                            }
                            if (callbacks != null) {
                                callbacks.dragEnd(v);
                            }
                            return true;
                        default:
                            return false;
                    }
                }
            });
            if (callbacks != null) {
                callbacks.createdResult(true, null, view);
                callbacks.show(view);
            }
        }
    }
}
