/*
 * Backs the membership purchase screen. On construction it loads the benefit list from cloud
 * config, fetches the purchasable packages from the server, registers itself as the PayManager
 * listener and builds the clickable agreement line. Command fields bound to the view check login
 * and the agreement checkbox before a purchase. getPayParameter then sends payChannel, goodsId and
 * the chosen pay type to the buy endpoint and hands the returned string to PayManager. Payment
 * outcomes come back through the PayListener callbacks, and success is rebroadcast on the
 * EventBus. goodsId and selectedPayType are shared mutable state: commands and setGoods_id write
 * them, and getPayParameter reads them when it builds each request.
 */
package com.cyralin.starfish.ui.tab_bar.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cyralin.comm.entity.AgreementBean;
import com.cyralin.comm.entity.CloudModel;
import com.cyralin.comm.entity.UserDataBean;
import com.cyralin.comm.entity.ViPHomeMemberModuleBean;
import com.cyralin.starfish.entity.GetPayParameter;
import com.cyralin.starfish.entity.MemberComboBean;
import com.cyralin.starfish.entity.UserVipEntity;
import com.cyralin.starfish.event.PaySuccessEvent;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.ApiServiceProxy;
import unnamed.MemberComboItemViewModel;
import unnamed.SignedParamsBuilder;
import unnamed.ContractUrls;
import unnamed.ToastUtils2;
import unnamed.MemberBenefitItem;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import org.greenrobot.eventbus.EventBus;
import unnamed.BaseObserver;
import unnamed.RxTransformers;
import unnamed.AppUnionReporter;
import unnamed.CacheManager;
import unnamed.CloudConfigManager;
import unnamed.PayManager;
import unnamed.BindingAction;
import unnamed.LoginTypeProvider;
import unnamed.BindingCommand;
import unnamed.UserUtils;

/**
 * description: 购买会员-页面ViewModel层<br>
 */
public class MemberPayViewModel extends BaseViewModel<ApiServiceProxy> implements PayManager.PayListener {
    //权益列表数据
    public ObservableList<MemberBenefitItem> benefitItems = new ObservableArrayList<>();
    //付费列表数据
    public ObservableList<MemberComboItemViewModel> comboItems = new ObservableArrayList<>();
    /**
     * ItemBinding.of takes the binding variable id and the layout resource, so each benefit item
     * is bound as variable 1 into that layout.
     */
    public ItemBinding<MemberBenefitItem> benefitItemBinding = ItemBinding.of(1, 2131493041);
    public ObservableField<String> pageTitle = new ObservableField<>();
    public ObservableField<Boolean> renewalFlag = new ObservableField<>();
    //付费列表数据key
    public ItemBinding<MemberComboItemViewModel> comboItemBinding = ItemBinding.of(1, 2131493042);
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<String> selectedDesc = new ObservableField<>();
    //支付宝
    public ObservableBoolean aliPayChecked = new ObservableBoolean(false);
    //微信
    public ObservableBoolean weChatPayChecked = new ObservableBoolean(true);
    //阅读并同意协议
    public ObservableBoolean agreementChecked = new ObservableBoolean(true);
    //支付渠道
    public String payChannel = "1";
    /**
     * Defaults to "1" until setGoods_id replaces it. Like payChannel, it is read only when
     * getPayParameter builds a request, so a later change does not affect a request already sent.
     */
    public String  goodsId   = "1";

    /**
     * Must match the strings getPayParameter branches on: "1" starts the Alipay path and "2" the
     * WeChat path. Any other value is still sent to the server but starts no payment.
     */
    public String selectedPayType = "2";//选中的支付方式，1表示支付宝，2表示微信
    /**
     * Held as a CharSequence rather than a String so the click spans built in the constructor
     * survive into the bound view.
     */
    public ObservableField<CharSequence> agreementText = new ObservableField<>();

