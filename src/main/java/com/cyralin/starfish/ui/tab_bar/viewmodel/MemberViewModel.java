/*
 * Backs the member center screen. It loads the benefit list from cloud config in the same way as
 * the purchase screen, and sets autoRenewalFlag and applePurchaseFlag from UserUtils once, at
 * construction. The renewal switch command passes the purchase flag out through
 * renewalSwitchEvent, and renewCommand opens the member center route in renewal mode.
 * cancelAutomaticRenewal calls the unsign endpoint and, on success, chains into
 * getUserVipInformation, which refreshes the cached VIP fields and posts the result on the
 * EventBus. Both requests call dismissDialog when they complete or fail.
 */
package com.cyralin.starfish.ui.tab_bar.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ToastUtils;
import com.cyralin.comm.entity.AgreementBean;
import com.cyralin.comm.entity.CloudModel;
import com.cyralin.comm.entity.UserDataBean;
import com.cyralin.comm.entity.ViPHomeMemberModuleBean;
import com.cyralin.starfish.entity.UserVipEntity;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.ApiServiceProxy;
import unnamed.SignedParamsBuilder;
import unnamed.ToastUtils2;
import unnamed.MemberBenefitItem;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ItemAdapterHolder;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import org.greenrobot.eventbus.EventBus;
import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.BaseObserver;
import unnamed.CacheManager;
import unnamed.CloudConfigManager;
import unnamed.BindingAction;
import unnamed.LoginTypeProvider;
import unnamed.BindingCommand;
import unnamed.UserUtils;
import unnamed.AppUnionReporter;
import unnamed.JsonUtils;

/**
 * description: 会员-页面ViewModel层<br>
 */
public class MemberViewModel extends BaseViewModel<ApiServiceProxy> {

    //权益列表数据
    public ObservableList<MemberBenefitItem> benefitItems = new ObservableArrayList<>();
    public ItemBinding<MemberBenefitItem> benefitItemBinding = ItemBinding.of(1, 2131493041);

    /**
     * In this class, autoRenewalFlag and applePurchaseFlag are set only in the constructor, from
     * UserUtils.
     */
    public ObservableField<Boolean> autoRenewalFlag = new ObservableField<>(false);
    public ObservableField<Boolean> applePurchaseFlag = new ObservableField<>(false);
    /**
     * Carries a Boolean out to the view through setValue when the renewal switch is used.
     */
    public ItemAdapterHolder<Boolean> renewalSwitchEvent = new ItemAdapterHolder<>();

    public MemberViewModel(@NonNull Application application, ApiServiceProxy apiService) {
        super(application, apiService);
        updateVipRightsAndInterests();
        autoRenewalFlag.set(UserUtils.isAutomaticRenewal());
        applePurchaseFlag.set(UserUtils.isApplePurchase());
    }

    //---------------------------------点击事件区域-----------------------
    //登录按钮点击
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE")) {
                AppUnionReporter.getInstance()
                        .ClickReport("hyzx", "hyzx", "hyzx_login", LoginTypeProvider.getLoginType(), LoginTypeProvider.getLoginType(), "");
                ARouter.getInstance().build("/app/activity/userlogin")
                        .withInt("from", 5)
                        .navigation();
            }
        }
    });

    //自动续费事件
    public BindingCommand renewalSwitchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends applePurchaseFlag rather than autoRenewalFlag; whatever observes
            // renewalSwitchEvent decides what follows.
            renewalSwitchEvent.setValue(applePurchaseFlag.get());
        }
    });

    //自动、手动续费事件
    public BindingCommand renewCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the member center route with RENEWAL set to true.
            ARouter.getInstance().build("/home/activity/membercenter")
                    .withBoolean("RENEWAL", true)
                    .navigation();
        }
    });
    //积分中心点击
    public BindingCommand integralCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The report is sent before the login check, so logged-out taps are counted too. Only
            // a set cached login flag leads to navigation, and logged-out users get no redirect
            // here.
            AppUnionReporter.getInstance()
                    .ClickReport("hyzx", "hyzx", "hyzx_jfzx", "jfzx", "jfzx", "");
            if (CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE")) {
                ARouter.getInstance().build("/web/general")
                        .withString("h5_title", "积分中心")
                        .withString("H5_url", "http://points.example/integralcenter.html")
                        .withString("TYPE_KEY", "TYPE_INTEGRAL_CENTER")
                        .navigation();
            }
        }
    });
    //---------------------------------点击事件区域------------------

    public void getData() {

    }

    /**
     * Works as in MemberPayViewModel: one item per (detail, icon) pair, appended without clearing,
     * and called only from the constructor.
     */
    private void updateVipRightsAndInterests() {
        CloudConfigManager.getInstance().getUDataConfig(new CloudConfigManager.CloudCallback<AgreementBean.VipBenefits>() {
            @Override
            public void onNext(CloudModel<AgreementBean.VipBenefits> bean) {
                AgreementBean.VipBenefits vipEntity = bean.getModule();
                LogUtils.d(MemberViewModel.class.getSimpleName(), JsonUtils.toJson(vipEntity));
                for (AgreementBean.VipBenefits.Detail detail : vipEntity.getDetail()) {
                    for (AgreementBean.VipBenefits.Detail.VipRightsAndInterestsIcon icon : detail.getIcon()) {
                        benefitItems.add(new MemberBenefitItem(MemberViewModel.this, new ViPHomeMemberModuleBean(detail.getName(), new ViPHomeMemberModuleBean.VipIcon(icon.getName(), icon.getUrl()), detail.getDesc())));
                    }
                }
            }

            @Override
            public void error() {
                ToastUtils2.showToast("权益列表拉取失败");
            }
        }, "vip_benefits");
    }

    /**
     * Name:cancelAutomaticRenewal()--取消自动续费
     */
    public void cancelAutomaticRenewal() {
        // Opens the dialog that the dismissDialog calls in this request and in
        // getUserVipInformation close.
        showDialog();
        Map<String, String> headers = new SignedParamsBuilder("store/contract/vip/unsign").build();
        model.cancelRenewal(headers)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(MemberViewModel.this)
                .subscribe(new BaseObserver<BaseResponse<Boolean>>() {

                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        // On an ok response it shows a toast and refreshes the VIP info. A non-ok
                        // response is silent.
                        if (response.isOk()) {
                            ToastUtils.showLong("取消签约成功");
                            getUserVipInformation();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Name:getUserVipInformation()--获取会员信息
     */
    public void getUserVipInformation() {
        Map<String, String> headers = new SignedParamsBuilder("vip/info").build();
        model.getUserVipInformation(headers)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(MemberViewModel.this)
                .subscribe(new BaseObserver<UserVipEntity>() {

                    @Override
                    public void onNext(UserVipEntity response) {
                        // Only a code of 200 is acted on. It saves is_vip and vip_end_time into
                        // the cached user info, then posts the entity on the EventBus.
                        if (response.getCode() == 200) {
                            UserDataBean bean = UserUtils.getUserInfo();
                            bean.getUserinfo().setIs_vip(response.getResult().isIs_vip());
                            bean.getUserinfo().setVip_end_time(response.getResult().getVip_end_time());
                            UserUtils.updateUserInfo(bean);
                            EventBus.getDefault().post(response);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}
