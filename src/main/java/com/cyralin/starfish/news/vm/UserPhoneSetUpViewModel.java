/*
 * Backs the phone settings screen, whose mode comes from operationType: "binding", "replaceone",
 * "replacetwo" or "destroy". sendSmsCommand requests an SMS code for newPhone, with type "destroy"
 * in destroy mode and "bind" in the other three modes; submitCommand then sends the request that
 * matches the mode. Replacing takes two passes: replaceone only verifies the SMS code and reopens
 * this screen's route with myTapy "replacetwo", and replacetwo posts the old and new numbers to
 * "account/changemobile". Every request except phoneDestroyUser sets operationSucceeded to false
 * first and to true only on a 200 reply, and every successful submit finishes the screen.
 */
package com.cyralin.starfish.news.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyralin.comm.entity.UserDataBean;
import com.cyralin.comm.entity.UserLoginData;
import com.cyralin.starfish.entity.ReplacePhoneEntity;
import com.cyralin.starfish.entity.UpdateImageData;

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
import unnamed.CacheManager;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.UserUtils;

public class UserPhoneSetUpViewModel extends BaseViewModel<ApiServiceProxy> {

    // 输入值
    public ItemAdapterHolder<String> newPhone = new ItemAdapterHolder<>();
    public ItemAdapterHolder<String> oldPhone = new ItemAdapterHolder<>();
    public ItemAdapterHolder<String> smsCodeInput = new ItemAdapterHolder<>();
    /**
     * captchaId and captchaValue are sent with an SMS request only when non-empty and are cleared
     * on every SMS reply.
     */
    public ItemAdapterHolder<String> captchaId = new ItemAdapterHolder<>();
    public ItemAdapterHolder<String> captchaValue = new ItemAdapterHolder<>();
    /**
     * Set to false when a request starts and to true on a 200 reply from bindingPhone,
     * replaceUserPhone, verificationSms or sendSms.
     */
    public ItemAdapterHolder<Boolean> operationSucceeded = new ItemAdapterHolder<>();
    /**
     * operationType must be set before either command runs: sendSmsCommand and the 2005 branch of
     * sendSms compare its value directly, and only submitCommand checks it for null.
     */
    public ItemAdapterHolder<String> operationType = new ItemAdapterHolder<>();

