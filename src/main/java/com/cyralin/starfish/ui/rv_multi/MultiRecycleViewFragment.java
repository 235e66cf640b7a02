/*
 * Shows MultiRecycleViewModel's item list through data binding. initData gives the binding a new
 * BindingRecyclerViewAdapter. The items and the per-type row layouts come from the view model.
 */
package com.cyralin.starfish.ui.rv_multi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.base.BaseFragment;
import unnamed.BaseRecyclerBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MultiRecycleViewFragment extends BaseFragment<BaseRecyclerBinding, MultiRecycleViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 2131493000;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Set after super.initData so the binding already exists; the adapter starts empty and is
        // filled by the bound list.
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
    }
}
