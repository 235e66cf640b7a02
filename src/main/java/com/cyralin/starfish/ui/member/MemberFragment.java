/*
 * Shows the member center header and handles the auto-renewal switch. The fragment stays
 * registered with the default EventBus from onCreate to onDestroy. Both onResume and each
 * UserVipEntity event redraw the header through viewRefresh, using the cached login flag and the
 * user info from UserUtils. initData wires the back button and asks the view model for VIP
 * information, and initViewObservable answers the renewal switch event with one of two dialogs.
 */
package com.cyralin.starfish.ui.member;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.comm.entity.UserInfoBean;
import com.cyralin.starfish.entity.FormEntity;
import com.cyralin.starfish.entity.UserVipEntity;
import com.cyralin.starfish.ui.tab_bar.viewmodel.MemberViewModel;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupSDK;

import unnamed.AlertDialogBuilder;
import unnamed.AppUnionReporter;
import me.goldze.mvvmhabit.base.BaseFragment;
import unnamed.DensityUtils;
import unnamed.ImageLoader;
import org.greenrobot.eventbus.Subscribe;
import unnamed.DateUtil;
import unnamed.UserUtils;
import unnamed.MemberLayoutBinding;
import unnamed.ViewModelFactory;
import org.greenrobot.eventbus.EventBus;
import unnamed.CacheManager;

@Route(path = "/home/activity/member")
public class MemberFragment extends BaseFragment<MemberLayoutBinding, MemberViewModel> {
    public FormEntity entity = new FormEntity();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return 2131492998;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        //标题栏
        binding.titleBar.setAivLeftOcilik(view -> viewModel.onBackPressed());
        // The header itself is drawn by viewRefresh from UserUtils, not from anything this call
        // returns here.
        viewModel.getUserVipInformation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so onAlarmEvent can redraw the header even while the
        // fragment is not resumed.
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

        //自动续费开关监听
        viewModel.renewalSwitchEvent.observe(this, flag -> {
            // The click is reported before either dialog, for both switch values.
            AppUnionReporter.getInstance().ClickReport("hyzx", "hyzx", "hyzx_qxxf", "hyzx", "hyzx", "");
            // true shows a notice with a single acknowledge button and cancels nothing; false asks
            // for confirmation first.
            if (flag) {
                new AlertDialogBuilder(this.getContext()).builder()
                        .setTitle("因您的自动续费服务为iPhone端开通，安卓端无法提供取消续费入口。您可手动到App Store-查看个人信息-订阅-管理中选择海星闹钟，取消相应订阅。取消后可能存在几分钟的延迟，请耐心等候。")
                        .setNegativeBtnColor("#967142")
                        .setNegativeButton("知道了", view -> {})
                        .show();
            } else {
                // Only the negative button, labelled 确认, calls cancelAutomaticRenewal; the
                // positive 再想想 button just closes the dialog.
                new AlertDialogBuilder(this.getContext()).builder()
                        .setTitle("取消自动续费后，\n有效期后您将无法享受会员权益，\n是否确定取消自动续费？")
                        .setNegativeBtnColor("#967142")
                        .setNegativeButton("确认", view -> viewModel.cancelAutomaticRenewal())
                        .setPositiveBtnColor("#AAAAAA")
                        .setPositiveButton("再想想", view -> {})
                        .show();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(UserVipEntity entity) {
        // The subscription delivers on the main thread, which viewRefresh needs because it changes
        // views.
        viewRefresh();
    }

    private void viewRefresh() {
        // The default colors are set at the start of every refresh, so a later non-VIP or
        // logged-out redraw does not keep the dark VIP colors applied further down.
        binding.nicknameView.setTextColor(Color.parseColor("#C8AC79"));
        binding.statusView.setTextColor(Color.parseColor("#80C8AC79"));
        // Login state comes from the cached boolean, while the nickname, avatar and VIP fields
        // come from UserUtils.
        if (CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE")) {
            UserInfoBean userInfo = UserUtils.getUserInfo().getUserinfo();
            // The non-member text and hint are set first; the VIP branch replaces them.
            binding.statusView.setText("当前未开通海星会员");
            binding.vipHintView.setVisibility(View.VISIBLE);
            binding.nicknameView.setText(userInfo.getNickname());
            // An absent or empty avatar URL skips loading and leaves avatarView's current image.
            if (userInfo.getAvatar() != null && !userInfo.getAvatar().equals("")) {
                ImageLoader.loadCircleImage(getContext(), userInfo.getAvatar(), binding.avatarView);
            }
            if (UserUtils.getUserInfo().getUserinfo().getIs_vip()) {
                binding.vipBadge.setVisibility(View.VISIBLE);
                binding.nicknameView.getPaint().setFakeBoldText(true);
                binding.nicknameView.setTextColor(Color.parseColor("#121324"));
                binding.statusView.setTextColor(Color.parseColor("#BF121324"));
                binding.avatarView.setBackgroundResource(2131231338);
                // vip_end_time is multiplied by 1000 into milliseconds before formatting as
                // yyyy-MM-dd; for example, 86400 becomes 86400000.
                long timeLong = (UserUtils.getUserInfo().getUserinfo().getVip_end_time()) * 1000L;
                String sd = DateUtil.timeStamp2Date(timeLong, "yyyy-MM-dd");
                binding.statusView.setText("会员有效期至: " + sd);
                binding.vipHintView.setVisibility(View.GONE);
                binding.cardView.setBackgroundResource(2131624266);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.cardView.getLayoutParams();
                // The card sizes are given in dp and converted to pixels for the current screen
                // density.
                layoutParams.height = DensityUtils.dp2px(getContext(), 110.0F);
                layoutParams.weight = DensityUtils.dp2px(getContext(), 335.0F);
                binding.cardView.setLayoutParams(layoutParams);
                binding.contentView.setPadding(DensityUtils.dp2px(getContext(), 20.0F), 0, 0, 0);
            } else {
                binding.vipBadge.setVisibility(View.GONE);
                binding.avatarView.setBackgroundResource(2131231336);
            }
        } else {
            // Logged-out users keep the status view visible with whatever text it already holds,
            // and the VIP hint is hidden.
            binding.statusView.setVisibility(View.VISIBLE);
            binding.vipHintView.setVisibility(View.GONE);
        }
    }


    @Override
    public MemberViewModel initViewModel() {
        // Passing this fragment scopes the view model to it. The factory is built on the
        // application that BasePopupSDK returns.
        return ViewModelProviders.of(this, ViewModelFactory.getOther2Instance(BasePopupSDK.getApplication())).get(MemberViewModel.class);
    }
}
