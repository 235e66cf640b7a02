/*
 * Shows which accounts are bound to the signed-in user, and handles logout and binding or
 * unbinding of the WX account. refreshView reads UserUtils to switch pairs of containers for slot
 * 1 (phone) and slot 2 (WX). It runs in initData and again after every UserdataUpdataEventBus
 * event. Unbinding takes two steps: the confirmation dialog caches "unbindingWx" under
 * USERDATA_USER_OPERATION and calls WXEntryActivity.geCode, then the resulting code arrives as an
 * event, and onAlarmEvent checks the cached operation against the current binding state before
 * calling the view model. The activity registers with EventBus in onCreate, unregisters in
 * onDestroy, and finishes when the login flag is off on resume or when a TokenUpdateEvent carries
 * "401".
 */
package com.cyralin.starfish.news;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.comm.entity.UserdataUpdataEventBus;
import com.cyralin.starfish.news.vm.AccountSecurityViewModel;
import com.cyralin.starfish.wxapi.WXEntryActivity;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.event.TokenUpdateEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ToastUtils2;
import unnamed.AlertDialogBuilder;
import unnamed.AccountSecurityBinding;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppUnionReporter;
import unnamed.CacheManager;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserUtils;
import unnamed.ViewModelFactory;

/**
 * 描述:账号安全页
 */
@Route(path = "/app/activity/accountsecurity")
public class AccountSecurityActivity extends BaseActivity<AccountSecurityBinding, AccountSecurityViewModel> {

    /**
     * Logout dialog title. It is chosen once in initData from the VIP flag and read each time the
     * dialog is built.
     */
    public String logoutTitle;

    /**
     * 加载所有已绑定的内容
     */
    private void refreshView() {
        if(UserUtils.getUserInfo()==null){
            finish();
        }
        // Slot 1 is the phone number. When it is bound, the first container hides and the second
        // shows the number; otherwise the bind prompt shows and the number text is cleared.
        if (UserUtils.userWhetherNumber(1)){
            binding.secondText.setText("手机号");
            binding.thirdText.setText(UserUtils.getUserNumber(1));
            binding.firstContainer.setVisibility(View.GONE);
            binding.secondContainer.setVisibility(View.VISIBLE);
        }else {
            binding.secondText.setText("请绑定手机号");
            binding.thirdText.setText("");
            binding.firstContainer.setVisibility(View.VISIBLE);
            binding.secondContainer.setVisibility(View.GONE);
        }
        // Slot 2 uses the third and fourth containers the same way. Its number goes into the view
        // model's wxNumber LiveData rather than a view, and wxNumber is left unchanged when the
        // slot is unbound.
        if (UserUtils.userWhetherNumber(2)){
            binding.thirdContainer.setVisibility(View.GONE);
            binding.fourthContainer.setVisibility(View.VISIBLE);
            viewModel.wxNumber.setValue(UserUtils.getUserNumber(2));
        }else {
            binding.thirdContainer.setVisibility(View.VISIBLE);
            binding.fourthContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {
        super.initData();
        binding.titleBar.setAivLeftOcilik(v -> finish());
        refreshView();

        // Each link of the chain is null-checked, so a missing user or userinfo falls through to
        // the plain confirmation title.
        if(UserUtils.getUserInfo()!=null&&UserUtils.getUserInfo().getUserinfo()!=null&&UserUtils.getUserInfo().getUserinfo().isIs_vip()){
            logoutTitle = "退出登录后，您将不再享有会员特权，确定要退出吗？";
        }else {
            logoutTitle =  "确定退出当前账号吗";
        }
        // Every emission of wxLayoutVisible opens the logout confirmation, whatever its value.
        viewModel.wxLayoutVisible.observe(this,aBoolean -> {
            new AlertDialogBuilder(this)
                    .builder()
                    .setTitle(logoutTitle)
                    .setNegativeButton("取消", v -> {
                    })
                    .setPositiveButton("确定", v -> {
                        AppUnionReporter.getInstance().ClickReport("zhaq","zhaq", "Log_out","my_show","my_show","");
                        // On confirm, the click is reported first, then louOutToken and userLogOut
                        // run in that order before the page closes.
                        UserUtils.louOutToken();
                        UserUtils.userLogOut();
                        finish();
                    })
                    .show();
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.relieveCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                new AlertDialogBuilder(AccountSecurityActivity.this)
                        .builder()
                        .setTitle("确认是否解绑微信")
                        .setNegativeButton("取消", v -> {
                        })
                        .setPositiveButton("确定", v -> {
                            // The operation is cached before the code is requested, because
                            // onAlarmEvent routes the returning event by this value.
                            CacheManager.getInstance().put("USERDATA_USER_OPERATION","unbindingWx");
                            WXEntryActivity.geCode(getApplication());
                        })
                        .show();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(UserdataUpdataEventBus event) {
        // Only a non-empty code is handled, and only while the login flag is set. Unbinding needs
        // slot 2 bound and "unbindingWx" cached; binding needs slot 2 unbound and "bindingWx"
        // cached. Any other combination is ignored.
        if (event != null && event.getWxCode()!=null && !event.getWxCode().isEmpty() && CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE")) {
            if(UserUtils.userWhetherNumber(2)&& CacheManager.getInstance().getString("USERDATA_USER_OPERATION").equals("unbindingWx")){
                viewModel.unBindingWx(event.getWxCode(),"2");
            }else if(!UserUtils.userWhetherNumber(2)&& CacheManager.getInstance().getString("USERDATA_USER_OPERATION").equals("bindingWx")){
                viewModel.bindingWx(event.getWxCode(),"2");
            }
        }
        // refreshView runs for every event, including ignored ones, so the containers always match
        // the current UserUtils state.
        refreshView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(TokenUpdateEvent event) {
        // Only a token value of "401" shows the expiry toast and closes the page; other tokens are
        // ignored.
        if(event!=null&&event.getToken().equals("401")){
            ToastUtils2.showToast("登录已失效请重新登录");
            finish();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_security;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a logout done on another page closes this one when the user
        // returns.
        if(!CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE")){
            finish();
        }
    }

    @Override
    public AccountSecurityViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getOther2Instance(getApplication())).get(AccountSecurityViewModel.class);
    }
}
