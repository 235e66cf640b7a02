/*
 * Drives the login screen, which offers SMS-code login or registration by mobile number and WeChat
 * login, each allowed only once privacyAgreed is true. Sending an SMS posts mobileInput and type
 * "login", plus the captcha id and value when they are non-empty; a 2005 reply opens the graphic
 * verification page. Mobile login posts mobileInput and smsCodeInput, and WeChat login posts the
 * code given to wxLoginOrRegister. On a 200 reply either path stores the user and token through
 * UserUtils, records the method in the cached flag USERDATA_USERLOGIN_WHETHERWXLAYOUT, routes
 * onward if routerName names a known page, and finishes.
 */
package com.cyralin.starfish.news.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.comm.entity.UserLoginData;
import com.cyralin.starfish.entity.UpdateImageData;
import com.cyralin.starfish.wxapi.WXEntryActivity;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import unnamed.ApiServiceProxy;
import unnamed.SignedParamsBuilder;
import unnamed.StringUtils;
import unnamed.ToastUtils2;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ItemAdapterHolder;
import unnamed.LogUtils;
import unnamed.BaseObserver;
import unnamed.RxTransformers;
import unnamed.AppUnionReporter;
import unnamed.CacheManager;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.UserUtils;

public class UserLoginViewModel extends BaseViewModel<ApiServiceProxy> {
    // 输入值
    public ItemAdapterHolder<String> mobileInput = new ItemAdapterHolder<>();
    /**
     * captchaId and captchaValue are sent with the next SMS request only when non-empty, and both
     * are reset to "" after every SMS reply and every mobile-login reply.
     */
    public ItemAdapterHolder<String> captchaId = new ItemAdapterHolder<>();
    public ItemAdapterHolder<String> captchaValue = new ItemAdapterHolder<>();
    public ItemAdapterHolder<String> smsCodeInput = new ItemAdapterHolder<>();
    /**
     * Set to false as soon as an SMS request starts and set to true only when the reply code is
     * 200, so observers can tell whether the last send succeeded.
     */
    public ItemAdapterHolder<Boolean> smsSent = new ItemAdapterHolder<>();

    // 登录来源
    public int loginSource = 0;

    // 静态协议文本
    public ObservableField<String> agreementText = new ObservableField<>(
            String.format(" 已同意 %s 和 %s ", "《用户协议》", "《隐私政策》")
    );

    // 是否已经同意隐私政策
    public ItemAdapterHolder<Boolean> privacyAgreed = new ItemAdapterHolder<>();

    // 登录成功后要跳转的页面名
    public ObservableField<String> routerName = new ObservableField<>();

