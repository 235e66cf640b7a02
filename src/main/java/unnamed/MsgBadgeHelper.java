/*
 * Sizes and fills MsgView badges by rewriting their RelativeLayout parameters, scaling fixed dp
 * sizes by the screen density.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.flyco.tablayout.widget.MsgView;

public class MsgBadgeHelper {

    /**
     * 设置 MsgView 的大小
     *
     * @param view 被设置的 MsgView
     * @param size 大小，单位像素
     */
    public static void setSize(MsgView view, int size) {
        if (view == null) {
            return;
        }
        // Null views are skipped, but the cast requires the view's parameters to be
        // RelativeLayout.LayoutParams; other types throw ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = size;
        params.height = size;
        view.setLayoutParams(params);
    }

    /**
     * 显示未读消息数
     *
     * @param view 被设置的 MsgView
     * @param num  未读数，小于等于 0 显示圆点，大于 99 显示 99+
     */
    public static void show(MsgView view, int num) {
        if (view == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        view.setVisibility(View.VISIBLE);
        // Zero and negative counts render as a 5dp dot with no text and no stroke, which at
        // density 2.0 is 10 by 10 pixels.
        if (num <= 0) {//圆点,设置默认宽高
            view.setStrokeWidth(0);
            view.setText("");
            lp.width = (int) (5 * dm.density);
            lp.height = (int) (5 * dm.density);
            view.setLayoutParams(lp);
        } else {
            // Every positive count gets an 18dp height, 36px at density 2.0. Only counts 1 to 9
            // also get a fixed 18dp width for a round badge. Larger counts wrap their text inside
            // 6dp side padding, and counts of 100 or more show 99+.
            lp.height = (int) (18 * dm.density);
            if (num > 0 && num < 10) {//1-9,圆形
                lp.width = (int) (18 * dm.density);
                view.setText(num + "");
            } else if (num > 9 && num < 100) {//10-99
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                view.setText(num + "");
            } else { //大于99
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                view.setText("99+");
            }
            view.setLayoutParams(lp);
        }
    }

}
