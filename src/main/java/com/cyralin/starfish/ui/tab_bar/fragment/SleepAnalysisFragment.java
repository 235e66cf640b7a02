/*
 * Drives the sleep tab screen: on setup it fills view-model state (button label, next alarm, sleep
 * data, news), then either jumps straight to the running sleep screen or reconciles sleep records
 * stored in the local database. Those records are grouped by sleep cycle, implausible unfinished
 * groups are dropped, and the rest are uploaded, with unfinished ones only after the user
 * confirms. A broadcast receiver and EventBus subscriptions, registered in onCreate and released
 * in onDestroy, keep the running flag, login label and sleep data current while the fragment
 * lives.
 */
package com.cyralin.starfish.ui.tab_bar.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyralin.comm.entity.AdWeightBean;
import com.cyralin.comm.entity.LoginOutEvent;
import com.cyralin.comm.entity.LoginSuccessEvent;
import com.cyralin.starfish.app.AppApplication;
import com.cyralin.starfish.entity.SleepDataBean;
import com.cyralin.starfish.ui.tab_bar.activity.SleepingActivity;
import com.cyralin.starfish.ui.tab_bar.viewmodel.SleepFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.SleepNewsAdapter;
import unnamed.UrlUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AlertDialogBuilder;
import unnamed.ViewDataBindingBase2;
import org.greenrobot.eventbus.EventBus;
import com.yanzhenjie.permission.AndPermission;
import me.goldze.mvvmhabit.base.BaseFragment;
import unnamed.AppUnionReporter;
import unnamed.CacheManager;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserUtils;
import unnamed.ServiceUtils2;

/**
 * The tab fragment bound through the base class; the view model and binding come from
 * BaseFragment.
 */
public class SleepAnalysisFragment extends BaseFragment<ViewDataBindingBase2, SleepFragmentViewModel> {
    /**
     * Local sleep records grouped so that each inner list shares one sleep_cycle_id; filled only
     * by initData.
     */
    public List<List<SleepDataBean>> listList = new ArrayList<>();
    /**
     * Kept as a field so onDestroy unregisters the same instance that onCreate registered.
     */
    public UpdataReceiver updataReceiver;