    public MemberPayViewModel(@NonNull Application application, ApiServiceProxy apiService) {
        super(application, apiService);

        //未使用的点击命令
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                ToastUtils.showLong("点击");
            }
        });

        // Benefit loading and package loading both start asynchronously and do not depend on each
        // other, so either list may fill first.
        updateVipRightsAndInterests();

        getPayCombo();

        // Payment outcomes are reported to this listener, so it has to be registered before
        // payCommand can start a payment.
        PayManager.getInstance().setOnPayListener(this);

        // Builds 阅读并同意《会员服务协议》《自动续费服务协议》 with each title as a click span in the same colour. A
        // click opens the general web route with a title and a URL read from CacheManager, passing
        // the matching ContractUrls value as the default argument.
        agreementText.set(new SpanUtils().append("阅读并同意")
                .append("《")
                .append("会员服务协议")
                .setClickSpan(Color.parseColor("#ffe4c084"), true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/web/general")
                                .withString("h5_title", "会员服务协议")
                                .withString("H5_url", CacheManager.getInstance()
                                        .getString("vip_service_contract", ContractUrls.vipServiceContractUrl))
                                .navigation();
                    }
                })
                .append("》《")
                .append("自动续费服务协议")
                .setClickSpan(Color.parseColor("#ffe4c084"), true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The page title passed here is 续费服务协议, which is shorter than the span
                        // text 自动续费服务协议.
                        ARouter.getInstance().build("/web/general")
                                .withString("h5_title", "续费服务协议")
                                .withString("H5_url", CacheManager.getInstance()
                                        .getString("auto_renewal_contract", ContractUrls.autoRenewalContractUrl))
                                .navigation();
                    }
                })
                .append("》")
                .create());
    }


    //---------------------------------点击事件区域-----------------------
    //登录按钮点击
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads the cached login flag. Only logged-out users are reported and sent to login;
            // for a logged-in user the tap does nothing.
            if (!CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE")) {
                AppUnionReporter.getInstance()
                        .ClickReport("hyzx", "hyzx", "hyzx_login", LoginTypeProvider.getLoginType(), LoginTypeProvider.getLoginType(), "");
                // Every login redirect in this class uses this same route with from set to 5.
                ARouter.getInstance().build("/app/activity/userlogin")
                        .withInt("from", 5)
                        .navigation();
            }
        }
    });
    //空操作点击
    public BindingCommand noOpCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
    }
});

    //选择微信支付方式
    public BindingCommand resetPayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sets the request type and both check flags together. This keeps payCommand's "no
            // method selected" check passing and sends the WeChat value "2" to getPayParameter.
            selectedPayType = "2";

            aliPayChecked.set(false);
            weChatPayChecked.set(true);
        }
    });
    //开通会员点击
    public BindingCommand payCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The checks run in order: login, then agreement, then pay method. Each failing check
            // returns before any request is made. Login here comes from UserUtils.isLoginStatus,
            // not from the cached flag that loginCommand reads.
            if (!UserUtils.isLoginStatus()) {
                AppUnionReporter.getInstance()
                        .ClickReport("hyzx", "hyzx", "hyzx_kthy", LoginTypeProvider.getLoginType(), LoginTypeProvider.getLoginType(), "");
                ARouter.getInstance().build("/app/activity/userlogin")
                        .withInt("from", 5)
                        .navigation();
                return;
            }
            if (!agreementChecked.get()) {
                // The same fixed report is sent whether the agreement is unchecked or checked, so
                // each logged-in tap is reported exactly once.
                AppUnionReporter.getInstance()
                        .ClickReport("hyzx", "hyzx", "hyzx_kthy", "hyzx", "hyzx", "");
                com.blankj.utilcode.util.ToastUtils.showLong("请阅读并勾选协议");
                return;
            }
            AppUnionReporter.getInstance()
                    .ClickReport("hyzx", "hyzx", "hyzx_kthy", "hyzx", "hyzx", "");

            // Only the flags are checked here, but the request uses selectedPayType. The two must
            // therefore be kept in step, as resetPayCommand does. With the initial state (WeChat
            // true) this check passes.
            if (!aliPayChecked.get()&& !weChatPayChecked.get()) {
                com.blankj.utilcode.util.ToastUtils.showLong("请选择支付方式");
            } else {
                getPayParameter(selectedPayType);
            }

        }
    });
    //积分中心点击
    public BindingCommand integralCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The report depends on login state. Logged-out taps send the login type in two of the
            // fields, and logged-in taps send the fixed jfzx values.
            if (!UserUtils.isLoginStatus()) {
                AppUnionReporter.getInstance()
                        .ClickReport("hyzx", "hyzx", "hyzx_jfzx", LoginTypeProvider.getLoginType(), LoginTypeProvider.getLoginType(), "");
                ARouter.getInstance().build("/app/activity/userlogin")
                        .withInt("from", 5)
                        .navigation();
            } else {
                AppUnionReporter.getInstance()
                        .ClickReport("hyzx", "hyzx", "hyzx_jfzx", "jfzx", "jfzx", "");
                // Opens the points center in the general web page. The extra TYPE_KEY marker tells
                // the web page which kind of page it is showing.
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
     * Each (detail, icon) pair becomes one MemberBenefitItem. For example, a detail with three
     * icons yields three items that share its name and description. Items are appended without
     * clearing the list, and this method is called only from the constructor.
     */
    private void updateVipRightsAndInterests() {
        // Asks CloudConfigManager for the config module stored under the key vip_benefits. The
        // callback receives it wrapped in a CloudModel.
        CloudConfigManager.getInstance().getUDataConfig(new CloudConfigManager.CloudCallback<AgreementBean.VipBenefits>() {
            @Override
            public void onNext(CloudModel<AgreementBean.VipBenefits> bean) {
                AgreementBean.VipBenefits vipEntity = bean.getModule();
                LogUtils.d(MemberViewModel.class.getSimpleName(), JsonUtils.toJson(vipEntity));
                for (AgreementBean.VipBenefits.Detail detail : vipEntity.getDetail()) {
                    for (AgreementBean.VipBenefits.Detail.VipRightsAndInterestsIcon icon : detail.getIcon()) {
                        benefitItems.add(new MemberBenefitItem(MemberPayViewModel.this, new ViPHomeMemberModuleBean(detail.getName(), new ViPHomeMemberModuleBean.VipIcon(icon.getName(), icon.getUrl()), detail.getDesc())));
                    }
                }
            }

            @Override
            public void error() {
                // On failure the list keeps whatever it already holds, and only a toast is shown.
                ToastUtils2.showToast("权益列表拉取失败");
            }
        }, "vip_benefits");
    }

    /**
     * Name:getPayCombo()--会员套餐列表
     */
    public void getPayCombo() {
        // Headers are built by SignedParamsBuilder from the endpoint path. Every request in this
        // class builds its own map this way.
        Map<String, String> headers = new SignedParamsBuilder("store/goods/vip-sale-list").build();
        // Both transformers are applied to each request here. doOnSubscribe hands the subscription
        // to this ViewModel.
        model.getMemberComboList(headers)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(MemberPayViewModel.this)
                .subscribe(new BaseObserver<BaseResponse<List<MemberComboBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<MemberComboBean>> comboBeanBaseResponse) {
                        // A non-ok response leaves the current list untouched. An ok response
                        // clears the list and rebuilds it in server order.
                        if (comboBeanBaseResponse.isOk()) {
                            comboItems.clear();
                            List<MemberComboBean> memberComboBeans = comboBeanBaseResponse.getResult();
                            for (MemberComboBean memberComboBean : memberComboBeans) {
                                comboItems.add(new MemberComboItemViewModel(MemberPayViewModel.this, memberComboBean));
                            }
                            // Marks the first package as checked so one is shown as chosen. For
                            // example, with three packages the first is checked; with an empty
                            // result nothing is checked.
                            if (comboItems.size() > 0) {
                                MemberComboItemViewModel itemViewModel = comboItems.get(0);
                                itemViewModel.setCheck(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Name:getPayParameter()--获取支付参数
     */
    public void getPayParameter(String type) {
        // The dialog opened here is closed in onError or onComplete, whichever ends the request.
        showDialog("");
        Map<String, String> headers = new SignedParamsBuilder("store/buy").build();
        model.getPayParameter(headers,new GetPayParameter(payChannel,goodsId,type))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(MemberPayViewModel.this)
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Logs the result string before the ok check, so failed responses are
                        // logged too.
                        LogUtils.i("支付参数获取成功"+response.getResult());
                        if (response.isOk()) {
                            // Type "1" passes this ViewModel to doAliPay as its listener. Type "2"
                            // calls doWeChatPay with only the result string.
                            if("1".equals(type)){
                                //支付宝
                                PayManager.getInstance().doAliPay(response.getResult(),MemberPayViewModel.this);
                            }else if("2".equals(type)){
                                //微信
                                PayManager.getInstance().doWeChatPay(response.getResult());
                            }

                        }else {
                            // A non-ok response shows the server's message and starts no payment.
                            ToastUtils.showLong(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any error that reaches the observer shows the same generic toast and
                        // closes the dialog.
                        LogUtils.i("main","服务器内部错误："+throwable.getMessage());
                        ToastUtils.showLong("服务器内部错误");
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
        // Only a code of 200 is acted on. It copies is_vip and vip_end_time into the cached user
        // info, saves it, then posts the whole UserVipEntity on the EventBus. Any other code
        // changes nothing.
        Map<String, String> headers = new SignedParamsBuilder("vip/info").build();
        model.getUserVipInformation(headers)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(MemberPayViewModel.this)
                .subscribe(new BaseObserver<UserVipEntity>() {

                    @Override
                    public void onNext(UserVipEntity response) {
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

    /**
     * 设置支付的商品id
     * @param id 支付的商品ID
     */
    public void setGoods_id(String id) {
        // Changes which goods the next getPayParameter call buys. It has no effect on a request
        // already sent.
        goodsId = id;
    }

    @Override
    public void onPaySuccess() {
        // Success is posted as a PaySuccessEvent to EventBus subscribers before the toast is
        // shown.
        EventBus.getDefault().post(new PaySuccessEvent());
        ToastUtils.showLong("支付成功");
        LogUtils.i("onPaySuccess");
    }

    @Override
    public void onPayFail() {
        ToastUtils.showLong("支付失败");
        LogUtils.i("onPayFail");
    }

    @Override
    public void onPayCancel() {
        ToastUtils.showLong("支付取消");
        LogUtils.i("onPayCancel");
    }

    /**
     * Only logs. The success, fail and cancel callbacks handle the user-facing feedback.
     */
    @Override
    public void onPayFinished() {
        LogUtils.i("onPayFinished");
    }
}
