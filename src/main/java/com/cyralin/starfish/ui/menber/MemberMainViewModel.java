/*
 * Fetches the user's VIP status from the server and writes is_vip and vip_end_time into the
 * locally stored user info. When the response has code 200 and stored user info exists, it
 * publishes the recomputed membership flag through vipChanged, which the member screen observes.
 * Requests pass through the shared Rx scheduler and exception transformers. An error only
 * dismisses the dialog.
 */
package com.cyralin.starfish.ui.menber;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyralin.comm.entity.UserDataBean;
import com.cyralin.starfish.entity.UserVipEntity;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlarmRepository;
import unnamed.ApiClientFactory;
import unnamed.BaseObserver;
import unnamed.ItemAdapterHolder;
import unnamed.SignedParamsBuilder;
import unnamed.RxTransformers;
import unnamed.UserApi;
import unnamed.UserUtils;

public class MemberMainViewModel extends BaseViewModel {

    /**
     * Holds the result of UserUtils.isMember() after each successful update; observers react to
     * the emission, not to a particular value.
     */
    public ItemAdapterHolder<Boolean> vipChanged = new ItemAdapterHolder<>();

    public MemberMainViewModel(@NonNull Application application) {
        super(application);
    }

    public MemberMainViewModel(@NonNull Application application, AlarmRepository repository) {
        super(application, repository);
    }

    /**
     * 获取用户会员信息
     */
    public void getUserVipInformation() {
        // Request parameters for the vip/info endpoint, passed as the call's parameter map.
        Map<String, String> map = new SignedParamsBuilder("vip/info").build();
        ApiClientFactory.getInstance("http://server.example/").create(UserApi.class)
                .getUserVipInformation(map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<UserVipEntity>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(UserVipEntity result) {
                        // Any other code is dropped silently, so vipChanged does not fire and the
                        // screen stays as it is.
                        if (result.getCode() == 200) {
                            //获取数据成功
                            UserDataBean userDataBean = UserUtils.getUserInfo();
                            // With no stored user info nothing is saved and vipChanged is not set,
                            // so a logged-out user never triggers the observer.
                            if (userDataBean != null) {
                                userDataBean.getUserinfo().setIs_vip(result.getResult().isIs_vip());
                                userDataBean.getUserinfo().setVip_end_time(result.getResult().getVip_end_time());
                                UserUtils.updateUserInfo(userDataBean);
                                // The flag is read back from UserUtils after saving, not from the
                                // response, so it reflects the stored record.
                                vipChanged.setValue(UserUtils.isMember());
                            }
                        }
                    }
                });
    }
}
