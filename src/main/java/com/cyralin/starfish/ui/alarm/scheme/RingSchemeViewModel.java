/*
 * Keeps three mode rows for a RecyclerView together with the label of the chosen mode. refresh and
 * setSelected keep selectedMode and the rows' isSelected flags in step, with at most one row
 * selected.
 */
package com.cyralin.starfish.ui.alarm.scheme;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.cyralin.starfish.ui.anniversaries.early.ItemEarlyWarningViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RingSchemeViewModel extends BaseViewModel {

    //用于给RecyclerView添加条目
    public ObservableList<ItemEarlyWarningViewModel> items = new ObservableArrayList<>();

    /**
     * The order fixes each row's position, and these labels are also the values stored in
     * selectedMode.
     */
    public String [] modeNames = {"普通模式","重度唤醒模式","免打扰模式"};

    //RecyclerView条目的布局绑定
    public ItemBinding<ItemEarlyWarningViewModel> itemBinding = ItemBinding.of(17, 2131493064);

    /**
     * Equals modeNames[0], so the first row starts out selected.
     */
    public String selectedMode = "普通模式";

    public RingSchemeViewModel(@NonNull Application application) {
        super(application);
        for (int i = 0; i < modeNames.length; i++) {
            ItemEarlyWarningViewModel anniversaryViewModel = new ItemEarlyWarningViewModel(application);
            anniversaryViewModel.label.set(modeNames[i]);
            anniversaryViewModel.setPosition(i);
            if (modeNames[i].equals(selectedMode)){
                anniversaryViewModel.isSelected.set(true);
            } else {
                anniversaryViewModel.isSelected.set(false);
            }
            items.add(anniversaryViewModel);
        }
    }

    /**
     * Leaves items empty, so refresh and setSelected, which index into items, need the
     * one-argument constructor.
     */
    public RingSchemeViewModel(@NonNull Application application, AlarmRepository repository) {
        super(application, repository);
    }

    public String getSelected(){
        return selectedMode;
    }

    /**
     * Acts only when the row was not already selected. For example, position 2 with false marks
     * row 2, stores modeNames[2] in selectedMode and clears rows 0 and 1. A click on the selected
     * row does nothing, so the selection cannot be cleared this way. A null isSelected throws on
     * unboxing.
     */
    public void refresh(int position,Boolean isSelected){
        if(!isSelected){//选中
            items.get(position).isSelected.set(!isSelected);
            selectedMode = items.get(position).label.get();
            for (int i = 0; i < items.size(); i++) {
                if(i!=position){
                    items.get(i).isSelected.set(false);
                }
            }
        }
    }
    /**
     * Stores the argument as given: a string that matches no name, or null, clears every row, yet
     * getSelected still returns it.
     */
    public void setSelected(String selectedMode){
        this.selectedMode = selectedMode;
        for (int i = 0; i < modeNames.length; i++) {
            ItemEarlyWarningViewModel anniversaryViewModel = items.get(i);
            if (modeNames[i].equals(selectedMode)){
                anniversaryViewModel.isSelected.set(true);
            } else {
                anniversaryViewModel.isSelected.set(false);
            }
        }
    }
}
