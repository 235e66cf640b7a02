/*
 * Shared state for the theme list screens. Items is the observable list rendered through
 * itemBinding, and the two LiveData flags let a subclass tell its fragment to disable or finish
 * load-more.
 */
package com.cyralin.starfish.ui.theme;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.cyralin.starfish.BR;
import com.cyralin.starfish.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ThemeViewModel extends BaseViewModel {
    /**
     * Binds each ItemThemeViewModel to the viewModel variable of item_rv_theme.
     */
    public ItemBinding<ItemThemeViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_rv_theme);
    public ObservableList<ItemThemeViewModel> items = new ObservableArrayList<>();
    public String selectedType = "0";
    public int currentPage = 0;
    /**
     * The fragment's observers ignore the posted value; any post triggers their action.
     */
    public MutableLiveData<Boolean> loadMoreDisabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadMoreFinished = new MutableLiveData<>();
    public Boolean isLoading = true;
    public int pageSize = 9;

    public ThemeViewModel(@NonNull Application application) {
        super(application);
    }

    public ThemeViewModel(@NonNull Application application, AlarmRepository model) {
        super(application, model);
    }

}
