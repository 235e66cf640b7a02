/*
 * Backs the account security screen. It exposes the stored phone and WeChat numbers and provides
 * commands that open phone binding or replacement, open account cancellation and start a WeChat
 * code request. It also makes the signed network calls that bind or unbind a WeChat account.
 * onCreate fills the number fields from stored user data. The bind command records the pending
 * operation in the cache before starting the WeChat request. bindingWx and unBindingWx each take a
 * code and a platform, report failures by toast, send the user to login on an HTTP 401, and store
 * the returned user data on success.
 */
package com.cyralin.starfish.news.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyralin.comm.entity.UserDataBean;
import com.cyralin.comm.entity.UserLoginData;
import com.cyralin.starfish.news.CancelUserActivity;
import com.cyralin.starfish.wxapi.WXEntryActivity;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import retrofit2.HttpException;

import unnamed.ApiServiceProxy;
import unnamed.BaseObserver;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.CacheManager;
import unnamed.ItemAdapterHolder;
import unnamed.LogUtils;
import unnamed.LoginTypeProvider;
import unnamed.SignedParamsBuilder;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxTransformers;
import unnamed.AppUnionReporter;
import unnamed.ToastUtils2;
import unnamed.UserUtils;

public class AccountSecurityViewModel extends BaseViewModel<ApiServiceProxy> {

    /**
     * Read by both phone commands and passed to the phone setup screen as usPhone.
     */
    public ItemAdapterHolder<String> phoneNumber = new ItemAdapterHolder<>();

    public ItemAdapterHolder<String> wxNumber = new ItemAdapterHolder<>();
    public ItemAdapterHolder<Integer> relieveCount = new ItemAdapterHolder<>();


    public ItemAdapterHolder<Boolean> wxLayoutVisible = new ItemAdapterHolder<>();

    public AccountSecurityViewModel(@NonNull Application application, ApiServiceProxy model) {
        super(application, model);
    }


