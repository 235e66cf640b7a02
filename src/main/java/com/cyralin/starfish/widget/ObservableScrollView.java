/*
 * Extends NestedScrollView so that one registered listener is told of every scroll-position
 * change, receiving this view plus the new and old horizontal and vertical offsets.
 */
package com.cyralin.starfish.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ObservableScrollView extends NestedScrollView {
    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    /**事件监听参数**/
    public OnScrollChangedListener scrollListener = null;

    /**重写的滚动改变方法**/
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

        super.onScrollChanged(l, t, oldl, oldt);

        // Only one listener is kept. Setting another replaces it, and setting null turns the
        // callback off.
        if (null != scrollListener){

            scrollListener.onScrollChanged(this, l, t, oldl, oldt);

        }



    }

    public void setOnScollChangedListener(final OnScrollChangedListener listener){

        scrollListener = listener;

    }

    public interface OnScrollChangedListener
    {
        void onScrollChanged(ObservableScrollView who, int l, int t, int oldl, int oldt);
    }

}
