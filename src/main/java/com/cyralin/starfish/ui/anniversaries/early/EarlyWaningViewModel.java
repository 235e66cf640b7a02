/*
 * Holds the selection state for a list of advance-notice options. The one-argument constructor
 * builds one item view model per entry of advanceOptions, marks the entry equal to selectedOption,
 * and exposes the list through an ItemBinding for data-bound display. setSelected marks an option
 * by its text, refresh reacts to a tapped row by its position, and getSelected reports the current
 * choice. Only the one-argument constructor fills items, and setSelected and refresh both index
 * into it.
 */
package com.cyralin.starfish.ui.anniversaries.early;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.AlarmRepository;

public class EarlyWaningViewModel extends BaseViewModel {
    public ObservableList<ItemEarlyWarningViewModel> items = new ObservableArrayList<>();
    public String[] advanceOptions = {"不提前", "1天", "3天", "5天", "1周", "1月"};
    public ItemBinding<ItemEarlyWarningViewModel> itemBinding = ItemBinding.of(17, 2131493064);

    /**
     * Starts equal to the first entry of advanceOptions, so the constructor pre-selects that row.
     */
    public String selectedOption = "不提前";

    public String getSelected() {
        return selectedOption;
    }

    /**
     * Acts only when the tapped row was unselected (select is false): it marks that row, copies
     * its label into selectedOption and clears every other row, so one row stays selected. Tapping
     * a row that is already selected changes nothing. select must not be null, since it is
     * unboxed.
     */
    public void refresh(int position, Boolean select) {
        if (!select) {
            items.get(position).isSelected.set(!select);
            selectedOption = items.get(position).label.get();
            for (int i = 0; i < items.size(); i++) {
                if (i!=position){
                    items.get(i).isSelected.set(false);
                }
            }
        }
    }

    /**
     * Stores the text, then marks each row whose option text equals it and clears the rest. The
     * loop runs over advanceOptions.length, so items must hold at least that many rows. A null or
     * unmatched text leaves every row cleared, because equals is called on the option string.
     */
    public void setSelected(String select) {
        selectedOption = select;
        for (int i = 0; i < advanceOptions.length; i++) {
            ItemEarlyWarningViewModel viewModel = items.get(i);
            if (advanceOptions[i].equals(select)) {
                viewModel.isSelected.set(true);
            } else {
                viewModel.isSelected.set(false);
            }
        }
    }

    public EarlyWaningViewModel(@NonNull Application application) {
        super(application);
        for (int i = 0; i < advanceOptions.length; i++) {
            ItemEarlyWarningViewModel viewModel = new ItemEarlyWarningViewModel(application);
            viewModel.label.set(advanceOptions[i]);
            viewModel.setPosition(i);
            if (advanceOptions[i].equals(selectedOption)) {
                viewModel.isSelected.set(true);
            } else {
                viewModel.isSelected.set(false);
            }
            items.add(viewModel);
        }
    }

    public EarlyWaningViewModel(@NonNull Application application, AlarmRepository model) {
        super(application, model);
    }
}
