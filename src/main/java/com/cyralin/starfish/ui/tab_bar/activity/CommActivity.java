/*
 * Shows a recycler list filled by CommViewModel under a title bar and keeps the screen in step
 * with EventBus. It registers with the bus in initData and unregisters in onDestroy, posting
 * HideTabEvent(false) at start and HideTabEvent(true) at teardown. The list is redrawn on every
 * resume, after viewModel.setInformation(), and whenever a RefreshPageEvent named "CommActivity"
 * arrives. COUNTDOWN, ANNIVERSARY or SLEEP jump events close the screen, and a TokenUpdateEvent
 * whose token is "401" shows a toast.
 */
package com.cyralin.starfish.ui.tab_bar.activity;

import android.os.Bundle;

import com.cyralin.comm.entity.RefreshPageEvent;
import com.cyralin.starfish.entity.CommJumpType;
import com.cyralin.starfish.event.HideTabEvent;
import com.cyralin.starfish.ui.tab_bar.viewmodel.CommViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.event.TokenUpdateEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ToastUtils2;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import org.greenrobot.eventbus.EventBus;
import unnamed.ActivityCommBinding;
import org.greenrobot.eventbus.Subscribe;

public class CommActivity extends BaseActivity<ActivityCommBinding, CommViewModel> {


    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy; without the unregister, the bus would
        // keep delivering events to a destroyed activity.
        EventBus.getDefault().register(this);
        //恢复底部导航栏
        EventBus.getDefault().post(new HideTabEvent(false));

        binding.titleBar.showModel(view -> finish(), getString(2131820704));
        // The adapter is attached before getData runs, because onResume and onAlarmEvent call
        // notifyDataSetChanged on the recyclerView's adapter.
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        viewModel.getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(RefreshPageEvent event){
        // Only an event named exactly "CommActivity" redraws this list; refresh events meant for
        // other pages are ignored.
        if (event!=null&&event.getName().equals("CommActivity")){
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        //去掉底部导航栏
        EventBus.getDefault().post(new HideTabEvent(true));
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492900;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Information is reloaded each time the screen comes back to the front, and then every
        // visible row is rebound.
        viewModel.setInformation();
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(CommJumpType entity) {
        // Any other jump type leaves this screen open.
        if (entity == CommJumpType.COUNTDOWN || entity == CommJumpType.ANNIVERSARY|| entity == CommJumpType.SLEEP) {
            this.finish();
        }
    }

    //登录失效提示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(TokenUpdateEvent entity) {
        // Only the token value "401" counts as an expired login here; other token updates are
        // ignored.
        if (entity != null && entity.getToken().equals("401")) {
            ToastUtils2.showToast("登录已失效获取用户信息失败");
        }
    }
}
