/*
 * Declares the app's Retrofit endpoints for account, SMS and captcha, uploads, feedback, VIP
 * store, music, ring, sleep and points calls. Each returns an RxJava Observable. Nearly every
 * method takes a @QueryMap of common parameters that Retrofit appends to the query string, plus
 * @Query values or a @Body object where an endpoint needs more. The static postUserlogout fills
 * the map for the logout endpoint through SignedParamsBuilder and creates this service from
 * ApiClientFactory. It then passes the reply through the schedulers and exception transformers
 * before handing it to a nested callback.
 */
package unnamed;

import com.cyralin.comm.entity.UserLogOutBean;
import com.cyralin.comm.entity.UserLoginData;
import com.cyralin.starfish.entity.CancelUserEntity;
import com.cyralin.starfish.entity.FeedbackParameter;
import com.cyralin.starfish.entity.GetPayParameter;
import com.cyralin.starfish.entity.GetVerificationImage;
import com.cyralin.starfish.entity.MemberComboBean;
import com.cyralin.starfish.entity.MusicBean;
import com.cyralin.starfish.entity.PointLogBean;
import com.cyralin.starfish.entity.ReplacePhoneEntity;
import com.cyralin.starfish.entity.SevenDaySleepData;
import com.cyralin.starfish.entity.UpdateImageData;
import com.cyralin.starfish.entity.UserDataEntity;
import com.cyralin.starfish.entity.UserVipEntity;
import com.cyralin.starfish.ui.anniversaries.onnet.OnNetMusicBean;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import io.reactivex.Observable;

public interface UserApi {


    /*修改手机号*/
    @POST("account/changemobile")
    Observable<UserLoginData> replaceUserPhone(@QueryMap Map<String, String> map, @Body ReplacePhoneEntity replacePhoneEntity);

    /*绑定手机*/
    @POST("account/bindmobile")
    Observable<UserLoginData> bindingPhone(@QueryMap Map<String, String> map);

    /*登录或注册*/
    @POST("account/mobilelogin")
    Observable<UserLoginData> loginOrRegister(@QueryMap Map<String, String> map);


    /**
     * 获取短信验证码
     */
    @GET("common/getsmscode")
    Observable<UpdateImageData> requestSms(@QueryMap Map<String, String> map);

    /**
     * 校验验证码
     */
    @GET("common/verifysmscode")
    Observable<UpdateImageData> verificationSms(@QueryMap Map<String, String> map);


    /**
     * 上传图片
     *
     * @param map 公共参数
     */
    @POST("common/uploadimg")
    Observable<UpdateImageData> updateImage(@QueryMap Map<String, String> map, @Body RequestBody body);


    /**
     * 发布意见反馈
     *
     * @param map 公共参数
     */
    @POST("user/feedback")
    Observable<UpdateImageData> updateEdittext(@QueryMap Map<String, String> map, @Body FeedbackParameter parameter);

    /**
     * 获取用户信息
     *
     * @param map 公共参数
     */
    @GET("user/info")
    Observable<UserLoginData> getUser(@QueryMap Map<String, String> map);

    /**
     * Profile changes travel only in the query map, with no body. The reply is decoded as
     * UserDataEntity, not the UserLoginData that the login calls return.
     */
    @POST("user/editprofile")
    Observable<UserDataEntity> updateUser(@QueryMap Map<String, String> map);


    /**
     * 获取主账号
     *
     * @param map 公共参数
     */
    @GET("account/getmainaccount")
    Observable<CancelUserEntity> cancelUserMethod(@QueryMap Map<String, String> map);

    /**
     * 注销账户
     *
     * @param map 公共参数
     */
    @POST("account/destroy")
    Observable<UpdateImageData> cancelUser(@QueryMap Map<String, String> map);


    /*获取图形验证码*/
    @GET("common/getcaptcha")
    Observable<GetVerificationImage> getGraphicVerification(@QueryMap Map<String, String> map);


    /**
     * This call and the two social-account calls below carry all their input in the query map and
     * decode the reply as UserLoginData.
     */
    @POST("account/bindsns")
    Observable<UserLoginData> bindingSocialAccounts(@QueryMap Map<String, String> map);

    @POST("account/snslogin")
    Observable<UserLoginData> wxLoginOrRegister(@QueryMap Map<String, String> map);

    @POST("account/unbindsns")
    Observable<UserLoginData> unBindingSocialAccounts(@QueryMap Map<String, String> map);

