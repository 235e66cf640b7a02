package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapter that hands a CheckBox's new checked state to a BindingCommand.
 */
public class CheckedCommandBindingAdapter {

    @BindingAdapter("onCheckedChangedCommand")
    public static void onCheckedChangeCommand(CheckBox checkBox, final BindingCommand<Boolean> bindingCommand) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (bindingCommand != null) {
                    bindingCommand.execute(isChecked);
                }
            }
        });
    }
}
