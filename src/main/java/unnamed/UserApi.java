package unnamed;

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

/**
 * Retrofit endpoints for the account, store, sleep and music services. Every method takes a map of
 * shared parameters that is sent as query string entries, and Retrofit rejects a null map or a
 * null value in it.
 */
public interface UserApi {


    /*修改手机号*/
    @POST("account/changemobile")
    xb2<UserLoginData> replaceUserPhone(@QueryMap Map<String, String> map, @Body ReplacePhoneEntity replacePhoneEntity);

    /*绑定手机*/
    @POST("account/bindmobile")
    xb2<UserLoginData> bindingPhone(@QueryMap Map<String, String> map);

    /*登录或注册*/
    @POST("account/mobilelogin")
    xb2<UserLoginData> loginOrRegister(@QueryMap Map<String, String> map);


    /**
     * 获取短信验证码
     */
    @GET("common/getsmscode")
    xb2<UpdateImageData> requestSms(@QueryMap Map<String, String> map);

    /**
     * 校验验证码
     */
    @GET("common/verifysmscode")
    xb2<UpdateImageData> verificationSms(@QueryMap Map<String, String> map);


    /**
     * 上传图片
     *
     * @param map 公共参数
     */
    @POST("common/uploadimg")
    xb2<UpdateImageData> updateImage(@QueryMap Map<String, String> map, @Body RequestBody body);


    /**
     * 发布意见反馈
     *
     * @param map 公共参数
     */
    @POST("user/feedback")
    xb2<UpdateImageData> updateEdittext(@QueryMap Map<String, String> map, @Body FeedbackParameter parameter);

    /**
     * 获取用户信息
     *
     * @param map 公共参数
     */
    @GET("user/info")
    xb2<UserLoginData> getUser(@QueryMap Map<String, String> map);

    /**
     * Profile fields travel only in the query map; there is no body. The reply is a UserDataEntity
     * rather than the login data returned by the account calls.
     */
    @POST("user/editprofile")
    xb2<UserDataEntity> updateUser(@QueryMap Map<String, String> map);


    /**
     * 获取主账号
     *
     * @param map 公共参数
     */
    @GET("account/getmainaccount")
    xb2<CancelUserEntity> cancelUserMethod(@QueryMap Map<String, String> map);

    /**
     * 注销账户
     *
     * @param map 公共参数
     */
    @POST("account/destroy")
    xb2<UpdateImageData> cancelUser(@QueryMap Map<String, String> map);


    /*获取图形验证码*/
    @GET("common/getcaptcha")
    xb2<GetVerificationImage> getGraphicVerification(@QueryMap Map<String, String> map);


    /**
     * Links a social account to the current user, using only the query map.
     */
    @POST("account/bindsns")
    xb2<UserLoginData> bindingSocialAccounts(@QueryMap Map<String, String> map);

    /**
     * Logs in or registers with a social account and returns the same login data as the mobile
     * login.
     */
    @POST("account/snslogin")
    xb2<UserLoginData> wxLoginOrRegister(@QueryMap Map<String, String> map);

    /**
     * Removes a social account link, using only the query map.
     */
    @POST("account/unbindsns")
    xb2<UserLoginData> unBindingSocialAccounts(@QueryMap Map<String, String> map);

    /**
     * 获取商品列表
     */
    @GET("store/goods/vip-sale-list")
    xb2<BaseResponse<List<MemberComboBean>>> getMemberComboList(@QueryMap Map<String, String> map);

    /**
     * The purchase details go in the body, and the shared parameters stay in the query. The reply
     * wraps a single string payload.
     */
    @POST("store/buy")
    xb2<BaseResponse<String>> getPayParameter(@QueryMap Map<String, String> map, @Body GetPayParameter parameter);

    /**
     * 获取睡眠数据
     */
    @GET("sleep/statistics")
    xb2<BaseResponse<List<SevenDaySleepData>>> getSleepData(@QueryMap Map<String, String> map);

    /**
     * 获取用户VIP信息
     */
    @GET("vip/info")
    xb2<UserVipEntity> getUserVipInformation(@QueryMap Map<String, String> map);


    /**
     * 获取免费列表
     */
    @GET("music/freelist")
    xb2<BaseResponse<List<MusicBean>>> getFreeMusicList(@QueryMap Map<String, String> map, @Query("num") String num);


    /**
     * 获取音乐列表
     */
    @GET("music/list")
    xb2<BaseResponse<List<MusicBean>>> getMusicList(@QueryMap Map<String, String> map, @Query("type") String type, @Query("subtype") String subtype, @Query("page_no") String page_no, @Query("page_size") String page_size);


    /**
     * 获取已兑换音乐列表
     */
    @GET("music/converted-list")
    xb2<BaseResponse<List<MusicBean>>> getMyMusicList(@QueryMap Map<String, String> map, @Query("page_no") String page_no, @Query("page_size") String page_size);


    /**
     * Paging values are passed as strings, the same as the music lists. A null value leaves that
     * parameter out of the request.
     */
    @GET("ring/list")
    xb2<BaseResponse<List<OnNetMusicBean>>> getOnNetMusicList(@QueryMap Map<String, String> map, @Query("page_no") String page_no, @Query("page_size") String page_size);


    /**
     * 验证音乐是否可以播放
     */
    @GET("/music/play")
    xb2<BaseResponse<String>> verifyMusic(@QueryMap Map<String, String> map, @Query("music_id") String music_id);


    /*上传睡眠数据*/
    @POST("sleep/report")
    xb2<BaseResponse<Map<String, Boolean>>> uploadSleepData(@QueryMap Map<String, String> map, @Body RequestBody body);


    /**
     * 取消自动续费
     */
    @POST("store/contract/vip/unsign")
    xb2<BaseResponse<Boolean>> cancelRenewal(@QueryMap Map<String, String> map);


    /**
     * Paging values here are ints, and Retrofit writes them as text, so the request looks the same
     * as the string-paged lists. The reply is a PointLogBean rather than a BaseResponse wrapper.
     */
    @GET("point/log")
    xb2<PointLogBean> getPointLog(@QueryMap Map<String, String> map, @Query("page_no") int page_no, @Query("page_size") int page_size);

}
