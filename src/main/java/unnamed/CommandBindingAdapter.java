package unnamed;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for views: a click runs a BindingCommand, and a background resource id is
 * set on the view.
 */
public class CommandBindingAdapter {
    /**
     * Clicks closer than this to the last handled one are dropped when throttling.
     */
    public static final long CLICK_INTERVAL = 1000;

    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                if (clickCommand == null) {
                    return;
                }
                if (isThrottleFirst) {
                    long now = System.currentTimeMillis();
                    if (now - lastClick < CLICK_INTERVAL) {
                        return;
                    }
                    lastClick = now;
                }
                clickCommand.execute();
            }
        });
    }

    @BindingAdapter("backgroundRes")
    public static void setBackground(View view, int resId) {
        view.setBackgroundResource(resId);
    }
}