    @Override
    public int initContentView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return 2131493004;
    }

    @Override
    public int initVariableId() {
        return 8;
    }

    @Override
    public void initData() {
        super.initData();
        // The label depends on login state, and the logout and login events rewrite it later.
        if (UserUtils.isLoginStatus()) {
            viewModel.getBeginOrLogin().set("开始睡眠");
        } else {
            viewModel.getBeginOrLogin().set("请先登录");
        }
        viewModel.getNextAlarm();
        // Remote sleep data is requested only for a logged-in user, while the news request runs
        // either way.
        if (UserUtils.isLoginStatus()) {
            viewModel.getSleepData();
        }
        viewModel.getSleepNews();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.hasFixedSize();
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(new SleepNewsAdapter(new ArrayList<>(), this));
        boolean isWorking = ServiceUtils2.isServiceRunning(getActivity(), "com.cyralin.starfish.service.SleepDataService");


        // The running sleep screen opens only when the service is alive and the cached
        // IS_RUN_SLEEP flag, written by UpdataReceiver, is true; otherwise local records are
        // reconciled.
        if (isWorking && CacheManager.getInstance().getBoolean("IS_RUN_SLEEP")) {
            startActivity(SleepingActivity.class);
        } else {
            List<SleepDataBean> sleepDataOtherBeans = AppApplication.getDaoSession().getSleepDataBeanDao().loadAll();
            List<Long> longList = new ArrayList<>();
            // Collects distinct cycle ids in first-seen order, e.g. beans with ids 5,5,7 give
            // [5,7] and then groups of two and one.
            for (SleepDataBean bean : sleepDataOtherBeans) {
                if (!longList.contains(bean.getSleep_cycle_id())) {
                    longList.add(bean.getSleep_cycle_id());
                }
            }
            for (Long id : longList) {
                List<SleepDataBean> list = new ArrayList<>();
                for (SleepDataBean bean : sleepDataOtherBeans) {
                    if (bean.getSleep_cycle_id() == id) {
                        list.add(bean);
                    }
                }
                listList.add(list);
            }
            //剔除本地不合法的睡眠数据
            for (int i = listList.size() - 1; i >= 0; i--) {
                List<SleepDataBean> listS = listList.get(i);
                // Only groups whose first record is unfinished are range-checked; finished groups
                // are always kept.
                if (listS.size() > 0 && !listS.get(0).getIsFinishSleep()) {
                    long begin = listS.get(listS.size() - 1).getEnd_time();
                    long end = listS.get(0).getBegin_time();
                    long time = begin - end;
                    // The span runs from the first record's begin_time to the last record's
                    // end_time; a span of 1800 is below 3600 and dropped, as is 90000, above
                    // 86400.
                    if (time < 60 * 60 || time > 60 * 60 * 24) {
                        listList.remove(listS);
                    }
                }
            }


            //弹框，将有睡眠异常终止的数据提示用户，让用户选择将数据上报
            List<List<SleepDataBean>> listNotFinish = new ArrayList<>();
            List<List<SleepDataBean>> listFinish = new ArrayList<>();


            // Only the first record of each group decides its bucket, since both branches break
            // after one record.
            for (List<SleepDataBean> listS : listList) {
                for (SleepDataBean sleepDataBean : listS) {
                    if (!sleepDataBean.getIsFinishSleep()) {
                        listNotFinish.add(listS);
                        break;
                    } else {
                        listFinish.add(listS);
                        break;
                    }
                }
            }
            // Confirming uploads the unfinished groups; cancelling deletes their records from the
            // local database instead.
            if (listNotFinish.size() > 0) {
                new AlertDialogBuilder(getActivity()).builder().setTitle("存在睡眠未正常结束，是否生成睡眠报告").
                        setPositiveButton("确认", V -> viewModel.upLoadSleepData(listNotFinish)).setNegativeButton("取消", v -> {
                    for (List<SleepDataBean> list : listNotFinish) {
                        AppApplication.getDaoSession().getSleepDataBeanDao().deleteInTx(list);
                    }
                }).show();
            }


            // Finished groups are uploaded with no prompt.
            if (listFinish.size() > 0) {
                viewModel.upLoadSleepData(listFinish);
            }
        }

        // Each time the view model posts to this LiveData, microphone permission is requested;
        // only a grant opens SleepingActivity, and a denial does nothing.
        viewModel.getHasAudioPermission().observe(this, status -> {

            AndPermission.with(getActivity())
                    .runtime()
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .onGranted(it -> startActivity(SleepingActivity.class))
                    .onDenied(it -> {

                    })
                    .start();

        });
    }


    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy, so the subscriber methods
        // below receive events only while the fragment exists.
        EventBus.getDefault().register(this);

        IntentFilter filter = new IntentFilter();
        updataReceiver = new UpdataReceiver();
        filter.addAction("com.update.run");
        // The receiver is tied to the host activity, which must still be attached here and in
        // onDestroy.
        getActivity().registerReceiver(updataReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(updataReceiver);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        // Refreshes the next alarm each time the tab becomes visible again.
        if (!hidden) {
            viewModel.getNextAlarm();
        }
        super.onHiddenChanged(hidden);
    }

    public void gotoNewsDetail(String url) {
        AdWeightBean adWeghtBean = CacheManager.getInstance().getObject("CLOUD_CONFIG", AdWeightBean.class);
        //非会员且云配置中有新闻详情页广告
        boolean hasAd = false;
        // An ad is shown on the detail page only for non-members whose cached cloud config lists
        // at least one news-detail ad.
        if (!UserUtils.isMember() && adWeghtBean != null && adWeghtBean.getFeed1_newsdetail1_usercenter1() != null
                && adWeghtBean.getFeed1_newsdetail1_usercenter1().getDetail().getNewsdetail1().size() > 0) {
            hasAd = true;
        }
        //将nsa的链接替换为hx
        String urlTemp = url.replaceFirst("nsa", "hx");


        //睡眠新闻点击上报
        AppUnionReporter.getInstance().ClickReport("sleep_show", "sleep_show", "sleep_news",
                "sleep", "sleep", "");
        // Opens the article screen with the rewritten, parameterised URL and a fixed category of
        // 2.
        ARouter.getInstance().build("/app/activity/hotArticle")
                .withString("url", UrlUtils.parseUrlParameter(urlTemp, "sleep_show", false, getActivity(), hasAd))
                .withInt("category", 2).navigation(getActivity());


    }

    /**
     * 接收睡眠运行状态广播
     */
    public class UpdataReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // When sleep has stopped, fresh sleep data is requested; in both cases the flag is
                // cached for the running check in initData.
                if (!intent.getBooleanExtra("isRun", false)) {
                    viewModel.getSleepData();
                }
                CacheManager.getInstance().put("IS_RUN_SLEEP", intent.getBooleanExtra("isRun", false));
            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(LoginSuccessEvent userInfo) {
        // After login the label and sleep data are refreshed without reloading the fragment.
        viewModel.getBeginOrLogin().set("开始睡眠");
        viewModel.getSleepData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEventEvent(LoginOutEvent userInfo) {
        viewModel.getBeginOrLogin().set("请先登录");
        // Logout clears the shown sleep state so no data from the previous user remains.
        viewModel.hasSleepData.setValue(false);
        viewModel.sevenDaySleepData.set(new ArrayList<>());
    }
}
