/*
 * Data-binding adapters that style views from the current skin held by SkinThemeManager. A
 * SkinSwitch gets a listener that reapplies the skin on every toggle and passes only user presses
 * to a command. Check boxes get a checked/unchecked icon pair chosen by a type code. Theme items
 * and plain views get GradientDrawable backgrounds whose colours come from skin keys and whose
 * sizes are converted from dp.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.databinding.BindingAdapter;

import com.cyralin.comm.widget.SkinSwitch;

import com.cyralin.starfish.R;

public final class SkinBindingAdapters {

    @BindingAdapter("onCheckedChangeCommand")
    public static void onCheckedChangeCommand(SkinSwitch skinSwitch, final BindingCommand<Boolean> bindingCommand) {
        if (bindingCommand != null) {
            // This replaces any earlier listener; when bindingCommand is null nothing is set and
            // the old listener stays.
            skinSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    skinSwitch.applySkin();
                    // Only changes made while the user is pressing the switch reach the command;
                    // setChecked calls from code still reapply the skin but are not forwarded.
                    if (skinSwitch.isPressed()) {
                        bindingCommand.execute(isChecked);
                    }
                }
            });
        }
    }


    @BindingAdapter(value = {"cbTag"})
    public static void setCheckBoxTag(CheckBox checkbox, int type) {
        StateListDrawable drawable = new StateListDrawable();
        Drawable selectedDrawable = null;
        Drawable normalDrawable = null;
        // Types 1 and 2 pick different icon pairs. Any other value leaves both drawables null, so
        // the check below skips and the checkbox keeps its current icons.
        switch (type) {
            case 1:
                selectedDrawable = SkinThemeManager.getInstance().getSkinDrawable(R.mipmap.icon_gy_danxuankuang_xz);
                normalDrawable = SkinThemeManager.getInstance().getSkinDrawable(R.mipmap.icon_gy_danxuankuang_wxz);
                break;
            case 2:
                selectedDrawable = SkinThemeManager.getInstance().getSkinDrawable(R.mipmap.icon_gy_fuxuankuang_xz);
                normalDrawable = SkinThemeManager.getInstance().getSkinDrawable(R.mipmap.icon_gy_fuxuankuang_wxz);
        }

        if (selectedDrawable != null && normalDrawable != null) {
            // StateListDrawable uses the first matching state set, and the empty set matches
            // anything, so it must stay last as the fallback.
            drawable.addState(new int[]{android.R.attr.state_checked}, selectedDrawable);
            drawable.addState(new int[]{-android.R.attr.state_checked}, normalDrawable);
            drawable.addState(new int[]{}, normalDrawable);
            // The state drawable goes on the left of the text with its intrinsic size.
            checkbox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    @BindingAdapter(value = {"themeItemBg"})
    public static void setThemeBg(RelativeLayout relativeLayout, Boolean isChecked) {
        String color = "color1";

        StateListDrawable drawable = new StateListDrawable();

        // The border colour comes from the skin key "color1". parseColor throws
        // IllegalArgumentException if the skin value is not a colour string such as #RRGGBB.
        int color1 = android.graphics.Color.parseColor(SkinThemeManager.getInstance().getSkinValue(color));

        // Checked look: transparent fill, a 1dp stroke in the skin colour, and 7.5dp corners.
        GradientDrawable selectedDrawable = new GradientDrawable();
//		设置渐变色
        selectedDrawable.setColors(new int[]{Color.TRANSPARENT, Color.TRANSPARENT});
        //设置形状，默认RECTANGLE
        selectedDrawable.setShape(GradientDrawable.RECTANGLE);
        //设置描边
        selectedDrawable.setStroke(DensityUtils.dp2px(relativeLayout.getContext(), 1f), color1);
        //设置圆角弧度
        selectedDrawable.setCornerRadius(DensityUtils.dp2px(relativeLayout.getContext(), 7.5f));

        // Unchecked look: same geometry with a transparent stroke, so only the border colour
        // differs between the two states.
        GradientDrawable normalDrawable = new GradientDrawable();
//      设置渐变色
        normalDrawable.setColors(new int[]{Color.TRANSPARENT, Color.TRANSPARENT});
        //设置形状，默认RECTANGLE
        normalDrawable.setShape(GradientDrawable.RECTANGLE);
        //设置描边
        normalDrawable.setStroke(DensityUtils.dp2px(relativeLayout.getContext(), 1f), Color.TRANSPARENT);
        //设置圆角弧度
        normalDrawable.setCornerRadius(DensityUtils.dp2px(relativeLayout.getContext(), 7.5f));

        // isChecked is a boxed Boolean, so a null binding value throws NullPointerException when
        // unboxed here.
        if (isChecked) {
            relativeLayout.setBackground(selectedDrawable);
        } else {
            relativeLayout.setBackground(normalDrawable);
        }

    }

    /**
     * Both attributes must be set for this adapter to apply. colorKey is a skin key, not a colour,
     * and corners is in dp; for example, corners 8 becomes dp2px(context, 8) pixels.
     */
    @BindingAdapter(value = {"corners", "solidColor"})
    public static void themeBg(View view, int corners, String colorKey) {

        Context context = view.getContext();
        GradientDrawable gradientDrawable = new GradientDrawable();

        gradientDrawable.setColor(Color.parseColor(SkinThemeManager.getInstance().getSkinValue(colorKey)));
        //设置圆角弧度
        gradientDrawable.setCornerRadius(DensityUtils.dp2px(context, corners));

        // This replaces whatever background the view had, including any set in the layout.
        view.setBackground(gradientDrawable);
    }
}
