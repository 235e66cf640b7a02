/*
 * Keeps a fixed list of three labels as row view models and allows at most one selected row. The
 * activity seeds the choice with setSelected, row taps come in through refresh, and getSelected
 * reads the first selected row's name back out. The selected field keeps the last seeded or chosen
 * label, but getSelected reports the rows' flags, not that field.
 */
package com.cyralin.starfish.ui.timer.template;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TemplateViewModel extends BaseViewModel {
    public ObservableList<ItemTemplateViewModel> items = new ObservableArrayList<>();
    public String []labels = new String[]{"敷面膜", "泡面", "运动"};
    public ItemBinding<ItemTemplateViewModel> options = ItemBinding.of(17, 2131493067);
    public String selected = "";

    public TemplateViewModel(@NonNull Application application) {
        super(application);
        // At construction selected is still empty, so every row starts unselected until
        // setSelected runs.
        for (int i = 0; i < labels.length; i++) {
            ItemTemplateViewModel itemTemplateViewModel = new ItemTemplateViewModel(application);
            itemTemplateViewModel.name.set(labels[i]);
            itemTemplateViewModel.setPosition(i);
            if(labels[i].equals(selected)){
                itemTemplateViewModel.selected.set(true);
            }else{
                itemTemplateViewModel.selected.set(false);
            }
            items.add(itemTemplateViewModel);
        }
    }

    public TemplateViewModel(@NonNull Application application, AlarmRepository repository) {
        super(application, repository);
    }

    public String getSelected() {
        // Returns the first row whose flag is set. It returns an empty string when none is, for
        // example after the chosen row is tapped a second time.
        for (int i = 0; i < items.size(); i++) {
            ItemTemplateViewModel itemTemplateViewModel = items.get(i);
            if(itemTemplateViewModel.selected.get()){
                return itemTemplateViewModel.name.get();
            }
        }
        return "";
    }

    /**
     * select is the row's flag before the tap. Tapping unselected row 1 gives select=false, so row
     * 1 turns on, its name is stored and rows 0 and 2 are cleared. Tapping row 1 again gives
     * select=true, so row 1 only turns off and the other rows stay as they are.
     */
    public void refresh(int pos,Boolean select){
        items.get(pos).selected.set(!select);
        if(select){
            return;
        }
        selected = items.get(pos).name.get();
        for (int i = 0; i < items.size(); i++) {
            if(i!=pos){
                items.get(i).selected.set(false);
            }
        }
    }

    public void setSelected(String template){
        selected = template;
        // Iterates over labels but indexes into items, so it relies on the constructor having
        // built one row per label.
        for (int i = 0; i < labels.length; i++) {
            ItemTemplateViewModel itemTemplateViewModel = items.get(i);
            if(labels[i].equals(selected)){
                itemTemplateViewModel.selected.set(true);
            }else{
                itemTemplateViewModel.selected.set(false);
            }
        }
    }
}
