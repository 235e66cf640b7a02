/*
 * Reads and writes the signed-in user's state in the CacheManager store: the UserDataBean under
 * USERDATA_USER_NEW, the token and several login flags. Query methods such as isMember and
 * getUserAvatar read the cached user again on every call, so they reflect whatever userLogin,
 * updateUserInfo or userLogOut last stored. Those write methods post EventBus events around their
 * cache writes. getUserInfo(callback) fetches fresh data over the network and feeds a code-200
 * reply into updateUserInfo.
 */
package unnamed;

import com.blankj.utilcode.util.NetworkUtils;
import com.cyralin.comm.entity.AccountsBean;
import com.cyralin.comm.entity.LoginOutEvent;
import com.cyralin.comm.entity.LoginSuccessEvent;
import com.cyralin.comm.entity.UserDataBean;
import com.cyralin.comm.entity.UserInfoBean;
import com.cyralin.comm.entity.UserLogOutBean;
import com.cyralin.comm.entity.UserLoginData;
import com.cyralin.comm.entity.UserWxDataBean;
import com.cyralin.comm.entity.UserdataUpdataEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

/**
 * 注释：用户信息工具类
 */
public class UserUtils {

    //添加TAG日志
    private static final String TAG = "main";

    /**
     * 获取会员最后效期时间
     */
    public static long getMemberLastExpirationTime() {
        // Returns the stored VIP end time, in epoch seconds, only when logged in and that time is
        // already past; otherwise the result is 0. With now 1000 and end 900 it returns 900, with
        // end 1100 it returns 0.
        if (UserUtils.isLoginStatus()) {
            long curTimeSeconds = System.currentTimeMillis() / 1000;
            UserDataBean userDataBean = UserUtils.getUserInfo();
            if (userDataBean != null && userDataBean.getUserinfo() != null) {
                if (curTimeSeconds > userDataBean.getUserinfo().getVip_end_time()) {
                    return userDataBean.getUserinfo().getVip_end_time();
                }
            }
        }
        return 0;
    }

    /**
     * 获取用户TOKEN
     */
    public static String getToken() {
        // A missing token reads as an empty string, never null.
        return CacheManager.getInstance().getString("USERDATA_USER_TOKEN") == null ? "" : CacheManager.getInstance().getString("USERDATA_USER_TOKEN");
    }

