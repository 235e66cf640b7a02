package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An iOS-style confirm dialog: a centred message over a row of one or two buttons (negative on
 * the left, positive on the right). The views are built in code. A button click dismisses the
 * dialog, then calls the button's listener.
 */
public class AlertDialogBuilder {
    private final Context context;
    private Dialog dialog;
    private TextView titleView;
    private View buttonDivider;
    private TextView negativeButton;
    private TextView positiveButton;
    private boolean showNegative;
    private boolean showPositive;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Creates the dialog and its views; call before the setters.
     */
    public AlertDialogBuilder builder() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DensityUtils.dp2px(context, 12));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = DensityUtils.dp2px(context, 20);
        titleView.setPadding(padding, DensityUtils.dp2px(context, 24), padding, DensityUtils.dp2px(context, 24));
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, DensityUtils.dp2px(context, 0.5f))));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeButton = newButton(Color.parseColor("#999999"));
        positiveButton = newButton(Color.parseColor("#16C2AA"));
        buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        int buttonHeight = DensityUtils.dp2px(context, 48);
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(Math.max(1, DensityUtils.dp2px(context, 0.5f)), buttonHeight));
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root, new ViewGroup.LayoutParams(DensityUtils.dp2px(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    public AlertDialogBuilder setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
        showPositive = true;
        bindButton(positiveButton, text, listener);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(String text, View.OnClickListener listener) {
        showNegative = true;
        bindButton(negativeButton, text, listener);
        return this;
    }

    /**
     * @param color a colour string such as "#AAAAAA"
     */
    public AlertDialogBuilder setPositiveBtnColor(String color) {
        positiveButton.setTextColor(Color.parseColor(color));
        return this;
    }

    /**
     * @param color a colour string such as "#967142"
     */
    public AlertDialogBuilder setNegativeBtnColor(String color) {
        negativeButton.setTextColor(Color.parseColor(color));
        return this;
    }

    /**
     * Shows the buttons that were set (each one alone takes the whole row), then the dialog.
     */
    public void show() {
        negativeButton.setVisibility(showNegative ? View.VISIBLE : View.GONE);
        positiveButton.setVisibility(showPositive ? View.VISIBLE : View.GONE);
        buttonDivider.setVisibility(showNegative && showPositive ? View.VISIBLE : View.GONE);
        dialog.show();
    }

    private TextView newButton(int textColor) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return button;
    }

    private void bindButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}
