/*
 * Hosts account cancellation, whose completion arrives as an event. The page registers with
 * EventBus in onCreate and unregisters in onDestroy. A UserdataUpdataEventBus with a non-empty
 * code calls wxCancelUser only when USERDATA_USER_OPERATION was cached as "cancelUser", so codes
 * requested for other operations are ignored here.
 */
package com.cyralin.starfish.news;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.comm.entity.UserdataUpdataEventBus;
import com.cyralin.starfish.news.vm.CancelUserViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.CancelUserBindingBase;
import unnamed.CacheManager;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewModelFactory;

@Route(path = "/app/activity/canceluser")
public class CancelUserActivity extends BaseActivity<CancelUserBindingBase, CancelUserViewModel> {


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(UserdataUpdataEventBus event) {
        if (event != null && event.getWxCode()!=null && !event.getWxCode().isEmpty()) {
            if(CacheManager.getInstance().getString("USERDATA_USER_OPERATION").equals("cancelUser")){
                viewModel.wxCancelUser(event.getWxCode());
            }

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The title bar's left action closes the page.
        binding.titleBar.setAivLeftOcilik(v -> finish());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cancel_user;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so once the login flag is cleared, for example after
        // cancellation completes, returning to this page closes it.
        if(!CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE")){
            finish();
        }
    }

    @Override
    public CancelUserViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getOther2Instance(getApplication())).get(CancelUserViewModel.class);
    }
}
