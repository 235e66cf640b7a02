/*
 * Declares the client's server calls as RxJava Observables that callers subscribe to for the
 * result. Every method takes a Map<String, String> of options first. Some methods add typed
 * arguments: plain strings for the music queries, a MultipartBody for image upload, a RequestBody
 * for sleep upload, and entity objects for feedback, payment and phone replacement. Results come
 * back in two shapes. Some are bare entities such as UserLoginData or UpdateImageData. Others are
 * wrapped in mvvmhabit's BaseResponse, whose payload may be a list, a String, a Boolean or a Map.
 */
package unnamed;

import com.cyralin.comm.entity.HolidayEntity;
import com.cyralin.comm.entity.UserLoginData;
import com.cyralin.comm.entity.WeatherEntity;
import com.cyralin.starfish.entity.CancelUserEntity;
import com.cyralin.starfish.entity.DemoEntity;
import com.cyralin.starfish.entity.FeedbackParameter;
import com.cyralin.starfish.entity.GetPayParameter;
import com.cyralin.starfish.entity.GetVerificationImage;
import com.cyralin.starfish.entity.MemberComboBean;
import com.cyralin.starfish.entity.MusicBean;
import com.cyralin.starfish.entity.ReplacePhoneEntity;
import com.cyralin.starfish.entity.SevenDaySleepData;
import com.cyralin.starfish.entity.SleepNewsBean;
import com.cyralin.starfish.entity.UpdateImageData;
import com.cyralin.starfish.entity.UserDataEntity;
import com.cyralin.starfish.entity.UserVipEntity;
import com.cyralin.starfish.ui.anniversaries.onnet.OnNetMusicBean;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * The methods fall into account handling (SMS and graphic codes, login, WeChat and social binding,
 * phone replacement, account cancellation), music lists, VIP and payment, and sleep data. When
 * adding a call, keep the leading options map and pick the return shape the caller expects. Code
 * written for BaseResponse-wrapped results does not fit methods that return a bare entity, and the
 * reverse is also true. Among the music calls, getMusicList, getFreeMusicList, getMyMusicList,
 * verifyMusic and getOnNetMusicList take extra strings in a fixed order, so callers must pass them
 * positionally as declared.
 */
public interface ApiService {
    /**
     * 绑定手机号
     */
    Observable<UserLoginData> bindingPhone(Map<String, String> options);


    /**
     * 请求短信验证码
     */
    Observable<UpdateImageData> requestSms(Map<String, String> options);

    /**
     * 验证短信验证码
     */
    Observable<UpdateImageData> verificationSms(Map<String, String> options);

    /**
     * 用户登录注册
     */
    Observable<UserLoginData> loginOrRegister(Map<String, String> options);

    /**
     * 获取用户信息
     */
    Observable<UserDataEntity> updateUser(Map<String, String> options);




    /**
     * 绑定第三方账号
     */
    Observable<UserLoginData> bindingSocialAccounts(Map<String, String> options);

    /**
     * 微信登录
     */
    Observable<UserLoginData> wxLoginOrRegister(Map<String, String> options);

    /**
     * 解绑第三方账号
     */
    Observable<UserLoginData> unBindingSocialAccounts(Map<String, String> options);


    /**
     * 得到用户VIP信息
     */
    Observable<UserVipEntity> getUserVipInformation(Map<String, String> options);

    /**
     * 获取音乐列表
     */
    Observable<BaseResponse<List<MusicBean>>> getMusicList(Map<String, String> options,
                                                         String moudules,
                                                         String ids,
                                                         String image,
                                                         String type);

    /**
     * 获取免费音乐列表
     */
    Observable<BaseResponse<List<MusicBean>>> getFreeMusicList(Map<String, String> options,
                                                                String pic);

    /**
     * 获取我的音乐列表
     */
    Observable<BaseResponse<List<MusicBean>>> getMyMusicList(Map<String, String> options,
                                                              String moudules,
                                                              String image);

    /**
     * 验证是否有此音乐
     */
    Observable<BaseResponse<String>> verifyMusic(Map<String, String> options,
                                                  String type);

    /**
     * 更新图片
     */
    Observable<UpdateImageData> updateImage(Map<String, String> options, MultipartBody body);

    /**
     * 提交反馈
     */
    Observable<UpdateImageData> updateEdittext(Map<String, String> options, FeedbackParameter body);

    /**
     * 获取支付参数
     */
    Observable<BaseResponse<String>> getPayParameter(Map<String, String> options, GetPayParameter parameter);

    /**
     * 取消会员自动续费
     */
    Observable<BaseResponse<Boolean>> cancelRenewal(Map<String, String> options);

    /**
     * 获取会员套餐列表
     */
    Observable<BaseResponse<List<MemberComboBean>>> getMemberComboList(Map<String, String> options);

    /**
     * 上传睡眠数据
     */
    Observable<BaseResponse<Map<String, Boolean>>> uploadSleepData(Map<String, String> options, RequestBody parameter);

    /**
     * 获取7日睡眠数据
     */
    Observable<BaseResponse<List<SevenDaySleepData>>> getSleepData(Map<String, String> options);

    /**
     * 获取在线音乐列表
     */
    Observable<BaseResponse<List<OnNetMusicBean>>> getOnNetMusicList(Map<String, String> options,
                                                                      String log,
                                                                      String dress);


    /**
     * 取消用户
     */
    Observable<UpdateImageData> cancelUser(Map<String, String> options);

    /**
     * 替换用户手机号
     */
    Observable<UserLoginData> replaceUserPhone(Map<String, String> options, ReplacePhoneEntity replacePhoneEntity);

    /**
     * 获取图形验证码
     */
    Observable<GetVerificationImage> getGraphicVerification(Map<String, String> options);

    /**
     * 获取取消用户的数据
     */
    Observable<CancelUserEntity> cancelUserMethod(Map<String, String> options);
}
