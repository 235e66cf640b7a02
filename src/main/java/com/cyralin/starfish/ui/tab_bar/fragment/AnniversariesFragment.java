/*
 * Shows the list of anniversaries held by AnniversariesViewModel and reloads it whenever one of
 * several EventBus events arrives. initData connects an AnniversaryAdapter to the view model's
 * items and starts the first load. The subscriber methods then run on the main thread and call
 * loadData, notifyItemDeleted or updateLocationWeather. The fragment registers with the default
 * EventBus in onCreate and unregisters in onDestroy. Time spent on the page is reported under
 * "jnr_show" when the fragment is hidden, or when it stops while tab index 1 is current.
 */
package com.cyralin.starfish.ui.tab_bar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.alarmclock.entity.RefreshEvent;
import com.cyralin.comm.entity.UpdateAlarmEvent;
import com.cyralin.starfish.event.AlarmEvent;
import com.cyralin.starfish.event.AnniversariesEvent;
import com.cyralin.starfish.event.UpdateLocationWeatherEvent;
import com.cyralin.starfish.ui.main.MainActivity;
import com.cyralin.starfish.ui.tab_bar.viewmodel.AnniversariesViewModel;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnniversaryAdapter;
import unnamed.AnniversariesBinding;
import unnamed.AppUnionReporter;
import unnamed.AppViewModelFactory;
import me.goldze.mvvmhabit.base.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import unnamed.LogUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.Subscribe;

/**
 * 纪念日
 */
public class AnniversariesFragment extends BaseFragment<AnniversariesBinding, AnniversariesViewModel> {

    /**
     * Index of the top visible row, taken from the recycler view's LinearLayoutManager each time
     * onPause runs.
     */
    public int firstVisibleItemPosition;

    /**
     * Assigned from the binding in initData; onPause reads its layout manager, so initData must
     * have run before the fragment pauses.
     */
    public RecyclerView mRecyclerView;

    /**
     * Any UpdateAlarmEvent reloads the whole list; nothing in the event itself is read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(UpdateAlarmEvent event) {
        LogUtils.i("main", "接收到更新闹钟开关");
        viewModel.loadData();
    }

    @Override
    public void initData() {
        super.initData();
        mRecyclerView = binding.recyclerView;

        AnniversaryAdapter anniversaryAdapter = new AnniversaryAdapter();

        // The adapter's data comes from viewModel.items, which the loadData call below and later
        // event handlers fill or change.
        anniversaryAdapter.setData(viewModel.items);

        binding.setAdapter(anniversaryAdapter);

        anniversaryAdapter.setHasStableIds(true);
        viewModel.loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(AlarmEvent alarmEvent) {
        LogUtils.i("main", "接收到更新闹钟开关");
        // Only command 21 reloads the list; any other command is logged and otherwise ignored.
        switch (alarmEvent.getCommand()) {
            case 21:
                viewModel.loadData();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent refreshEvent) {
        viewModel.loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than in onStart keeps events arriving while the fragment is
        // stopped or hidden, until the matching unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // Records where the list stands each time the fragment pauses; for example, with rows 0 to
        // 2 scrolled off the top, this stores 3.
        firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateLocationWeatherEvent(UpdateLocationWeatherEvent updateLocationWeatherEvent) {
        viewModel.updateLocationWeather();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnniversariesEvent(AnniversariesEvent anniversariesEvent) {
        // Command 1000 reports a delete click and removes the event's entity from the list.
        // Command 1001 reloads. Command 1002 opens the anniversary route with the entity under the
        // "data" key and reports an edit click. Other commands do nothing.
        switch (anniversariesEvent.getCommand()) {
            case 1000:
                AppUnionReporter.getInstance().ClickReport("jnr_show", "jnr_show", "jinianri_shanchu", "", "", "");
                viewModel.notifyItemDeleted(anniversariesEvent.getEntity());
                break;
            case 1001:
                viewModel.loadData();
                break;
            case 1002:
                ARouter.getInstance().build("/app/activity/anniversaries")
                        .withParcelable("data", anniversariesEvent.getEntity())
                        .navigation(getActivity());
                AppUnionReporter.getInstance().ClickReport("jnr_show", "jnr_show", "jinianri_xiugai", "add_day", "add_day", "");
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The host activity must be a MainActivity. Page time is reported only when tab index 1 is
        // current at stop, so stopping while another tab is shown adds no report.
        if (((MainActivity) getActivity()).getCurrentIndex() == 1) {
            AppUnionReporter.getInstance().pgTimeReport("jnr_show",onlineTime);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding reports the inherited onlineTime; becoming visible again does nothing here.
        if (hidden) {
            AppUnionReporter.getInstance().pgTimeReport("jnr_show",onlineTime);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 2131492994;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public AnniversariesViewModel initViewModel() {
        // The view model is scoped to this fragment and built through the application-wide
        // AppViewModelFactory.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(AnniversariesViewModel.class);
    }

}