    /**
     * 获取用户头像数据
     */
    public static UserWxDataBean getUserAvatar() {
        if (getUserInfo() != null) {
            if (getUserInfo().getAccounts() != null) {
                // Returns the first account whose platform parses to 2, or null if none; a
                // non-numeric platform string makes Integer.parseInt throw NumberFormatException.
                for (AccountsBean data : getUserInfo().getAccounts()) {
                    if (2 == Integer.parseInt(data.getPlatform())) {
                        return new UserWxDataBean(data.getUid(), data.getPlatform(), data.getNickname(), data.getAvatar(), data.getGender(), data.getStatus());
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取用户id
     */
    public static String getUserId() {
        UserDataBean userDataBean = CacheManager.getInstance().getObject("USERDATA_USER_NEW", UserDataBean.class);
        // Empty string when no user is cached or its userinfo is missing.
        return userDataBean == null ? "" : userDataBean.getUserinfo() == null ? "" : userDataBean.getUserinfo().getId();
    }

    /**
     * 获取用户信息
     *
     * @return UserDataBean用户信息
     */
    public static UserDataBean getUserInfo() {
        return CacheManager.getInstance().getObject("USERDATA_USER_NEW", UserDataBean.class);
    }

    /**
     * 获取指定平台账号的昵称
     */
    public static String getUserNumber(int type) {
        if (getUserInfo() != null && getUserInfo().getAccounts() != null) {
            for (AccountsBean data : getUserInfo().getAccounts()) {
                // Returns the first matching account's nickname, or an empty string when none
                // matches; the same parseInt rule applies as in getUserAvatar.
                if (type == Integer.parseInt(data.getPlatform())) {
                    return data.getNickname();
                }
            }
        }
        return "";
    }

    /**
     * 获取会员是否是苹果支付
     */
    public static boolean isApplePurchase() {
        // True only for a logged-in member whose cached VIP flag is set and whose contract channel
        // is 3; isMember runs a network ping, so this call can take time.
        if (UserUtils.isLoginStatus()) {
            if (UserUtils.isMember()) {
                UserDataBean userDataBean = UserUtils.getUserInfo();
                if (userDataBean != null
                        && userDataBean.getUserinfo() != null
                        && userDataBean.getUserinfo().getIs_vip()) {
                    if (userDataBean.getUserinfo().getVip_contract_channel() == 3) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 获取会员 是 否自动 续 费
     */
    public static boolean isAutomaticRenewal() {
        // Same gates as isApplePurchase, but the final check is the cached auto-renew flag instead
        // of the channel.
        if (UserUtils.isLoginStatus()) {
            if (UserUtils.isMember()) {
                UserDataBean userDataBean = UserUtils.getUserInfo();
                if (userDataBean != null
                        && userDataBean.getUserinfo() != null
                        && userDataBean.getUserinfo().getIs_vip()) {
                    if (userDataBean.getUserinfo().getVip_is_auto_renew()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 获取用户登录状态
     *
     * @return 登录状态
     */
    public static boolean isLoginStatus() {
        return CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE");
    }

    /**
     * 获取是否是会员
     *
     * @return 是否是会员
     */
    public static boolean isMember() {
        if (UserUtils.isLoginStatus()) {
            long curTimeSeconds = System.currentTimeMillis() / 1000;
            UserDataBean userDataBean = UserUtils.getUserInfo();
            // When a ping succeeds only the cached VIP flag counts; offline, the flag must also be
            // backed by an end time later than now, so end 1100 passes at now 1000 but fails at
            // 1200. Each log line calls isAvailableByPing again, adding another ping.
            if (NetworkUtils.isAvailableByPing()) {
                LogUtils.i(TAG, "会员鉴权网络状态是否正常" + NetworkUtils.isAvailableByPing());
                //非严格模式下只看会员标识
                if (userDataBean != null
                        && userDataBean.getUserinfo() != null
                        && userDataBean.getUserinfo().getIs_vip()) {
                    LogUtils.i(TAG, "会员鉴权通过");
                    return true;
                }
            } else {
                LogUtils.i(TAG, "会员鉴权严格模式网络状态是否正常" + NetworkUtils.isAvailableByPing());
                //断网情况下严格模式
                if (userDataBean != null
                        && userDataBean.getUserinfo() != null
                        && userDataBean.getUserinfo().getIs_vip()
                        && curTimeSeconds < userDataBean.getUserinfo().getVip_end_time()) {
                    LogUtils.i(TAG, "会员鉴权严格模式通过");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否锁屏
     */
    public static boolean isScheduleLockScreen() {
        return CacheManager.getInstance().getBoolean("SCHEDULE_LOCK_SCREEN");
    }

    /**
     * 调用退出登录接口
     */
    public static void louOutToken() {
        // Sends the current user id and token to the logout endpoint, and only a success reply is
        // handled, by logging it. Call this before userLogOut blanks the token, or an empty token
        // is sent.
        UserApi.postUserlogout(UserUtils.getUserId(), UserUtils.getToken(), new UserApi.UserLogoutCallback() {
            @Override
            public void postUserlogout(UserLogOutBean data) {
                LogUtils.e("调用退出登录接口返回成功结果;" + data.getMessage());
            }
        });
    }

    /**
     * 更新持久化数据
     */
    public static void updateUserInfo(UserDataBean userDataBean) {
        // A null argument changes nothing. The user must be stored first because getUserAvatar and
        // userWhetherNumber below read it back from the cache.
        if (userDataBean == null) {
            return;
        }
        CacheManager.getInstance().putObject("USERDATA_USER_NEW", userDataBean);
        EventBus.getDefault().post(new UserdataUpdataEventBus());
        CacheManager.getInstance().putObject("USERDATA_USERWXDATA", new UserWxDataBean(UserUtils.getUserAvatar()));
        CacheManager.getInstance().put("USERDATA_USERLOGIN_WHETHERWXLAYOUT", UserUtils.userWhetherNumber(2));
        if (userDataBean.getUserinfo() != null) {
            CacheManager.getInstance().put("USERDATA_USER_ID", userDataBean.getUserinfo().getId());
        }
    }

    /**
     * 用户退出登录
     */
    public static void userLogOut() {
        // Clears the cached user and the login and cloud flags, then posts both events; the token
        // is blanked only after the events are posted.
        CacheManager.getInstance().putObject("USERDATA_USER_NEW", null);
        CacheManager.getInstance().put("USERDATA_USERLOGIN_STATE", false);
        CacheManager.getInstance().put("USERDATA_CLOUD", false);
        EventBus.getDefault().post(new UserdataUpdataEventBus());
        EventBus.getDefault().post(new LoginOutEvent());
        CacheManager.getInstance().put("USERDATA_USER_TOKEN", "");
    }

    /**
     * 用户登录
     */
    public static void userLogin(UserDataBean userDataBean, String token) {
        // The user is stored before the avatar and layout flag are derived, since those read it
        // back from the cache. The two events are posted last, after every cache write.
        CacheManager.getInstance().putObject("USERDATA_USER_NEW", userDataBean);
        CacheManager.getInstance().put("USERDATA_USER_TOKEN", token);
        CacheManager.getInstance().put("USERDATA_CLOUD", false);
        CacheManager.getInstance().put("USERDATA_HOLIDAVSWITCH", false);
        CacheManager.getInstance().put("USERDATA_USERLOGIN_STATE", true);
        CacheManager.getInstance().putObject("USERDATA_USERWXDATA", new UserWxDataBean(UserUtils.getUserAvatar()));
        CacheManager.getInstance().put("USERDATA_USERLOGIN_WHETHERWXLAYOUT", UserUtils.userWhetherNumber(2));
        EventBus.getDefault().post(new UserdataUpdataEventBus());
        EventBus.getDefault().post(new LoginSuccessEvent());
    }

    /**
     * 登录UserInfoBean转换
     *
     * @param userLoginData 接口返回的用户信息
     * @return 转换成的用户信息
     */
    public static UserDataBean userLoginDataToUserInfoBean(UserLoginData userLoginData) {
        UserDataBean userDataBean = new UserDataBean();
        //登录的基础信息
        UserInfoBean userinfoBean = userLoginData.getResult().getUserinfo();
        userDataBean.setUserinfo(userinfoBean);
        //登录的其他信息
        List<AccountsBean> accountsBeans = new ArrayList<>();
        accountsBeans = userLoginData.getResult().getAccounts();
        userDataBean.setAccounts(accountsBeans);
        LogUtils.i(TAG, "获取用户信息成功" + JsonUtils.toJson(userDataBean));
        return userDataBean;
    }

    /**
     * 是否登录方式
     */
    public static boolean userWhetherNumber(int type) {
        if (getUserInfo() != null) {
            if (getUserInfo().getAccounts() != null) {
                for (AccountsBean data : getUserInfo().getAccounts()) {
                    // True when any account's platform parses to type; type 2 is what
                    // updateUserInfo and userLogin store as the layout flag.
                    if (type == Integer.parseInt(data.getPlatform())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * 刷新用户信息
     *
     * @param callback 回调
     */
    public static void getUserInfo(UserInfoCallback callback) {
        // The callback gets onComplete on both success and failure, so it only marks that the
        // refresh ended. Only a non-null reply with code 200 replaces the cached user; any other
        // reply is just logged.
        Map<String, String> params = new SignedParamsBuilder("user/info").build();
        ApiClientFactory.getInstance("https://api.example/").create(UserApi.class)
                .getUser(params)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<UserLoginData>() {
                    @Override
                    public void onComplete() {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }

                    @Override
                    public void onNext(UserLoginData userLoginData) {
                        if (userLoginData != null) {
                            if (userLoginData.getCode() == 200) {
                                UserUtils.updateUserInfo(UserUtils.userLoginDataToUserInfoBean(userLoginData));
                            }
                        }
                        LogUtils.i(TAG, "刷新用户信息成功" + JsonUtils.toJson(userLoginData));
                    }
                });
    }

    /**
     * 刷新用户信息结束回调
     */
    public interface UserInfoCallback {
        void onComplete();
    }
}
