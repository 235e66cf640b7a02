/*
 * Inflates only the circle image view class name as a skin-aware SkinCompatCircleImageView and
 * returns null for any other name.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.cyralin.comm.widget.theme.widget.SkinCompatCircleImageView;

public class CircleImageViewFactory implements SkinViewInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        switch (name) {
            case "de.hdodenhof.circleimageview.CircleImageView":
                return new SkinCompatCircleImageView(context, attrs);
            default:
                break;
        }
        // A null return tells the caller this factory made no view.
        return null;
    }
}
