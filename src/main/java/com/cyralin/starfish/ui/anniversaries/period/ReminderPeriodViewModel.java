/*
 * Keeps the three period rows built from titles and converts between their ticked flags and one
 * label string. setSelected ticks each row whose title occurs in the incoming string, refresh
 * toggles one row per tap, and getSelected joins the ticked titles for the result.
 */
package com.cyralin.starfish.ui.anniversaries.period;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.cyralin.starfish.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 周期选择界面ViewModel
 */
public class ReminderPeriodViewModel extends BaseViewModel {

    public ObservableList<ItemReminderPeriodViewModel> items = new ObservableArrayList<>();//列表数据
    public String[] titles = {"周年", "月", "时长提醒"};//列表文字
    public ItemBinding<ItemReminderPeriodViewModel> itemBinding = ItemBinding.of(com.cyralin.starfish.BR.viewModel, R.layout.item_rv_remind_period);//列表布局


    /**
     * Rebuilds the field from the rows in order, joining ticked titles with the separator and
     * dropping the trailing one. For example, rows 0 and 2 ticked give titles[0]、titles[2], and no
     * ticked row gives an empty string.
     */
    public String getSelected() {
        selected = "";
        for (ItemReminderPeriodViewModel item : items) {
            if (item.selected.get()) {
                selected += item.text.get();
                selected += "、";
            }
        }
        if (!TextUtils.isEmpty(selected) && selected.contains("、")) {
            selected = selected.substring(0, selected.length() - 1);
        }
        return selected;
    }

    public String selected = "不提前";

    /**
     * 重置点击状态
     */
    public void refresh(int position, Boolean selected) {
        // The flag passed is the row's state when it was tapped, so negating it toggles the row.
        // Other rows are untouched, which allows several ticks.
        items.get(position).selected.set(!selected);
    }

    public void setSelected(String selected) {
        this.selected = selected;
        for (int i = 0; i < titles.length; i++) {
            ItemReminderPeriodViewModel model = items.get(i);
            // This is a substring test, so a title is ticked wherever it appears in the string, in
            // any order.
            if (this.selected.contains(titles[i])) {
                model.selected.set(true);
            } else {
                model.selected.set(false);
            }
        }
    }

    public ReminderPeriodViewModel(@NonNull Application application) {
        super(application);
        for (int i = 0; i < titles.length; i++) {
            ItemReminderPeriodViewModel item = new ItemReminderPeriodViewModel(application);
            item.text.set(titles[i]);
            item.setPosition(i);
            // Field initialisers run before this body, so selected still holds its default, which
            // equals none of the titles. Every row therefore starts unticked until setSelected
            // runs.
            if (titles[i].equals(selected)) {//对于已经选中的项高亮显示
                item.selected.set(true);
            } else {
                item.selected.set(false);
            }
            items.add(item);
        }
    }

    public ReminderPeriodViewModel(@NonNull Application application, AlarmRepository repository) {
        super(application, repository);
    }
}
