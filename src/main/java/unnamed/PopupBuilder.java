/*
 * Fixes PopupBuilderBase's type parameter to PopupBuilder itself; each of the four constructors
 * forwards its arguments unchanged to super.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class PopupBuilder extends PopupBuilderBase<PopupBuilder> {

    public PopupBuilder(Context context) {
        super(context);
    }

    public PopupBuilder(Activity activity) {
        super(activity);
    }

    public PopupBuilder(Activity activity, View view) {
        super(activity, view);
    }

    public PopupBuilder(View contentView) {
        super(contentView);
    }
}