    // 发送短信命令
    public BindingCommand sendSmsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A mode outside the four known values sends nothing. For example, "replaceone" calls
            // sendSms(), which uses type "bind".
            if(operationType.getValue().equals("destroy")){
                sendSms("destroy");
            }else if(operationType.getValue().equals("binding")||operationType.getValue().equals("replaceone")){
                sendSms();
            }else if(operationType.getValue().equals("replacetwo")&&!operationType.getValue().equals("")){
                sendSms();
            }
        }
    });

    // 提交命令
    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(null!=operationType.getValue()){
                // An unknown mode matches no branch, so submit does nothing.
                if(operationType.getValue().equals("binding")){
                    callBindingPhone(UserPhoneSetUpViewModel.this,UserUtils.getUserInfo());
                }else if(operationType.getValue().equals("replaceone")){
                    callVerificationSms(UserPhoneSetUpViewModel.this);
                }else if(operationType.getValue().equals("replacetwo")){
                    // Both numbers are compared with equals on newPhone, so newPhone must be
                    // non-null here. Equal values, such as "13800000000" in both fields, stop with
                    // a toast and send no request.
                    if(newPhone.getValue().equals(oldPhone.getValue())){
                        ToastUtils2.showToast("新手机号不能与旧手机号相同");
                    }else{
                        callReplaceUserPhone(UserPhoneSetUpViewModel.this);
                    }
                }else if(operationType.getValue().equals("destroy")){
                    callPhoneDestroyUser(UserPhoneSetUpViewModel.this);
                }
            }
        }
    });

    /**
     * 绑定手机
     */
    private void bindingPhone(UserDataBean userDataBean) {
        // Reset first so observers see false until a 200 reply.
        operationSucceeded.setValue(false);
        Map map = new SignedParamsBuilder("account/bindmobile").build();
        map.put("mobile", newPhone.getValue());
        map.put("smscode", smsCodeInput.getValue());
        // uid is read from the stored user info and the token from the cache key
        // USERDATA_USER_TOKEN, so this needs a logged-in user whose token is cached.
        map.put("uid", UserUtils.getUserInfo().getUserinfo().getId());
        map.put("token", CacheManager.getInstance().getString("USERDATA_USER_TOKEN"));

        d.bindingPhone(map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<UserLoginData>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("绑定手机失败:"+e.getMessage());
                        if(e instanceof ResponseThrowable){
                            // A 401 error code opens the login route with aRouterName
                            // "AccountSecurityActivity", a name that UserLoginViewModel's
                            // routerName switch handles. Other errors are only logged, and the
                            // screen stays open.
                            if(((ResponseThrowable) e).code == 401){
                                ARouter.getInstance().
                                        build("/app/activity/userlogin").
                                        withString("aRouterName", "AccountSecurityActivity").
                                        navigation();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(UserLoginData userDataBean) {
                        if (userDataBean.getCode() != 200) {
                            ToastUtils2.showAbsolutelyCenterToast(userDataBean.getMessage());
                        } else {
                            ToastUtils2.showAbsolutelyCenterToast("手机号绑定完成");
                            operationSucceeded.setValue(true);
                            UserUtils.updateUserInfo(UserUtils.userLoginDataToUserInfoBean(userDataBean));
                            finish();
                        }
                    }
                });
    }

    /**
     * 手机注销用户
     */
    private void phoneDestroyUser() {

        // Posts newPhone and the SMS code to "account/destroy"; this request does not touch
        // operationSucceeded.
        Map map = new SignedParamsBuilder("account/destroy").build();
        map.put("mobile", newPhone.getValue());
        map.put("smscode", smsCodeInput.getValue());

        d.cancelUser(map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<UpdateImageData>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("验证短信出错:"+e.getMessage());
                        if(e instanceof ResponseThrowable){
                            // A 401 error code opens the login route with aRouterName
                            // "CancelUserActivity", another name that UserLoginViewModel's
                            // routerName switch handles; other errors are only logged.
                            if(((ResponseThrowable) e).code == 401){
                                ARouter.getInstance().
                                        build("/app/activity/userlogin").
                                        withString("aRouterName", "CancelUserActivity").
                                        navigation();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(UpdateImageData updateImageData) {

                        if (updateImageData.getCode() != 200) {
                            ToastUtils2.showAbsolutelyCenterToast(updateImageData.getMessage());
                        } else {
                            ToastUtils2.showAbsolutelyCenterToast("注销完成");
                            // On success the local session is ended through UserUtils.userLogOut
                            // before the screen finishes.
                            UserUtils.userLogOut();
                            finish();
                        }
                    }
                });
    }

    /**
     * 更换手机号
     */
    private void replaceUserPhone() {
        operationSucceeded.setValue(false);
        // Here the map holds only the signed endpoint parameters; the old number, new number and
        // SMS code are sent in the ReplacePhoneEntity passed alongside it.
        Map map = new SignedParamsBuilder("account/changemobile").build();

        ReplacePhoneEntity replacePhoneEntity = new ReplacePhoneEntity();
        replacePhoneEntity.setOldmobile(oldPhone.getValue());
        replacePhoneEntity.setNewmobile(newPhone.getValue());
        replacePhoneEntity.setSmscode(smsCodeInput.getValue());
        d.replaceUserPhone(map,replacePhoneEntity)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<UserLoginData>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("验证短信出错:"+e.getMessage());
                        if(e instanceof ResponseThrowable){
                            if(((ResponseThrowable) e).code == 401){
                                ARouter.getInstance().
                                        build("/app/activity/userlogin").
                                        withString("aRouterName", "AccountSecurityActivity").
                                        navigation();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(UserLoginData userData) {
                        if (userData.getCode() != 200) {
                            ToastUtils2.showAbsolutelyCenterToast(userData.getMessage());
                        } else {
                            operationSucceeded.setValue(true);
                            ToastUtils2.showAbsolutelyCenterToast("更换成功");
                            // The stored user info is rebuilt from the reply so the new number is
                            // reflected locally before finishing.
                            UserUtils.updateUserInfo(UserUtils.userLoginDataToUserInfoBean(userData));

                            finish();
                        }
                    }
                });
    }

    /**
     * 验证旧手机短信
     */
    private void verificationSms() {
        operationSucceeded.setValue(false);
        // Checks smsCodeInput against the number held in newPhone; the onError handler only logs
        // and shows no toast.
        Map map = new SignedParamsBuilder("common/verifysmscode").build();
        map.put("mobile", newPhone.getValue());
        map.put("smscode", smsCodeInput.getValue());
        d.verificationSms(map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<UpdateImageData>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("验证短信出错:"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(UpdateImageData updateImageData) {
                        if (updateImageData.getCode() != 200) {
                            ToastUtils2.showAbsolutelyCenterToast(updateImageData.getMessage());
                        } else {
                            operationSucceeded.setValue(true);
                            ToastUtils2.showAbsolutelyCenterToast("请输入新手机号");
                            // Reopens the phone setup route in replacetwo mode and passes the
                            // verified number as the beforePhone extra, then finishes this screen.
                            ARouter.getInstance().
                                    build("/app/activity/userphonsetup").
                                    withString("myTapy", "replacetwo").
                                    withString("beforePhone", newPhone.getValue()).
                                    navigation();

                            finish();
                        }
                    }
                });
    }

    // 绑定手机号
    public static void callBindingPhone(UserPhoneSetUpViewModel viewModel,UserDataBean userDataBean) {
        // Each static call* method forwards to the private request method of the given instance;
        // submitCommand reaches all four through them.
        viewModel.bindingPhone(userDataBean);
    }
    // 注销用户
    public static void callPhoneDestroyUser(UserPhoneSetUpViewModel viewModel) {
        viewModel.phoneDestroyUser();
    }
    // 更换旧手机号
    public static void callReplaceUserPhone(UserPhoneSetUpViewModel viewModel) {
        viewModel.replaceUserPhone();
    }
    // 调用验证旧短信
    public static void callVerificationSms(UserPhoneSetUpViewModel viewModel) {
        viewModel.verificationSms();
    }

    // 以绑定类型发送短信
    public void sendSms() {
        // Type "bind" is used for binding and for both replace steps; only destroy uses its own
        // type.
        sendSms("bind");
    }

    /**
     * 发送短信
     */
    public void sendSms(String type) {
        // Reset before the request so a failed or non-200 send leaves operationSucceeded false.
        operationSucceeded.setValue(false);
        Map map = new SignedParamsBuilder("common/getsmscode").build();
        map.put("mobile", newPhone.getValue());
        map.put("type", type);

        // capid and capvalue are added only when non-empty, so a first attempt without a captcha
        // sends just mobile and type.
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
                                operationSucceeded.setValue(true);
                                break;
                            // For code 2005 the graphic verification page opens with myTapy set to
                            // the current mode and userphone set to newPhone; replacetwo and
                            // destroy also pass oldPhone as beforePhone. A mode matching none of
                            // the four shows only the toast.
                            case 2005:
                                ToastUtils2.showAbsolutelyCenterToast("请填写图形验证码");
                                if(operationType.getValue().equals("binding")){
                                    ARouter.getInstance().
                                            build("/app/activity/graphicverification").
                                            withString("myTapy", "binding").
                                            withString("userphone", newPhone.getValue()).
                                            navigation();
                                }else if(operationType.getValue().equals("replaceone")){
                                    ARouter.getInstance().
                                            build("/app/activity/graphicverification").
                                            withString("myTapy", "replaceone").
                                            withString("userphone", newPhone.getValue()).
                                            navigation();
                                }else if(operationType.getValue().equals("replacetwo")){
                                    ARouter.getInstance().
                                            build("/app/activity/graphicverification").
                                            withString("myTapy", "replacetwo").
                                            withString("userphone", newPhone.getValue()).
                                            withString("beforePhone", oldPhone.getValue()).
                                            navigation();
                                }else if(operationType.getValue().equals("destroy")){
                                    ARouter.getInstance().
                                            build("/app/activity/graphicverification").
                                            withString("myTapy", "destroy").
                                            withString("userphone", newPhone.getValue()).
                                            withString("beforePhone", oldPhone.getValue()).
                                            navigation();
                                }
                                break;
                            default:
                                ToastUtils2.showAbsolutelyCenterToast(data.getMessage());
                                break;
                        }
                    }
                });
    }

    public UserPhoneSetUpViewModel(@NonNull Application application, ApiServiceProxy model) {
        // Only the base class is set up here; operationType, the phone fields and the captcha
        // fields get no initial values, so their values must come from outside before the commands
        // run.
        super(application, model);

        // 返回按钮事件
        BindingCommand backLeftButton = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });


    }
}
