/*
 * Shows the alarm log list: initData binds a fresh RecyclerView adapter and then asks
 * AlarmRecordViewModel to fill its item list, which the layout displays through data binding.
 */
package com.cyralin.starfish.ui.alarm.record;

import android.os.Bundle;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AlarmRecordBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 闹钟记录界面
 */
public class AlarmRecordActivity extends BaseActivity<AlarmRecordBinding, AlarmRecordViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492894;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * Nothing is observed here; the list updates through binding alone.
     */
    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        viewModel.getData();
    }
}
