// Stand-in for BasePopup 2.x's razerdp.basepopup.BasePopupWindow (2.x is not served; 3.1.8 is): the 2.x way of building the content, onCreateContentView() called while the popup is constructed, laid over the served 3.x class.
package razerdp.basepopup.v2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BasePopupWindow extends razerdp.basepopup.BasePopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public BasePopupWindow(Context context, int width, int height) {
        super(context, width, height);
        setContentView(onCreateContentView());
    }

    public BasePopupWindow(Fragment fragment) {
        super(fragment);
        setContentView(onCreateContentView());
    }

    public BasePopupWindow(Fragment fragment, int width, int height) {
        super(fragment, width, height);
        setContentView(onCreateContentView());
    }

    public BasePopupWindow(Dialog dialog) {
        super(dialog);
        setContentView(onCreateContentView());
    }

    public BasePopupWindow(Dialog dialog, int width, int height) {
        super(dialog, width, height);
        setContentView(onCreateContentView());
    }

    /** Builds the popup's content; called from the constructor, before the subclass's own fields are initialised. */
    public abstract View onCreateContentView();
}
