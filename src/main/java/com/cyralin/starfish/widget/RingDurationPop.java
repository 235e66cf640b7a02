/*
 * Bottom sheet popup that lets the user pick a whole number from 3 to 30 on a wheel and reports
 * the choice as a string. The Context constructor fills items. onCreateContentView inflates the
 * layout and wires the wheel and the two buttons. initData must run after that to attach the
 * adapter and preselect a value. Cancel and confirm both notify the optional listener and then
 * dismiss; confirm passes the item at the wheel's current index.
 */
package com.cyralin.starfish.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.contrarywind.view.WheelViewS;
import com.cyralin.starfish.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.v2.BasePopupWindow;

import razerdp.util.animation.AnimationHelper;
import unnamed.DensityUtils;
import razerdp.util.animation.TranslationConfig;
import com.contrarywind.adapter.WheelAdapter;

public class RingDurationPop extends BasePopupWindow {


    public View contentView;
    public WheelViewS wheel;
    /**
     * Choice labels shown by the wheel and returned on confirm; a wheel index maps straight into
     * this list, so index 0 is "3" and index 27 is "30".
     */
    public List<String> items = new ArrayList<>();

    /**
     * Only this constructor fills items; the other constructors leave the list empty.
     */
    public RingDurationPop(Context context) {
        super(context);

        for (int i = 3; i <= 30; i++) {
            items.add(i + "");
        }
    }


    public RingDurationPop(Context context, int width, int height) {
        super(context, width, height);
    }

    public RingDurationPop(Fragment fragment) {
        super(fragment);
    }

    public RingDurationPop(Fragment fragment, int width, int height) {
        super(fragment, width, height);
    }

    public RingDurationPop(Dialog dialog) {
        super(dialog);
    }

    public RingDurationPop(Dialog dialog, int width, int height) {
        super(dialog, width, height);
    }


    @Override
    public View onCreateContentView() {
        contentView = createPopupById(R.layout.view_ring_duration_pop);
        wheel = contentView.findViewById(R.id.wheel_year);

        // A fully transparent colour hides the divider lines around the selected row.
        wheel.setDividerColor(Color.parseColor("#00000000"));
        wheel.setLineSpacingMultiplier(2.0f);

        // The wheel takes its text size in pixels, so 15sp is converted using the device's scaled
        // density.
        wheel.setTextSizes(DensityUtils.sp2px(getContext(), 15f));

        TextView cancel = contentView.findViewById(R.id.pop_cancel);
        TextView sure = contentView.findViewById(R.id.pop_sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onCancelClick();
                }
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // Reads the label under the wheel's current index; for example, index 7 gives
                    // "10".
                    clickListener.onSureClick(items.get(wheel.getCurrentItem()));
                }
                dismiss();
            }
        });

        return contentView;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides up from the bottom over 200 ms; the dismiss animation below mirrors it back down
        // over the same time.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM.duration(200))
                .toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(200)).toDismiss();
    }

    public void setText(String s) {


    }

    /**
     * Attaches the adapter over items and preselects the entry equal to selected; it needs wheel,
     * so call it after the content view exists. Example: selected 10 matches items[7], so the
     * wheel starts at "10". A value outside 3..30 leaves index at 0, so the wheel starts at "3".
     */
    public void initData(int selected) {

        wheel.setItemsVisibleCount(3);
        int index = 0;

        for (int i = 0; i < items.size(); i++) {

            if (Integer.parseInt(items.get(i)) == (selected)) {

                index = i;
                break;
            }

        }

        // The current item is set first, and the adapter that reads straight from items is
        // attached after it.
        wheel.setCurrentItem(index);
        wheel.setAdapter(new WheelAdapter() {
            @Override
            public Object getItem(int i) {

                return items.get(i);
            }

            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public int indexOf(Object o) {

                return 0;

            }
        });

    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        //从底部弹出
        setPopupGravity(Gravity.BOTTOM);
    }


    public interface OnDurationSelectListener {

        void onCancelClick();

        void onSureClick(String duration);
    }

    /**
     * Optional receiver of the button results; when it is null, both buttons only dismiss the
     * popup.
     */
    public OnDurationSelectListener clickListener;


    public OnDurationSelectListener getOnPopClickListener() {
        return clickListener;
    }

    public void setOnPopClickListener(OnDurationSelectListener clickListener) {

        this.clickListener = clickListener;
    }


}
