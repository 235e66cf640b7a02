/*
 * Schedule table page. It gives the layout binding an empty BindingRecyclerViewAdapter, asks
 * ScheduleTableViewModel to load its data, and builds that view model through the app's
 * ViewModelFactory. It registers on EventBus in initData and unregisters in onDestroy.
 */
package com.cyralin.alarmclock.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.event.SlidingEvent;
import com.cyralin.alarmclock.view.ScheduleTableViewModel;

import org.greenrobot.eventbus.ThreadMode;

import me.goldze.mvvmhabit.base.BaseFragment;
import unnamed.BindingIds;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewDataBindingBase5;
import unnamed.ViewModelFactory;

public class ScheduleFragment extends BaseFragment<ViewDataBindingBase5, ScheduleTableViewModel> {
    @Override
    public int initVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fm_schedule_table;
    }

    /**
     * 创建Fragment
     *
     */
    public static ScheduleFragment newInstance() {
        Bundle args = new Bundle();
        ScheduleFragment fragment = new ScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        //注册EventBus
        EventBus.getDefault().register(this);
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        // Data loading starts only after the adapter is set on the binding.
        viewModel.getData();
    }

    @Override
    public ScheduleTableViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelFactory creates the instance from the Application, and ViewModelProviders keeps
        // that instance scoped to this fragment across configuration changes.
        return ViewModelProviders.of(this, factory).get(ScheduleTableViewModel.class);
    }

    /**
     * Though its body is empty, this handler gives the class a subscriber method, and without one
     * EventBus.register throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(SlidingEvent slidingEvent) {
    }

    @Override
    public void onDestroy() {
        // Balances the register in initData so EventBus drops its reference to the destroyed
        // fragment.
        super.onDestroy();
        //解除注册EventBus
        EventBus.getDefault().unregister(this);
    }
}
