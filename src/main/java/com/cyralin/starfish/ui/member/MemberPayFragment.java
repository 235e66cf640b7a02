/*
 * Shows the header of the membership purchase or renewal screen. newInstance stores a pay type in
 * the fragment arguments. viewRefresh reads it to pick the title and button labels, then fills in
 * the nickname, avatar and membership status from UserUtils. The fragment stays registered with
 * the default EventBus from onCreate to onDestroy and redraws on each onResume and each
 * UserVipEntity event. initData wires the back button, makes the agreement links tappable and asks
 * the view model for VIP information.
 */
package com.cyralin.starfish.ui.member;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.comm.entity.UserInfoBean;
import com.cyralin.starfish.entity.FormEntity;
import com.cyralin.starfish.entity.UserVipEntity;
import com.cyralin.starfish.ui.tab_bar.viewmodel.MemberPayViewModel;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupSDK;

import me.goldze.mvvmhabit.base.BaseFragment;
import unnamed.ImageLoader;
import unnamed.LogUtils;
import unnamed.MemberPayBindingBase;
import org.greenrobot.eventbus.Subscribe;
import unnamed.DateUtil;
import unnamed.UserUtils;
import unnamed.ViewModelFactory;
import org.greenrobot.eventbus.EventBus;

/**
 * Desc:会员支付
 */
@Route(path = "/home/activity/memberpay")
public class MemberPayFragment extends BaseFragment<MemberPayBindingBase, MemberPayViewModel> {
    public FormEntity entity = new FormEntity();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return 2131492999;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        //标题栏
        binding.titleBar.setAivLeftOcilik(view -> viewModel.onBackPressed());
        // LinkMovementMethod is what lets link spans in agreementTextView respond to taps.
        binding.agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());
        viewModel.getUserVipInformation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewRefresh();
    }

    @Override
    public void initViewObservable() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(UserVipEntity entity) {
        viewRefresh();
    }

    private void viewRefresh() {
        binding.nicknameView.setTextColor(Color.parseColor("#C8AC79"));
        binding.statusView.setTextColor(Color.parseColor("#80C8AC79"));
        // Reads the arguments that newInstance supplies. A missing key reads as 0, which falls
        // through to the open-membership labels.
        int payType = getArguments().getInt("PAY_TYPE_KEY");
        // 2 表示续费
        if (payType == 2) {
            binding.titleBar.setAtvTitleText("续费会员");
            binding.payButton.setText("立即续费");
        } else {
            binding.titleBar.setAtvTitleText("会员中心");
            binding.payButton.setText("开通会员");
        }

        // Login is checked through UserUtils here, not through the cached flag that MemberFragment
        // reads.
        if (UserUtils.isLoginStatus() == true) {
            UserInfoBean userInfo = UserUtils.getUserInfo().getUserinfo();
            binding.statusView.setText("当前未开通海星会员");
            binding.nicknameView.setText(userInfo.getNickname());
            if (userInfo.getAvatar() != null && !userInfo.getAvatar().equals("")) {
                ImageLoader.loadCircleImage(getContext(), userInfo.getAvatar(), binding.avatarView);
            }
            // Members see their end date: vip_end_time is multiplied by 1000 into milliseconds and
            // then formatted as yyyy-MM-dd.
            if (UserUtils.isMember()) {
                long timeLong = (UserUtils.getUserInfo().getUserinfo().getVip_end_time()) * 1000L;
                String sd = DateUtil.timeStamp2Date(timeLong, "yyyy-MM-dd");
                binding.statusView.setText("会员有效期至: " + sd);
            } else {
                //判断过期文字
                long lastValidityPeriod = UserUtils.getMemberLastExpirationTime();
                LogUtils.i("会员到期时间：" + lastValidityPeriod);
                // Zero means no stored expiration, so the status keeps the not-a-member text set
                // above; any other value turns it into an expired notice.
                if (lastValidityPeriod != 0) {
                    // Seconds become milliseconds. The value is an absolute time, and
                    // the span is measured from it to now.
                    long difference = lastValidityPeriod * 1000L;
                    String timeSpan = com.blankj.utilcode.util.TimeUtils.getFitTimeSpan(System.currentTimeMillis(), difference, 1);
                    // A zero-day span is dropped, so the text reads just 会员已到期.
                    if (timeSpan.equals("0天")) {
                        timeSpan = "";
                    }
                    binding.statusView.setText("会员已到期" + timeSpan);
                }
                // Hidden for every non-member, whether or not an expiration time was found.
                binding.renewalHintView.setVisibility(View.GONE);
                binding.avatarView.setBackgroundResource(2131231336);
            }
        } else {
            // Logged-out users only get the status view made visible; its text is left unchanged.
            binding.statusView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public MemberPayViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getOther2Instance(BasePopupSDK.getApplication())).get(MemberPayViewModel.class);
    }

    /**
     * Pass 2 for renewal; any other value shows the open-membership title and button text.
     */
    public static MemberPayFragment newInstance(int payType) {
        Bundle args = new Bundle();
        args.putInt("PAY_TYPE_KEY", payType);
        MemberPayFragment fragment = new MemberPayFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
