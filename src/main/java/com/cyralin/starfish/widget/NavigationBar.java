/*
 * Builds a bottom navigation bar of five fixed tabs laid out horizontally with equal weight. Each
 * tab's state is held in a TabEntity and rendered by an inflated item view. tabs and tabViews are
 * filled in the same order, so index i in one matches index i in the other, and every selection
 * path relies on that pairing. A tap on an item or a call to select clears every tab, marks one
 * selected, redraws all items, notifies the listener and only then records selectedIndex. Text
 * colors come from the skin theme and are reloaded in applySkin.
 */
package com.cyralin.starfish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyralin.starfish.R;
import com.cyralin.starfish.entity.TabEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.SkinSupportable;
import unnamed.SkinThemeManager;

/**
 * @目的 底部导航
 */

public class NavigationBar extends LinearLayout implements SkinSupportable {
    /**
     * Starts at 0 to match the first tab, which init creates already selected.
     */
    public int selectedIndex = 0;
    public List<TabEntity> tabs = new ArrayList();
    public List<View> tabViews = new ArrayList();
    public OnTabSelectListener onTabSelectListener;
    public int selectedColor;
    public int unselectedColor;

    public NavigationBar(Context context) {
        super(context);
        init(context);
    }

    public NavigationBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NavigationBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void addTab(TabEntity tab) {
        tabs.add(tab);
    }

    public void init(Context context) {
        // Colors are loaded first because building each item below reads selectedColor and
        // unselectedColor.
        initColor();
        this.setOrientation(LinearLayout.HORIZONTAL);

        addTab(new TabEntity(R.drawable.icon_alarm_selected, R.drawable.icon_alarm_unselected, "闹钟", "AlarmFragment", true));
        addTab(new TabEntity(R.drawable.icon_anniversaries_selected, R.drawable.icon_anniversaries_unselected, "纪念日", "AnniversariesFragment", false));
        addTab(new TabEntity(R.drawable.icon_sleep_selected, R.drawable.icon_sleep_unselected, "睡眠分析", "SleepAnalysisFragment", false));
        addTab(new TabEntity(R.drawable.icon_hot_selected, R.drawable.icon_hot_unselected, "今日热点", "HotFragment", false));
        addTab(new TabEntity(R.drawable.icon_my_selected, R.drawable.icon_my_unselected, "我的", "MyDataFragment", false));


        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Zero width with weight 1 makes the visible items share the bar width equally.
            params.weight = 1;
            params.gravity = Gravity.BOTTOM;
            addView(NewItem(tabs.get(i), i), params);
        }
    }












    /**
     * Each item's tag is its tab's name, which hideFragment and the main screen's click report read.
     */
    public View NewItem(TabEntity tab, int pos) {
        // Inflating with no parent means the item takes the LayoutParams that init passes to
        // addView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_menu, null);
        initItemView(view, tab);
        tabViews.add(view);
        view.setTag(tab.tag);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is captured when the item is built, so it is this item's fixed index in both
                // tabs and tabViews.
                int position = pos;
                // Tapping the tab that is already selected does nothing and does not notify the
                // listener.
                if (position == selectedIndex) return;
                for (int i = 0; i < tabViews.size(); i++) {
                    tabs.get(i).setSelected(false);
                    initItemView(tabViews.get(i), tabs.get(i));
                }
                tabs.get(position).setSelected(true);
                initItemView(view, tabs.get(position));
                // The listener runs before selectedIndex is updated, so during the callback
                // selectedIndex still holds the previous tab.
                if (onTabSelectListener != null) {
                    onTabSelectListener.onTabSelected(position);
                }
                selectedIndex = position;
            }
        });
        return view;
    }


    @Override
    public void applySkin() {
        initColor();
        // Redraws every item so icons and text pick up the reloaded colors; which tab is selected
        // does not change.
        for(int i=0;i<tabViews.size();i++){
            initItemView(tabViews.get(i),tabs.get(i));
        }
    }

    public void initColor(){
        selectedColor=SkinThemeManager.getInstance().getSkinColor("color14");
        unselectedColor=SkinThemeManager.getInstance().getSkinColor("color9");
    }

    public void initItemView(View view, TabEntity tab) {
        ImageView itemICon = view.findViewById(R.id.iv_tabIcon);
        // Picks the icon and text color from the tab's own selected flag, so redrawing all items
        // after changing the flags is enough to update the bar.
        itemICon.setImageResource(tab.getSelected() ? tab.getSelectedDrawable() : tab.getUnSelectedDrawable());
        TextView itemText = view.findViewById(R.id.tv_tabText);
        itemText.setTextColor(tab.getSelected() == true ? selectedColor : unselectedColor);
        itemText.setText(tab.getText());
    }


    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    public OnTabSelectListener getOnTabSelectListener() {
        return this.onTabSelectListener;
    }


    public List<View> getViewList() {
        return this.tabViews;
    }

    /**
     * A matching item becomes GONE, so the remaining weighted items widen to fill its space.
     */
    public void hideFragment(boolean hide, String objectStr) {
        for (View view : tabViews) {
            if (view.getTag() == objectStr) {
                view.setVisibility(hide ? View.GONE : View.VISIBLE);
            }
        }

    }

    /**
     * Same effect as tapping item pos, including the early return when it is already selected. pos
     * must be a valid index into tabs.
     */
    public void select(int pos) {
        if (pos == selectedIndex) return;
        for (int i = 0; i < tabViews.size(); i++) {
            tabs.get(i).setSelected(false);
            initItemView(tabViews.get(i), tabs.get(i));
        }
        tabs.get(pos).setSelected(true);
        initItemView(tabViews.get(pos), tabs.get(pos));
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(pos);
        }
        selectedIndex = pos;
    }


    public interface OnTabSelectListener {
        void onTabSelected(int position);
    }


}
