/*
 * Backs the profile-editing screen. The constructor fills nickname, gender, birthday and avatar
 * from the stored user info, and the bound commands let the view change gender, open the avatar
 * screen and save. On save, only fields that differ from the stored user info are added to the
 * parameter map. If none differ, the screen closes without a request. A successful response is
 * copied back into the stored user info before the screen closes, while an HTTP 401 failure opens
 * the login screen.
 */
package com.cyralin.starfish.news.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.comm.entity.UserDataBean;
import com.cyralin.comm.entity.UserInfoBean;
import com.cyralin.starfish.entity.UserDataEntity;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import retrofit2.HttpException;

import unnamed.ApiServiceProxy;
import unnamed.AppUnionReporter;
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
import unnamed.ToastUtils2;
import unnamed.UserUtils;

public class UserDataSetUpViewModel extends BaseViewModel<ApiServiceProxy> {
    /**
     * Placeholder shown when no birthday is stored; save compares against it so the placeholder
     * text is never sent as a birthday.
     */
    public String birthdayHint = "请设置生日";
    //界面 ObservableField
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> birthday = new ObservableField<>();
    /**
     * Holds gender as a string code; maleCommand and femaleCommand write it, and save compares it
     * with the stored gender.
     */
    public ItemAdapterHolder<String> gender = new ItemAdapterHolder<>();
    /**
     * Current avatar value, passed to the avatar screen on click and sent on save when it differs
     * from the stored one.
     */
    public ItemAdapterHolder<String> avatar = new ItemAdapterHolder<>();
    //视图 BindingCommand
    public BindingCommand saveCommand;
    public BindingCommand avatarClickCommand;
    public BindingCommand maleCommand;
    public BindingCommand femaleCommand;

    public UserDataSetUpViewModel(@NonNull Application application, ApiServiceProxy repository) {
        super(application, repository);
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
        // Compares each edited field with the stored profile and sends only the fields that
        // changed.
        saveCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {

                UserDataBean userData = UserUtils.getUserInfo();
                Map<String, String> params = new SignedParamsBuilder("user/editprofile").build();
                //上传参数的时候进行一个判断 判断是否有数据变化 防止 post不必要的请求
                String lasturl = params.toString();
                UserInfoBean userInfoBean = userData.getUserinfo();
                if (gender.getValue() != null
                        && !gender.getValue().equals(userInfoBean.getGender())) {
                    params.put("gender", gender.getValue());
                }
                // A birthday equal to birthdayHint means none was set, so it is left out even
                // though it differs from the stored empty value.
                if (birthday.get() != null
                        && !birthday.get().equals(userInfoBean.getBirthday())
                        && !birthday.get().equals(birthdayHint)) {
                    params.put("birthday", birthday.get());
                }
                if (nickname.get() != null
                        && !nickname.get().equals(userInfoBean.getNickname())) {
                    params.put("nickname", nickname.get());
                }
                if (avatar.getValue() != null
                        && !avatar.getValue().equals(userInfoBean.getAvatar())) {
                    params.put("avatar", avatar.getValue());
                }

                // Equal strings mean no field was added, so the screen closes without a network
                // call.
                if (params.toString().equals(lasturl)) { //进行判断比对 传过后的params结果 与转入方法前params的内容 通过字面量比对是否相同
                    finish();
                    return;
                }

                d.updateUser(params)
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.exceptionTransformer())
                        .doOnSubscribe(UserDataSetUpViewModel.this)
                        .subscribe(new BaseObserver<UserDataEntity>() {
                            @Override
                            public void onComplete() {
                                dismissDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                String content = e.getMessage();
                                ResponseThrowable mResponseThrowable = ((ResponseThrowable) e);
                                LogUtils.e("验证出错:这是:" + "UserDataSetUpViewModel" + "  错误信息 :" + content + "拿到的code" + mResponseThrowable.code);
                                // Only an HTTP 401 under the wrapped error leads anywhere: it
                                // reports the click and opens the login screen, naming this screen
                                // as the caller with from set to 3. Other errors are only logged.
                                if (mResponseThrowable.getCause() instanceof HttpException
                                        && ((HttpException) mResponseThrowable.getCause()).code() == 401) {
                                    AppUnionReporter.getInstance().ClickReport("grxx", "grxx", null, LoginTypeProvider.getLoginType(),
                                            LoginTypeProvider.getLoginType(), "");
                                    ARouter.getInstance().build("/app/activity/userlogin")
                                            .withString("aRouterName", "UserDataSetUpActivity")
                                            .withInt("from", 3)
                                            .navigation();
                                }

                            }

                            @Override
                            public void onNext(UserDataEntity entity) {
                                //提交修改
                                if (entity.getCode() != 200) {
                                    ToastUtils2.showAbsolutelyCenterToast(entity.getMessage());
                                } else {
                                    //保存修改后的内容
                                    userInfoBean.setId(entity.getResult().getId());
                                    userInfoBean.setNickname(entity.getResult().getNickname());
                                    userInfoBean.setAvatar(entity.getResult().getAvatar());
                                    userInfoBean.setGender(entity.getResult().getGender());
                                    userInfoBean.setBirthday(entity.getResult().getBirthday());

                                    userData.setUserinfo(userInfoBean);
                                    // Writes the updated bean back through UserUtils so the new
                                    // profile replaces the old stored one.
                                    UserUtils.updateUserInfo(userData);

                                    ToastUtils2.showAbsolutelyCenterToast("修改完毕");
                                    finish();

                                }
                            }
                        });


            }
        });

        avatarClickCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                AppUnionReporter.getInstance().ClickReport("grxx", "grxx",
                        "grxx_touxiang", "", "",
                        "");
                // Opens the avatar screen with the current avatar value and a marker naming this
                // screen as the caller.
                ARouter.getInstance().build("/app/activity/useravatarmodift")
                        .withString("myTapy", "muUserDataSetUp")
                        .withString("usAvatarUrl", avatar.getValue())
                        .navigation();
            }
        });

        maleCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                AppUnionReporter.getInstance().ClickReport("grxx", "grxx",
                        "grxx_xingbie", "", "",
                        "");
                gender.setValue("1");
            }
        });
        femaleCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                AppUnionReporter.getInstance().ClickReport("grxx", "grxx",
                        "grxx_xingbie", "", "",
                        "");
                gender.setValue("2");
            }
        });

        //界面 初始化内容
        UserDataBean userData = UserUtils.getUserInfo();
        nickname.set(userData.getUserinfo().getNickname());

        gender.setValue(userData.getUserinfo().getGender());
        // Unlike the other fields, the birthday goes through inituserBirthday, which substitutes
        // the hint for an empty value.
        birthday.set(inituserBirthday());

        avatar.setValue(userData.getUserinfo().getAvatar());
    }

    /**
     * Reads the user data cached under "USERDATA_USER_NEW" and returns its birthday, or
     * birthdayHint when that birthday is an empty string. The bean, its user info and the birthday
     * must all be non-null, or the calls here throw.
     */
    private String inituserBirthday() {
        UserDataBean userDataBean = CacheManager.getInstance().getObject("USERDATA_USER_NEW", UserDataBean.class);
        if (userDataBean.getUserinfo().getBirthday().isEmpty()) {
            return birthdayHint;
        }
        return userDataBean.getUserinfo().getBirthday();
    }
}
