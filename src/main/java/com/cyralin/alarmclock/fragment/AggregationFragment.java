/*
 * Fragment shell that uses the fm_aggregation layout and binds a plain BaseViewModel through
 * BindingIds.viewModel. Its initData runs the base setup and then queries the child fragment
 * manager for fragment_containers.
 */
package com.cyralin.alarmclock.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.cyralin.alarmclock.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import unnamed.BindingIds;
import unnamed.FmAggregationBinding;

public class AggregationFragment extends BaseFragment<FmAggregationBinding, BaseViewModel>{

    /**
     * Layout resource that the base fragment inflates for this screen.
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fm_aggregation;
    }

    /**
     * Binding variable id that the base fragment fills with the view model.
     */
    @Override
    public int initVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        getChildFragmentManager().findFragmentById(R.id.fragment_containers);
    }

}
