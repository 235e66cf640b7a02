/*
 * Shows the member center screen and picks which fragment fills fl_fragment from the stored
 * membership flag and the RENEWAL extra. initData places the title bar below the status bar,
 * injects the extra, registers with EventBus and then places the first fragment. After that the
 * fragment is replaced on login, and again when the view model's vipChanged fires. A payment
 * success makes vipChanged fire by asking the view model to fetch VIP info again. In renewal mode
 * a VIP change closes the screen instead of swapping the fragment.
 */
package com.cyralin.starfish.ui.menber;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.comm.entity.LoginSuccessEvent;
import com.cyralin.starfish.R;
import com.cyralin.starfish.event.PaySuccessEvent;
import com.cyralin.starfish.ui.member.MemberFragment;
import com.cyralin.starfish.ui.member.MemberPayFragment;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityMemberBinding;
import me.goldze.mvvmhabit.base.BaseFragment;
import unnamed.DeviceInfoUtils;
import unnamed.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.LogUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserUtils;

@Route(path = "/home/activity/membercenter")
public class MemberActivity extends BaseActivity<ActivityMemberBinding, MemberMainViewModel> {

    //是否是续费
    @Autowired(name = "RENEWAL", desc = "是否续费")
    public boolean renewal;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131493114;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public void initData() {
        super.initData();
        initImmersionBar();
        int statusBarHeight = DeviceInfoUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.titleBar.getLayoutParams();
        // A reported height of 0 or less falls back to 24dp, so the title bar is never drawn flush
        // against the top.
        if(statusBarHeight > 0){
            layoutParams.topMargin = statusBarHeight;
        }else{
            layoutParams.topMargin = DensityUtils.dp2px(this, 24.0F);
        }
        // This must run before the branch below, because it is what fills renewal from the intent;
        // without it renewal stays false and the renewal page never shows.
        ARouter.getInstance().inject(this);
        // Registration is paired with the unregister in onDestroy; both subscriber methods below
        // depend on it.
        EventBus.getDefault().register(this);
        LogUtils.i("是否是会员" + UserUtils.isMember());
        BaseFragment baseFragment;
        // Member and not renewal gives MemberFragment. Renewal gives the pay page with 2 whatever
        // the membership is. A non-member without renewal gets the pay page with 1. For example, a
        // member with RENEWAL=true gets newInstance(2).
        if (UserUtils.isMember() && !renewal) {
            baseFragment = new MemberFragment();
        } else {
            if (renewal) {
                baseFragment = MemberPayFragment.newInstance(2);
            } else {
                baseFragment = MemberPayFragment.newInstance(1);
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment, baseFragment);
        // commitAllowingStateLoss does not throw if the activity has already saved its state, but
        // the replacement can then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void themeEnable() {
        super.themeEnable();
        // Assigned after super so that false wins over whatever the base class set.
        themeEnable = false;
    }

    /**
     * Unlike initData, this ignores renewal: a non-member gets the opening pay page (1).
     */
    public void initFragment() {
        BaseFragment baseFragment;
        if (UserUtils.isMember()) {
            baseFragment = new MemberFragment();
        } else {
            baseFragment = MemberPayFragment.newInstance(1);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment, baseFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 设置注册订阅者
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //会员状态改变
        viewModel.vipChanged.observe(this, isVip -> {
            // A renewing user came here only to pay, so any VIP change ends the screen; otherwise
            // the fragment is rebuilt from the updated membership.
            if (renewal) {
                finish();
            } else {
                initFragment();
            }
        });
    }

    /**
     * 支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(PaySuccessEvent event) {
        // Starts the VIP refresh; its result comes back through vipChanged and the observer in
        // initViewObservable.
        viewModel.getUserVipInformation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // Rebuilds straight from the stored membership flag without fetching VIP info from the
        // server.
        initFragment();
    }
}
