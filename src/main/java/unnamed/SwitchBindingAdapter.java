package unnamed;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapter that sets a switch's checked state from the view model.
 */
public class SwitchBindingAdapter {

    @BindingAdapter("switchState")
    public static void setSwitchState(CompoundButton switchView, boolean checked) {
        switchView.setChecked(checked);
    }
}
