/*
 * Passes each ApiService call unchanged to a wrapped UserApi and returns its Observable without
 * subscribing, transforming it or adding headers. One shared instance is created lazily by
 * getInstance and cleared by destroyInstance. The calls cover account login and binding, SMS and
 * image verification, membership and payment, feedback and image upload, music lists and sleep
 * data.
 */
package unnamed;

import com.cyralin.comm.entity.UserLoginData;
import com.cyralin.starfish.entity.FeedbackParameter;
import com.cyralin.starfish.entity.GetPayParameter;
import com.cyralin.starfish.entity.GetVerificationImage;
import com.cyralin.starfish.entity.MemberComboBean;
import com.cyralin.starfish.entity.ReplacePhoneEntity;
import com.cyralin.starfish.ui.anniversaries.onnet.OnNetMusicBean;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.Observable;

public class UserApiImpl implements ApiService {

    /**
     * Each method reads this field at call time, so whatever UserApi it holds when an Observable
     * is requested handles that call.
     */
    public UserApi api;

    public UserApiImpl(UserApi api) {
        this.api = api;
    }

    /**
     * Volatile, so a thread that skips the lock in getInstance sees a fully constructed object
     * rather than one only partly published.
     */
    public volatile static UserApiImpl instance = null;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one. The argument
     * matters only on the call that creates the instance. Later calls return the existing object
     * and ignore their argument, so getInstance(a) followed by getInstance(b) returns the wrapper
     * around a both times.
     */
    public static UserApiImpl getInstance(UserApi api) {
        if (instance == null) {
            synchronized (UserApiImpl.class) {
                if (instance == null) {
                    instance = new UserApiImpl(api);
                }
            }
        }
        return instance;
    }

    /**
     * Clears the shared reference without locking, so the next getInstance builds a new wrapper
     * around whatever UserApi it is given. Callers already holding the old instance keep using it.
     */
    public static void destroyInstance() {
        instance = null;
    }

    @Override
    public Observable<com.cyralin.starfish.entity.UserVipEntity> getUserVipInformation(Map<String, String> parameter) {
        return api.getUserVipInformation(parameter);
    }

    @Override
    public Observable<BaseResponse<List<MemberComboBean>>> getMemberComboList(Map<String, String> parameter) {
        return api.getMemberComboList(parameter);
    }

    @Override
    public Observable<GetVerificationImage> getGraphicVerification(Map<String, String> parameter) {
        return api.getGraphicVerification(parameter);
    }

    @Override
    public Observable<com.cyralin.comm.entity.UserLoginData> loginOrRegister(Map<String, String> parameter) {
        return api.loginOrRegister(parameter);
    }

    @Override
    public Observable<com.cyralin.starfish.entity.UpdateImageData> cancelUser(Map<String, String> parameter) {
        return api.cancelUser(parameter);
    }

    @Override
    public Observable<com.cyralin.comm.entity.UserLoginData> bindingPhone(Map<String, String> parameter) {
        return api.bindingPhone(parameter);
    }

    @Override
    public Observable<com.cyralin.starfish.entity.UpdateImageData> verificationSms(Map<String, String> parameter) {
        return api.verificationSms(parameter);
    }

    @Override
    public Observable<com.cyralin.starfish.entity.UserDataEntity> updateUser(Map<String, String> parameter) {
        return api.updateUser(parameter);
    }

    @Override
    public Observable<UserLoginData> wxLoginOrRegister(Map<String, String> parameter) {
        return api.wxLoginOrRegister(parameter);
    }

    @Override
    public Observable<BaseResponse<Boolean>> cancelRenewal(Map<String, String> parameter) {
        return api.cancelRenewal(parameter);
    }

    @Override
    public Observable<com.cyralin.comm.entity.UserLoginData> bindingSocialAccounts(Map<String, String> parameter) {
        return api.bindingSocialAccounts(parameter);
    }

    @Override
    public Observable<com.cyralin.comm.entity.UserLoginData> unBindingSocialAccounts(Map<String, String> parameter) {
        return api.unBindingSocialAccounts(parameter);
    }

    /**
     * Methods with a second argument pass the header map first, then the body or query values in
     * the same order the UserApi signatures declare.
     */
    @Override
    public Observable<com.cyralin.starfish.entity.UpdateImageData> updateEdittext(Map<String, String> parameter, FeedbackParameter data) {
        return api.updateEdittext(parameter, data);
    }

    @Override
    public Observable<UserLoginData> replaceUserPhone(Map<String, String> parameter, ReplacePhoneEntity data) {
        return api.replaceUserPhone(parameter, data);
    }

    @Override
    public Observable<com.cyralin.starfish.entity.UpdateImageData> requestSms(Map<String, String> parameter) {
        return api.requestSms(parameter);
    }

    @Override
    public Observable<com.cyralin.starfish.entity.CancelUserEntity> cancelUserMethod(Map<String, String> parameter) {
        return api.cancelUserMethod(parameter);
    }

    @Override
    public Observable<BaseResponse<List<com.cyralin.starfish.entity.MusicBean>>> getFreeMusicList(Map<String, String> parameter, String category) {
        return api.getFreeMusicList(parameter, category);
    }

    @Override
    public Observable<BaseResponse<List<com.cyralin.starfish.entity.MusicBean>>> getMyMusicList(Map<String, String> parameter, String category, String stardom) {
        return api.getMyMusicList(parameter, category, stardom);
    }

    /**
     * The search arguments go through untouched, so a null or empty keyword, singer, type or
     * category reaches UserApi as is.
     */
    @Override
    public Observable<BaseResponse<List<com.cyralin.starfish.entity.MusicBean>>> getMusicList(Map<String, String> parameter, String keyWord, String singer, String type, String categoryId) {
        return api.getMusicList(parameter, keyWord, singer, type, categoryId);
    }

    @Override
    public Observable<com.cyralin.starfish.entity.UpdateImageData> updateImage(Map<String, String> parameter, MultipartBody body) {
        return api.updateImage(parameter, body);
    }

    @Override
    public Observable<BaseResponse<List<com.cyralin.starfish.entity.SevenDaySleepData>>> getSleepData(Map<String, String> parameter) {
        return api.getSleepData(parameter);
    }

    /**
     * The RequestBody goes through exactly as the caller built it, with no content type or
     * encoding added here.
     */
    @Override
    public Observable<BaseResponse<Map<String, Boolean>>> uploadSleepData(Map<String, String> parameter, RequestBody requestBody) {
        return api.uploadSleepData(parameter, requestBody);
    }

    @Override
    public Observable<BaseResponse<String>> verifyMusic(Map<String, String> parameter, String categoryId) {
        return api.verifyMusic(parameter, categoryId);
    }

    @Override
    public Observable<BaseResponse<String>> getPayParameter(Map<String, String> parameter, GetPayParameter getPayParameter) {
        return api.getPayParameter(parameter, getPayParameter);
    }

    /**
     * The page value is a String here, so a caller holding an int page must convert it before
     * calling.
     */
    @Override
    public Observable<BaseResponse<List<OnNetMusicBean>>> getOnNetMusicList(Map<String, String> headerMap, String id, String page) {
        return api.getOnNetMusicList(headerMap,id,page);
    }
}
