/*
 * Drives account cancellation in two network steps. cancelAccountCommand asks the server for the
 * account's main login platform and passes it to cancelUser. For platform "1" cancelUser opens the
 * phone verification route in destroy mode; for "2" it records a cancelUser operation in the cache
 * and starts a WeChat code request. wxCancelUser sends a WeChat code to the destroy endpoint, and
 * on success logs the user out and closes the screen.
 */
package com.cyralin.starfish.news.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyralin.starfish.entity.CancelUserEntity;
import com.cyralin.starfish.entity.UpdateImageData;
import com.cyralin.starfish.news.CancelUserActivity;
import com.cyralin.starfish.wxapi.WXEntryActivity;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import unnamed.ApiServiceProxy;
import unnamed.BaseObserver;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.CacheManager;
import unnamed.LogUtils;
import unnamed.SignedParamsBuilder;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxTransformers;
import unnamed.ToastUtils2;
import unnamed.UserUtils;

public class CancelUserViewModel extends BaseViewModel<ApiServiceProxy> {

    public CancelUserViewModel(@NonNull Application application, ApiServiceProxy model) {
        super(application, model);
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
    }

    public BindingCommand cancelAccountCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The uid and token come from UserUtils and are added to the signed map for the
            // getmainaccount endpoint.
            Map<String, String> strMap = new SignedParamsBuilder("account/getmainaccount").build();
            strMap.put("uid", UserUtils.getUserId());
            strMap.put("token", UserUtils.getToken());
            model.cancelUserMethod(strMap)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(CancelUserViewModel.this)
                    .subscribe(new BaseObserver<CancelUserEntity>() {
                        @Override
                        public void onComplete() {
                            dismissDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                            if (e instanceof ResponseThrowable) {
                                ResponseThrowable responseThrowable = (ResponseThrowable) e;
                                // The 401 check here reads the ResponseThrowable's own code rather
                                // than a wrapped HTTP cause, and no error here shows a toast.
                                int codeTemp = responseThrowable.code;
                                if (codeTemp == 401) {
                                    LogUtils.d("CancelUserActivity ;" + responseThrowable.message);
                                    // Login is opened with this screen's route name and, unlike
                                    // the account security flow, no from value.
                                    ARouter.getInstance().build("/app/activity/userlogin")
                                            .withString("aRouterName", "CancelUserActivity")
                                            .navigation();
                                }
                            }
                        }

                        @Override
                        public void onNext(CancelUserEntity cancelUserData) {
                            if (cancelUserData.getCode() != 200) {
                                ToastUtils2.showAbsolutelyCenterToast(cancelUserData.getMessage());
                            } else {
                                // The platform string in the result picks the cancellation path in
                                // cancelUser.
                                String type = cancelUserData.getResult().getPlatform();
                                cancelUser(type);
                            }
                        }
                    });
        }
    });

    /**
     * Any value other than "1" or "2" ends with an error toast, and a null type throws, because a
     * switch on a null String raises NullPointerException.
     */
    public void cancelUser(String type) {
        Map<String, String> strMap = new SignedParamsBuilder("account/destroy").build();
        switch (type) {
            case "1":
                ARouter.getInstance().build( "/app/activity/userphonsetup")
                        .withString("myTapy", "destroy")
                        .navigation();
                break;
            case "2":
                // The marker is written before the WeChat request starts; the binding flow uses
                // the same key with bindingWx.
                CacheManager.getInstance().put("USERDATA_USER_OPERATION", "cancelUser");
                WXEntryActivity.geCode(CancelUserViewModel.this.getApplication());
                break;
            default:
                ToastUtils2.showAbsolutelyCenterToast("注销账号类型错误");
                break;
        }
    }

    public void wxCancelUser(String sCode) {
        Map<String, String> strMap = new SignedParamsBuilder("account/destroy").build();
        strMap.put("code", sCode);
        // The platform is fixed to "2", which matches the WeChat branch of cancelUser.
        strMap.put("platform", "2");
        model.cancelUser(strMap)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<UpdateImageData>() {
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
                        }
                    }

                    @Override
                    public void onNext(UpdateImageData updateImageData) {
                        // A non-200 reply shows the server message and opens the cancellation
                        // screen again.
                        if (updateImageData.getCode() != 200) {
                            ToastUtils2.showAbsolutelyCenterToast(updateImageData.getMessage());
                            startActivity(CancelUserActivity.class);
                        } else {
                            ToastUtils2.showAbsolutelyCenterToast("注销完成");
                            // On success the user is logged out before the screen is finished.
                            UserUtils.userLogOut();
                            finish();
                        }
                    }
                });
    }
}