    // 发送短信命令
    public BindingCommand sendSmsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Accepts exactly 11 digits that start with 1 followed by a digit from 3 to 9. For
            // example, "13912345678" passes, while "12912345678" and the 10-digit "1391234567"
            // fail, so only matching numbers reach sendSms("login").
            if (mobileInput != null &&
                mobileInput.getValue() != null && mobileInput.getValue().matches("^1[3-9]\\d{9}$")) {
                sendSms("login");
            } else {
                ToastUtils2.showToast("请输入正确手机号");
            }
        }
    });

    // 登录命令
    public BindingCommand loginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // 手机号登录打点
            AppUnionReporter.getInstance().ClickReport("login_mobile","login_mobile","mobile",getLoginFrom(),getLoginFrom(),"");

            // The constructor sets privacyAgreed to false, so this unboxing has a value; the
            // request runs only after the user has agreed.
            if (privacyAgreed.getValue()) {
                callLoginOrRegister(UserLoginViewModel.this);
            } else {
                ToastUtils2.showToast("请查看隐私许可");
            }
        }
    });

    // 微信登录命令
    public BindingCommand wechatLoginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // 微信登录打点
            if(CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_WHETHERWXLAYOUT",false)){
                AppUnionReporter.getInstance().ClickReport("login_wechat","login_wechat","wechat",getLoginFrom(),getLoginFrom(),"");
            }

            if (privacyAgreed.getValue()) {
                // Hands off to WXEntryActivity with the application context; the server call for
                // WeChat is made separately by wxLoginOrRegister with a code string.
                WXEntryActivity.geCode(UserLoginViewModel.this.getApplication());
            } else {
                ToastUtils2.showToast("请查看隐私许可");
            }
        }
    });

    /**
     * 通过手机号和验证码在服务器端完成登录或注册
     */
    private void loginOrRegister() {
        // SignedParamsBuilder seeds the map for the "account/mobilelogin" endpoint before mobile
        // and smscode are added.
        Map map = new SignedParamsBuilder("account/mobilelogin").build();
        map.put("mobile", mobileInput.getValue());
        map.put("smscode", smsCodeInput.getValue());
        d.loginOrRegister(map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<UserLoginData>() {
                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed on both error and completion; only a
                        // ResponseThrowable shows its message, and other errors pass silently.
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            ToastUtils2.showAbsolutelyCenterToast(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(UserLoginData userDataBean) {
                        // The captcha is cleared on every login reply, success or not, so an old
                        // captcha is not sent with a later SMS request.
                        captchaId.setValue("");
                        captchaValue.setValue("");
                        // Any code other than 200 shows the server message and keeps the screen
                        // open.
                        if (userDataBean.getCode() != 200) {
                            ToastUtils2.showAbsolutelyCenterToast(userDataBean.getMessage());
                        } else {
                            ToastUtils2.showAbsolutelyCenterToast("登录成功");
                            // Records mobile as the last login method, which turns off the click
                            // report in wechatLoginCommand.
                            CacheManager.getInstance().put("USERDATA_USERLOGIN_WHETHERWXLAYOUT", false);
                            UserUtils.userLogin(UserUtils.userLoginDataToUserInfoBean(userDataBean), userDataBean.getResult().getToken());
                            // Only the three listed names route onward; for example,
                            // "UserDataSetUpActivity" opens /app/activity/userdatasetup. Any other
                            // or empty name skips navigation, and finish() runs either way.
                            if (routerName.get() != null && !StringUtils.isEmpty(routerName.get())) {
                                switch (routerName.get()) {
                                    case "AccountSecurityActivity":
                                        ARouter.getInstance().build("/app/activity/accountsecurity").navigation();
                                        break;
                                    case "UserDataSetUpActivity":
                                        ARouter.getInstance().build("/app/activity/userdatasetup").navigation();
                                        break;
                                    case "CancelUserActivity":
                                        ARouter.getInstance().build("/app/activity/canceluser").navigation();
                                        break;
                                }
                            }
                            finish();
                        }
                    }
                });
    }

    // 调用登录或注册接口
    public static void callLoginOrRegister(UserLoginViewModel viewModel) {
        // Static entry used by loginCommand; it just forwards to the private loginOrRegister of
        // the given instance.
        viewModel.loginOrRegister();
    }

    // 以登录类型发送短信
    public void sendSms() {
        sendSms("login");
    }

    /**
     * 通过微信code在服务器端完成登录或注册
     */
    public void wxLoginOrRegister(String code) {
        // platform is always "2" for this call, and only the code varies.
        Map<String, String> map = new SignedParamsBuilder("account/snslogin").build();
        map.put("code", code);
        map.put("platform", "2");
        d.wxLoginOrRegister(map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<UserLoginData>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            ToastUtils2.showAbsolutelyCenterToast(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(UserLoginData userDataBean) {
                        // Unlike the mobile path, this reply leaves captchaId and captchaValue
                        // untouched.
                        if (userDataBean.getCode() != 200) {
                            ToastUtils2.showAbsolutelyCenterToast(userDataBean.getMessage());
                        } else {
                            UserUtils.userLogin(UserUtils.userLoginDataToUserInfoBean(userDataBean), userDataBean.getResult().getToken());
                            ToastUtils2.showAbsolutelyCenterToast("登录成功");
                            // true marks WeChat as the last login method, which turns on the click
                            // report in wechatLoginCommand.
                            CacheManager.getInstance().put("USERDATA_USERLOGIN_WHETHERWXLAYOUT", true);
                            if (routerName.get() != null && !StringUtils.isEmpty(routerName.get())) {
                                switch (routerName.get()) {
                                    case "AccountSecurityActivity":
                                        ARouter.getInstance().build("/app/activity/accountsecurity").navigation();
                                        break;
                                    case "UserDataSetUpActivity":
                                        ARouter.getInstance().build("/app/activity/userdatasetup").navigation();
                                        break;
                                    case "CancelUserActivity":
                                        ARouter.getInstance().build("/app/activity/canceluser").navigation();
                                        break;
                                }
                            }
                            finish();
                        }
                    }
                });
    }

    /**
     * 发送短信
     */
    public void sendSms(String type) {
        Map map = new SignedParamsBuilder("common/getsmscode").build();
        map.put("mobile", mobileInput.getValue());
        map.put("type", type);

        // Reset before the request so observers see false until a 200 reply sets it to true;
        // errors and non-200 codes leave it false.
        smsSent.setValue(false);

        // capid and capvalue are added only when non-empty, so a first attempt without a captcha
        // carries just mobile and type.
        if (captchaId.getValue()!= null && !StringUtils.isEmpty(captchaId.getValue())) {
            map.put("capid", captchaId.getValue());
        }

        if (captchaValue.getValue()!= null && !StringUtils.isEmpty(captchaValue.getValue())) {
            map.put("capvalue", captchaValue.getValue());
        }

        d.requestSms(map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<UpdateImageData>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            ToastUtils2.showAbsolutelyCenterToast(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(UpdateImageData data) {
                        // Cleared on every reply, so each captcha value is sent at most once.
                        captchaId.setValue("");
                        captchaValue.setValue("");
                        switch (data.getCode()) {
                            case 200:
                                ToastUtils2.showAbsolutelyCenterToast("短信发送成功");
                                smsSent.setValue(true);
                                break;
                            // For code 2005 the screen shows a captcha prompt and opens the
                            // graphic verification page, passing loginSource as "from", myTapy
                            // "userlogin" and the current mobile number; smsSent stays false.
                            case 2005:
                                ToastUtils2.showAbsolutelyCenterToast("请填写图形验证码");
                                ARouter.getInstance().
                                        build("/app/activity/graphicverification").
                                        withInt("from", loginSource).
                                        withString("myTapy", "userlogin").
                                        withString("userphone", mobileInput.getValue()).
                                        navigation();
                                break;
                            default:
                                ToastUtils2.showAbsolutelyCenterToast(data.getMessage());
                                break;
                        }
                    }
                });
    }

    /**
     * Maps loginSource to the tag passed to both click reports: 0 gives "clock_show", 1 "my_show",
     * 2 "shezhi", 3 and 5 "hyzx", and 4 "zhaq". Any other value, for example 7, keeps the initial
     * "clock_show".
     */
    public String getLoginFrom() {
        String fromTab = "clock_show";
        switch (loginSource){
            case 0:
                fromTab = "clock_show";
                break;
            case 1:
                fromTab = "my_show";
                break;
            case 2:
                fromTab = "shezhi";
                break;
            case 3:
            case 5:
                fromTab = "hyzx";
                break;
            case 4:
                fromTab = "zhaq";
                break;
        }
        return fromTab;
    }

    public UserLoginViewModel(@NonNull Application application, ApiServiceProxy model) {
        super(application, model);

        new ItemAdapterHolder<>();

        // 返回按钮事件
        BindingCommand backLeftButton = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });

        // mobileInput starts as null, so sendSmsCommand shows its error toast until a matching
        // number is entered. privacyAgreed starts as false, so both login commands refuse until it
        // is set.
        mobileInput.setValue(null);

        privacyAgreed.setValue(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        LogUtils.i("main", "UserLoginViewModel onCleared");
    }
}
