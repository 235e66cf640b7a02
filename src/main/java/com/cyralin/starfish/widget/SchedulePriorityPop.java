/*
 * Bottom sheet popup for choosing one of three priority rows, each holding a skinned checkbox, and
 * confirming the choice as an index. onCreateContentView inflates the layout, finds the rows and
 * styles the checkboxes. initData tags the rows with their index and routes row taps to select,
 * which unchecks every box and checks the chosen one. The choice lives in selected, starting at 0,
 * and confirm passes it to the optional listener before dismissing.
 */
package com.cyralin.starfish.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyralin.starfish.R;

import razerdp.basepopup.v2.BasePopupWindow;

import unnamed.DensityUtils;
import razerdp.util.animation.AnimationHelper;
import unnamed.SkinThemeManager;
import razerdp.util.animation.TranslationConfig;

public class SchedulePriorityPop extends BasePopupWindow {

    public View contentView;

    public OnPrioritySelectListener clickListener;

    /**
     * Index of the chosen row, 0 to 2; confirm reports it unchanged, even if no row was tapped.
     */
    public int selected = 0;

    public RelativeLayout firstItem;
    public RelativeLayout secondItem;
    public RelativeLayout thirdItem;

    /**
     * Rows ordered by priority; select and initData walk this array by index.
     */
    public RelativeLayout[] items= {firstItem,secondItem,thirdItem};

    public interface OnPrioritySelectListener {

        void onCancelClick();

        void onSureClick(int selected);
    }

    public SchedulePriorityPop(Context context) {
        super(context);
    }

    public SchedulePriorityPop(Context context, int width, int height) {
        super(context, width, height);
    }

    public SchedulePriorityPop(Fragment fragment) {
        super(fragment);
    }

    public SchedulePriorityPop(Fragment fragment, int width, int height) {
        super(fragment, width, height);
    }

    public SchedulePriorityPop(Dialog dialog) {
        super(dialog);
    }

    public SchedulePriorityPop(Dialog dialog, int width, int height) {
        super(dialog, width, height);
    }

    @Override
    public View onCreateContentView() {
        contentView = createPopupById(R.layout.view_schedule_priority);

        TextView cancel = contentView.findViewById(R.id.pop_cancel);
        TextView sure = contentView.findViewById(R.id.pop_sure);

        // The three rows are looked up here; the checkboxes inside them are reached again later by
        // child position.
        firstItem=(RelativeLayout)contentView.findViewById(R.id.first_item);
        secondItem=(RelativeLayout)contentView.findViewById(R.id.second_item);
        thirdItem=(RelativeLayout)contentView.findViewById(R.id.third_item);

        CheckBox first = contentView.findViewById(R.id.first_cb);
        initCb(first);

        CheckBox second = contentView.findViewById(R.id.second_cb);
        initCb(second);

        CheckBox third = contentView.findViewById(R.id.third_cb);
        initCb(third);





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

                if(clickListener!=null){

                    clickListener.onSureClick(selected);
                }

                dismiss();
            }
        });


        return contentView;
    }

    @Override
    public Animation onCreateShowAnimation() {

        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM.duration(200))
                .toShow();
    }


    /**
     * Replaces the checkbox's left drawable with a state list built from the current skin. If
     * either skin drawable is missing, it returns early and the box keeps its default look.
     */
    public void initCb(CheckBox cb) {

        StateListDrawable drawable = new StateListDrawable();

        Drawable selectDrawable = SkinThemeManager.getInstance().getSkinDrawable(R.drawable.cb_selected);
        Drawable unSelectDrawable = SkinThemeManager.getInstance().getSkinDrawable(R.drawable.cb_unselected);

        if (selectDrawable == null || unSelectDrawable == null) {

            return;
        }

        // A state list uses the first entry that matches, so checked comes first and the empty set
        // comes last as a catch-all for any other state.
        drawable.addState(new int[]{android.R.attr.state_checked}, selectDrawable);
        drawable.addState(new int[]{-android.R.attr.state_checked}, unSelectDrawable);
        drawable.addState(new int[]{}, unSelectDrawable);
        cb.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        // Sets the box to 24dp wide and 24dp high, converted to pixels.
        cb.setWidth(DensityUtils.dp2px(cb.getContext(), 24f));
        cb.setHeight(DensityUtils.dp2px(cb.getContext(), 24f));


    }


    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(200)).toDismiss();
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        //从底部弹出
        setPopupGravity(Gravity.BOTTOM);
    }

    public OnPrioritySelectListener getOnPopClickListener() {

        return clickListener;
    }

    public void setOnPopClickListener(OnPrioritySelectListener clickListener) {

        this.clickListener = clickListener;

    }

    /**
     * Each row gets its index as a tag so one listener shape can recover which row was tapped.
     */
    public void initData(){

        for(int i=0;i<items.length;i++){

            items[i].setTag(i);

            items[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The tag is the Integer index set above.
                    int position=(Integer)view.getTag();
                    select(position);
                }
            });
        }


    }

    /**
     * Makes position the single checked row: every box is cleared first, then only the one at
     * position is checked. For example, select(2) unchecks all three boxes, checks the third and
     * sets selected to 2. Each row's second child (index 1) must be its CheckBox, otherwise the
     * cast fails.
     */
    public void select(int position){

        selected = position;
        for(int i=0;i<items.length;i++){

            CheckBox cb=((CheckBox)(items[i].getChildAt(1)));
            cb.setChecked(false);

        }

        ((CheckBox)(items[position].getChildAt(1))).setChecked(true);

    }
}