    public BindingCommand wxLayoutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            wxLayoutVisible.setValue(true);
        }
    });

    public BindingCommand cancelUserCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppUnionReporter.getInstance().ClickReport("zhaq", "zhaq", "zxzh", "my_show", "my_show", "");
            startActivity(CancelUserActivity.class);
        }
    });
    //绑定手机号
    public BindingCommand bindPhoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppUnionReporter.getInstance().ClickReport("zhaq", "zhaq", "zhaq_mobile", "sjyz", "sjyz", "");
            // Both phone commands open the same route and differ only in myTapy: binding here and
            // replaceone for replacement.
            ARouter.getInstance().build("/app/activity/userphonsetup")
                    .withString("myTapy", "binding")
                    .withString("usPhone", phoneNumber.getValue())
                    .navigation();
        }
    });

    public BindingCommand replacePhoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppUnionReporter.getInstance().ClickReport("zhaq", "zhaq", "zhaq_replace_mobile", "nsjyz", "nsjyz", "");
            ARouter.getInstance().build("/app/activity/userphonsetup")
                    .withString("myTapy", "replaceone")
                    .withString("usPhone", phoneNumber.getValue())
                    .navigation();

        }
    });

    //绑定微信
    public BindingCommand bindWxCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppUnionReporter.getInstance().ClickReport("zhaq", "zhaq", "zhaq_wechat", "", "", "");
            // The operation marker is stored before the WeChat request starts, so it is already in
            // the cache when the result is handled; the cancellation flow writes cancelUser under
            // the same key.
            CacheManager.getInstance().put("USERDATA_USER_OPERATION", "bindingWx");
            WXEntryActivity.geCode(AccountSecurityViewModel.this.getApplication());
        }
    });

    //解绑微信
    public BindingCommand relieveWxCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppUnionReporter.getInstance().ClickReport("zhaq", "zhaq", "relieve_wechat", "", "", "");
            // A null count starts at 0 and any held value is incremented, so successive taps give
            // 0, 1, 2 and so on.
            if (relieveCount.getValue() != null && !relieveCount.getValue().equals("")) {
                relieveCount.setValue(relieveCount.getValue() + 1);
            } else {
                relieveCount.setValue(0);
            }
        }
    });


    //微信绑定
    public void bindingWx(String sCode, String platform) {
        // The signed map is built for the bindsns endpoint first, then the caller's code and
        // platform and the stored user id and token are added to it.
        Map<String, String> strMap = new SignedParamsBuilder("account/bindsns").build();
        strMap.put("platform", platform);
        strMap.put("code", sCode);
        strMap.put("uid", UserUtils.getUserId());
        strMap.put("token", CacheManager.getInstance().getString("USERDATA_USER_TOKEN"));
        // The request runs through the shared scheduler and exception transformers, and
        // doOnSubscribe hands the subscription's Disposable to this view model.
        model.bindingSocialAccounts(strMap)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<UserLoginData>() {

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed on both completion and error, because a stream
                        // that errors does not call onComplete.
                        dismissDialog();
                        // Only ResponseThrowable errors produce a toast; any other throwable is
                        // passed over silently.
                        if (e instanceof ResponseThrowable) {
                            ResponseThrowable w = (ResponseThrowable) e;
                            ToastUtils2.showAbsolutelyCenterToast(w.message);
                            Throwable cause = w.getCause();
                            // A 401 on the wrapped HTTP cause sends the user to login with from
                            // set to 4 and this screen's route name; other codes only show the
                            // message.
                            if (cause instanceof HttpException && ((HttpException) cause).code() == 401) {
                                AppUnionReporter.getInstance().ClickReport("zhaq", "zhaq", "zhaq_wechat", LoginTypeProvider.getLoginType(), LoginTypeProvider.getLoginType(), "");
                                ARouter.getInstance().build("/app/activity/userlogin")
                                        .withInt("from", 4)
                                        .withString("aRouterName", "AccountSecurityActivity")
                                        .navigation();
                            }


                        }
                    }

                    @Override
                    public void onNext(UserLoginData loginData) {

                        // A reply that arrives normally can still carry a non-200 business code,
                        // which is shown as the server message without touching the stored user
                        // data.
                        if (loginData.getCode() != 200) {
                            ToastUtils2.showAbsolutelyCenterToast(loginData.getMessage());
                        } else {
                            ToastUtils2.showAbsolutelyCenterToast("微信已绑定");
                            // The login reply is converted to the stored user shape and replaces
                            // the cached user info, so the new WeChat binding is kept.
                            UserDataBean mUserDataBean = UserUtils.userLoginDataToUserInfoBean(loginData);
                            UserUtils.updateUserInfo(mUserDataBean);
                        }

                    }
                });
    }


    @Override
    public void onCreate() {
        super.onCreate();
        UserDataBean userdataBean = UserUtils.getUserInfo();

        // Each number is copied only when it is non-empty, so a missing phone or WeChat number
        // leaves its field unset.
        if (!UserUtils.getUserNumber(1).isEmpty()) {
            phoneNumber.setValue(UserUtils.getUserNumber(1));
        }
        if (!UserUtils.getUserNumber(2).isEmpty()) {
            // The log runs before the set, so it prints the WeChat value the field held before
            // this call.
            LogUtils.e("AccountSecurityViewModel------usWxNumber+++" + wxNumber.getValue());
            wxNumber.setValue(UserUtils.getUserNumber(2));
        }
    }

    //微信解绑
    public void unBindingWx(String sCode, String platform) {
        UserDataBean userdataBean = UserUtils.getUserInfo();
        Map<String, String> strMap = new SignedParamsBuilder("account/unbindsns").build();
        strMap.put("code", sCode);
        strMap.put("platform", platform);
        // Unlike bindingWx, this takes the uid from the stored user info object rather than from
        // UserUtils.getUserId.
        strMap.put("uid", userdataBean.getUserinfo().getId());
        strMap.put("token", CacheManager.getInstance().getString("USERDATA_USER_TOKEN"));
        model.unBindingSocialAccounts(strMap)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<UserLoginData>() {

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            ResponseThrowable w = (ResponseThrowable) e;
                            ToastUtils2.showAbsolutelyCenterToast(w.message);
                            //401 unauthorized
                            Throwable cause = w.getCause();
                            // Same 401 handling as bindingWx, but reported under the unbind event
                            // name.
                            if (cause instanceof HttpException && ((HttpException) cause).code() == 401) {
                                AppUnionReporter.getInstance().ClickReport("zhaq", "zhaq", "relieve_wechat", LoginTypeProvider.getLoginType(), LoginTypeProvider.getLoginType(), "");
                                ARouter.getInstance().build("/app/activity/userlogin")
                                        .withInt("from", 4)
                                        .withString("aRouterName", "AccountSecurityActivity")
                                        .navigation();
                            }
                        }
                    }

                    @Override
                    public void onNext(UserLoginData loginData) {

                        if (loginData.getCode() != 200) {
                            ToastUtils2.showAbsolutelyCenterToast(loginData.getMessage());
                        } else {
                            UserDataBean mUserDataBean = UserUtils.userLoginDataToUserInfoBean(loginData);
                            UserUtils.updateUserInfo(mUserDataBean);
                            // After storing the updated user data, this also sets the cached
                            // WeChat layout flag to false.
                            CacheManager.getInstance().put("USERDATA_USERLOGIN_WHETHERWXLAYOUT", false);
                            ToastUtils2.showAbsolutelyCenterToast("微信已解绑");
                        }

                    }
                });

    }

}