    /**
     * 获取商品列表
     */
    @GET("store/goods/vip-sale-list")
    Observable<BaseResponse<List<MemberComboBean>>> getMemberComboList(@QueryMap Map<String, String> map);

    /**
     * The order body is serialized by Retrofit's converter. The payment parameters come back as a
     * single String inside BaseResponse.
     */
    @POST("store/buy")
    Observable<BaseResponse<String>> getPayParameter(@QueryMap Map<String, String> map, @Body GetPayParameter parameter);

    /**
     * 获取睡眠数据
     */
    @GET("sleep/statistics")
    Observable<BaseResponse<List<SevenDaySleepData>>> getSleepData(@QueryMap Map<String, String> map);

    /**
     * 获取用户VIP信息
     */
    @GET("vip/info")
    Observable<UserVipEntity> getUserVipInformation(@QueryMap Map<String, String> map);


    /**
     * 获取免费列表
     */
    @GET("music/freelist")
    Observable<BaseResponse<List<MusicBean>>> getFreeMusicList(@QueryMap Map<String, String> map, @Query("num") String num);


    /**
     * 获取音乐列表
     */
    @GET("music/list")
    Observable<BaseResponse<List<MusicBean>>> getMusicList(@QueryMap Map<String, String> map, @Query("type") String type, @Query("subtype") String subtype, @Query("page_no") String page_no, @Query("page_size") String page_size);


    /**
     * 获取已兑换音乐列表
     */
    @GET("music/converted-list")
    Observable<BaseResponse<List<MusicBean>>> getMyMusicList(@QueryMap Map<String, String> map, @Query("page_no") String page_no, @Query("page_size") String page_size);


    /**
     * Paged like the music lists, with page_no and page_size passed as strings next to the common
     * map.
     */
    @GET("ring/list")
    Observable<BaseResponse<List<OnNetMusicBean>>> getOnNetMusicList(@QueryMap Map<String, String> map, @Query("page_no") String page_no, @Query("page_size") String page_size);


    /**
     * 验证音乐是否可以播放
     */
    @GET("/music/play")
    Observable<BaseResponse<String>> verifyMusic(@QueryMap Map<String, String> map, @Query("music_id") String music_id);


    /*上传睡眠数据*/
    @POST("sleep/report")
    Observable<BaseResponse<Map<String, Boolean>>> uploadSleepData(@QueryMap Map<String, String> map, @Body RequestBody body);


    /**
     * 取消自动续费
     */
    @POST("store/contract/vip/unsign")
    Observable<BaseResponse<Boolean>> cancelRenewal(@QueryMap Map<String, String> map);


    /**
     * Here page_no and page_size are ints, which Retrofit turns into query strings. The reply is a
     * bare PointLogBean rather than a BaseResponse wrapper.
     */
    @GET("point/log")
    Observable<PointLogBean> getPointLog(@QueryMap Map<String, String> map, @Query("page_no") int page_no, @Query("page_size") int page_size);

    /*退出登录*/
    @POST("account/logout")
    Observable<UserLogOutBean> logout(@QueryMap Map<String, String> map);

    /**
     * Receives the server's reply to postUserlogout.
     */
    interface UserLogoutCallback {
        /**
         * Implementations receive the same UserLogOutBean object that the observer's onNext got.
         */
        void postUserlogout(UserLogOutBean data);
    }

    /**
     * Tells the server that the token of this user is given up. Only a reply reaches the callback;
     * a failure is dropped.
     */
    static void postUserlogout(String userId, String token, UserLogoutCallback callback) {
        // The builder is given the endpoint path together with uid and token. build() yields the
        // map that logout sends as query parameters.
        Map<String, String> params = new SignedParamsBuilder("account/logout")
                .put("uid", userId)
                .put("token", token)
                .build();
        // The scheduler transformer is applied before the exception transformer, then the observer
        // subscribes. subscribe with an Observer returns nothing, so this method keeps no handle
        // on the request.
        ApiClientFactory.getInstance("https://api.example/").create(UserApi.class)
                .logout(params)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<UserLogOutBean>() {
                    @Override
                    public void onNext(UserLogOutBean data) {
                        // A null callback is allowed; the logout request is still sent and its
                        // reply is discarded.
                        if (callback != null) {
                            callback.postUserlogout(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    // No completion work is needed because the reply is delivered in onNext.
                    @Override
                    public void onComplete() {
                    }
                });
    }

}
