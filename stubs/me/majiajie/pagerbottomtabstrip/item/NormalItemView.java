// Stand-in for PagerBottomTabStrip's me.majiajie.pagerbottomtabstrip.item.NormalItemView (not served): one bottom tab; the app calls none of its members.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

public class NormalItemView extends FrameLayout {

    public NormalItemView(Context context) {
        super(context);
    }
}
